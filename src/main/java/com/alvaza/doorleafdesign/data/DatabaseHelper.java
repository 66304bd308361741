/*
 * Opens the SQLite file doorleafdesign.db at version 1 through ORMLite. On the first open it
 * creates the UrlDetails and DesignDetails tables, and it hands out one cached Dao per table.
 * onUpgrade is empty, so a version change leaves the existing tables as they are. Callers obtain
 * it through OpenHelperManager, which shares one helper among them.
 */
package com.alvaza.doorleafdesign.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "doorleafdesign.db";
    private static final int DATABASE_VERSION = 1;

    private Dao<UrlDetails, Integer> urlDao;
    private Dao<DesignDetails, Integer> designDao;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Tables are created in this order; if creation fails, the error is only logged and
            // any table created before it remains.
            TableUtils.createTable(connectionSource, UrlDetails.class);
            TableUtils.createTable(connectionSource, DesignDetails.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Unable to create databases", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    /**
     * Created on first request and reused for the helper's life; getDao's SQLException reaches the
     * caller.
     */
    public Dao<UrlDetails, Integer> getUrlDao() throws SQLException {
        if (urlDao == null) {
            urlDao = getDao(UrlDetails.class);
        }
        return urlDao;
    }

    /**
     * Same lazy caching as getUrlDao, for the design table that the favourites grid queries by its
     * fav column.
     */
    public Dao<DesignDetails, Integer> getDesignDao() throws SQLException {
        if (designDao == null) {
            designDao = getDao(DesignDetails.class);
        }
        return designDao;
    }
}
