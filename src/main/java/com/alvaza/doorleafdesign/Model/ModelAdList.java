/*
 * Holds six String values for one listing: title, image URL, download count, rating, size and
 * package URL. They are stored exactly as given, with no parsing or checks, and each stays null
 * until its setter runs.
 */
package com.alvaza.doorleafdesign.Model;

public class ModelAdList {
    private String title;
    private String imageurl;
    private String numberofdwonload;
    private String rating;
    private String size;
    private String packgeurl;

    /**
     * A reflective mapper can create the bean through this empty constructor and then call its
     * setters. DataSnapshot.getValue, for instance, lowercases the letter after "set" to find the
     * key, so setNumberofdwonload reads the key numberofdwonload, spelling included.
     */
    public ModelAdList() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getNumberofdwonload() {
        return numberofdwonload;
    }

    public void setNumberofdwonload(String numberofdwonload) {
        this.numberofdwonload = numberofdwonload;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPackgeurl() {
        return packgeurl;
    }

    public void setPackgeurl(String packgeurl) {
        this.packgeurl = packgeurl;
    }
}
