/*
 * Each test opens the image viewer from the intent that a tap on grid index 2 starts, then acts on
 * its buttons or tabs. Results are checked through toasts, started intents, dialogs, shared
 * preferences, files on disk and the DesignDetails rows stored for the image url. The rating
 * prompt depends on how many tabs are selected and on a stored date. The promotion depends on
 * leaving the fourth viewer opened and on the MyPref entries.
 */
package com.alvaza.doorleafdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alvaza.doorleafdesign.Activity.PromotionAcvity;
import com.alvaza.doorleafdesign.Activity.ViewPagerOnlineAcivity;
import com.alvaza.doorleafdesign.Check.CheckArraylist;
import com.alvaza.doorleafdesign.data.DesignDetails;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

public class ViewerTest extends AppHost {
    /**
     * This is the image at grid index 2, and its database rows are looked up by this url.
     */
    private static final String DOOR3 = "http://images.doorleaf.example/images/door03.png";

    // The viewer as a tap on the third image of the first category opens it
    private Intent viewerIntent() {
        // Index 2 is zero-based, so this is the third image, and the viewer is expected to open at
        // page 2.
        tap(gridOf(launch()), 2);
        return nextStarted();
    }

    private List<DesignDetails> rowsOf(String url) throws Exception {
        // ORMLite's queryForEq matches the "image url" column exactly and returns zero or more
        // rows.
        return database().getDesignDao().queryForEq("image url", url);
    }

    private static void selectTabs(ViewPagerOnlineAcivity viewer, int times) {
        TabLayout tabs = viewer.findViewById(R.id.tab_layout);
        for (int i = 0; i < times; i++) {
            // Selects the next tab and wraps from the last back to the first, so each pass is
            // exactly one selection. For example, with 12 tabs and tab 11 selected, it selects tab
            // 0.
            tabs.getTabAt((tabs.getSelectedTabPosition() + 1) % tabs.getTabCount()).select();
        }
        idle(100);
    }

