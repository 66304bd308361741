/*
 * Main screen of a design-gallery app, which picks a saved color theme, subscribes to push topics,
 * runs banner and interstitial ads across two ad networks and fills one content frame with
 * fragments. Category data comes from the local ORMLite UrlDetails table when it has rows. If the
 * table is empty and the device is online, the data comes from a Firebase Realtime Database node
 * instead, and each fetched row is written back to the table. Either way the list goes into the
 * static Category holder, and the entry whose id equals R.string.first decides which
 * RecyleViewFragment opens first. Tabs, drawer items, the options menu and back presses all swap
 * fragments in R.id.fargment, reading Category and the CheckArraylist backpress flag. Refresh
 * deletes the internal files and cached rows, then downloads the categories again.
 */
package com.alvaza.doorleafdesign.Activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.alvaza.doorleafdesign.BuildConfig;
import com.alvaza.doorleafdesign.Check.Category;
import com.alvaza.doorleafdesign.Check.CheckArraylist;
import com.alvaza.doorleafdesign.Fragment.FlipbuttonFragment;
import com.alvaza.doorleafdesign.Fragment.IntFrgment;
import com.alvaza.doorleafdesign.Fragment.RecyleViewFragment;
import com.alvaza.doorleafdesign.Model.ModelFileRead;
import com.alvaza.doorleafdesign.Model.Urlmodel;
import com.alvaza.doorleafdesign.R;
import com.alvaza.doorleafdesign.data.DatabaseHelper;
import com.alvaza.doorleafdesign.data.UrlDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.UnaryOperator;

