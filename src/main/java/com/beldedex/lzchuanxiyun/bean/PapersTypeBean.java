/*
 * Holds cardTypes, an object with five string fields, one for each document type; it starts null.
 */
package com.beldedex.lzchuanxiyun.bean;

public class PapersTypeBean {
    public CardTypes cardTypes;
    public class CardTypes{
        public String hongkang;
        public String passport;
        public String aomen;
        public String taiwan;
        public String china;
    }
}
