/*
 * Keeps process-wide static state: one list of file-read entries plus several integer counters and
 * flags. Each is exposed through static getters and setters. Any class can read or overwrite them
 * without an instance, and no locking is applied.
 */
package com.alvaza.doorleafdesign.Check;

import com.alvaza.doorleafdesign.Model.ModelFileRead;

import java.util.ArrayList;

public class CheckArraylist {

    /**
     * Returned by reference from getFileReads, so a caller that changes its contents changes them
     * for every other reader.
     */
    static ArrayList<ModelFileRead> fileReads = new ArrayList<ModelFileRead>();
    /**
     * Only adshow and promotioncheck are set explicitly. The others start at the Java default of
     * 0, so a getter called before any setter returns 0.
     */
    static int adshow=0,cachecheck,Favcheck,Taskcheck,click,promotioncheck=0,backpress,
            backpress1,shfil;


    public static int getShfil() {
        return shfil;
    }

    public static void setShfil(int shfil) {
        CheckArraylist.shfil = shfil;
    }

    /**
     * Overwrites adshow with the given value, for example resetting it to 0. The no-argument
     * overload further down adds one instead.
     */
    public static void setAdshow(int adshow) {
        CheckArraylist.adshow = adshow;
    }

    public static int getBackpress() {
        return backpress;
    }

    public static void setBackpress(int backpress) {
        CheckArraylist.backpress = backpress;
    }

    public static int getBackpress1() {
        return backpress1;
    }

    public static void setBackpress1(int backpress1) {
        CheckArraylist.backpress1 = backpress1;
    }

    public static int getAdshow() {
        return adshow;
    }

    /**
     * Adds one to adshow on each call, so three calls starting from 0 leave it at 3.
     */
    public static void setAdshow() {
        CheckArraylist.adshow ++;
    }

    public static int getCachecheck() {
        return cachecheck;
    }

    public static void setCachecheck(int cachecheck) {
        CheckArraylist.cachecheck = cachecheck;
    }

    public static int getFavcheck() {
        return Favcheck;
    }

    public static void setFavcheck(int favcheck) {
        Favcheck = favcheck;
    }

    public static int getTaskcheck() {
        return Taskcheck;
    }

    public static void setTaskcheck(int taskcheck) {
        Taskcheck = taskcheck;
    }

    public static int getClick() {
        return click;
    }

    public static void setClick(int click) {
        CheckArraylist.click = click;
    }

    public static int getPromotioncheck() {
        return promotioncheck;
    }

    public static void setPromotioncheck(int promotioncheck) {
        CheckArraylist.promotioncheck = promotioncheck;
    }

    public static ArrayList<ModelFileRead> getFileReads() {
        return fileReads;
    }

    /**
     * Stores the passed reference itself, so later changes made through the caller's list are seen
     * by getFileReads.
     */
    public static void setFileReads(ArrayList<ModelFileRead> fileReads) {
        CheckArraylist.fileReads = fileReads;
    }
}
