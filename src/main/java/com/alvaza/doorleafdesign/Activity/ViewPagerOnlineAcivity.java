/*
 * Shows a swipeable gallery of design images whose URLs arrive in the launching intent, with one
 * tab per image, and lets the user share the current image, save a local copy of it, or toggle it
 * as a favourite. Each of the three buttons first tries to show an interstitial ad from one
 * network, then from the other, and runs its action in that ad's close or dismiss callback, or at
 * once when neither ad is loaded. Favourite state lives in an OrmLite table keyed by the image
 * URL, and the static checkstaron field carries the current page's row state between the page
 * listener, the star button and the ad callbacks. Image files are copied from the Universal Image
 * Loader disk cache, or fetched from the web, into a shared-storage folder named after the app.
 * When the user leaves, a promotion fetched earlier by a background task may be opened before the
 * activity finishes.
 */
package com.alvaza.doorleafdesign.Activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.alvaza.doorleafdesign.Adopter.ADopterViewPagerOnline;
import com.alvaza.doorleafdesign.BuildConfig;
import com.alvaza.doorleafdesign.Check.CheckArraylist;
import com.alvaza.doorleafdesign.Json.JSONParser;
import com.alvaza.doorleafdesign.Json.ServiceHandler;
import com.alvaza.doorleafdesign.Momery.ImageViewTouchViewPager;
import com.alvaza.doorleafdesign.R;
import com.alvaza.doorleafdesign.data.DatabaseHelper;
import com.alvaza.doorleafdesign.data.DesignDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.tabs.TabLayout;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity whose state is spread over fields that many anonymous listeners read and write, so the
 * order in which those listeners fire decides which page an action applies to.
 */
public class ViewPagerOnlineAcivity extends AppCompatActivity {
    ImageViewTouchViewPager mViewPager;
    ADopterViewPagerOnline pageViewAdopter;
    Button share, useAS, star;
    /**
     * Reassigned from getHelper() before most uses; the re-download branches of the share and save
     * handlers reuse the value left by the query just before them.
     */
    private Dao<DesignDetails, Integer> designDao;
    /**
     * Holds the result of the latest queryForEq by image URL; every handler overwrites it, and an
     * empty list means no row exists yet for that URL.
     */
    private List<DesignDetails> detailsesList;
    /**
     * URL of the page last reported by onPageScrolled; the star handlers and the rate-ad callbacks
     * act on this value, while the share and save paths read the pager's current item instead.
     */
    String imageUrl;
    /**
     * Row state of the current page: 1 means a row exists and is a favourite, 2 means a row exists
     * but is not, 3 means no row exists. It is static, so its value is kept across instances of
     * this activity.
     */
    static int checkstaron = 0;
    Bitmap myLogo;
    private DatabaseHelper databaseHelper = null;
    ImageView imageView;
    /**
     * Index that was set together with imageUrl; the no-row branch of the ad callbacks reads the
     * URL back through it, so both name the same page.
     */
    int position1;
    /**
     * Replaced by the intent's list in onCreate, and cleared in onBackPressed before the activity
     * finishes.
     */
    ArrayList<String> data = new ArrayList<String>();
    /**
     * Preferences file read in onBackPressed for the stored promotion entries that are matched
     * against the fetched link.
     */
    SharedPreferences pref;
    /**
     * Rating dialog; it is assigned from show(), and its button handlers dismiss it through this
     * field.
     */
    public AlertDialog ad = null;
    public String pckgename;
    /**
     * Promotion target and image URL written by mytask on its background thread and read in
     * onBackPressed; being static, they keep their values for later instances.
     */
    static String link, img;
    /**
     * Google interstitials, one per button: share, save (useAS) and star, in that order of
     * meaning.
     */
    com.google.android.gms.ads.InterstitialAd shareinterstitialAd, rateInterstitialAd, mInterstitialAd;
    public String appTheme;
    public SharedPreferences prefs;

    /**
     * Name of the preferences file that holds the rating-dialog state under the keys
     * "lastShownDate" and "check".
     */
    public String MY_PREFS_NAME = "lastPage";

    public String lastShownDate;
    /**
     * Name of the preferences file whose "CheckDateFormat" key holds the theme index as a string.
     */
    public String themePreferences = "CurrDateFormat";

    /**
     * Facebook interstitials paired with the Google ones: share, save and star.
     */
    private InterstitialAd interstitialAd, FBshareInterstitialAd, FBrateInterstitialAd;
    ImageLoader imageLoader = ImageLoader.getInstance();
    int checkaddtwo;
    /**
     * Counts tab selections during this activity's life; the rating dialog is considered only when
     * it reaches exactly 6.
     */
    int tabSelections = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The index is read as a string, with "9" as the default, so without a saved choice the
        // LightBlue style applies; values outside "0" to "14" leave the theme from the manifest in
        // place.
        appTheme = getApplication().getSharedPreferences(themePreferences, Context.MODE_PRIVATE).getString("CheckDateFormat", "9");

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


        // The setTheme calls above come before super.onCreate and setContentView because a theme
        // must be set before any views are inflated for them to use it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_online_acivity);

        // Google share interstitial, requested at once so it may already be loaded by the first
        // tap on the share button.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(BuildConfig.fav_interstitial);

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


        // Facebook share interstitial; loadAd is called on it only from the Google share ad's
        // failure callback, so it becomes a fallback only after that ad fails to load.
        interstitialAd = new InterstitialAd(this, BuildConfig.facebook_fav_interstitial);

        mInterstitialAd.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdOpened() {

                                          }

                                          @Override
                                          public void onAdClicked() {

                                          }

