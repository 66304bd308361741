/*
 * Walks through the favourites flow against the local server. Each test launches the app, taps the
 * third image of the first category, stars it in the viewer, and opens Favourite from the drawer.
 * The tests then check the grid's single cell, the extras handed to FavActivity, removal after
 * confirming, keeping on No, sharing, and set-as through the FileProvider.
 */
package com.alvaza.doorleafdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.doorleafdesign.Activity.FavActivity;
import com.alvaza.doorleafdesign.Activity.MainActivity;
import com.alvaza.doorleafdesign.Activity.ViewPagerOnlineAcivity;
import com.alvaza.doorleafdesign.Activity.gridViewFavActivity;

import org.junit.Test;

import java.util.Arrays;

public class FavouritesTest extends AppHost {
    /**
     * The third image of the first category; starring it stores this URL in the design row checked
     * below.
     */
    private static final String DOOR3 = "http://images.doorleaf.example/images/door03.png";

    // Stars the third image of the first category, then opens Favourite from the drawer
    private gridViewFavActivity favourites() {
        MainActivity main = launch();
        tap(gridOf(main), 2);
        // The star press in the viewer saves the image and marks its row as a favourite.
        open(ViewPagerOnlineAcivity.class, nextStarted()).findViewById(R.id.star).performClick();
        navigate(main, R.id.Favourite);
        // The favourites grid is opened from the intent the drawer item started.
        return open(gridViewFavActivity.class, nextStarted());
    }

    private FavActivity favourite() {
        // Cell 0 is the starred image, because endProcess leaves no file reads from an earlier
        // test.
        tap(gridOf(favourites()), 0);
        return open(FavActivity.class, nextStarted());
    }

    @Test
    public void theFavouritesGridShowsTheStarredImageAndOpensIt() {
        RecyclerView grid = gridOf(favourites());
        // Only the one starred image is listed.
        assertEquals(1, grid.getAdapter().getItemCount());

        tap(grid, 0);

        Intent intent = nextStarted();
        assertEquals(FavActivity.class.getName(), intent.getComponent().getClassName());
        // With 0 bundled and 1 favourite cell, position "0" falls in the favourite part and points
        // at DOOR3.
        assertEquals("0", intent.getStringExtra("key1"));
        assertEquals(Arrays.asList(DOOR3), intent.getStringArrayListExtra("bitmapurl"));
        assertEquals("1", intent.getStringExtra("onlinesize"));
        assertEquals("0", intent.getStringExtra("offlinesize"));
    }

    @Test
    public void removingAFavouriteAfterConfirmingBringsBackTheGridWithoutIt() throws Exception {
        gridViewFavActivity grid = favourites();
        tap(gridOf(grid), 0);
        FavActivity favourite = open(FavActivity.class, nextStarted());
        // The viewer gets one page, for the one favourite.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) favourite.findViewById(R.id.pager)).getAdapter().getCount());

        favourite.findViewById(R.id.star).performClick();
        // Confirming the dialog removes the favourite.
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);

        // The row still exists with fav now false, since get(0) finds it.
        assertFalse(database().getDesignDao().queryForEq("image url", DOOR3).get(0).fav);
        assertTrue(favourite.isFinishing());
        // Confirming also finishes the grid behind the viewer, and a new grid is started in its
        // place.
        assertTrue(grid.isFinishing());
        gridViewFavActivity again = open(gridViewFavActivity.class, nextStarted());
        // The restarted grid has no cells.
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void noKeepsTheFavourite() throws Exception {
        FavActivity favourite = favourite();

        favourite.findViewById(R.id.star).performClick();
        // Answering No keeps the row's fav true and leaves the viewer open.
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);

        assertTrue(database().getDesignDao().queryForEq("image url", DOOR3).get(0).fav);
        assertFalse(favourite.isFinishing());
    }

    @Test
    public void shareOffersTheFavouriteImage() {
        favourite().findViewById(R.id.share).performClick();

        Intent chooser = nextStarted();
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The shared image is offered as JPEG through a chooser titled Share Image.
        assertEquals("image/jpeg", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void setAsHandsTheSavedFileOverThroughTheFileProvider() {
        // The dwonload button starts the set-as flow.
        favourite().findViewById(R.id.dwonload).performClick();

        Intent chooser = nextStarted();
        assertEquals("Set Image As", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        // The saved file is shared through a content URI of this FileProvider authority, not as a
        // file path.
        assertEquals("com.alvaza.doorleafdesign.my.package.name.provider", setAs.getData().getAuthority());
        assertTrue(setAs.getData().getPath().endsWith(".jpg"));
    }
}
