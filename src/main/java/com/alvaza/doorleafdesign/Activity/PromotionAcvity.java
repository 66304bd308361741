/*
 * Shows a full-screen promotion image taken from the img extra and, when the user accepts, opens
 * the store page for the package named by the link extra. The install and cancel buttons stay
 * hidden until the image has loaded, and a failed load closes the screen without ever showing
 * them. Tapping the image, install, cancel and Back all set the promotion check to 1 and evict the
 * image from the loader's disk and memory caches. Accepting also records the link in MyPref under
 * a running counter. The static deleteCache and deleteDir helpers delete the app cache directory
 * recursively and play no part in this flow.
 */
package com.alvaza.doorleafdesign.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alvaza.doorleafdesign.Check.CheckArraylist;
import com.alvaza.doorleafdesign.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;

public class PromotionAcvity extends Activity {
    ImageView  imageView;
    Button install, cancel;
    ProgressBar progressBar;

    ImageLoader imageLoader = ImageLoader.getInstance();
    String link, img;
    LinearLayout linearLayout;
    SharedPreferences pref;
    SharedPreferences.Editor editor;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader must be initialised before the displayImage call below; the default
        // configuration is built from this activity.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        setContentView(R.layout.activity_promotion_acvity);
        // MyPref holds the acceptance counter check and one promotionN entry for each accepted
        // promotion.
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();
        install = findViewById(R.id.intsal);
        cancel = findViewById(R.id.cencel);
        // Both buttons are hidden so the user cannot accept or dismiss before the image is on
        // screen; onLoadingComplete reveals them.
        install.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        imageView = findViewById(R.id.imagview);
        progressBar = findViewById(R.id.pbHeaderProgress);
        Intent intent = getIntent();
        // resetViewBeforeLoading clears any earlier image from the view, and the preloader colour
        // fills it while the download runs.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .showImageOnFail(R.drawable.bigerror)
                .showImageOnLoading(R.color.color_preloader_start)
                .build();
        link = intent.getStringExtra("link");
        img = intent.getStringExtra("img");
        Log.d("yes5", "" + img);
        imageLoader.displayImage(img, imageView, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // A failed load only finishes the activity, so the promotion check is not set and
                // the caches are not touched on this path.
                finish();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                progressBar.setVisibility(View.GONE);
                install.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the image does the same as pressing install.
                CheckArraylist.setPromotioncheck(1);
                Uri uri = Uri.parse("market://details?id=" + link);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // Open the store in its own task without keeping it in history
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the market scheme, the same package page is opened
                    // through the web store URL instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
                }
                // Evicting the image from both caches means the next time this URL is displayed it
                // is downloaded again rather than served from cache.
                DiskCacheUtils.removeFromCache(img, ImageLoader.getInstance().getDiskCache());
                MemoryCacheUtils.removeFromCache(img, ImageLoader.getInstance().getMemoryCache());

                // The counter starts at 0 when absent. With check stored as 2, it becomes 3 and
                // link is saved under promotion3, so each acceptance adds a new key instead of
                // overwriting. commit writes synchronously before finish.
                int check = pref.getInt("check", 0);
                check = check + 1;
                editor.putInt("check", check);
                editor.putString("promotion" + check, "" + link);
                editor.commit();
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing sets the check and clears the caches but records nothing in MyPref.
                CheckArraylist.setPromotioncheck(1);
                DiskCacheUtils.removeFromCache(img, ImageLoader.getInstance().getDiskCache());
                MemoryCacheUtils.removeFromCache(img, ImageLoader.getInstance().getMemoryCache());
                finish();
            }
        });
        // Install repeats the image-tap path step for step.
        install.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckArraylist.setPromotioncheck(1);
                Uri uri = Uri.parse("market://details?id=" + link);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // Open the store in its own task without keeping it in history
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
                }
                DiskCacheUtils.removeFromCache(img, ImageLoader.getInstance().getDiskCache());
                MemoryCacheUtils.removeFromCache(img, ImageLoader.getInstance().getMemoryCache());

                int check = pref.getInt("check", 0);
                check = check + 1;
                editor.putInt("check", check);
                editor.putString("promotion" + check, "" + link);
                editor.commit();
                finish();
            }
        });
    }

    /**
     * Deletes the app's cache directory tree; any exception is swallowed, so the caller gets no
     * report of failure.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Works depth-first, deleting each child before its parent; the first failed child returns
     * false and leaves the rest in place. It also returns false for null or for a path that is
     * neither a directory nor a file, such as one that does not exist.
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


    @Override
    public void onBackPressed() {
        // Back does not call super; it runs the same cleanup as cancel and then finishes
        // explicitly.
        CheckArraylist.setPromotioncheck(1);
        DiskCacheUtils.removeFromCache(img, ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(img, ImageLoader.getInstance().getMemoryCache());
        finish();
    }
}
