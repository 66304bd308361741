/*
 * Lets the user pick one of fifteen color themes and opens the privacy page, while showing a
 * banner ad. The chosen theme is stored as a string code from "0" to "14" in the shared
 * preferences file named by themePreferences, under the key "CheckDateFormat". onCreate reads that
 * code and calls setTheme before any view is inflated. A theme button stores its new code, sets
 * schduledRestart and calls onResume, which relaunches the app's launch activity so the new theme
 * is used; then the settings screen finishes. The banner area tries the com.facebook.ads banner
 * first and only adds and loads the AdMob banner if that one reports an error.
 */
package com.alvaza.doorleafdesign.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.alvaza.doorleafdesign.BuildConfig;
import com.alvaza.doorleafdesign.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class SettingsActivity extends AppCompatActivity {
    /**
     * Theme code read from preferences in onCreate; the "0".."14" string chosen there selects one
     * of the styles below.
     */
    public String appTheme;
    public LinearLayout chooseTheme;
    public LinearLayout helpMe;
    /**
     * Set just before the manual onResume call from a theme button, so that onResume relaunches
     * the app only in that case and not on an ordinary resume.
     */
    public Boolean schduledRestart=false;
    public String themeSelected;
    /**
     * Preferences file name that holds the theme code; WebprivcyActivity reads the same file name
     * and key, so both screens stay in step.
     */
    public String themePreferences="CurrDateFormat";
    /**
     * AdMob banner, built in onCreate but attached to adContainer only when the other banner fails
     * to load.
     */
    com.google.android.gms.ads.AdView mAdView;
    LinearLayout adContainer;
    private AdView FacebookadView;
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing when a theme button finishes
     * the activity.
     */
    AlertDialog themeDialog;

    @Override
    @SuppressLint("ResourceAsColor")
    @RequiresApi(api =Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing code falls back to "9", so a first launch gets the LightBlue style.
        appTheme= getApplication().getSharedPreferences(themePreferences, MODE_PRIVATE).getString("CheckDateFormat", "9");
        // setTheme must come before setContentView, or the views are inflated with the old theme;
        // a code outside "0".."14" matches no branch and leaves the theme from the manifest.
        if(appTheme.equals("0")){
            setTheme(R.style.Black);
           }else if(appTheme.equals("1")){
            setTheme(R.style.Orange);
        }else if(appTheme.equals("2")){
            setTheme(R.style.Golden);
        }else if(appTheme.equals("3")){
            setTheme(R.style.LightGreen);
        }else if(appTheme.equals("4")){
            setTheme(R.style.DarkGreen);
        }else if(appTheme.equals("5")){
            setTheme(R.style.Red);
        }else if(appTheme.equals("6")){
            setTheme(R.style.Blue);
        }else if(appTheme.equals("7")){
            setTheme(R.style.Purple);
        }else if(appTheme.equals("8")){
            setTheme(R.style.Brown);
        }else if(appTheme.equals("9")){
            setTheme(R.style.LightBlue);
        }
       else if(appTheme.equals("10")){
            setTheme(R.style.Magenta);
        }
        else if(appTheme.equals("11")){
            setTheme(R.style.RedOrange);
        }
        else if(appTheme.equals("12")){
            setTheme(R.style.Grey);
        }

        else if(appTheme.equals("13")){
            setTheme(R.style.Silver);
        }
        else if(appTheme.equals("14")){
            setTheme(R.style.LightRed);
        }
        // Inflated after setTheme, so the layout picks up the colors of the stored style.
        setContentView(R.layout.activity_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Ad unit id comes from a build-time constant, so each build variant can carry its own id.
        String setting_Activity_banner_ad_unit_id= BuildConfig.setting_Activity_banner_ad_unit_id;

        adContainer=findViewById(R.id.banner_container);
        // Smart banner size lets the AdMob view fit the screen width; its request is built only in
        // the error callback below.
        mAdView=new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(setting_Activity_banner_ad_unit_id);
        // The Facebook banner is added to the container and starts loading at once; 50dp high.
        FacebookadView = new AdView(this,BuildConfig.facebook_banner_setting, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adContainer.addView(FacebookadView);
        FacebookadView.loadAd();
        // The listener is attached right after loadAd; only onError does work, the other callbacks
        // are empty.
        FacebookadView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to the AdMob banner when the Facebook banner fails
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

        setTitle("Setting");
        // The row with id dateFormat is the one that opens the theme picker.
        chooseTheme = findViewById(R.id.dateFormat);
        helpMe = findViewById(R.id.helpMe);
        chooseTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new builder and freshly inflated layout are made on every tap, so each dialog
                // has its own button instances and listeners.
                AlertDialog.Builder b = new AlertDialog.Builder(SettingsActivity.this);
                b.setTitle("Choose Application Theme");
                View viewInflated = getLayoutInflater().inflate(R.layout.item_date_format, null);

                Button blackTheme = viewInflated.findViewById(R.id.blackTheme);
                Button orangeTheme = viewInflated.findViewById(R.id.orangeTheme);
                Button goldenTheme = viewInflated.findViewById(R.id.goldenTheme);
                Button lightGreenTheme = viewInflated.findViewById(R.id.lightGreenTheme);
                Button darkGreenTheme = viewInflated.findViewById(R.id.darkGreenTheme);
                Button redTheme = viewInflated.findViewById(R.id.redTheme);
                Button blueTheme = viewInflated.findViewById(R.id.blueTheme);
                Button purpleTheme = viewInflated.findViewById(R.id.purpleTheme);
                Button brownTheme = viewInflated.findViewById(R.id.brownTheme);
                Button lightBlueTheme = viewInflated.findViewById(R.id.lightBlueTheme);
                Button magentaTheme = viewInflated.findViewById(R.id.magentaTheme);
                Button redOrangeTheme = viewInflated.findViewById(R.id.redOrangeTheme);
                Button greyTheme= viewInflated.findViewById(R.id.greyTheme);
                Button silverTheme= viewInflated.findViewById(R.id.silverTheme);
                Button lightRedTheme= viewInflated.findViewById(R.id.lightRedTheme);

                // The inflated view holds the fifteen theme buttons; the listeners below are wired
                // before the dialog is shown.
                b.setView(viewInflated);
                blackTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each theme button runs the same steps and differs only in the code
                        // string, e.g. black stores "0" and light red stores "14".
                        themeSelected="0";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        // apply updates the in-memory preferences at once and writes to disk
                        // later, so the relaunched activity already reads the new code.
                        editor.apply();
                        schduledRestart = true;
                        // Called directly with schduledRestart true, so onResume starts the launch
                        // intent right away instead of waiting for the next lifecycle resume.
                        onResume();

                        // Closes settings after the relaunch is started, so the user is not
                        // returned to a screen drawn with the old theme.
                        finish();
                    }
                });
                orangeTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores "1", the Orange style in onCreate's mapping.
                        themeSelected="1";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();

                        finish();
                    }
                });

                goldenTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        themeSelected="2";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();

                        finish();
                    }
                });
                lightGreenTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        themeSelected="3";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();

                        finish();
                    }
                });
                darkGreenTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        themeSelected="4";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();

                        finish();
                    }
                });
                redTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores "5", which onCreate maps to the Red style.
                        themeSelected="5";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();

                        finish();
                    }
                });
                blueTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        themeSelected="6";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();

                        finish();
                    }
                });
                purpleTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        themeSelected="7";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();

                        finish();
                    }
                });
                brownTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        themeSelected="8";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();

                        finish();
                    }
                });
                lightBlueTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores "9", the same code used as the default when nothing is saved.
                        themeSelected="9";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();

                        finish();
                    }
                });
                magentaTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        themeSelected="10";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();

                        finish();
                    }
                });
                redOrangeTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        themeSelected="11";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();
                        finish();
                    }
                });

                greyTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        themeSelected="12";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();

                        finish();
                    }
                });


                silverTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        themeSelected="13";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();

                        finish();
                    }
                });

                lightRedTheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores "14", the highest code onCreate recognises (LightRed).
                        themeSelected="14";
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(themePreferences, MODE_PRIVATE).edit();
                        editor.putString("CheckDateFormat", themeSelected);
                        editor.apply();
                        schduledRestart = true;
                        onResume();

                        finish();
                    }
                });

                b.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog; no preference is written and no relaunch
                        // happens.
                        dialog.cancel();
                    }
                });
                // show returns the dialog, which is kept for onDestroy.
                themeDialog = b.show();
            }
        });

        helpMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy page, which reads the same theme code to style itself.
                Intent i = new Intent(SettingsActivity.this, WebprivcyActivity.class);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs on every resume; the body below only acts when a theme button has just set the
        // flag.
        super.onResume();
        if(schduledRestart){
            // Relaunch the app so the newly selected theme is applied
            schduledRestart = false;
            Context context = getBaseContext();
            PackageManager pm = context.getPackageManager();
            // Launch intent of this same package, i.e. the app's entry activity, which will
            // reapply the stored theme in its own onCreate.
            Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
            // CLEAR_TOP removes activities above an existing instance of the target from the task,
            // so old screens with the old theme are not left on top of it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
    @Override
    protected void onDestroy() {
        // Null when the picker was never opened; dismissing before super.onDestroy keeps the
        // dialog window from outliving the activity.
        if (themeDialog != null) {
            themeDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Log.d("check85", "yes");

        onBackPressed();

        return true;
    }
}
