/*
 * Adds nothing to ViewPager: both constructors pass straight through, and the two-argument one is
 * what layout inflation from XML calls.
 */
package com.alvaza.doorleafdesign.Momery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

// The pager of the image screens
public class ImageViewTouchViewPager extends ViewPager {

    public ImageViewTouchViewPager(Context context) {
        super(context);
    }

    public ImageViewTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
