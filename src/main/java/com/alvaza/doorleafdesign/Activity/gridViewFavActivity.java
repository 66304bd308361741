/*
 * Builds a two-column grid of the favourite images and opens the favourite viewer when a cell is
 * tapped. The grid lists the bundled images from CheckArraylist's file reads first, as drawable
 * URIs. It then lists each DesignDetails row whose fav column is true, as a file URI of its saved
 * address, and collects each row's image URL into bitmapurl. A tap starts FavActivity with the
 * tapped position, that URL list, and the sizes of both parts as string extras, so the viewer can
 * tell which part a position falls in. The ORMLite helper is fetched lazily and released in
 * onDestroy. The static instance lets other classes reach the most recently created grid.
 */
package com.alvaza.doorleafdesign.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.doorleafdesign.Adopter.AdopterOnline;
import com.alvaza.doorleafdesign.Check.CheckArraylist;
import com.alvaza.doorleafdesign.Model.Imagemodel;
import com.alvaza.doorleafdesign.Model.ModelFileRead;
import com.alvaza.doorleafdesign.R;
import com.alvaza.doorleafdesign.data.DatabaseHelper;
import com.alvaza.doorleafdesign.data.DesignDetails;
import com.alvaza.doorleafdesign.extra.RecyclerTouchListener;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class gridViewFavActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate, so it refers to the last grid whose onCreate ran.
     */
    static gridViewFavActivity instance;
    public String themePreferences = "CurrDateFormat";
    public String appTheme;
    /**
     * Imagemodel entries in display order, shared by reference with the adapter.
     */
    List<Object> data = new ArrayList<>();
    /**
     * Image URLs of the favourite rows only; index i here matches data index (file-read count +
     * i).
     */
    ArrayList<String> bitmapurl = new ArrayList<>();
    private DatabaseHelper databaseHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be chosen before super.onCreate and setContentView, or the inflated
        // views would not use it; with no stored key the default "9" selects LightBlue.
        appTheme = getApplication().getSharedPreferences(themePreferences, MODE_PRIVATE).getString("CheckDateFormat", "9");

        // A stored value outside "0" to "14" matches no branch and leaves the activity's declared
        // theme.
        if (appTheme.equals("0"))
            setTheme(R.style.Black);
        else if (appTheme.equals("1"))
            setTheme(R.style.Orange);
        else if (appTheme.equals("2"))
            setTheme(R.style.Golden);
        else if (appTheme.equals("3"))
            setTheme(R.style.LightGreen);
        else if (appTheme.equals("4"))
            setTheme(R.style.DarkGreen);
        else if (appTheme.equals("5"))
            setTheme(R.style.Red);
        else if (appTheme.equals("6"))
            setTheme(R.style.Blue);
        else if (appTheme.equals("7"))
            setTheme(R.style.Purple);
        else if (appTheme.equals("8"))
            setTheme(R.style.Brown);
        else if (appTheme.equals("9"))
            setTheme(R.style.LightBlue);
        else if (appTheme.equals("10"))
            setTheme(R.style.Magenta);
        else if (appTheme.equals("11"))
            setTheme(R.style.RedOrange);
        else if (appTheme.equals("12"))
            setTheme(R.style.Grey);
        else if (appTheme.equals("13"))
            setTheme(R.style.Silver);
        else if (appTheme.equals("14"))
            setTheme(R.style.LightRed);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_view_fav);
        // Shows the up arrow, whose press is routed through onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Favourite");
        instance = this;
        // The loader is configured here because AdopterOnline asks ImageLoader.getInstance() to
        // display every cell.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        // FavActivity's order: the resource images first, then the saved favourites
        for (ModelFileRead fileRead : CheckArraylist.getFileReads()) {
            data.add(new Imagemodel("drawable://" + fileRead.getImgid()));
        }
        try {
            // Each favourite row adds its URL and its local file together, which keeps bitmapurl
            // and the second part of data aligned.
            for (DesignDetails details : getHelper().getDesignDao().queryForEq("fav", true)) {
                bitmapurl.add(details.imageurl);
                data.add(new Imagemodel("file://" + details.imageaddress));
            }
        } catch (Exception e) {
            // On a database failure the grid shows whatever was added before the failure.
            Log.d("fav", "" + e);
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new AdopterOnline(this, data));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Example: with no file reads and one favourite, tapping cell 0 sends key1 "0",
                // onlinesize "1" and offlinesize "0".
                Intent intent = new Intent(gridViewFavActivity.this, FavActivity.class);
                intent.putExtra("key1", position + "");
                intent.putStringArrayListExtra("bitmapurl", bitmapurl);
                intent.putExtra("onlinesize", bitmapurl.size() + "");
                intent.putExtra("offlinesize", CheckArraylist.getFileReads().size() + "");
                startActivity(intent);
            }

            // Long presses are ignored.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    /**
     * Returns null until the first grid has been created.
     */
    public static gridViewFavActivity getInstance() {
        return instance;
    }

    /**
     * Makes one getHelper call per activity, which the single releaseHelper in onDestroy balances.
     */
    private DatabaseHelper getHelper() {
        if (databaseHelper == null) {
            databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
        }
        return databaseHelper;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper only when it was acquired, so OpenHelperManager's usage count stays
        // balanced.
        if (databaseHelper != null) {
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }
    }

    /**
     * The up arrow acts like back and returns true to mark the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
