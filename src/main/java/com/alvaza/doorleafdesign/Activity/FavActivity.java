/*
 * Shows the user's favourite door designs full-screen in a swipeable pager and lets the user share
 * one, hand one to another app through ACTION_ATTACH_DATA, or remove it from favourites. onCreate
 * builds the pages from two sources in a fixed order. Bundled drawables from the CheckArraylist
 * list come first, then downloaded designs whose URLs arrive in the launching Intent and whose
 * files are found through the ORMLite design table. So a page index below the bundled count
 * addresses the bundled list, and any higher index, minus that count, addresses the URL list. Each
 * button first tries to show an interstitial from one ad network and then the other; the real
 * action runs in that ad's dismiss or close callback, or at once when neither ad is loaded. On
 * stop and destroy the bundled favourites' resource ids are written to a private text file, and
 * the database helper fetched lazily by getHelper is released on destroy.
 */
package com.alvaza.doorleafdesign.Activity;

import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.alvaza.doorleafdesign.Adopter.AdopterFavViewPager;
import com.alvaza.doorleafdesign.BuildConfig;
import com.alvaza.doorleafdesign.Check.CheckArraylist;
import com.alvaza.doorleafdesign.Model.ModelFileRead;
import com.alvaza.doorleafdesign.Momery.ImageViewTouchViewPager;
import com.alvaza.doorleafdesign.R;
import com.alvaza.doorleafdesign.data.DatabaseHelper;
import com.alvaza.doorleafdesign.data.DesignDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class FavActivity extends AppCompatActivity {

    /**
     * Its current item picks the design that every button acts on, and its page indices line up
     * one to one with bitmapArrayList.
     */
    ImageViewTouchViewPager mViewPager;
    AdopterFavViewPager adopterFavViewPager;
    Bitmap myLogo;
    /**
     * Theme code read from preferences in onCreate; the strings "0" to "14" each pick one style.
     */
    public String appTheme;
    String pckgename;
    /**
     * Going by their handlers, share sends the image, useAS hands it to another app through
     * ACTION_ATTACH_DATA, and star removes it from favourites.
     */
    Button share,useAS,star;
    /**
     * Null until getHelper first runs; onDestroy releases it only when it has been set.
     */
    private DatabaseHelper databaseHelper = null;
    /**
     * Bundled favourites. Their count is the boundary between bundled pages, which come first, and
     * downloaded pages, which follow.
     */
    ArrayList<ModelFileRead> modelFileReads = new ArrayList<>();
    CheckArraylist checkArraylist = new CheckArraylist();
    /**
     * One entry per page: first one per bundled favourite, then one per URL in urlonline, with
     * null where a downloaded design could not be read.
     */
    ArrayList<Bitmap> bitmapArrayList = new ArrayList<Bitmap>();
    /**
     * URLs of downloaded favourites from the Intent extra "bitmapurl". Each one is the lookup
     * value for the "image url" column of the design table.
     */
    ArrayList<String> urlonline = new ArrayList<String>();
    /**
     * Fetched by the loop that builds the downloaded pages and again by the set-as handlers. The
     * removal handlers use it as left, which is after that loop has run whenever a downloaded page
     * exists.
     */
    private Dao<DesignDetails, Integer> designDao;
    private List<DesignDetails> detailsesList;
    /**
     * Going by what their dismiss callbacks run, interstitialAd fronts sharing,
     * FBshareInterstitialAd fronts set-as and FBrateInterstitialAd fronts removal.
     */
    private InterstitialAd interstitialAd,FBshareInterstitialAd,FBrateInterstitialAd;
    /**
     * Google counterparts of the Facebook ads: mInterstitialAd for sharing, shareinterstitialAd
     * for set-as and rateInterstitialAd for removal.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd,shareinterstitialAd,rateInterstitialAd;
    /**
     * Name of the SharedPreferences file that holds the theme code under the key
     * "CheckDateFormat".
     */
    public String themePreferences = "CurrDateFormat";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With nothing saved, the default "9" selects LightBlue. setTheme must run before
        // setContentView inflates the layout, so this chain comes before super.onCreate. A value
        // outside "0" to "14" sets no theme, leaving the one from the manifest.
        appTheme = getApplication().getSharedPreferences(themePreferences, getApplicationContext().MODE_PRIVATE).getString("CheckDateFormat", "9");
        if (appTheme.equals("0")) {
            setTheme(R.style.Black);

        } else if (appTheme.equals("1")) {

            setTheme(R.style.Orange);

        } else if (appTheme.equals("2")) {

            setTheme(R.style.Golden);

        } else if (appTheme.equals("3")) {
            setTheme(R.style.LightGreen);
        } else if (appTheme.equals("4")) {
            setTheme(R.style.DarkGreen);
        } else if (appTheme.equals("5")) {
            setTheme(R.style.Red);
        } else if (appTheme.equals("6")) {
            setTheme(R.style.Blue);
        } else if (appTheme.equals("7")) {
            setTheme(R.style.Purple);
        } else if (appTheme.equals("8")) {
            setTheme(R.style.Brown);
        } else if (appTheme.equals("9")) {
            setTheme(R.style.LightBlue);
        } else if (appTheme.equals("10")) {
            setTheme(R.style.Magenta);
        } else if (appTheme.equals("11")) {
            setTheme(R.style.RedOrange);
        } else if (appTheme.equals("12")) {
            setTheme(R.style.Grey);
        } else if (appTheme.equals("13")) {
            setTheme(R.style.Silver);
        } else if (appTheme.equals("14")) {
            setTheme(R.style.LightRed);
        }

        super.onCreate(savedInstanceState);
        // Only OutOfMemoryError is caught here. Such an error anywhere in the setup below skips
        // the rest of it, leaving any listeners and the adapter that were not yet set unset; other
        // exceptions propagate.
        try {
            setContentView(R.layout.activity_fav);


            // The Google share ad starts loading at once so it may be ready by the time share is
            // tapped.
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(BuildConfig.fav_interstitial);
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            // The Facebook share ad is created here; in this class its loadAd is called only from
            // onAdFailedToLoad below.
            interstitialAd = new InterstitialAd(this, BuildConfig.facebook_fav_interstitial);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    interstitialAd.loadAd();
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdOpened() {
                }
            });

            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                // Closing the Facebook share ad runs the share itself. The steps are the same as
                // the share button's branch for when no ad is ready, which is commented there.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Bitmap icon = bitmapArrayList.get(mViewPager.getCurrentItem());

                    Intent share = new Intent(Intent.ACTION_SEND);

                    share.setType("image/jpeg");
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "title");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    Uri uri =
                            getContentResolver().insert
                                    (MediaStore
                                            .Images
                                            .Media
                                            .EXTERNAL_CONTENT_URI, values);
                    try {
                        OutputStream outstream;
                        outstream = getContentResolver().openOutputStream(uri);
                        icon.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                        outstream.close();
                    } catch (Exception e) {
                        System.err.println(e.toString());
                    }

                    share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + pckgename);
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(share, "Share Image"));


                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });



            // The Google set-as ad is not loaded here; it is loaded only from the Facebook set-as
            // ad's onError below.
            shareinterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

            shareinterstitialAd.setAdUnitId(BuildConfig.share_interstitial);

            // The Facebook set-as ad starts loading now, so it is the first choice when useAS is
            // tapped.
            FBshareInterstitialAd = new InterstitialAd(this, BuildConfig.facebook_share_interstitial);
            FBshareInterstitialAd.loadAd();

            FBshareInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                // Closing the Facebook set-as ad runs the set-as action, with the same steps as
                // the useAS button's branch for when no ad is ready.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Bitmap myLogo = bitmapArrayList.get(mViewPager.getCurrentItem());
                    if(isStoragePermissionGranted()) {

                        if (mViewPager.getCurrentItem() < modelFileReads.size()) {
                            String folder_main = getString(R.string.app_name);
                            File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + folder_main);
                            Log.d("kay4", f + "");
                            if (!f.exists()) {
                                f.mkdirs();
                            }
                            File fnew = new File(Environment.getExternalStoragePublicDirectory(folder_main + "").getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
                            Log.d("kay4", fnew + "");
                            try {
                                FileOutputStream out = new FileOutputStream(fnew);
                                myLogo.compress(Bitmap.CompressFormat.JPEG, 50, out);
                                out.flush();
                                out.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);
                            Uri contenturi;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                contenturi = FileProvider.getUriForFile(FavActivity.this.getApplication(), getApplication().getPackageName() + ".my.package.name.provider", fnew);
                            } else {
                                contenturi = Uri.fromFile(new File(fnew.getAbsolutePath()));
                            }
                            setAs.setDataAndType(contenturi, "image/*");
                            setAs.putExtra("mimeType", "image/*");
                            setAs.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(setAs, "Set Image As"));

                        } else {
                            Log.d("aliche", "yes" );
                            // Downloaded pages follow the bundled ones, so subtracting the bundled
                            // count gives the URL index. For example, with 3 bundled favourites,
                            // page 4 maps to urlonline.get(1).
                            int urlindex = mViewPager.getCurrentItem() - modelFileReads.size();
                            String url = urlonline.get(urlindex);

                            try {
                                designDao = getHelper().getDesignDao();
                                List<DesignDetails> detailsesList = designDao.queryForEq("image url", url);

                                DesignDetails details1 = detailsesList.get(0);
                                String filepath = details1.imageaddress;

                                Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);
                                File f = new File(filepath);
                                Uri contenturi;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    contenturi = FileProvider.getUriForFile(FavActivity.this.getApplication(), getApplication().getPackageName() + ".my.package.name.provider", f);
                                } else {
                                    contenturi = Uri.fromFile(new File(filepath));
                                }
                                setAs.setDataAndType(contenturi, "image/*");
                                setAs.putExtra("mimeType", "image/*");
                                setAs.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(Intent.createChooser(setAs, "Set Image As"));


                            } catch (Exception e) {
                                Log.d("aliche", "yes"+e );
                            }


                        }


                    }

                }

                // When the Facebook set-as ad fails, the Google one is loaded instead, so a later
                // tap on useAS can still show an ad.
                @Override
                public void onError(Ad ad, AdError adError) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    shareinterstitialAd.loadAd(adRequest);
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });



            // Removal uses the same pairing: the Facebook ad loads first, and the Google ad is
            // loaded only from onError below.
            rateInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

            rateInterstitialAd.setAdUnitId(BuildConfig.useas_interstitial);
            FBrateInterstitialAd = new InterstitialAd(this, BuildConfig.facebook_useas_interstitial);
            FBrateInterstitialAd.loadAd();
            FBrateInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                // Closing the Facebook removal ad shows the confirmation dialog that the star
                // button shows directly when no ad is ready.
                @Override
                public void onInterstitialDismissed(Ad ad) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(FavActivity.this);
                    builder.setMessage("Are you sure, You Removed Design to Fauourite List?");
                    builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Removal steps, the same as in the star button's dialog, where they
                            // are commented.
                            if (mViewPager.getCurrentItem() < modelFileReads.size()) {
                                checkArraylist.getFileReads().remove(mViewPager.getCurrentItem());
                            } else {
                                int urlindex = mViewPager.getCurrentItem() - modelFileReads.size();
                                String url = urlonline.get(urlindex);
                                try {
                                    UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();
                                    updateBuilder.where()
                                            .eq("image url", url);
                                    updateBuilder.updateColumnValue("fav", false);
                                    updateBuilder.update();
                                } catch (Exception e) {

                                }

                            }
                            Intent i = new Intent(FavActivity.this, gridViewFavActivity.class);
                            startActivity(i);
                            try {
                                gridViewFavActivity.getInstance().finish();
                            } catch (Exception e) {

                            }

                            FavActivity.this.finish();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    });


                    builder.create().show();

                    Log.d("kay1", mViewPager.getCurrentItem() + "");
                }

                // When the Facebook removal ad fails, the Google one is loaded as the fallback for
                // the next tap on star.
                @Override
                public void onError(Ad ad, AdError adError) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    rateInterstitialAd.loadAd(adRequest);
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });




            // The up arrow is handled by onSupportNavigateUp, which behaves like back.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("Favourite");

            // Package name used to build the store link attached to shared images.
            pckgename = getApplication().getPackageName();

            mViewPager = findViewById(R.id.pager);
            share = findViewById(R.id.share);
            // The set-as button has the layout id dwonload.
            useAS = findViewById(R.id.dwonload);
            star = findViewById(R.id.star);

            // The launching Intent must carry "key1", the starting page as a decimal string, and
            // the "bitmapurl" list. parseInt throws NumberFormatException on a missing or
            // non-numeric value, and a missing list leaves urlonline null, so the size call in the
            // log throws.
            Intent i = getIntent();
            String position = i.getStringExtra("key1");
            String online = i.getStringExtra("onlinesize");
            String offline = i.getStringExtra("offlinesize");
            urlonline = i.getStringArrayListExtra("bitmapurl");
            Log.d("key5",urlonline.size()+"" );
            int currentitem = Integer.parseInt(position);


            // Bundled pages come first. Each favourite's drawable resource id is decoded into a
            // bitmap, so page j here shows bundled favourite j.
            modelFileReads = checkArraylist.getFileReads();
            for (int j = 0; j < modelFileReads.size(); j++) {
                ModelFileRead mf = modelFileReads.get(j);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mf.getImgid());
                bitmapArrayList.add(bitmap);
                Log.d("key5",bitmapArrayList.size()+"" );

            }
            // Downloaded pages follow. Each URL is looked up in the "image url" column, and the
            // file at the first matching row's imageaddress is decoded. For example, with 3
            // bundled favourites and 2 URLs, pages 3 and 4 show urlonline.get(0) and
            // urlonline.get(1).
            for (int j = 0; j < urlonline.size(); j++) {
                try {
                    designDao = getHelper().getDesignDao();
                    detailsesList = designDao.queryForEq("image url", urlonline.get(j));
                    // get(0) throws when no row matches the URL; that lands in the catch and
                    // leaves a null page at this position.
                    DesignDetails details1 = detailsesList.get(0);
                    Bitmap bitmap1 = BitmapFactory.decodeFile(details1.imageaddress);
                    Log.d("kay6", details1.imageaddress + bitmap1);
                    bitmapArrayList.add(bitmap1);
                } catch (Exception | OutOfMemoryError e) {
                    // An empty page keeps the pages in step with the links
                    bitmapArrayList.add(null);
                }
            }

            adopterFavViewPager = new AdopterFavViewPager(FavActivity.this, bitmapArrayList);
            mViewPager.setAdapter(adopterFavViewPager);
            // The starting page is an index over the combined list, bundled pages first, so the
            // caller must count the same way.
            mViewPager.setCurrentItem(currentitem);
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Removal tries the Facebook ad first and the Google ad second. If either is
                    // shown, its close callback raises the dialog; with neither loaded, the dialog
                    // below appears at once.
                    if (FBrateInterstitialAd.isAdLoaded()) {
                        FBrateInterstitialAd.show();
                    } else if (rateInterstitialAd.isLoaded()) {
                        rateInterstitialAd.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(FavActivity.this);
                        builder.setMessage("Are you sure, You Removed Design to Fauourite List?");
                        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The bundled pages sit at the same indices as the bundled list,
                                // so a bundled favourite is removed by its page index. A
                                // downloaded design keeps its row, and only its fav column is set
                                // to false.
                                if (mViewPager.getCurrentItem() < modelFileReads.size()) {
                                    checkArraylist.getFileReads().remove(mViewPager.getCurrentItem());
                                } else {
                                    int urlindex = mViewPager.getCurrentItem() - modelFileReads.size();
                                    String url = urlonline.get(urlindex);
                                    try {
                                        // Any database error is swallowed, and the design then
                                        // stays a favourite, although the screen still closes
                                        // below.
                                        UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();
                                        updateBuilder.where()
                                                .eq("image url", url);
                                        updateBuilder.updateColumnValue("fav", false);
                                        updateBuilder.update();
                                    } catch (Exception e) {

                                    }

                                }
                                // Starts a fresh favourites grid so it reflects the removal,
                                // finishes the grid instance returned by getInstance, and then
                                // closes this pager. Any exception from getInstance or finish is
                                // ignored by the empty catch.
                                Intent i = new Intent(FavActivity.this, gridViewFavActivity.class);
                                startActivity(i);
                                try {
                                    gridViewFavActivity.getInstance().finish();
                                } catch (Exception e) {

                                }

                                FavActivity.this.finish();
                            }
                        });
                        // "No" only lets the dialog close, and nothing is changed.
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                            }
                        });


                        builder.create().show();

                        Log.d("kay1", mViewPager.getCurrentItem() + "");
                    }
                }
            });


            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Share tries the Google ad first, unlike the other two buttons, then the
                    // Facebook ad. The share itself then runs from whichever ad's close callback
                    // fires.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        // On a page whose download could not be decoded this bitmap is null, so
                        // compress throws inside the try below; the error is printed, and the
                        // chooser still opens with a row that holds no image data.
                        Bitmap icon = bitmapArrayList.get(mViewPager.getCurrentItem());

                        Intent share = new Intent(Intent.ACTION_SEND);

                        share.setType("image/jpeg");
                        // Each share inserts a new row into the shared MediaStore images table and
                        // writes the bitmap into it as JPEG at quality 100. The row's content Uri,
                        // not a file path, is what the receiving app gets.
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, "title");
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        Uri uri =
                                getContentResolver().insert
                                        (MediaStore
                                                .Images
                                                .Media
                                                .EXTERNAL_CONTENT_URI, values);
                        try {
                            OutputStream outstream;
                            outstream = getContentResolver().openOutputStream(uri);
                            icon.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                            outstream.close();
                        } catch (Exception e) {
                            System.err.println(e.toString());
                        }

                        // The text extra carries a Play Store link to this app alongside the image
                        // stream.
                        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + pckgename);
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(Intent.createChooser(share, "Share Image"));
                    }


                }
            });


            useAS.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Set-as tries the Facebook ad first and then the Google ad; with neither
                    // loaded, the action runs straight away.
                    if (FBshareInterstitialAd.isAdLoaded()) {
                        FBshareInterstitialAd.show();
                    } else if (shareinterstitialAd.isLoaded()) {
                        shareinterstitialAd.show();
                    } else {
                        Bitmap myLogo = bitmapArrayList.get(mViewPager.getCurrentItem());
                        // Without the storage permission, the system request is raised and nothing
                        // else happens on this tap. The user has to tap again after granting it.
                        if(isStoragePermissionGranted()) {

                            // Bundled designs exist only as drawables, so a file is written first.
                            // A folder named after app_name is made under external storage, and
                            // the bitmap is saved as JPEG at quality 50 in a file named after the
                            // current time in milliseconds.
                            if (mViewPager.getCurrentItem() < modelFileReads.size()) {
                                String folder_main = getString(R.string.app_name);
                                File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + folder_main);
                                Log.d("kay4", f + "");
                                if (!f.exists()) {
                                    f.mkdirs();
                                }
                                // A timestamped name gives each save its own file, so repeated
                                // set-as taps do not overwrite earlier images.
                                File fnew = new File(Environment.getExternalStoragePublicDirectory(folder_main + "").getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
                                Log.d("kay4", fnew + "");
                                try {
                                    FileOutputStream out = new FileOutputStream(fnew);
                                    myLogo.compress(Bitmap.CompressFormat.JPEG, 50, out);
                                    out.flush();
                                    out.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);
                                Uri contenturi;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    contenturi = FileProvider.getUriForFile(FavActivity.this.getApplication(), getApplication().getPackageName() + ".my.package.name.provider", fnew);
                                } else {
                                    contenturi = Uri.fromFile(new File(fnew.getAbsolutePath()));
                                }
                                setAs.setDataAndType(contenturi, "image/*");
                                setAs.putExtra("mimeType", "image/*");
                                // The read grant lets the chosen app open the content Uri without
                                // any storage permission of its own.
                                setAs.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(Intent.createChooser(setAs, "Set Image As"));

                            } else {
                                // A downloaded design already has a file on disk, found again
                                // through the design table by its URL, so nothing new is written.
                                // A missing row or a path outside the provider's paths is caught
                                // and only logged.
                                Log.d("aliche", "yes" );
                                int urlindex = mViewPager.getCurrentItem() - modelFileReads.size();
                                String url = urlonline.get(urlindex);

                                try {
                                    designDao = getHelper().getDesignDao();
                                    List<DesignDetails> detailsesList = designDao.queryForEq("image url", url);

                                    DesignDetails details1 = detailsesList.get(0);
                                    String filepath = details1.imageaddress;

                                    Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);
                                    File f = new File(filepath);
                                    Uri contenturi;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        contenturi = FileProvider.getUriForFile(FavActivity.this.getApplication(), getApplication().getPackageName() + ".my.package.name.provider", f);
                                    } else {
                                        contenturi = Uri.fromFile(new File(filepath));
                                    }
                                    setAs.setDataAndType(contenturi, "image/*");
                                    setAs.putExtra("mimeType", "image/*");
                                    setAs.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(Intent.createChooser(setAs, "Set Image As"));


                                } catch (Exception e) {
                                    Log.d("aliche", "yes"+e );
                                }


                            }


                        }


                    }

                }
            });


            // Closing the Google share ad runs the share, with the same steps as the share
            // button's branch for when no ad is ready.
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    Bitmap icon = bitmapArrayList.get(mViewPager.getCurrentItem());

                    Intent share = new Intent(Intent.ACTION_SEND);

                    share.setType("image/jpeg");
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "title");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    Uri uri =
                            getContentResolver().insert
                                    (MediaStore
                                            .Images
                                            .Media
                                            .EXTERNAL_CONTENT_URI, values);
                    try {
                        OutputStream outstream;
                        outstream = getContentResolver().openOutputStream(uri);
                        icon.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                        outstream.close();
                    } catch (Exception e) {
                        System.err.println(e.toString());
                    }

                    share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + pckgename);
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(share, "Share Image"));
                }
            });


            // Closing the Google removal ad shows the same confirmation dialog as the star button.
            rateInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(FavActivity.this);
                    builder.setMessage("Are you sure, You Removed Design to Fauourite List?");
                    builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (mViewPager.getCurrentItem() < modelFileReads.size()) {
                                checkArraylist.getFileReads().remove(mViewPager.getCurrentItem());
                            } else {
                                int urlindex = mViewPager.getCurrentItem() - modelFileReads.size();
                                String url = urlonline.get(urlindex);
                                try {
                                    UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();
                                    updateBuilder.where()
                                            .eq("image url", url);
                                    updateBuilder.updateColumnValue("fav", false);
                                    updateBuilder.update();
                                } catch (Exception e) {

                                }

                            }
                            Intent i = new Intent(FavActivity.this, gridViewFavActivity.class);
                            startActivity(i);
                            try {
                                gridViewFavActivity.getInstance().finish();
                            } catch (Exception e) {

                            }

                            FavActivity.this.finish();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    });
                    builder.create().show();

                    Log.d("kay1", mViewPager.getCurrentItem() + "");
                }

            });



            // Closing the Google set-as ad runs the set-as action, with the same steps as the
            // useAS button's branch for when no ad is ready.
            shareinterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    Bitmap myLogo = bitmapArrayList.get(mViewPager.getCurrentItem());
                    if(isStoragePermissionGranted()) {

                        if (mViewPager.getCurrentItem() < modelFileReads.size()) {

                            String folder_main = getString(R.string.app_name);
                            File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + folder_main);
                            Log.d("kay4", f + "");
                            if (!f.exists()) {
                                f.mkdirs();
                            }
                            File fnew = new File(Environment.getExternalStoragePublicDirectory(folder_main + "").getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
                            Log.d("kay4", fnew + "");
                            try {
                                FileOutputStream out = new FileOutputStream(fnew);
                                myLogo.compress(Bitmap.CompressFormat.JPEG, 50, out);
                                out.flush();
                                out.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);
                            Uri contenturi;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                contenturi = FileProvider.getUriForFile(FavActivity.this.getApplication(), getApplication().getPackageName() + ".my.package.name.provider", fnew);
                            } else {
                                contenturi = Uri.fromFile(new File(fnew.getAbsolutePath()));
                            }
                            setAs.setDataAndType(contenturi, "image/*");
                            setAs.putExtra("mimeType", "image/*");
                            setAs.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                            startActivity(Intent.createChooser(setAs, "Set Image As"));

                        } else {

                            Log.d("aliche", "yes" );
                            int urlindex = mViewPager.getCurrentItem() - modelFileReads.size();
                            String url = urlonline.get(urlindex);

                            try {
                                designDao = getHelper().getDesignDao();
                                List<DesignDetails> detailsesList = designDao.queryForEq("image url", url);

                                DesignDetails details1 = detailsesList.get(0);
                                String filepath = details1.imageaddress;

                                Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);
                                File f = new File(filepath);
                                Uri contenturi;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    contenturi = FileProvider.getUriForFile(FavActivity.this.getApplication(), getApplication().getPackageName() + ".my.package.name.provider", f);
                                } else {
                                    contenturi = Uri.fromFile(new File(filepath));
                                }
                                setAs.setDataAndType(contenturi, "image/*");
                                setAs.putExtra("mimeType", "image/*");
                                setAs.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(Intent.createChooser(setAs, "Set Image As"));


                            } catch (Exception e) {
                                Log.d("aliche", "yes"+e );
                            }


                        }


                    }

                }

            });

        }catch (OutOfMemoryError e){
            Log.d("key5", e+"");
        }


    }

    /**
     * Returns true only when writing to external storage is allowed right now. On API 23 and up, a
     * missing grant raises the system request with code 1 and returns false at once, because the
     * answer arrives later in onRequestPermissionsResult.
     */
    public  boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                Log.v("ContentValues", "Permission is granted");
                return true;
            } else {

                Log.v("ContentValues", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("ContentValues", "Permission is granted");
            return true;
        }
    }


    /**
     * Only logs the outcome, and the action that asked for the permission is not retried. The
     * empty catch also absorbs an index error on an empty result array.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {


            if (grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                Log.v("ContentValues", "Permission: " + permissions[0] + "was " + grantResults[0]);


            }
        } catch (Exception e) {

        }
    }


    /**
     * Saves the bundled favourites the same way as onStop, then releases the ORMLite helper only
     * if getHelper fetched one. OpenHelperManager expects one releaseHelper for each getHelper.
     */
    @Override
    protected void onDestroy () {

        try {
            // PicFile.txt in private storage is rewritten whole, with one resource id per line, so
            // removals made in this screen persist. An empty list leaves an empty file.
            ArrayList<ModelFileRead> fileRead = checkArraylist.getFileReads();
            Log.d("key4", fileRead.size() + "");
            OutputStreamWriter outputStreamWriter =
                    new OutputStreamWriter(getApplication().openFileOutput("PicFile.txt", MODE_PRIVATE));

            for (int j = 0; j < fileRead.size(); j++) {
                ModelFileRead modelFileRead = fileRead.get(j);
                Log.d("key4", modelFileRead.getImgid() + "");
                outputStreamWriter.write(modelFileRead.getImgid() + "");
                outputStreamWriter.write("\n");


            }

            // Closing the writer flushes the buffered ids to the file.
            outputStreamWriter.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
        // Nulling the field after release stops a second release and makes a later getHelper fetch
        // a new helper.
        if (databaseHelper != null) {
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }
        super.onDestroy();
    }

    /**
     * Writes the same file as onDestroy, so the list is saved whenever the screen leaves view,
     * even if the process is later killed without onDestroy.
     */
    @Override
    protected void onStop() {
        try {
            ArrayList<ModelFileRead> fileRead = checkArraylist.getFileReads();
            Log.d("key4", fileRead.size() + "");
            OutputStreamWriter outputStreamWriter =
                    new OutputStreamWriter(getApplication().openFileOutput("PicFile.txt", MODE_PRIVATE));

            for (int j = 0; j < fileRead.size(); j++) {
                ModelFileRead modelFileRead = fileRead.get(j);
                Log.d("key4", modelFileRead.getImgid() + "");
                outputStreamWriter.write(modelFileRead.getImgid() + "");
                outputStreamWriter.write("\n");

            }

            outputStreamWriter.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }

        super.onStop();
    }

    /**
     * Lazily fetches the ORMLite helper on first use and reuses it for the rest of the activity;
     * onDestroy releases it.
     */
    private DatabaseHelper getHelper() {
        if (databaseHelper == null) {
            databaseHelper =
                    OpenHelperManager.getHelper(FavActivity.this, DatabaseHelper.class);
        }
        return databaseHelper;
    }

    /**
     * Treats the action bar's up arrow as back, so this activity closes instead of starting a new
     * copy of a parent screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        Log.d("check85", "yes");
        onBackPressed();
        return true;
    }



}
