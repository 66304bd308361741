/*
 * Holds one process-wide list of category entries in a static field that callers read and replace
 * through static accessors.
 */
package com.alvaza.doorleafdesign.Check;

import com.alvaza.doorleafdesign.Model.Urlmodel;

import java.util.ArrayList;

public class Category {
    public static ArrayList<Urlmodel> category = new ArrayList<Urlmodel>();

    public static ArrayList<Urlmodel> getCategory() {
        return category;
    }

    public static void setCategory(ArrayList<Urlmodel> category) {
        Category.category = category;
    }
}
