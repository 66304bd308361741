package com.alvaza.doorleafdesign.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

// A downloaded design: its URL, the file it was saved to, and whether it is a favourite
@DatabaseTable(tableName = "design_details")
public class DesignDetails {

    @DatabaseField(generatedId = true)
    public int id;

    /**
     * The column names contain spaces. Queries must use them as written, for example
     * queryForEq("image url", …), not the field names.
     */
    @DatabaseField(columnName = "image url")
    public String imageurl;

    @DatabaseField(columnName = "image address")
    public String imageaddress;

    /**
     * The favourites grid selects only rows where this is true.
     */
    @DatabaseField(columnName = "fav")
    public boolean fav;

    public DesignDetails() {
    }
}
