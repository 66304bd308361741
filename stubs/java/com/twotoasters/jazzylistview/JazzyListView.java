// Stand-in for JazzyListView (com.twotoasters.jazzylistview), which no reachable registry serves:
// a ListView that runs its transition effect on each row as it first appears.
package com.twotoasters.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.twotoasters.jazzylistview.effects.SlideInEffect;

public class JazzyListView extends ListView {
    private SlideInEffect effect;
    private int lastShown = -1;

    public JazzyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Each row animates once, and only going down; the library by default also
                // animates rows scrolled back into view.
                for (int position = Math.max(firstVisibleItem, lastShown + 1); position < firstVisibleItem + visibleItemCount; position++) {
                    if (effect != null) {
                        effect.animate(getChildAt(position - firstVisibleItem));
                    }
                    lastShown = position;
                }
            }
        });
    }

    public void setTransitionEffect(SlideInEffect effect) {
        this.effect = effect;
    }
}
