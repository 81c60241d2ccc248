/*
 * Holds the access token and WebSocket URL, both empty by default, in the shape Gson reads and
 * writes.
 */
package com.drabevo;

public class Config {

    private String token = "";
    private String url = "";

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
