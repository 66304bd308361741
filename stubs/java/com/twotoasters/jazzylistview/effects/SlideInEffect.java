// Stand-in for JazzyListView (com.twotoasters.jazzylistview), which no reachable registry serves:
// slides a row in from the side.
package com.twotoasters.jazzylistview.effects;

import android.view.View;

public class SlideInEffect {
    private static final int DURATION = 600;

    public void animate(View item) {
        item.setTranslationX(item.getWidth() > 0 ? item.getWidth() : item.getResources().getDisplayMetrics().widthPixels);
        item.animate().translationX(0).setDuration(DURATION).start();
    }
}
