/*
 * Builds each page lazily as an ImageView that Universal Image Loader fills from the URL at that
 * index, using a shared option set. Those options cache in memory and on disk, show a preloader
 * colour while loading and an error drawable on failure. The page view itself serves as the key
 * object, so isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.alvaza.doorleafdesign.Adopter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.alvaza.doorleafdesign.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

// A page per image URL of the viewer
public class ADopterViewPagerOnline extends PagerAdapter {
    private Context context;
    private ArrayList<String> data;
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnFail(R.drawable.bigerror)
            .showImageOnLoading(R.color.color_preloader_start)
            .build();

    public ADopterViewPagerOnline(Context context, ArrayList<String> data) {
        this.context = context;
        // The list is kept by reference, so the page count follows the caller's list.
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // Loading is asynchronous, so the view is added and returned at once and gets its bitmap
        // later.
        ImageLoader.getInstance().displayImage(data.get(position), imageView, options);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