/**
 * Activity that also handles its own drawer items through the listener interface it implements, so
 * onNavigationItemSelected receives every NavigationView click.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

         /**
          * Replaced in onNavigationItemSelected by the list Category holds, so after that it
          * refers to the same list object rather than to its own copy.
          */
         public ArrayList<Urlmodel>urlmodels=new ArrayList<>();
        DrawerLayout drawer;
        LinearLayout adContainer;
        FloatingActionButton fab;
        ProgressBar progressBar;
        FrameLayout frameLayout;
        TabLayout tabLayout;
        FragmentManager fragmentManager2;
    /**
     * One FlipbuttonFragment instance, built at field init and reused by the Category tab, the
     * Firebase callback and back presses whenever the category screen is shown.
     */
    Fragment flipbuttonFragment=FlipbuttonFragment.newInstance("dev");
        /* Call Firebase*/
        DatabaseReference databaseuser;
        /**
         * Kept so onDestroy can detach the listener; it is always assigned together with
         * databaseuser, so databaseuser is non-null whenever this is.
         */
        ValueEventListener categoryListener;
        /**
         * Double-back-to-exit flag: 0 means the next final back press opens the drawer, 1 means it
         * finishes the activity; a delayed runnable resets it to 0 after 2000 ms.
         */
        int exit;
        /**
         * Theme code read from preferences, "0" to "14", each mapped to one style in onCreate.
         */
        public String appTheme;
        /**
         * AdMob banner built in code in onCreate and placed in adContainer.
         */
        com.google.android.gms.ads.AdView mAdView;
        /**
         * AdMob interstitial, loaded only after the Audience Network interstitial reports an
         * error.
         */
        com.google.android.gms.ads.InterstitialAd mInterstitialAd;
        /**
         * Audience Network interstitial, tried first when the "more" drawer item is chosen.
         */
        private InterstitialAd interstitialAd;
        /**
         * Audience Network banner, created only when the AdMob banner fails to load.
         */
        private AdView FacebookadView;
        /**
         * Package name of this app, used to build the store page and share links.
         */
        String pckgename;
        /**
         * Publisher query appended to store search links; it is set in onCreate before any ad or
         * drawer click can read it.
         */
        String serchapp ;
        /**
         * Last created activity, exposed through getInstance for code that has no Context of its
         * own.
         */
        static MainActivity instance;
        static int filecheck;
        RecyleViewFragment frag;
        /**
         * Integers parsed from PicFile.txt by readfile, wrapped as ModelFileRead and handed to
         * CheckArraylist.
         */
        ArrayList<ModelFileRead> filedata=new ArrayList<>();
        /**
         * Lazily obtained by getHelper and released in onDestroy, so each activity holds at most
         * one helper reference.
         */
        private DatabaseHelper databaseHelper = null;
        private Dao<UrlDetails, Integer> urlDao;
        private List<UrlDetails> detailsesList;
        /**
         * Name of the SharedPreferences file that holds the theme code under the key
         * "CheckDateFormat".
         */
        public String themePreferences="CurrDateFormat";
        /**
         * Set when Share is chosen so that the next drawer close keeps the banner hidden;
         * onDrawerClosed resets it to false after one use.
         */
        Boolean share=false;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Read before super.onCreate and setContentView because a theme set after the views
            // are inflated does not restyle them; with no saved value the default "9" selects
            // LightBlue.
            appTheme =getApplication().getSharedPreferences(themePreferences, getApplicationContext().MODE_PRIVATE).getString("CheckDateFormat", "9");
            // Any value outside "0" to "14" matches no branch and leaves the activity on the theme
            // declared for it.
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
            // Runs only after setTheme so the chosen style is in force when the layout is inflated
            // below.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
        // Fetches the Firebase instance id only to log whether the request succeeded; the result
        // itself is not stored.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("check7854", "getInstanceId failed", task.getException());

                            return;
                        }
                Log.w("check7854", "yes", task.getException());
            }
        });

            // Subscribes to three push topics whose names come from string resources, so messages
            // sent to any of them reach this install.
            String topic=getString(R.string.Nofication_Topic);
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
            String topic1=getString(R.string.Nofication_Topic1);
            FirebaseMessaging.getInstance().subscribeToTopic(topic1);
            String topic2=getString(R.string.Nofication_Topic2);
            FirebaseMessaging.getInstance().subscribeToTopic(topic2);
            /* Ad Mob  Banner Ad*/
            AudienceNetworkAds.initialize(MainActivity.this);
            // Banner unit id comes from BuildConfig, so each build type can carry its own id.
            String mainActivity_bannerID = BuildConfig.main_Activity_banner_ad_unit_id;
            adContainer =findViewById(R.id.banner_container);
          // AdMob banner is built in code with SMART_BANNER size and added to the banner container
          // before loading.
          mAdView = new com.google.android.gms.ads.AdView(MainActivity.this);
          mAdView.setAdSize(AdSize.SMART_BANNER);
          mAdView.setAdUnitId(mainActivity_bannerID);
          adContainer.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener(){
                @Override
              public void onAdLoaded(){}
             @Override
              public void onAdFailedToLoad(int error){
             FacebookadView = new AdView(MainActivity.this,BuildConfig.facebook_banner_mian, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
             adContainer.addView(FacebookadView);
                FacebookadView.loadAd();

             }
             @Override
              public void onAdOpened(){}
            @Override
                public void onAdLeftApplication() {
                }
        @Override
               public void onAdClosed() {

                     }
             @Override
public void onAdClicked() {

          }

        });
            // AdMob interstitial gets its unit id here, but it loads only from the Audience
            // Network onError callback below.
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(BuildConfig.more_interstitial);

            interstitialAd = new InterstitialAd(this,BuildConfig.facebook_more_interstitial);
            // Audience Network interstitial listener: an error starts the AdMob interstitial load
            // as the fallback, and a dismissal sends the user to the store search for serchapp.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);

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

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Builds a market: scheme search for the publisher name; these flags open the
                    // store in its own task and keep it out of this activity's history.
                    Uri uri = Uri.parse("market://search?q=pub:"+"\"" + serchapp );
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/search?q=pub:" + "\"" + serchapp )));
                    }

                }
            });

            // Starts loading the Audience Network interstitial at launch so it may be ready when
            // the "more" drawer item is chosen.
            interstitialAd.loadAd();



                serchapp="samplepub";
            pckgename= getApplication().getPackageName();

            // Id of the default category; a Category entry whose id equals this string picks the
            // list that opens first.
            final String comparestring=getApplication().getString(R.string.first);
            // Stores this activity for getInstance; a later onCreate overwrites it.
            instance=this;
            Toolbar toolbar = findViewById(R.id.toolbar);
            frameLayout = findViewById(R.id.fargment);
            setSupportActionBar(toolbar);

            progressBar=findViewById(R.id.pbHeaderProgress) ;

            // PicFile.txt is parsed only while the static list is empty, so a list kept from an
            // earlier run is not read twice; an empty or missing file leaves it empty and the next
            // onCreate tries again.
            if (CheckArraylist.getFileReads().size()==0) {
                readfile();
            }
            // Builds the path of this package's folder under external storage; its total size
            // comes from getFileSize and is only logged.
            String file=Environment.getExternalStorageDirectory().getAbsolutePath()+"/android/data/"+getPackageName()+"/cache"            ;
         Long length = getFileSize(new File(file));
            Log.d("check5",""+file);
            Log.d("check5",""+length);
            tabLayout=findViewById(R.id.tab_layout);
            // Tab 0 shows the app name and opens the default list; tab 1 opens the category
            // screen.
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.app_name)));
            tabLayout.addTab(tabLayout.newTab().setText("Category"));


            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(@NonNull TabLayout.Tab tab) {
                    Log.d("devtab",""+tab.getPosition());
                    ConnectivityManager cm =
                            (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

                   NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                    boolean isConnected = activeNetwork != null &&
                        activeNetwork.isConnectedOrConnecting();
                    // Tab 1 with a fetch pending only sets the title to "Category"; the Firebase
                    // callback in onCreate later reads that title and shows flipbuttonFragment
                    // itself.
                    if (tab.getPosition()==1){
                        if ( isConnected&&Category.getCategory().size()==0){

                            setTitle("Category");

                        }else{
                            fragmentManager2 =getFragmentManager();
                            FragmentTransaction mTansaction=fragmentManager2.beginTransaction();
                            mTansaction.replace(R.id.fargment,flipbuttonFragment);
                            mTansaction.commit();}
                    } else if (tab.getPosition()==0){
                        CheckArraylist.setBackpress(0);
                       try {
                           // With a fetch pending, setting the title to the default id makes the
                           // Firebase callback open the list instead of the category screen.
                           if (isConnected&&Category.getCategory().size()==0) {
                            setTitle(comparestring);
                        } else {

                            if (Category.getCategory().size()>0) {
                                String comparestring = getApplication().getString(R.string.first);
                                Urlmodel first = new Urlmodel();
                                // No break, so the last entry with a matching id wins; with no
                                // match, first stays a fresh Urlmodel whose url and id are passed
                                // on unchanged.
                                for (int i = 0; i < Category.getCategory().size(); i++) {
                                    if (comparestring.equals(Category.getCategory().get(i).getId())) {
                                        first = Category.getCategory().get(i);

                                    }
                                }
                                String value = first.getUrl();
                                String type = first.getId();
                                Log.d("Check6", value + "yes" + type);
                                progressBar.setVisibility(View.GONE);
                                // Begin the transaction
                                fragmentManager2 = getFragmentManager();
                                FragmentTransaction mTansaction = fragmentManager2.beginTransaction();
                                mTansaction.replace(R.id.fargment, RecyleViewFragment.newInstance(value, type));
                                mTansaction.commit();


                            } else {

                                fragmentManager2 = getFragmentManager();
                                FragmentTransaction mTansaction = fragmentManager2.beginTransaction();
                                mTansaction.replace(R.id.fargment, RecyleViewFragment.newInstance(null, comparestring));
                                mTansaction.commit();
                            }
                        }

                        }catch(Exception e){
                            FragmentManager fragmentManager = getFragmentManager();
                            FragmentTransaction mTansaction = fragmentManager.beginTransaction();
                            mTansaction.replace(R.id.fargment, IntFrgment.newInstance(null, null));
                            mTansaction.commit();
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


            drawer = findViewById(R.id.drawer_layout);

            // Toggle ties the toolbar's drawer icon to the drawer; syncState below sets the icon
            // for the drawer's current state.
            ActionBarDrawerToggle toggle= new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
           // Hides the banner as soon as the drawer starts sliding, so it never covers the drawer.
           drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {

                Log.d("draw", "opening");
                adContainer.setVisibility(LinearLayout.GONE);

            }
            @Override
            public void onDrawerOpened(@NonNull View view) {
                Log.d("draw", "opened");
                adContainer.setVisibility(LinearLayout.GONE);
            }
                @Override
                public void onDrawerClosed(@NonNull View view) {
                Log.d("draw", "closed");
                // After a Share the banner stays hidden on this one close; share is cleared so the
                // next close shows it again.
                if (share) {
                    adContainer.setVisibility(LinearLayout.GONE);
                share=false;
            } else {
                adContainer.setVisibility(LinearLayout.VISIBLE);
            }
            }
                @Override
                public void onDrawerStateChanged(int i) {

                }
            });

            toggle.syncState();

            NavigationView navigationView = findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);
            // Connectivity is read once here and decides between the Firebase fetch and the
            // offline screen below.
            ConnectivityManager cm =
                    (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();
            // Reads every cached category row; if the helper or query throws, the error is logged
            // and detailsesList stays null.
            try {
                urlDao = getHelper().getUrlDao();
       detailsesList = urlDao.queryForAll();

            }catch (Exception e){
                Log.d("Check5", "" + e);
            }

            // Null means the query failed; an anonymous list whose size() is 0 is substituted so
            // the check below falls to the network or offline branch.
            if (detailsesList==null){
                detailsesList= new List<UrlDetails>() {
                    @Override
                    public void add(int location, UrlDetails object) {

                    }

                    @Override
                    public boolean add(UrlDetails object) {
                        return false;
                    }

                    @Override
                    public boolean addAll(int location, @NonNull Collection<? extends UrlDetails> collection) {
                        return false;
                    }

                    @Override
                    public boolean addAll(@NonNull Collection<? extends UrlDetails> collection) {
                        return false;
                    }

                    @Override
                    public void clear() {

                    }

                    @Override
                    public boolean contains(Object object) {
                        return false;
                    }

                    @Override
                    public boolean containsAll(@NonNull Collection<?> collection) {
                        return false;
                    }

                    @Override
                    public UrlDetails get(int location) {
                        return null;
                    }

                    @Override
                    public int indexOf(Object object) {
                        return 0;
                    }

                    @Override
                    public boolean isEmpty() {
                        return false;
                    }

                    @NonNull
                    @Override
                    public Iterator<UrlDetails> iterator() {
                        return null;
                    }

                    @Override
                    public int lastIndexOf(Object object) {
                        return 0;
                    }

                    @NonNull
                    @Override
                    public ListIterator<UrlDetails> listIterator() {
                        return null;
                    }

                    @NonNull
                    @Override
                    public ListIterator<UrlDetails> listIterator(int location) {
                        return null;
                    }

                    @Override
                    public UrlDetails remove(int location) {
                        return null;
                    }

                    @Override
                    public boolean remove(Object object) {
                        return false;
                    }

                    @Override
                    public boolean removeAll(@NonNull Collection<?> collection) {
                        return false;
                    }

                    @Override
                    public void replaceAll(UnaryOperator<UrlDetails> operator) {

                    }

                    @Override
                    public boolean retainAll(@NonNull Collection<?> collection) {
                        return false;
                    }

                    @Override
                    public UrlDetails set(int location, UrlDetails object) {
                        return null;
                    }

                    @Override
                    public int size() {
                        // Zero size is what the code after this block relies on; the other methods
                        // here do nothing and return fixed values.
                        return 0;
                    }

                    @Override
                    public void sort(Comparator<? super UrlDetails> comparator) {

                    }

                    @Override
                    public Spliterator<UrlDetails> spliterator() {
                        return null;
                    }

                    @NonNull
                    @Override
                    public List<UrlDetails> subList(int start, int end) {
                        return null;
                    }

                    @NonNull
                    @Override
                    public Object[] toArray() {
                        return new Object[0];
                    }

                    @NonNull
                    @Override
                    public <T> T[] toArray(@NonNull T[] array) {
                        return null;
                    }
                };
            }


            // Cached rows exist: each row's imageaddress becomes the Urlmodel id and imageurl its
            // url, and no network call is made.
            if (detailsesList.size()>0){
                ArrayList<Urlmodel>urlmodels2=new ArrayList<>();
                for (int i=0;i<detailsesList.size();i++){

                    UrlDetails details=detailsesList.get(i);
                    Urlmodel urlmodel=new Urlmodel();
                    String key=details.imageaddress;
                    String value=details.imageurl;
                    urlmodel.setId(key);
                    urlmodel.setUrl(value);
                    Log.d("Check5", "yes" + urlmodel.getUrl() + urlmodel.getId());
                    urlmodels2.add(urlmodel);
                }
                // Replaces the shared category list, which the tabs, menu and back handler all
                // read later.
                Category.setCategory(urlmodels2);
                Urlmodel first=new Urlmodel();
                // Same default lookup as the tab listener: the last entry whose id equals
                // R.string.first supplies the url and type for the list fragment.
                for (int i=0;i<Category.getCategory().size();i++){
                    if (comparestring.equals(Category.getCategory().get(i).getId())){
                        first=Category.getCategory().get(i);

                    }
                }
                String value=first.getUrl();
                String type=first.getId();
                Log.d("Check6",value+"yes"+type);
                progressBar.setVisibility(View.GONE);
                // Offset starts at the value stored under "num" in "shfel" plus 10, e.g. stored 30
                // gives 40; the log above prints the value from before this update.
                SharedPreferences shuffle= getSharedPreferences("shfel",MODE_PRIVATE);
                    Log.d("check785", "" + CheckArraylist.getShfil());
                int offset= shuffle.getInt("num",0);
                CheckArraylist.setShfil(offset+10);

                // Begin the transaction
                fragmentManager2 = getFragmentManager();
                // Commits the list for the default category in the content frame straight away,
                // since the data is already local.
                FragmentTransaction mTansaction=fragmentManager2.beginTransaction();
                mTansaction.replace(R.id.fargment,RecyleViewFragment.newInstance(value,type));
                mTansaction.commit();

            }else if (isConnected) {

                // Empty cache and online: shows the spinner and reads the node named by
                // R.string.Topic once; the UI is updated when onDataChange runs.
                progressBar.setVisibility(View.VISIBLE);
                topic = getString(R.string.Topic);
                databaseuser = FirebaseDatabase.getInstance().getReference(topic);
                Log.d("check1", "yes");
                databaseuser.addListenerForSingleValueEvent(categoryListener = new ValueEventListener() {
                    // Collects this fetch's rows; the list belongs to this listener object, so a
                    // later fetch starts empty.
                    ArrayList<Urlmodel> urlmodels = new ArrayList<>();

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        // Each child is mapped to a Urlmodel and its key is stored as the id, so
                        // ids match the database keys.
                        for (DataSnapshot singleSnapshot : dataSnapshot.getChildren()) {
                            Log.e("TAG", "Snapshot");
                            Urlmodel model = singleSnapshot.getValue(Urlmodel.class);
                            String value = singleSnapshot.getKey();
                            model.setId(value);
                            Log.d("check2", model + "child" + singleSnapshot.getKey());
                            urlmodels.add(model);
                        }

                        // Publishes the fetched list before the loop, so code that reads Category
                        // while rows are being cached sees the new data.
                        Category.setCategory(urlmodels);
                        String comparestring=getApplication().getString(R.string.first);
                       Urlmodel first=new Urlmodel();
                        // One pass does two jobs: each entry is written to the local table, so the
                        // next launch takes the cached branch, and the default entry is found.
                        for (int i=0;i<Category.getCategory().size();i++){
                            try {

                                UrlDetails details = new UrlDetails(Category.getCategory().get(i).getUrl(),Category.getCategory().get(i).getId());

                                Log.d("Check5", details.imageaddress + "yes" + details.imageurl);
                                Dao<UrlDetails, Integer> dao = getHelper().getUrlDao();
                                Log.d("Check5", "" + details);
                                dao.create(details);

                            } catch (Exception e) {
                                Log.d("Check5", "yes" + e);

                            }
                            if (comparestring.equals(Category.getCategory().get(i).getId())){
                                first=Category.getCategory().get(i);

                            }

                        }


                        String value=first.getUrl();
                        String type=first.getId();
                        Log.d("Check5",value+"yes"+type);
                        progressBar.setVisibility(View.GONE);
                        // The title records what the user asked for while the fetch ran:
                        // "Category", set by tab 1, shows the category screen, and any other title
                        // opens the default list.
                        try {
                            if (getTitle().equals("Category")){
                                Log.d("devyes3","cat");
                                fragmentManager2 = getFragmentManager();
                                FragmentTransaction mTansaction=fragmentManager2.beginTransaction();
                                mTansaction.replace(R.id.fargment,flipbuttonFragment);
                                mTansaction.commit();
                            }
                            else{
                                Log.d("devyes3","las");
                                fragmentManager2 = getFragmentManager();
                                FragmentTransaction mTansaction=fragmentManager2.beginTransaction();
                                mTansaction.replace(R.id.fargment,RecyleViewFragment.newInstance(value,type));
                                mTansaction.commit();

                            }
                        }catch (IllegalStateException e){

                            }


                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }

                });
            }else{
                progressBar.setVisibility(View.GONE);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction mTansaction = fragmentManager.beginTransaction();
                mTansaction.replace(R.id.fargment, IntFrgment.newInstance(null, null));
                mTansaction.commit();
            }
                  }


        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.main, menu);
            return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();

            //noinspection SimplifiableIfStatement

            if (id == R.id.action_settings1) {
                // The current title names a file <title>.txt in internal storage; the list reloads
                // only when that file exists.
                String name = getTitle().toString();
                String FILE_NAME = name+".txt";
                String FILE_PATH = getFilesDir().getAbsolutePath() + "/" + FILE_NAME;
                File file = new File(FILE_PATH);
                boolean exists = file.exists();
                if (exists) {
                    // Moves the shared offset forward by 10, e.g. 40 becomes 50, before the list
                    // fragment for this category is rebuilt.
                    int offset=CheckArraylist.getShfil();
                    offset=offset+10;
                        CheckArraylist.setShfil(offset);

                    Urlmodel first = new Urlmodel();

                    // Looks up the category whose id equals the title; with no match, a fresh
                    // Urlmodel's url and id are used.
                    for (int i = 0; i < Category.getCategory().size(); i++) {

                        if (getTitle().toString().equals(Category.getCategory().get(i).getId())) {
                            first = Category.getCategory().get(i);

                        }
                    }


                    String value = first.getUrl();
                    String type = first.getId();
                    Log.d("Check6", value + "yes" + id);
                    progressBar.setVisibility(View.GONE);

                    fragmentManager2 = getFragmentManager();
                    FragmentTransaction mTansaction = fragmentManager2.beginTransaction();
                    mTansaction.replace(R.id.fargment, RecyleViewFragment.newInstance(value, type));
                    mTansaction.commit();

                }
            }

            return super.onOptionsItemSelected(item);
        }
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Handle navigation view item clicks here.
            int id = item.getItemId();

            String value =item.getTitle().toString();

            // Points the field at the shared Category list so its size can be logged.
            urlmodels = Category.getCategory();
            Log.d("check2",""+urlmodels.size());
            if (id == R.id.Favourite) {
                Intent favactivity = new Intent(MainActivity.this, gridViewFavActivity.class);

                startActivity(favactivity);

            }
            // Refresh asks for confirmation in a dialog with a custom view; the work is done only
            // in the positive button's handler.
            if (id == R.id.refresh) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                LayoutInflater layoutInflater = getLayoutInflater();
                View ad = layoutInflater.inflate(R.layout.refresh_button, null);

                alertDialogBuilder.setView(ad);
                alertDialogBuilder.setPositiveButton("Refresh",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the drawer before starting, so the spinner and the results are
                        // not hidden behind it.
                        if (drawer.isDrawerOpen(GravityCompat.START)) {
                            drawer.closeDrawer(GravityCompat.START);
                        }
                        Log.d("devyes3",""+MainActivity.this.getTitle().toString());


                        ConnectivityManager cm =
                                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

                        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                        boolean isConnected = activeNetwork != null &&
                                activeNetwork.isConnectedOrConnecting();

                        // Offline refresh only shows a toast; the cached data and the screen stay
                        // as they are.
                        if (isConnected) {
                            adContainer.setVisibility(LinearLayout.GONE);
                            if (MainActivity.this.getTitle().toString() != null) {
                                String FILE_NAME = MainActivity.this.getTitle().toString() + ".txt";
                                String FILE_PATH = MainActivity.this.getFilesDir().getAbsolutePath();

                                // With an empty Category list refresh only logs; the deletion and
                                // the new fetch run only when categories are already loaded.
                                if (Category.getCategory().size() == 0) {
                                    Log.d("devyes3","yes");
                                }else{
                                    Log.d("devyes3","no");
                                try {

                                    Log.d("check6",""+FILE_NAME);
                                    Log.d("check",""+new File(FILE_PATH));
                                    // Deletes each entry directly inside the internal files
                                    // directory, which includes the <title>.txt files checked by
                                    // the options menu.
                                    File dir = new File(FILE_PATH);
                                    if (dir.isDirectory()) {
                                        String[] children = dir.list();
                                        for (int i = 0; i < children.length; i++) {
                                            new File(dir, children[i]).delete();
                                        }
                                    }
                                    Log.d("check6","del");
                                    // Deletes every cached row so the re-fetch below, which
                                    // inserts each row again, does not add to old ones.
                                    urlDao =getHelper().getUrlDao();
                                    detailsesList = urlDao.queryForAll();
                                    if (detailsesList.size() > 0) {
                                        Log.d("size", "yes");
                                        getHelper().getUrlDao().delete(detailsesList);
                                    }

                                    } catch(Exception e){
                                        Log.d("size", "not" + e);

                                    }
                                    // Empties the shared list, shows the spinner and hides the
                                    // content frame while the new data loads.
                                    Category.getCategory().clear();

                                    progressBar.setVisibility(View.VISIBLE);
                                    frameLayout.setVisibility(View.GONE);

                                /* Call Firebase*/
                                String topic = getString(R.string.Topic);
                                databaseuser = FirebaseDatabase.getInstance().getReference(topic);
                                Log.d("check7", "yes");
                                // Same one-time read as in onCreate, but it always ends on tab 0
                                // with the default list, whatever the title says.
                                databaseuser.addListenerForSingleValueEvent(categoryListener = new ValueEventListener() {
                                    ArrayList<Urlmodel> urlmodels = new ArrayList<>();

                                    @Override
                                    public void onDataChange(DataSnapshot dataSnapshot) {

                                        for (DataSnapshot singleSnapshot : dataSnapshot.getChildren()) {
                                            Log.e("TAG", "Snapshot");
                                            Urlmodel model = singleSnapshot.getValue(Urlmodel.class);
                                            String value = singleSnapshot.getKey();
                                            model.setId(value);
                                            Log.d("check6", model + "child" + singleSnapshot.getKey());
                                            urlmodels.add(model);
                                        }


                                        Category.setCategory(urlmodels);
                                        Urlmodel first = new Urlmodel();
                                        // As in onCreate, each fetched entry is inserted into the
                                        // local table and the last entry matching R.string.first
                                        // becomes the default.
                                        for (int i = 0; i < Category.getCategory().size(); i++) {
                                            try {

                                                UrlDetails details = new UrlDetails(Category.getCategory().get(i).getUrl(), Category.getCategory().get(i).getId());

                                                Log.d("Check6", details.imageaddress + "yes" + details.imageurl);
                                                Dao<UrlDetails, Integer> dao = getHelper().getUrlDao();
                                                Log.d("Check6", "" + details);
                                                dao.create(details);

                                            } catch (Exception e) {
                                                Log.d("Check5", "yes" + e);

                                            }
                                            String comparestring = MainActivity.this.getString(R.string.first);
                                            if (comparestring.equals(Category.getCategory().get(i).getId())) {
                                                first = Category.getCategory().get(i);

                                            }

                                        }
                                        String value = first.getUrl();
                                        String type = first.getId();
                                        Log.d("Check6", value + "yes" + type);
                                        progressBar.setVisibility(View.GONE);
                                        // Selecting tab 0 runs the tab listener when the tab
                                        // changes, which resets the backpress flag; the
                                        // transaction below then replaces whatever that listener
                                        // committed.
                                        TabLayout.Tab tab = tabLayout.getTabAt(0);
                                        tab.select();

                                        Log.d("devyes3","las");
                                        fragmentManager2 = MainActivity.this.getFragmentManager();
                                        FragmentTransaction mTansaction = fragmentManager2.beginTransaction();
                                        mTansaction.replace(R.id.fargment, RecyleViewFragment.newInstance(value, type));
                                        mTansaction.commit();


                                    }

                                    @Override
                                    public void onCancelled(DatabaseError databaseError) {

                                    }

                                });
                            }}}
                        else{
                            Toast.makeText(MainActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();

                        }
                    }
                });

                // Cancel just dismisses the dialog; no data is touched.
                alertDialogBuilder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

                // Returns early, so the dialog case skips both the AdMob listener setup and the
                // drawer close at the end of this method.
                return true;
            }

            else if (id == R.id.settings) {

                Intent setting = new Intent(MainActivity.this, SettingsActivity.class);


                startActivity(setting);

            } else if (id == R.id.rate) {
                // Opens this app's store page through the market: scheme, with the http store URL
                // as the fallback when nothing handles that scheme.
                Uri uri = Uri.parse("market://details?id=" + pckgename);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + pckgename)));
                }

            } else if (id == R.id.exit) {
                finish();

            } else if (id == R.id.Share) {
                // Hides the banner and sets share, so the drawer close that follows keeps it
                // hidden while the share chooser is up.
                adContainer.setVisibility(LinearLayout.GONE);
                share=true;
                // Share Event
                String appPackageName =pckgename;// package name of the app
                // Shared text is the http store link for this package name.
                String textToShare = "http://play.google.com/store/apps/details?id="+ appPackageName;
                //start share intent
                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                myIntent.putExtra(Intent.EXTRA_TEXT, textToShare );
                startActivity(Intent.createChooser(myIntent, "Share using"));

            }

            else if (id == R.id.apphub) {
                // The recommendation screen is opened only when online; otherwise a toast explains
                // why nothing happened.
                ConnectivityManager cm =
                        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null &&
                        activeNetwork.isConnectedOrConnecting();
                if (isConnected) {
                    Intent apphub = new Intent(MainActivity.this, Recommend.class);
                    startActivity(apphub);
                }else {
                    Toast.makeText(MainActivity.this, "No Internet Connectivity", Toast.LENGTH_LONG).show();
                }
            }
            else if (id == R.id.more) {

                // "More" prefers a loaded Audience Network interstitial, then a loaded AdMob one,
                // and otherwise goes straight to the store search; closing either ad also leads to
                // that search.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
                else
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    Uri uri = Uri.parse("market://search?q=pub:"+"\"" + serchapp );
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/search?q=pub:"+"\"" + serchapp )));
                    }
                    }

            }

            // Sets the AdMob close handler on each drawer selection other than Refresh; it is set
            // after show() in this same call, and the ad closes later, so the handler is in place
            // by then.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Uri uri = Uri.parse("market://search?q=pub:" + "\"" + serchapp);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/search?q=pub:" + "\"" + serchapp)));
                    }
                }
            });
            // Closes the drawer after any handled item; the Refresh branch has already returned by
            // this point.
            drawer.closeDrawer(GravityCompat.START);

            return true;
        }