                                          @Override
                                          public void onAdLeftApplication() {

                                          }

                                          @Override
                                          public void onAdClosed() {

                                          }

                                          @Override
                                          public void onAdLoaded() {

                                          }

                                          @Override
                                          public void onAdFailedToLoad(int errorCode) {
                                              interstitialAd.loadAd();
                                          }
                                      }
        );

        // On dismissal the current image is shared: its row is looked up or created, the file is
        // decoded (and downloaded again if decoding fails), then the JPEG goes into MediaStore and
        // a share chooser opens.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Takes the URL from the pager's current item rather than the imageUrl field, so
                // the shared image is the one on screen.
                String imageUrl = data.get(mViewPager.getCurrentItem());
                String imgAddress = null;
                try {
                    designDao = getHelper().getDesignDao();
                    detailsesList = designDao.queryForEq("image url", imageUrl);
                    Log.d("bit", "" + imageUrl);
                } catch (Exception e) {
                    detailsesList = new ArrayList<>();
                }

                // An existing row supplies the stored file path; with no row the image is
                // downloaded, a non-favourite row is inserted, and checkstaron becomes 2 so the
                // star logic then sees a row that is not a favourite.
                if (detailsesList.size() > 0) {
                    Log.d("bit", "" + detailsesList.size());
                    imgAddress = detailsesList.get(0).imageaddress;
                } else {

                    String downloadPath = download(imageUrl);
                    DesignDetails designDetails = new DesignDetails();
                    designDetails.imageurl = imageUrl;
                    designDetails.fav = false;
                    designDetails.imageaddress = downloadPath;
                    checkstaron = 2;
                    try {
                        getHelper().getDesignDao().create(designDetails);
                    } catch (Exception e) {

                    }
                    imgAddress = downloadPath;
                }


                try {

                    // decodeFile returns null when the stored file is missing or cannot be
                    // decoded, for example after it was deleted from storage; the image is then
                    // downloaded again under a new name and the row's address is updated to it.
                    Bitmap bitmapAdImage = BitmapFactory.decodeFile(imgAddress);
                    if (bitmapAdImage == null) {
                        String imgAddress1 = download(imageUrl);
                        UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();
                        Where<DesignDetails, Integer> where = updateBuilder.where();
                        where.eq("image url", imageUrl);
                        updateBuilder.updateColumnValue("image address", imgAddress1);
                        updateBuilder.update();
                        bitmapAdImage = BitmapFactory.decodeFile(imgAddress1);
                    }
                    if (bitmapAdImage != null) {

                        // When the permission is missing, the check triggers a request and returns
                        // false, so nothing is shared on this attempt and the user must act again
                        // after granting.
                        if (isStoragePermissionGranted()) {
                            ContentValues values = new ContentValues();

                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("image/jpeg");

                            values.put(MediaStore.Images.Media.TITLE, "title");
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

                            // insert creates an empty MediaStore entry; the bitmap is written into
                            // it as a quality-100 JPEG, and its URI is handed to the chooser. A
                            // failed write is only printed, and the chooser still opens.
                            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            OutputStream outstream;
                            try {
                                outstream = getContentResolver().openOutputStream(uri);
                                bitmapAdImage.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                                outstream.close();
                            } catch (Exception e) {
                                System.err.println(e.toString());
                            }

                            // The text extra is a store link built from the app's package name,
                            // sent along with the image.
                            share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
                            share.putExtra(Intent.EXTRA_STREAM, uri);
                            startActivity(Intent.createChooser(share, "Share Image"));
                        }
                    }

                } catch (Exception r) {

                }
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

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });


        // Create the interstitial.
        shareinterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        shareinterstitialAd.setAdUnitId(BuildConfig.share_interstitial);

        // Facebook save interstitial, loaded at once, since it is the first choice for the save
        // (useAS) button.
        FBshareInterstitialAd = new InterstitialAd(this, BuildConfig.facebook_share_interstitial);
        FBshareInterstitialAd.loadAd();

        // On dismissal the current image gets a local copy, created or restored as needed, and its
        // file path is shown in a toast.
        FBshareInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                String imageUrl = data.get(mViewPager.getCurrentItem());
                String imgAddress = null;
                try {
                    designDao = getHelper().getDesignDao();
                    detailsesList = designDao.queryForEq("image url", imageUrl);

                } catch (Exception e) {
                    detailsesList = new ArrayList<>();
                }

                if (detailsesList.size() > 0) {
                    imgAddress = detailsesList.get(0).imageaddress;
                } else {

                    String downloadPath = download(imageUrl);
                    DesignDetails designDetails = new DesignDetails();
                    designDetails.imageurl = imageUrl;
                    designDetails.fav = false;
                    designDetails.imageaddress = downloadPath;
                    checkstaron = 2;
                    try {
                        getHelper().getDesignDao().create(designDetails);
                    } catch (Exception e) {

                    }
                    imgAddress = downloadPath;
                }


                try {

                    // Decoding here only tests that the stored file is usable; on failure the
                    // image is downloaded again, the row is pointed at the new file, and that path
                    // is shown instead.
                    Bitmap bitmapAdImage = BitmapFactory.decodeFile(imgAddress);
                    if (bitmapAdImage == null) {
                        String imgAddress1 = download(imageUrl);
                        UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();
                        Where<DesignDetails, Integer> where = updateBuilder.where();
                        where.eq("image url", imageUrl);
                        updateBuilder.updateColumnValue("image address", imgAddress1);
                        updateBuilder.update();
                        Toast.makeText(ViewPagerOnlineAcivity.this, "" + imgAddress1, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ViewPagerOnlineAcivity.this, "" + imgAddress, Toast.LENGTH_LONG).show();
                    }


                } catch (Exception r) {

                }
            }


            // When the Facebook save ad fails, the Google save ad is requested; that is the only
            // place it is loaded, so it serves as the fallback.
            public void onError(Ad ad, AdError adError) {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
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


        // The Google star ad is likewise loaded only from the Facebook star ad's error callback.
        rateInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        rateInterstitialAd.setAdUnitId(BuildConfig.useas_interstitial);
        FBrateInterstitialAd = new InterstitialAd(this, BuildConfig.facebook_useas_interstitial);
        FBrateInterstitialAd.loadAd();

        // On dismissal the favourite state of the page in imageUrl is toggled using the
        // checkstaron value at that moment, with the same three cases as the star click.
        FBrateInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // State 1: the row's fav column is cleared by URL, the star switches to the
                // outline drawable, and the state becomes 2.
                if (checkstaron == 1) {


                    try {

                        designDao = getHelper().getDesignDao();
                        UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();

                        Where<DesignDetails, Integer> where = updateBuilder.where();

                        where.eq("image url", imageUrl);

                        updateBuilder.updateColumnValue("fav", false);

                        updateBuilder.update();

                        star.setBackgroundResource(R.drawable.ws);
                        checkstaron = 2;
                        Toast.makeText(ViewPagerOnlineAcivity.this, "Remove To Favourite List", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {

                    }
                } else if (checkstaron == 2) {


                    // State 2: the row exists, so get(0) is expected to succeed; if the row has
                    // vanished, the index exception is caught and logged, and nothing changes.
                    try {

                        designDao = getHelper().getDesignDao();
                        UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();

                        detailsesList = designDao.queryForEq("image url", imageUrl);

                        // If the stored file no longer decodes, a fresh copy is downloaded, and
                        // the row is marked as a favourite, with the new address, only when that
                        // copy decodes; otherwise the state stays 2.
                        Bitmap bitmapAdImage = BitmapFactory.decodeFile(detailsesList.get(0).imageaddress);
                        if (bitmapAdImage == null) {
                            String downloadPath = download(imageUrl);
                            bitmapAdImage = BitmapFactory.decodeFile(downloadPath);
                            if (bitmapAdImage != null) {

                                Where<DesignDetails, Integer> where = updateBuilder.where();
                                where.eq("image url", imageUrl);
                                updateBuilder.updateColumnValue("fav", true);
                                updateBuilder.updateColumnValue("image address", downloadPath);
                                updateBuilder.update();

                                star.setBackgroundResource(R.drawable.ys);
                                checkstaron = 1;
                                Toast.makeText(ViewPagerOnlineAcivity.this, "Add To Favourite List", Toast.LENGTH_SHORT).show();

                            }
                        } else {

                            Where<DesignDetails, Integer> where = updateBuilder.where();
                            where.eq("image url", imageUrl);
                            updateBuilder.updateColumnValue("fav", true);
                            updateBuilder.update();

                            star.setBackgroundResource(R.drawable.ys);
                            checkstaron = 1;
                            Toast.makeText(ViewPagerOnlineAcivity.this, "Add To Favourite List", Toast.LENGTH_SHORT).show();
                        }


                    } catch (Exception e) {

                        Log.d("key3", "" + e);
                    }

                } else if (checkstaron == 3) {


                    // State 3: nothing is stored yet, so the image is downloaded first and a
                    // favourite row is inserted only if the file decodes, which keeps rows from
                    // pointing at missing files.
                    String downloadPath = download(imageUrl);
                    Bitmap bitmapAdImage = BitmapFactory.decodeFile(downloadPath);
                    if (bitmapAdImage != null) {
                        DesignDetails designDetails = new DesignDetails();
                        designDetails.imageurl = data.get(position1);
                        designDetails.fav = true;
                        designDetails.imageaddress = downloadPath;
                        try {
                            getHelper().getDesignDao().create(designDetails);
                        } catch (Exception e) {
                        }

                        star.setBackgroundResource(R.drawable.ys);
                        checkstaron = 1;
                        Toast.makeText(ViewPagerOnlineAcivity.this, "Add To Favourite List", Toast.LENGTH_SHORT).show();

                    }

                }
            }

            public void onError(Ad ad, AdError adError) {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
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


        // Two preference files are in use: "MyPref" for the promotion list, and the lastPage file
        // for the rating dialog.
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);


        // "67" serves as a default that no built date string can equal, since those always contain
        // slashes.
        lastShownDate = prefs.getString("lastShownDate", "67");

        pckgename = getPackageName();

        mViewPager = findViewById(R.id.pager);
        share = findViewById(R.id.share);
        useAS = findViewById(R.id.dwonload);
        star = findViewById(R.id.star);
        imageView = findViewById(R.id.imageloader);
        // Hidden view used only as the load target for the promotion image, so that the image
        // loader fetches and caches it.
        imageView.setVisibility(View.INVISIBLE);

        // The up arrow is handled by onSupportNavigateUp, which routes to the same back logic.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        setTitle(title);
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // True only when a network exists and is connected or connecting; the promotion fetch
        // needs this.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        // The promotion fetch starts only when the shared ad counter exceeds 3 after setAdshow,
        // the cache flag is still 0, and a network is up; setting the flag to 1 keeps later
        // openings from starting the fetch again.
        CheckArraylist.setAdshow();

        Log.d("yes5", "" + CheckArraylist.getAdshow());

        if (CheckArraylist.getAdshow() > 3) {

            if ((CheckArraylist.getCachecheck() == 0) && isConnected) {

                Log.d("yes5", "entry");

                new mytask().execute();
                CheckArraylist.setCachecheck(1);
            }
        }

        // The caller must supply a non-null "data" list, because its size is used right away and
        // every handler indexes into it.
        data = intent.getStringArrayListExtra("data");

        Log.d("kay5", "" + data.size());

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Tab labels are 1-based while pages are 0-based: a three-image list gives tabs "design 1"
        // to "design 3" for pages 0 to 2.
        for (int i = 1; i <= data.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText("design " + i));
        }

        pageViewAdopter = new ADopterViewPagerOnline(this, data);
        mViewPager.setAdapter(pageViewAdopter);
        // "key1" carries the starting page index as a string; parseInt throws if the extra is
        // missing or not numeric.
        String startPosition = getIntent().getStringExtra("key1");
        int startItem = Integer.parseInt(startPosition);
        mViewPager.setCurrentItem(startItem);
        Log.d("kay2", "" + mViewPager.getCurrentItem());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int check = 0;

            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

                try {
                    imageUrl = data.get(position);
                    position1 = position;
                    checkstaron = 0;

                    designDao = getHelper().getDesignDao();
                    detailsesList = designDao.queryForEq("image url", imageUrl);

                } catch (Exception e) {
                    detailsesList = new ArrayList<>();
                }


                // Maps the row to the three states and the matching star drawable: a filled star
                // for a favourite, an outline star otherwise.
                if (detailsesList.size() > 0) {
                    if (detailsesList.get(0).fav) {
                        checkstaron = 1;
                        star.setBackgroundResource(R.drawable.ys);
                    } else {
                        checkstaron = 2;
                        star.setBackgroundResource(R.drawable.ws);
                    }
                } else {
                    checkstaron = 3;
                    star.setBackgroundResource(R.drawable.ws);
                }


                // A new click listener replaces the old one on each scroll step, capturing the
                // position of the latest step.
                star.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {

                        // If an ad can be shown, the toggle is deferred to that ad's dismiss or
                        // close callback, which reads checkstaron and imageUrl when it runs; only
                        // with no ad loaded does the toggle happen here.
                        if (FBrateInterstitialAd.isAdLoaded()) {
                            FBrateInterstitialAd.show();
                        } else if (rateInterstitialAd.isLoaded()) {
                            rateInterstitialAd.show();
                        } else if (checkstaron == 1) {


                            // Removing a favourite only clears the fav column by URL; the row and
                            // its file are kept, so a later re-add reuses them.
                            try {

                                designDao = getHelper().getDesignDao();
                                UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();

                                Where<DesignDetails, Integer> where = updateBuilder.where();

                                where.eq("image url", imageUrl);

                                updateBuilder.updateColumnValue("fav", false);

                                updateBuilder.update();

                                star.setBackgroundResource(R.drawable.ws);
                                checkstaron = 2;
                                Toast.makeText(ViewPagerOnlineAcivity.this, "Remove To Favourite List", Toast.LENGTH_SHORT).show();

                            } catch (Exception e) {

                            }
                        } else if (checkstaron == 2) {


                            // The row's stored file is checked before re-marking, so a favourite
                            // does not point at a file that is gone.
                            try {

                                designDao = getHelper().getDesignDao();
                                UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();

                                detailsesList = designDao.queryForEq("image url", imageUrl);

                                Bitmap bitmapAdImage = BitmapFactory.decodeFile(detailsesList.get(0).imageaddress);
                                if (bitmapAdImage == null) {
                                    String downloadPath = download(imageUrl);
                                    bitmapAdImage = BitmapFactory.decodeFile(downloadPath);
                                    if (bitmapAdImage != null) {

                                        Where<DesignDetails, Integer> where = updateBuilder.where();
                                        where.eq("image url", imageUrl);
                                        updateBuilder.updateColumnValue("fav", true);
                                        updateBuilder.updateColumnValue("image address", downloadPath);
                                        updateBuilder.update();

                                        star.setBackgroundResource(R.drawable.ys);
                                        checkstaron = 1;
                                        Toast.makeText(ViewPagerOnlineAcivity.this, "Add To Favourite List", Toast.LENGTH_SHORT).show();

                                    }
                                } else {

                                    Where<DesignDetails, Integer> where = updateBuilder.where();
                                    where.eq("image url", imageUrl);
                                    updateBuilder.updateColumnValue("fav", true);
                                    updateBuilder.update();

                                    star.setBackgroundResource(R.drawable.ys);
                                    checkstaron = 1;
                                    Toast.makeText(ViewPagerOnlineAcivity.this, "Add To Favourite List", Toast.LENGTH_SHORT).show();
                                }


                            } catch (Exception e) {

                                Log.d("key3", "" + e);
                            }

                        } else if (checkstaron == 3) {


                            String downloadPath = download(imageUrl);
                            Bitmap bitmapAdImage = BitmapFactory.decodeFile(downloadPath);
                            if (bitmapAdImage != null) {
                                DesignDetails designDetails = new DesignDetails();
                                // The URL comes from the captured scroll position, which names the
                                // same page as imageUrl from that step.
                                designDetails.imageurl = data.get(position);
                                designDetails.fav = true;
                                designDetails.imageaddress = downloadPath;
                                try {
                                    getHelper().getDesignDao().create(designDetails);
                                } catch (Exception e) {
                                }

                                star.setBackgroundResource(R.drawable.ys);
                                checkstaron = 1;
                                Toast.makeText(ViewPagerOnlineAcivity.this, "Add To Favourite List", Toast.LENGTH_SHORT).show();

                            }

                        }
                    }
                });

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // Keeps the highlighted tab in line with the pager; because that listener selects the
        // matching tab, swipes also reach onTabSelected and count toward tabSelections.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                tabSelections++;
                Log.d("swif", "" + tabSelections);
                // The equality test means the dialog is considered once per activity instance, at
                // the sixth selection, and not at later ones.
                if (tabSelections == 6) {

                    Calendar now = Calendar.getInstance();
                    Date date = now.getTime();
                    // Uses the deprecated Date getters: day of month, a month index from 0 (hence
                    // the +1), and years since 1900, so day 9 of the first month gives "9/1/"
                    // followed by that year offset.
                    String date1 = date.getDate() + "/" + (date.getMonth() + 1) + "/" + date.getYear();

                    prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
                    lastShownDate = prefs.getString("lastShownDate", "67");
                    int count = prefs.getInt("check", 0);
                    Log.d("check45", "" + lastShownDate);
                    Log.d("check45", "" + count);

                    Log.e("StringPut", "Get : " + date1);

                    // Shown only while the user has not chosen to rate (check is 0) and "later"
                    // was not picked on the same day.
                    if ((count == 0) && (!date1.equals(lastShownDate))) {


                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ViewPagerOnlineAcivity.this);
                        LayoutInflater inflater = getLayoutInflater();
                        View view = inflater.inflate(R.layout.dialog_rate, null);
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        alertDialog.setCancelable(false);
                        Button yesButton = view.findViewById(R.id.yesButton);
                        Button laterButton = view.findViewById(R.id.laterButton);
                        alertDialog.setView(view);
                        yesButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SharedPreferences.Editor editor = prefs.edit();
                                // Storing 1 under "check" stops the dialog from being offered
                                // again.
                                editor.putInt("check", 1);
                                editor.apply();
                                Uri uri = Uri.parse("market://details?id=" + pckgename);
                                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                // Opens the store page as a separate document task that is not
                                // kept in this app's back history.
                                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);


                                try {
                                    startActivity(myAppLinkToMarket);
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id=" + pckgename)));
                                }
                                ad.dismiss();
                            }
                        });
                        laterButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Calendar now = Calendar.getInstance();
                                Date date = now.getTime();
                                String date1 = date.getDate() + "/" + (date.getMonth() + 1) + "/" + date.getYear();

                                Log.d("check45", "" + date1);

                                SharedPreferences.Editor editor = prefs.edit();
                                // Saving today's date postpones the dialog until a later day's
                                // sixth selection.
                                editor.putString("lastShownDate", date1);
                                Log.e("StringPut", "Put : " + date1);
                                editor.apply();
                                ad.dismiss();
                            }
                        });
                        // ad is assigned here, before any button can be tapped, so the dismiss
                        // calls in the handlers find it set.
                        ad = alertDialog.show();


                    }

                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The share button prefers the Google ad, then the Facebook one; if neither is loaded, the
        // share runs directly with the same steps as the ad callbacks.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                } else if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();

                } else {

                    // As in the callbacks, the image on screen is used, and a missing row is
                    // created as a non-favourite with a downloaded file.
                    String imageUrl = data.get(mViewPager.getCurrentItem());
                    String imgAddress = null;
                    try {
                        designDao = getHelper().getDesignDao();
                        detailsesList = designDao.queryForEq("image url", imageUrl);

                        Log.d("bit", "" + imageUrl);
                    } catch (Exception e) {
                        detailsesList = new ArrayList<>();
                    }


                    if (detailsesList.size() > 0) {
                        Log.d("bit", "" + detailsesList.size());
                        imgAddress = detailsesList.get(0).imageaddress;
                    } else {

                        String downloadPath = download(imageUrl);
                        DesignDetails designDetails = new DesignDetails();
                        designDetails.imageurl = imageUrl;
                        designDetails.fav = false;
                        designDetails.imageaddress = downloadPath;
                        checkstaron = 2;
                        try {
                            getHelper().getDesignDao().create(designDetails);
                        } catch (Exception e) {

                        }
                        imgAddress = downloadPath;
                    }


                    try {

                        Bitmap bitmapAdImage = BitmapFactory.decodeFile(imgAddress);
                        if (bitmapAdImage == null) {
                            String imgAddress1 = download(imageUrl);
                            UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();
                            Where<DesignDetails, Integer> where = updateBuilder.where();
                            where.eq("image url", imageUrl);
                            updateBuilder.updateColumnValue("image address", imgAddress1);
                            updateBuilder.update();
                            bitmapAdImage = BitmapFactory.decodeFile(imgAddress1);
                        }
                        if (bitmapAdImage != null) {

                            if (isStoragePermissionGranted()) {
                                ContentValues values = new ContentValues();

                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("image/jpeg");

                                values.put(MediaStore.Images.Media.TITLE, "title");
                                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

                                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                OutputStream outstream;
                                try {
                                    outstream = getContentResolver().openOutputStream(uri);
                                    bitmapAdImage.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                                    outstream.close();
                                } catch (Exception e) {
                                    System.err.println(e.toString());
                                }

                                share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
                                share.putExtra(Intent.EXTRA_STREAM, uri);
                                startActivity(Intent.createChooser(share, "Share Image"));
                            }
                        }

                    } catch (Exception r) {

                    }
                }
            }
        });
        // The save button prefers the Facebook ad, then the Google one, the reverse of the share
        // button; with neither loaded it saves at once and shows the path.
        useAS.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (FBshareInterstitialAd.isAdLoaded()) {

                            FBshareInterstitialAd.show();

                        } else if (shareinterstitialAd.isLoaded()) {

                            shareinterstitialAd.show();

                        } else {

                            String imageUrl = data.get(mViewPager.getCurrentItem());
                            String imgAddress = null;
                            try {
                                designDao = getHelper().getDesignDao();
                                detailsesList = designDao.queryForEq("image url", imageUrl);

                            } catch (Exception e) {
                                detailsesList = new ArrayList<>();
                            }

                            if (detailsesList.size() > 0) {
                                imgAddress = detailsesList.get(0).imageaddress;
                            } else {

                                String downloadPath = download(imageUrl);
                                DesignDetails designDetails = new DesignDetails();
                                designDetails.imageurl = imageUrl;
                                designDetails.fav = false;
                                designDetails.imageaddress = downloadPath;
                                checkstaron = 2;
                                try {
                                    getHelper().getDesignDao().create(designDetails);
                                } catch (Exception e) {

                                }
                                imgAddress = downloadPath;
                            }


                            try {

                                Bitmap bitmapAdImage = BitmapFactory.decodeFile(imgAddress);
                                if (bitmapAdImage == null) {
                                    String imgAddress1 = download(imageUrl);
                                    UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();
                                    Where<DesignDetails, Integer> where = updateBuilder.where();
                                    where.eq("image url", imageUrl);
                                    updateBuilder.updateColumnValue("image address", imgAddress1);
                                    updateBuilder.update();
                                    Toast.makeText(ViewPagerOnlineAcivity.this, "" + imgAddress1, Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(ViewPagerOnlineAcivity.this, "" + imgAddress, Toast.LENGTH_LONG).show();
                                }


                            } catch (Exception r) {

                            }

                        }
                    }
                });

        // The Google star ad's close callback applies the same three-state favourite toggle to
        // imageUrl.
        rateInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                if (checkstaron == 1) {


                    try {

                        designDao = getHelper().getDesignDao();
                        UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();

                        Where<DesignDetails, Integer> where = updateBuilder.where();

                        where.eq("image url", imageUrl);

                        updateBuilder.updateColumnValue("fav", false);

                        updateBuilder.update();

                        star.setBackgroundResource(R.drawable.ws);
                        checkstaron = 2;
                        Toast.makeText(ViewPagerOnlineAcivity.this, "Remove To Favourite List", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {

                    }
                } else if (checkstaron == 2) {


                    try {

                        designDao = getHelper().getDesignDao();
                        UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();

                        detailsesList = designDao.queryForEq("image url", imageUrl);

                        Bitmap bitmapAdImage = BitmapFactory.decodeFile(detailsesList.get(0).imageaddress);
                        if (bitmapAdImage == null) {
                            String downloadPath = download(imageUrl);
                            bitmapAdImage = BitmapFactory.decodeFile(downloadPath);
                            if (bitmapAdImage != null) {

                                Where<DesignDetails, Integer> where = updateBuilder.where();
                                where.eq("image url", imageUrl);
                                updateBuilder.updateColumnValue("fav", true);
                                updateBuilder.updateColumnValue("image address", downloadPath);
                                updateBuilder.update();

                                star.setBackgroundResource(R.drawable.ys);
                                checkstaron = 1;
                                Toast.makeText(ViewPagerOnlineAcivity.this, "Add To Favourite List", Toast.LENGTH_SHORT).show();

                            }
                        } else {

                            Where<DesignDetails, Integer> where = updateBuilder.where();
                            where.eq("image url", imageUrl);
                            updateBuilder.updateColumnValue("fav", true);
                            updateBuilder.update();

                            star.setBackgroundResource(R.drawable.ys);
                            checkstaron = 1;
                            Toast.makeText(ViewPagerOnlineAcivity.this, "Add To Favourite List", Toast.LENGTH_SHORT).show();
                        }


                    } catch (Exception e) {

                        Log.d("key3", "" + e);
                    }

                } else if (checkstaron == 3) {


                    String downloadPath = download(imageUrl);
                    Bitmap bitmapAdImage = BitmapFactory.decodeFile(downloadPath);
                    if (bitmapAdImage != null) {
                        DesignDetails designDetails = new DesignDetails();
                        designDetails.imageurl = data.get(position1);
                        designDetails.fav = true;
                        designDetails.imageaddress = downloadPath;
                        try {
                            getHelper().getDesignDao().create(designDetails);
                        } catch (Exception e) {
                        }

                        star.setBackgroundResource(R.drawable.ys);
                        checkstaron = 1;
                        Toast.makeText(ViewPagerOnlineAcivity.this, "Add To Favourite List", Toast.LENGTH_SHORT).show();

                    }

                }
            }
        });


        // This listener on the Google share ad requests the Facebook fallback when loading fails,
        // and shares the current image once the ad is closed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                interstitialAd.loadAd();
            }

            @Override
            public void onAdClosed() {
                String imageUrl = data.get(mViewPager.getCurrentItem());
                String imgAddress = null;
                try {
                    designDao = getHelper().getDesignDao();
                    detailsesList = designDao.queryForEq("image url", imageUrl);
                    Log.d("bit", "" + imageUrl);
                } catch (Exception e) {
                    detailsesList = new ArrayList<>();
                }

                if (detailsesList.size() > 0) {
                    Log.d("bit", "" + detailsesList.size());
                    imgAddress = detailsesList.get(0).imageaddress;
                } else {

                    String downloadPath = download(imageUrl);
                    DesignDetails designDetails = new DesignDetails();
                    designDetails.imageurl = imageUrl;
                    designDetails.fav = false;
                    designDetails.imageaddress = downloadPath;
                    checkstaron = 2;
                    try {
                        getHelper().getDesignDao().create(designDetails);
                    } catch (Exception e) {

                    }
                    imgAddress = downloadPath;
                }


                try {

                    Bitmap bitmapAdImage = BitmapFactory.decodeFile(imgAddress);
                    if (bitmapAdImage == null) {
                        String imgAddress1 = download(imageUrl);
                        UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();
                        Where<DesignDetails, Integer> where = updateBuilder.where();
                        where.eq("image url", imageUrl);
                        updateBuilder.updateColumnValue("image address", imgAddress1);
                        updateBuilder.update();
                        bitmapAdImage = BitmapFactory.decodeFile(imgAddress1);
                    }
                    if (bitmapAdImage != null) {

                        if (isStoragePermissionGranted()) {
                            ContentValues values = new ContentValues();

                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("image/jpeg");

                            values.put(MediaStore.Images.Media.TITLE, "title");
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

                            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            OutputStream outstream;
                            try {
                                outstream = getContentResolver().openOutputStream(uri);
                                bitmapAdImage.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                                outstream.close();
                            } catch (Exception e) {
                                System.err.println(e.toString());
                            }

                            share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
                            share.putExtra(Intent.EXTRA_STREAM, uri);
                            startActivity(Intent.createChooser(share, "Share Image"));
                        }
                    }

                } catch (Exception r) {

                }
            }

        });

        // The Google save ad's close callback makes sure a local copy exists and shows its path.
        shareinterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                String imageUrl = data.get(mViewPager.getCurrentItem());
                String imgAddress = null;
                try {
                    designDao = getHelper().getDesignDao();
                    detailsesList = designDao.queryForEq("image url", imageUrl);

                } catch (Exception e) {
                    detailsesList = new ArrayList<>();
                }

                if (detailsesList.size() > 0) {
                    imgAddress = detailsesList.get(0).imageaddress;
                } else {

                    String downloadPath = download(imageUrl);
                    DesignDetails designDetails = new DesignDetails();
                    designDetails.imageurl = imageUrl;
                    designDetails.fav = false;
                    designDetails.imageaddress = downloadPath;
                    checkstaron = 2;
                    try {
                        getHelper().getDesignDao().create(designDetails);
                    } catch (Exception e) {

                    }
                    imgAddress = downloadPath;
                }


                try {

                    Bitmap bitmapAdImage = BitmapFactory.decodeFile(imgAddress);
                    if (bitmapAdImage == null) {
                        String imgAddress1 = download(imageUrl);
                        UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();
                        Where<DesignDetails, Integer> where = updateBuilder.where();
                        where.eq("image url", imageUrl);
                        updateBuilder.updateColumnValue("image address", imgAddress1);
                        updateBuilder.update();
                        Toast.makeText(ViewPagerOnlineAcivity.this, "" + imgAddress1, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ViewPagerOnlineAcivity.this, "" + imgAddress, Toast.LENGTH_LONG).show();
                    }


                } catch (Exception r) {

                }
            }
        });
    }

    /**
     * Copies the image for url into a new timestamped JPEG in the app folder and returns that
     * file's path; the path is returned even when permission is missing or the copy fails, so
     * callers test the result by decoding it.
     */
    String download(final String url) {
        // The relative File named after the app is passed as the directory type, so the folder
        // sits at the top level of shared external storage.
        File folder = new File("" + getString(R.string.app_name));
        String folderPath = "" + Environment.getExternalStoragePublicDirectory(folder + "").getAbsolutePath();
        File newDir = new File("" + folderPath);
        if (!newDir.exists()) {
            newDir.mkdirs();
        }
        // Each call makes a new file name from the current time in milliseconds, so downloading
        // one URL twice leaves two files and the row keeps the latest path.
        File file = new File("" + Environment.getExternalStoragePublicDirectory(folder + "").getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        InputStream is = null;
        OutputStream os = null;
        String filePath = file.getAbsolutePath();
        try {
            if (isStoragePermissionGranted()) {
                // The image loader's disk cache is checked first, keyed by URL; an image already
                // shown in the pager is usually copied from there without network access.
                File imageFile = ImageLoader.getInstance().getDiscCache().get(url);
                if (imageFile != null && imageFile.exists()) {
                    is = new FileInputStream(imageFile);
                } else {
                    // Load image from Web, on a worker thread: Android refuses network calls on the main thread
                    FutureTask<byte[]> fetch = new FutureTask<>(new Callable<byte[]>() {
                        @Override
                        public byte[] call() throws Exception {
                            ByteArrayOutputStream body = new ByteArrayOutputStream();
                            // BaseImageDownloader opens the stream for the URL's scheme; the whole
                            // body is buffered in memory before the thread finishes.
                            InputStream web = new BaseImageDownloader(getApplication()).getStream(url, null);
                            try {
                                IoUtils.copyStream(web, body, null);
                            } finally {
                                web.close();
                            }
                            return body.toByteArray();
                        }
                    });
                    // fetch.get() blocks the calling thread until the download ends; an error
                    // inside call() arrives as an ExecutionException, which the outer catch
                    // swallows.
                    new Thread(fetch).start();
                    is = new ByteArrayInputStream(fetch.get());
                }
                if (is != null) {
                    try {
                        os = new FileOutputStream(file);
                        IoUtils.copyStream(is, os, null);
                    } finally {
                        // Nested finally blocks close the input even if closing the output throws.
                        try {
                            os.close();
                        } finally {
                            is.close();
                        }
                    }
                }


            }

        } catch (Exception r) {
        }

        return filePath;
    }

    /**
     * Returns true when write permission to external storage is held or, below API 23, granted at
     * install; on newer versions without it, asks for it with request code 1 and returns false at
     * once, without waiting for the answer.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("ContentValues", "Permission is granted");
                return true;
            } else {

                Log.v("ContentValues", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("ContentValues", "Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // grantResults can be empty when the request is interrupted; the catch absorbs the
            // index error, and a grant is only logged.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.v("ContentValues", "Permission: " + permissions[0] + "was " + grantResults[0]);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Created lazily on first use and shared by every handler; it must be released once in
     * onDestroy to match this acquisition.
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
        if (databaseHelper != null) {
            // Releasing once and clearing the field keeps a later getHelper call from using a
            // released helper.
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }

    }

    /**
     * Before leaving, may open the promotion screen with the fetched link and image, then finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {


        data = null;
        Log.d("yes5", "yes");

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();


        int promotioncheck = CheckArraylist.getPromotioncheck();
        int cachecheck = CheckArraylist.getCachecheck();
        Log.d("chechr", "" + cachecheck);

        // The flag is 2 only after the promotion image finished loading, so the promotion screen
        // opens with an image already in the cache.
        if (cachecheck == 2) {

            Log.d("chechrp", "" + promotioncheck);
            if (promotioncheck == 0) {
                Log.d("chechrp", "" + link);
                // matches treats its argument as a regular expression that must cover the whole
                // string; a link equal to this app's package is not promoted.
                if (link != null && !link.matches("" + getPackageName())) {


                    // Stored promotions are read from keys "promotion1" up to "promotionN", where
                    // N is "check" (default 1); a missing key becomes the text "null" through
                    // string concatenation.
                    int count = pref.getInt("check", 1);
                    Log.d("yes51", "" + count);
                    boolean promo = false;

                    // There is no break, so every entry is checked; any match marks the link as
                    // already promoted and suppresses the screen.
                    for (int j = 1; j <= count; j++) {
                        Log.d("yes51", "yes");
                        String promotion = pref.getString("promotion" + j, null);
                        Log.d("yes51", "" + promotion);

                        if (link.matches("" + promotion)) {
                            Log.d("yes51", "" + link);
                            promo = true;
                        }
                    }

                    if (!promo) {
                        if (isConnected) {
                            Log.d("chechr", "" + link);
                            // A link equal to "yes" is not opened either, and both link and img
                            // must be present for the screen to start.
                            if (!link.matches("yes")) {
                                if (img != null) {
                                    Intent i = new Intent(this, PromotionAcvity.class);
                                    i.putExtra("link", "" + link);
                                    i.putExtra("img", "" + img);
                                    startActivity(i);
                                }
                            }
                        }
                    }
                }
            }
        }

        // finish is called before super.onBackPressed, so the activity closes even though any
        // promotion screen has just been started on top.
        finish();

        super.onBackPressed();
    }


    /**
     * Fetches the promotion JSON in the background, stores the first entry's link and image in the
     * static fields, and starts loading that image so onBackPressed can later decide to show it.
     */
    class mytask extends AsyncTask<String, String, String> {
        JSONObject jsonp = new JSONObject();
        JSONArray jsonA = null;
        JSONParser jsonF = null;


        /**
         * The image is cached both in memory and on disk so the promotion screen can show it later
         * without loading it again.
         */
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .showImageOnFail(R.drawable.bigerror)
                .showImageOnLoading(R.color.color_preloader_start)
                .build();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            jsonF = new JSONParser();
            jsonp = new JSONObject();
            String name = getString(R.string.promotionname);

            List<NameValuePair> params1 = new ArrayList<NameValuePair>();
            String mainUrl1 = BuildConfig.promotionurl;
            params1.add(new BasicNameValuePair("name", name));
            ServiceHandler serviceHandler1 = new ServiceHandler();
            // A GET request with the promotion name as its "name" parameter; if the call fails,
            // the JSON parse below throws, and link and img keep their earlier values.
            String JsonStr = serviceHandler1.makeServiceCall(mainUrl1, ServiceHandler.GET, params1);

            Log.d("check85", "" + mainUrl1);
            Log.d("check85", "" + JsonStr);

            try {

                jsonA = new JSONArray(JsonStr);
                // Only the first array element is used, and it must have both "link" and "image"
                // keys, or the catch skips the rest.
                jsonp = jsonA.getJSONObject(0);
                Log.d("yes5", "" + jsonp);
                link = jsonp.getString("link");
                img = jsonp.getString("image");

                Log.d("check85", "" + link);
                Log.d("check85", "" + img);


                // The load target is the hidden view, so this only fetches and caches the image;
                // completion moves the shared flag to 2.
                imageLoader.displayImage(img, imageView, options, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {


                        // Marks the promotion as ready; onBackPressed checks for this value before
                        // showing it.
                        CheckArraylist.setCachecheck(2);


                        Log.d("yes5", "" + CheckArraylist.getCachecheck());


                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {


                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }


            // No result is passed on; onPostExecute only logs the fields that doInBackground set.
            return null;

        }

        @Override
        protected void onPostExecute(String filePathStr) {
            super.onPostExecute(filePathStr);

            Log.d("yes5", link + img);


        }


    }

    /**
     * Empties the app's cache directory; any failure is ignored.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first, stopping at the first child that cannot be deleted, in which case the
     * directory itself stays; returns false for null or for a path that is neither file nor
     * directory.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    public void clearApplicationData() {
        File cache = getCacheDir();
        // The cache directory's parent is the app's private data directory; every entry in it
        // except "lib" is removed.
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    Log.i("TAG", "File /data/data/APP_PACKAGE/" + s + " DELETED");
                }
            }
        }
    }

    /**
     * Sends the toolbar's up arrow through onBackPressed, so the promotion check and finish run as
     * for the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {

        Log.d("check85", "yes");

        onBackPressed();
        return true;
    }

}
