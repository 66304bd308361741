/*
 * Mutable pair of an id and a URL; Category keeps a list of these. The no-argument constructor
 * leaves both fields null until the setters fill them.
 */
package com.alvaza.doorleafdesign.Model;

public class Urlmodel {
    private String id;
    private String url;

    public Urlmodel() {
    }

    public Urlmodel(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