/**
 * Returns the most recently created MainActivity, or null if onCreate has not run yet in this
 * process.
 */
public static MainActivity getInstance(){
    return instance;
}
        /**
         * Reads PicFile.txt from internal storage one line at a time; each line must be a base-10
         * integer, e.g. lines "3" and "17" give ModelFileRead(3) and ModelFileRead(17).
         */
        void readfile(){

    try {
        InputStream inputStream =getApplication().openFileInput("PicFile.txt");
        Log.d("key2",""+inputStream);


        if ( inputStream != null ) {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String receiveString = "";

            while((receiveString = bufferedReader.readLine()) != null){
                // A non-numeric line throws NumberFormatException, which the catches below do not
                // handle, so it reaches the caller.
                int num = Integer.parseInt(receiveString);
                Log.d("key2",""+num);
                filedata.add(new ModelFileRead(num));
            }

            inputStream.close();
            // Hands the filled list itself to CheckArraylist; a missing file is only logged and
            // leaves CheckArraylist as it was.
            CheckArraylist.setFileReads(filedata);

        }
    }
    catch (FileNotFoundException e) {
        Log.e("login activity", "File not found: " + e.toString());
    } catch (IOException e) {
        Log.e("login activity", "Can not read file: " + e.toString());
    }
}
/**
 * Builds a fixed list of 26 named entries, each with null as its second constructor argument, and
 * makes it the shared category list.
 */
