/*
 * Hosts a list fragment on a themed screen with a banner ad in the banner container. onCreate
 * reads a stored theme code and applies the matching style before inflating the layout. It then
 * loads a Facebook banner, and only if that fails does it add and load an AdMob banner in the same
 * container. The url and id extras from the launching intent go to RecyleViewFragment, which fills
 * the fargment slot, and the Up arrow behaves like Back.
 */
package com.alvaza.doorleafdesign.Activity;

import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.alvaza.doorleafdesign.BuildConfig;
import com.alvaza.doorleafdesign.Fragment.RecyleViewFragment;
import com.alvaza.doorleafdesign.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class CateActivity extends AppCompatActivity {
    /**
     * mAdView is the fallback AdMob banner and FacebookadView the first-choice banner; both end up
     * in adContainer.
     */
    com.google.android.gms.ads.AdView mAdView;private AdView FacebookadView;
    public String themePreferences = "CurrDateFormat";
    public String appTheme;
    LinearLayout adContainer;


    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme code is a string stored under CheckDateFormat in the CurrDateFormat
        // preferences. When nothing is stored, the default "9" selects LightBlue, and codes
        // outside "0" to "14" match no branch, so the manifest theme stays.
        appTheme = getApplication().getSharedPreferences(themePreferences, MODE_PRIVATE).getString("CheckDateFormat", "9");

        // setTheme has to run before setContentView, because the theme is applied when the layout
        // is inflated.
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
        setContentView(R.layout.activity_cate);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String gridview_Activity_banner_ad_unit_id = BuildConfig.gridview_Activity_banner_ad_unit_id;
        adContainer = findViewById(R.id.banner_container);
        // The AdMob view is configured here but is neither attached nor loaded; both happen only
        // in onError below.
        mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(gridview_Activity_banner_ad_unit_id);

        FacebookadView = new com.facebook.ads.AdView(this, BuildConfig.facebook_banner_gridview, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adContainer.addView(FacebookadView);
        FacebookadView.loadAd();
        FacebookadView.setAdListener(new com.facebook.ads.AdListener() {





            @Override
            public void onError(Ad ad, AdError adError) {

                // The AdMob banner is added and requested only after the Facebook banner reports
                // an error, so both do not normally try to fill the container.
                adContainer.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);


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





        Intent intent=getIntent();

        String url=intent.getStringExtra("url");
        String id=intent.getStringExtra("id");

        // This uses the framework fragment manager, so the fragment must be an
        // android.app.Fragment; replace discards whatever already sits in the fargment container.
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        ft.replace(R.id.fargment,RecyleViewFragment.newInstance(url,id) );

        ft.commit();

    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up is delegated to onBackPressed so that Up and Back leave the screen the same way, and
        // returning true tells the support library that Up was handled.
        Log.d("check85","yes");
        onBackPressed();
        return true;
    }


}
