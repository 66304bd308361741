/*
 * Immutable holder of the resource id of one bundled image.
 */
package com.alvaza.doorleafdesign.Model;

public class ModelFileRead {
    private int imgid;

    public ModelFileRead(int imgid) {
        this.imgid = imgid;
    }

    public int getImgid() {
        return imgid;
    }
}
