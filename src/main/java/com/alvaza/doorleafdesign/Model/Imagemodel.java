/*
 * Immutable holder of one image URI, read by the grid adapter.
 */
package com.alvaza.doorleafdesign.Model;

public class Imagemodel {
    private String url;

    public Imagemodel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
