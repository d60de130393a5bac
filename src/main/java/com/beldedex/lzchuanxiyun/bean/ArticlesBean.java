/*
 * Holds three lists of title-and-link entries under the keys blue, red and yellow; none of the
 * lists is initialised, so each stays null until something sets it.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class ArticlesBean {
    public ArrayList<BlueBean> blue;
    public ArrayList<RedBean> red;
    public ArrayList<YellowBean> yellow;

    public class YellowBean{
        public String title;
        public String url;
    }
    public class RedBean{
        public String url;
        public String title;
    }
    public class BlueBean{
        public String url;
        public String title;
    }
}
