/*
 * Maps one row of the ORMLite table url_details; both text column names contain spaces, so raw SQL
 * must quote them.
 */
package com.alvaza.doorleafdesign.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

// A category: its list URL in imageurl, its name in imageaddress
@DatabaseTable(tableName = "url_details")
public class UrlDetails {

    /**
     * The database assigns id on insert, so the two-argument constructor leaves it 0 until then.
     */
    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(columnName = "image url")
    public String imageurl;

    @DatabaseField(columnName = "image address")
    public String imageaddress;

    public UrlDetails() {
    }

    public UrlDetails(String imageurl, String imageaddress) {
        this.imageurl = imageurl;
        this.imageaddress = imageaddress;
    }
}
