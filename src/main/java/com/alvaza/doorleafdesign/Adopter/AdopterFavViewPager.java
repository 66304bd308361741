/*
 * Shows decoded bitmaps in a ViewPager, one ImageView per index, created when the pager asks for a
 * page. The returned view is the page's key, matched by identity and removed again when the pager
 * drops the page.
 */
package com.alvaza.doorleafdesign.Adopter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

// A page per favourite bitmap
public class AdopterFavViewPager extends PagerAdapter {
    private Context context;
    private ArrayList<Bitmap> bitmaps;

    public AdopterFavViewPager(Context context, ArrayList<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // The bitmap is set at once, with no loading step or placeholder.
        imageView.setImageBitmap(bitmaps.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