    @Test
    public void theViewerShowsAPagePerImageOpenedAtTheTappedOne() {
        ViewPagerOnlineAcivity viewer = open(ViewPagerOnlineAcivity.class, viewerIntent());

        ViewPager pager = viewer.findViewById(R.id.pager);
        // The pager and the tab layout both hold 12 entries, one tab per page, and the tabs are
        // labelled from "design 1".
        assertEquals(12, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        TabLayout tabs = viewer.findViewById(R.id.tab_layout);
        assertEquals(12, tabs.getTabCount());
        assertEquals("design 1", tabs.getTabAt(0).getText());
        assertEquals("Door Design", viewer.getTitle());
    }

    @Test
    public void theStarDownloadsTheImageAndKeepsItAsAFavourite() throws Exception {
        ViewPagerOnlineAcivity viewer = open(ViewPagerOnlineAcivity.class, viewerIntent());

        viewer.findViewById(R.id.star).performClick();

        assertEquals("Add To Favourite List", ShadowToast.getTextOfLatestToast());
        DesignDetails row = rowsOf(DOOR3).get(0);
        assertTrue(row.fav);
        // imageaddress holds the path of the downloaded copy, and a non-zero length shows the file
        // was really written, not just the row.
        assertTrue(new File(row.imageaddress).length() > 0);
        assertEquals(R.drawable.ys, shadowOf(viewer.findViewById(R.id.star).getBackground()).getCreatedFromResId());
    }

    @Test
    public void theStarRemovesAFavouriteAndAddsASavedImageBack() throws Exception {
        ViewPagerOnlineAcivity viewer = open(ViewPagerOnlineAcivity.class, viewerIntent());
        View star = viewer.findViewById(R.id.star);
        star.performClick();

        // A second click unmarks the favourite: the row is kept with fav false instead of being
        // deleted, and the icon returns to ws.
        star.performClick();
        assertEquals("Remove To Favourite List", ShadowToast.getTextOfLatestToast());
        assertFalse(rowsOf(DOOR3).get(0).fav);
        assertEquals(R.drawable.ws, shadowOf(star.getBackground()).getCreatedFromResId());

        star.performClick();
        assertEquals("Add To Favourite List", ShadowToast.getTextOfLatestToast());
        // The third click must flip the existing row back instead of inserting a second one, hence
        // the check for exactly 1 row.
        assertEquals(1, rowsOf(DOOR3).size());
        assertTrue(rowsOf(DOOR3).get(0).fav);
    }

    @Test
    public void shareSavesTheImageAndOffersIt() throws Exception {
        ViewPagerOnlineAcivity viewer = open(ViewPagerOnlineAcivity.class, viewerIntent());

        viewer.findViewById(R.id.share).performClick();

        Intent chooser = nextStarted();
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Sharing stores a row for the image, since get(0) succeeds, but does not mark it as a
        // favourite.
        assertFalse(rowsOf(DOOR3).get(0).fav);
    }

    @Test
    public void useAsSavesTheImageAndShowsWhere() throws Exception {
        ViewPagerOnlineAcivity viewer = open(ViewPagerOnlineAcivity.class, viewerIntent());

        viewer.findViewById(R.id.dwonload).performClick();

        // The toast text is the saved file's path. It must match the row's imageaddress and lie
        // under a "Door Leaf Design" folder.
        String path = ShadowToast.getTextOfLatestToast();
        assertEquals(rowsOf(DOOR3).get(0).imageaddress, path);
        assertTrue(path.contains("Door Leaf Design") && new File(path).length() > 0);
    }

    @Test
    public void theSixthTabSelectionAsksForARatingAndRateOpensTheStore() {
        ViewPagerOnlineAcivity viewer = open(ViewPagerOnlineAcivity.class, viewerIntent());
        // Five selections leave no dialog, and the sixth shows one.
        selectTabs(viewer, 5);
        assertNull(ShadowDialog.getLatestDialog());

        selectTabs(viewer, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.yesButton).performClick();

        // Rate opens the store page for this app's own package and closes the dialog.
        assertEquals("market://details?id=com.alvaza.doorleafdesign", nextStarted().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterPutsTheRatingOffUntilAnotherDay() {
        Intent intent = viewerIntent();
        ViewPagerOnlineAcivity viewer = open(ViewPagerOnlineAcivity.class, intent);
        selectTabs(viewer, 6);
        Dialog asked = ShadowDialog.getLatestDialog();
        asked.findViewById(R.id.laterButton).performClick();

        // A fresh viewer given six more selections shows no new dialog, because the latest one is
        // still the dialog dismissed with later.
        selectTabs(open(ViewPagerOnlineAcivity.class, intent), 6);
        assertSame(asked, ShadowDialog.getLatestDialog());

        // Setting lastShownDate to an earlier day makes the next viewer ask again, which shows the
        // postponement is tied to the stored date.
        app.getSharedPreferences("lastPage", Context.MODE_PRIVATE).edit().putString("lastShownDate", "1/1/99").commit();
        selectTabs(open(ViewPagerOnlineAcivity.class, intent), 6);
        assertNotSame(asked, ShadowDialog.getLatestDialog());
    }

    // Opens the viewer four times and leaves the last, once the promotion has loaded
    private ViewPagerOnlineAcivity leaveTheFourthViewer() {
        Intent intent = viewerIntent();
        ViewPagerOnlineAcivity viewer = null;
        // All four viewers are opened from the same intent. The promotion is expected only when
        // the fourth one is left.
        for (int i = 0; i < 4; i++) {
            viewer = open(ViewPagerOnlineAcivity.class, intent);
        }
        // The back press waits until getCachecheck() returns 2, so the promotion's data is loaded
        // before the viewer is left.
        waitFor(() -> CheckArraylist.getCachecheck() == 2);
        viewer.onBackPressed();
        return viewer;
    }

    @Test
    public void afterTheFourthViewerThePromotionShowsAndInstallOpensTheStore() {
        assertTrue(leaveTheFourthViewer().isFinishing());
        Intent intent = nextStarted();
        assertEquals(PromotionAcvity.class.getName(), intent.getComponent().getClassName());
        // The link extra carries the promoted app's package, which later forms the store URI and
        // the saved preference.
        assertEquals("com.example.kitchendesign", intent.getStringExtra("link"));

        PromotionAcvity cancelled = open(PromotionAcvity.class, intent);
        // The buttons become visible only after the promotion loads, so each run waits for them
        // before clicking.
        waitFor(() -> cancelled.findViewById(R.id.cencel).getVisibility() == View.VISIBLE);
        cancelled.findViewById(R.id.cencel).performClick();
        assertTrue(cancelled.isFinishing());
        // Cancel finishes the promotion without starting any other activity.
        assertNull(nextStarted());

        PromotionAcvity promotion = open(PromotionAcvity.class, intent);
        waitFor(() -> promotion.findViewById(R.id.intsal).getVisibility() == View.VISIBLE);
        promotion.findViewById(R.id.intsal).performClick();
        assertEquals("market://details?id=com.example.kitchendesign", nextStarted().getDataString());
        // Install records the package under promotion1 in MyPref.
        assertEquals("com.example.kitchendesign", app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("promotion1", null));
    }

    @Test
    public void anInstalledPromotionIsNotShownAgain() {
        // check=1 and a promotion1 entry that already names the promoted package are stored first,
        // so leaving the fourth viewer must start nothing.
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putInt("check", 1)
                .putString("promotion1", "com.example.kitchendesign").commit();

        leaveTheFourthViewer();

        assertNull(nextStarted());
    }
}
