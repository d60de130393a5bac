/*
 * Holds an access token with its type, a status code, a message and an errors object that starts
 * null.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class LoginBean {
    public String access_token;
    public String message;
    public int status_code;
    public String token_type;
    public ErrorsData errors;

    /**
     * Each field holds a list of message strings for the input of the same name and starts null.
     */
    public class ErrorsData{
        public ArrayList<String> code;
        public ArrayList<String> real_name;
        public ArrayList<String> gender;
        public ArrayList<String> credentials_type;
        public ArrayList<String> birthday;
        public ArrayList<String> credentials_number;
        public ArrayList<String> username;
        public ArrayList<String> password;
        public ArrayList<String> address;
        public ArrayList<String> phone;
    }
}