void getcategory(){
    ArrayList<Urlmodel> urlmodels = new ArrayList<>();
  Urlmodel designs1 =new Urlmodel("Calling design",null);
    Urlmodel designs2 =new Urlmodel("Floor design",null);
    Urlmodel designs3 =new Urlmodel("Wall Decoration",null);
    Urlmodel designs4 =new Urlmodel("Gate Design",null);
    Urlmodel designs5 =new Urlmodel("Door Design",null);
    Urlmodel designs6 =new Urlmodel("Bedroom Design",null);
    Urlmodel designs7 =new Urlmodel("Front Elevation Design",null);
    Urlmodel designs8 =new Urlmodel("Wardrobe Design",null);
    Urlmodel designs9 =new Urlmodel("Bathroom Design",null);
    Urlmodel designs10 =new Urlmodel("Kitchen Cabinet Design",null);
    Urlmodel designs11 =new Urlmodel("Curtain Design",null);
    Urlmodel designs12 =new Urlmodel("House Furniture Design",null);
    Urlmodel designs13 =new Urlmodel("Swimming Pool Design",null);
    Urlmodel designs14 =new Urlmodel("Livingroom Design",null);
    Urlmodel designs15 =new Urlmodel("Bathroom Vanity Design",null);
    Urlmodel designs16 =new Urlmodel("Kitchen Design",null);
    Urlmodel designs17 =new Urlmodel("House Plan 3D",null);
    Urlmodel designs18 =new Urlmodel("Office Furniture Design",null);
    Urlmodel designs19 =new Urlmodel("Garden Design",null);
    Urlmodel designs20 =new Urlmodel("Wedding Decorations",null);
    Urlmodel designs21 =new Urlmodel("DIY Pallet Projects",null);
    Urlmodel designs22 =new Urlmodel("DIY Garden Ideas",null);
    Urlmodel designs23 =new Urlmodel("DIY Storage Ideas",null);
    Urlmodel designs24 =new Urlmodel("DIY Paper Crafts",null);
    Urlmodel designs25 =new Urlmodel("DIY Recycled Plastic Bottles",null);
    Urlmodel designs26 =new Urlmodel("DIY Planter Ideas",null);
    urlmodels.add(designs1);
    urlmodels.add(designs2);
    urlmodels.add(designs3);
    urlmodels.add(designs4);
    urlmodels.add(designs5);
    urlmodels.add(designs6);
    urlmodels.add(designs7);
    urlmodels.add(designs8);
    urlmodels.add(designs9);
    urlmodels.add(designs10);
    urlmodels.add(designs11);
    urlmodels.add(designs12);
    urlmodels.add(designs13);
    urlmodels.add(designs14);
    urlmodels.add(designs15);
    urlmodels.add(designs16);
    urlmodels.add(designs17);
    urlmodels.add(designs18);
    urlmodels.add(designs19);
    urlmodels.add(designs20);
    urlmodels.add(designs21);
    urlmodels.add(designs22);
    urlmodels.add(designs23);
    urlmodels.add(designs24);
    urlmodels.add(designs25);
    urlmodels.add(designs26);

        // Replaces the shared Category list, so every screen that reads it afterwards sees these
        // 26 entries.
        Category.setCategory(urlmodels);



}
        //This is where we initialize the database

        private DatabaseHelper getHelper() {
            // OpenHelperManager counts each getHelper call, so the helper is fetched once per
            // activity and released once in onDestroy to keep the count balanced.
            if (databaseHelper == null) {
                databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
            }
            return databaseHelper;
        }

        @Override
        protected void onDestroy() {
            if (categoryListener != null) {
                databaseuser.removeEventListener(categoryListener);
            }
            if (databaseHelper != null) {
                OpenHelperManager.releaseHelper();
                databaseHelper = null;
            }
            super.onDestroy();
        }

        // Sums the lengths of all entries below a directory, walking it breadth first
        public static long getFileSize(File file) {

            // Returns 0 for null or missing paths; a plain file returns its own length, e.g. a
            // 100-byte file gives 100.
            long size = 0;

            if (file != null && file.exists()) {

                if (!file.isDirectory())

                    return file.length();

                // Queue of directories still to list; removing from the head and adding at the
                // tail gives breadth-first order.
                List<File> dirs = new LinkedList<File>();

                dirs.add(file);

                while (!dirs.isEmpty()) {

                    File f = dirs.remove(0);

                    if (!f.exists())

                        continue;

                    File[] files = f.listFiles();

                    // Skips directories that cannot be listed; for the rest each entry's length is
                    // added, a subdirectory's own length included, and subdirectories are queued.
                    if (files != null && files.length != 0)

                        for (File currentFile : files) {

                            size += currentFile.length();

                            if (currentFile.isDirectory())

                                dirs.add(currentFile);

                        }

                }

            }

            return size;

        }
        @Override
        public void onBackPressed() {

            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();

            int restore = getFragmentManager().getBackStackEntryCount();
            // The open drawer closes only while exit is 0, so after the first exit press has
            // opened it, a second press inside 2000 ms finishes instead of closing it.
            if (drawer.isDrawerOpen(GravityCompat.START) && this.exit == 0) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (restore > 0) {
                // Fragments added to the back stack are popped before any of the app's own
                // navigation rules apply.
                getFragmentManager().popBackStack();
            } else
                if (CheckArraylist.getBackpress() == 2 ) {
                    CheckArraylist.setBackpress(0);
                    fragmentManager2 =getFragmentManager();
                    FragmentTransaction mTansaction=fragmentManager2.beginTransaction();
                    mTansaction.replace(R.id.fargment,flipbuttonFragment);
                    mTansaction.commit();
                }
           else
                if (CheckArraylist.getBackpress() == 1) {
                    try {
                        String comparestring = getApplication().getString(R.string.first);
                        Urlmodel first = new Urlmodel();
                        for (int i = 0; i < Category.getCategory().size(); i++) {
                            if (comparestring.equals(Category.getCategory().get(i).getId())) {
                                first = Category.getCategory().get(i);
                            }
                        }
                        String value = first.getUrl();
                        String type = first.getId();
                        Log.d("Check6", value + "yes" + type);
                        progressBar.setVisibility(View.GONE);
                        // Begin the transaction
                        fragmentManager2 = getFragmentManager();
                        FragmentTransaction mTansaction = fragmentManager2.beginTransaction();
                        mTansaction.replace(R.id.fargment, RecyleViewFragment.newInstance(value, type));
                        mTansaction.commit();
                    } catch (Exception e) {
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction mTansaction = fragmentManager.beginTransaction();
                        mTansaction.replace(R.id.fargment, IntFrgment.newInstance(null, null));
                        mTansaction.commit();
                    }

                }

            else  {
                if (drawer.isDrawerOpen(GravityCompat.START) && this.exit == 0) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                else {
                    // First press: opens the drawer, sets exit to 1 and shows a toast; the delayed
                    // runnable puts exit back to 0 after 2000 ms.
                    if (this.exit == 0) {
                        drawer.openDrawer(GravityCompat.START);
                        this.exit = 1;
                        Toast.makeText(this, "Press Again to Exit", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // After the delay a back press only opens the drawer again
                                MainActivity.this.exit = 0;
                            }
                        }, 2000);
                        return;
                    }

                    // Second press while exit is still 1 ends the activity.
                    if (this.exit == 1) {
                        finish();

                    }
                    }
            }
        }

        /**
         * Builds a three-button dialog: Review opens this app's store page, Exit finishes the
         * activity, and More App opens the recommendation screen when online.
         */
        protected void exitByBackKey() {

            AlertDialog alertbox = new AlertDialog.Builder(this)
                    .create();
            alertbox.setTitle("Review");
            alertbox.setMessage("if You like this app give me a review thanks!");
            alertbox.setButton(DialogInterface.BUTTON_POSITIVE, "Review",
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface arg0, int arg1) {
                            // Same store-page intent as the rate item, with the same http fallback
                            // when nothing handles market: links.
                            Uri uri = Uri.parse("market://details?id=" + pckgename);
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + pckgename)));
                            }
                        }

                    });

            alertbox.setButton(DialogInterface.BUTTON_NEGATIVE, "Exit",
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface arg0, int id) {
                            finish();
                        }
                    });
            alertbox.setButton(DialogInterface.BUTTON_NEUTRAL, "More App",
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface arg0, int id) {


                            ConnectivityManager cm =
                                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                            boolean isConnected = activeNetwork != null &&
                                    activeNetwork.isConnectedOrConnecting();
                            // Recommend opens only when online; otherwise a toast is shown and the
                            // dialog's action ends there.
                            if (isConnected) {

                                Intent gointent = new Intent(MainActivity.this, Recommend.class);


                                startActivity(gointent);

                            } else {
                                Toast.makeText(MainActivity.this, "No Internet Connect", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
            alertbox.show();
        }
    /**
     * Deletes the app's internal cache directory and everything under it through deleteDir; any
     * exception is printed and logged instead of being thrown.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
            Log.d("check1",""+dir);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("check1",""+e);
        }
    }

    /**
     * Depth-first: each child is deleted before its parent, and the first failure returns false at
     * once, leaving the entries not yet visited.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            Log.d("check1",""+"lenght"+children.length);
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // A directory can be removed only once its children are gone, so this runs last and
            // its result is the method's result.
            return dir.delete();
        } else if (dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            // A null path, or one that is neither a file nor a directory (for example one that
            // does not exist), returns false.
            return false;
        }

    }

    /**
     * Deletes everything in the application data directory except "lib".
     */
    public void clearApplicationData() {
        File cacheDirectory = getCacheDir();
        // Parent of the cache directory is the app's data directory; each top-level entry except
        // "lib" is deleted recursively and the results are ignored.
        File applicationDirectory = new File(cacheDirectory.getParent());
        if (applicationDirectory.exists()) {
            String[] fileNames = applicationDirectory.list();
            for (String fileName : fileNames) {
                if (!fileName.equals("lib")) {
                    deleteDir(new File(applicationDirectory, fileName));
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/" + fileName + " DELETED *******************");
                }
            }
        }
    }

    void con(){
    }
}
