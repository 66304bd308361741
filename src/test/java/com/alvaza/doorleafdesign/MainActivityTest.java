/*
 * Runs the main and category screens against the local server and Firebase. It covers the first
 * launch that stores three categories in the database and each list in a cache file, and reuse of
 * those caches offline. It also covers failures of Firebase or of a list, grids rebuilt while
 * their list loads, drawer items, the shuffle menu, the double back press, and banners whose ads
 * never fill. The served data gives the first category, Door Design, 12 images and Gate Design 4.
 */
package com.alvaza.doorleafdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.doorleafdesign.Activity.CateActivity;
import com.alvaza.doorleafdesign.Activity.MainActivity;
import com.alvaza.doorleafdesign.Activity.Recommend;
import com.alvaza.doorleafdesign.Activity.gridViewFavActivity;
import com.alvaza.doorleafdesign.Fragment.IntFrgment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class MainActivityTest extends AppHost {

    private String firstImageOf(MainActivity activity) {
        tap(gridOf(activity), 0);
        // The viewer receives the grid's URLs in the data extra, so element 0 is the grid's first
        // image.
        return nextStarted().getStringArrayListExtra("data").get(0);
    }

    private Intent doorDesign() {
        // The id names the category: it becomes the screen's title and, as in "Door Design.txt",
        // the cache file's name.
        return new Intent(app, CateActivity.class)
                .putExtra("url", "http://lists.doorleaf.example/lists/door.json").putExtra("id", "Door Design");
    }

    // The background work of AsyncTasks, held back until the test lets it run
    private static PausedExecutorService heldTasks() {
        // Tasks submitted to this executor wait until runAll.
        PausedExecutorService held = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(held);
        return held;
    }

    // The screen's fragment taken off and put back, its view made again from the one it keeps
    private static void showAgain(Activity activity) {
        FragmentManager fragments = activity.getFragmentManager();
        android.app.Fragment shown = fragments.findFragmentById(R.id.fargment);
        // commitNow applies each step at once, so the attach really builds the view again.
        fragments.beginTransaction().detach(shown).commitNow();
        fragments.beginTransaction().attach(shown).commitNow();
    }

    @Test
    public void launchLoadsTheCategoriesFromFirebaseCachesThemAndShowsTheFirst() throws Exception {
        MainActivity activity = launch();

        assertEquals("Door Design", activity.getTitle());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("Door Leaf Design", tabs.getTabAt(0).getText());
        assertEquals("Category", tabs.getTabAt(1).getText());
        // Three categories are stored, and each row keeps the category's name in its image address
        // column under its list URL.
        assertEquals(3, database().getUrlDao().queryForAll().size());
        assertEquals("Door Design", database().getUrlDao().queryForEq("image url", "http://lists.doorleaf.example/lists/door.json").get(0).imageaddress);
    }

    @Test
    public void theGridShowsTheCategorysListInTwoColumnsAndCachesIt() throws Exception {
        RecyclerView grid = gridOf(launch());

        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The cache file holds the list one URL per line, in grid order.
        assertEquals("http://images.doorleaf.example/images/door01.png",
                Files.readAllLines(new File(app.getFilesDir(), "Door Design.txt").toPath()).get(0));
    }

    @Test
    public void aLaterLaunchUsesTheCachesWithoutTheNetworkRotatedByTheSavedOffset() {
        launch();
        // Going offline ensures the second launch can only use the saved caches.
        offline();

        MainActivity again = launch();

        assertEquals(12, gridOf(again).getAdapter().getItemCount());
        // With the saved offset 10 read from "shfel"/"num", the 12 images start at index 10, which
        // is door11.
        assertEquals("http://images.doorleaf.example/images/door11.png", firstImageOf(again));
        assertEquals(10, app.getSharedPreferences("shfel", Context.MODE_PRIVATE).getInt("num", -1));
    }

    @Test
    public void offlineWithoutCachesTheOfflineScreenLoadsOnceOnline() throws Exception {
        offline();
        MainActivity activity = open(MainActivity.class, null);
        // Without caches or network the app shows IntFrgment in place of a grid.
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fargment) instanceof IntFrgment);

        online();
        // Two presses of the retry button must still give one grid of 12 and three category rows.
        activity.findViewById(R.id.btn).performClick();
        activity.findViewById(R.id.btn).performClick();

        assertEquals(12, gridOf(activity).getAdapter().getItemCount());
        assertEquals("Door Design", activity.getTitle());
        assertEquals(3, database().getUrlDao().queryForAll().size());
    }

    @Test
    public void whenFirebaseFailsTheLaunchKeepsWaiting() throws Exception {
        // Nothing listens on port 1, so every Firebase request fails.
        firebaseAt("http://127.0.0.1:1");

        MainActivity activity = open(MainActivity.class, null);
        // Real time passes so the failing connection can finish on its own thread before the
        // looper runs.
        Thread.sleep(1000);
        idle(100);

        // The progress bar stays up and no fragment is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pbHeaderProgress).getVisibility());
        assertNull(activity.getFragmentManager().findFragmentById(R.id.fargment));
    }

    @Test
    public void aListThatCannotBeFetchedShowsAnEmptyGridAndIsFetchedNextTime() {
        System.setProperty("http.proxyPort", "1"); // the list's host cannot be reached
        CateActivity activity = open(CateActivity.class, doorDesign());
        waitFor(() -> activity.findViewById(R.id.pbHeaderProgress).getVisibility() == View.GONE);
        // A failed fetch leaves an empty grid.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // With routing restored, a new screen fetches the list again, so the failed try was not
        // cached as empty.
        server.routeHttpHere();
        assertEquals(12, gridOf(open(CateActivity.class, doorDesign())).getAdapter().getItemCount());
    }

    @Test
    public void aGridShownAgainListsEachImageOnceAndATapOpensOneViewer() {
        MainActivity activity = launch();

        // The fragment's view is rebuilt from the data it kept.
        showAgain(activity);
        RecyclerView grid = gridOf(activity);
        // Still 12 cells, not 24, so rebuilding the view did not add the list a second time.
        assertEquals(12, grid.getAdapter().getItemCount());
        tap(grid, 1);

        assertEquals("1", nextStarted().getStringExtra("key1"));
        // Only one viewer was started for the single tap.
        assertNull(nextStarted());
    }

    @Test
    public void aGridShownAgainWhileItsListLoadsFetchesIt() {
        PausedExecutorService tasks = heldTasks();
        CateActivity activity = open(CateActivity.class, doorDesign());

        // The view is rebuilt while the list's task is still held, before any result arrives.
        showAgain(activity);
        tasks.runAll();

        assertEquals(12, gridOf(activity).getAdapter().getItemCount());
    }

    @Test
    public void aGridLeftWhileItsListLoadsFetchesItOnReturn() {
        PausedExecutorService tasks = heldTasks();
        ActivityController<CateActivity> category = Robolectric.buildActivity(CateActivity.class, doorDesign()).setup();

        // The screen pauses and resumes while its task is held, and the result must still reach
        // the grid.
        category.pause().resume();
        tasks.runAll();

        assertEquals(12, gridOf(category.get()).getAdapter().getItemCount());
    }

    @Test
    public void theCategoryTabListsTheCategoriesAndOpensOnesGrid() {
        MainActivity activity = launch();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle(100);
        ListView list = activity.findViewById(R.id.list);
        assertEquals("Category", activity.getTitle());
        // The second row of the category list names the second category.
        assertEquals("Gate Design", ((TextView) list.getChildAt(1)).getText());

        // Clicks row 1 as a user would, with id 1.
        list.performItemClick(list.getChildAt(1), 1, 1);

        Intent intent = nextStarted();
        assertEquals(CateActivity.class.getName(), intent.getComponent().getClassName());
        CateActivity category = open(CateActivity.class, intent);
        // The Gate Design list has 4 images.
        assertEquals(4, gridOf(category).getAdapter().getItemCount());
        assertEquals("Gate Design", category.getTitle());
    }

    @Test
    public void shuffleShowsTheCategoryShiftedByTen() {
        MainActivity activity = launch();

        // action_settings1 is the shuffle item, which shifts the grid by ten: door11 comes first.
        shadowOf(activity).clickMenuItem(R.id.action_settings1);
        idle(100);

        assertEquals("http://images.doorleaf.example/images/door11.png", firstImageOf(activity));
    }

    @Test
    public void refreshClearsTheCachesAndReloadsFromFirebase() throws Exception {
        MainActivity activity = launch();
        File stale = new File(app.getFilesDir(), "Gate Design.txt");
        // A stale cache of another category shows that refresh deletes every cache, not only the
        // one shown.
        Files.write(stale.toPath(), Arrays.asList("http://images.doorleaf.example/images/old.png"));

        navigate(activity, R.id.refresh);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(stale.exists());

        assertEquals(12, gridOf(activity).getAdapter().getItemCount());
        assertEquals(3, database().getUrlDao().queryForAll().size());
        // After the reload the first category's cache is written again.
        assertTrue(new File(app.getFilesDir(), "Door Design.txt").exists());
    }

    @Test
    public void refreshOfflineOnlySaysSo() throws Exception {
        MainActivity activity = launch();
        offline();

        navigate(activity, R.id.refresh);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);

        // Offline, refresh only shows a toast and keeps the caches.
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(app.getFilesDir(), "Door Design.txt").exists());
    }

    @Test
    public void favouriteOpensTheFavouritesGrid() {
        navigate(launch(), R.id.Favourite);

        assertEquals(gridViewFavActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void recommendedAppsListsTheAppsAndOpensTheStore() {
        navigate(launch(), R.id.apphub);
        Intent intent = nextStarted();
        assertEquals(Recommend.class.getName(), intent.getComponent().getClassName());
        Recommend recommend = open(Recommend.class, intent);
        RecyclerView list = gridOf(recommend);
        // The first recommended app's title comes from the served list.
        assertEquals("Kitchen Design Ideas", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText());

        tap(list, 1);

        // Tapping row 1 opens that app's store page.
        assertEquals("market://details?id=com.example.gardendesign", nextStarted().getDataString());
    }

    @Test
    public void recommendedAppsLeftBeforeTheyArriveAreNotShown() throws Exception {
        // The screen is destroyed before its data can arrive.
        ActivityController<Recommend> left = Robolectric.buildActivity(Recommend.class).create().start().resume();
        left.pause().stop().destroy();
        Thread.sleep(1000);
        idle(100);

        // After the data comes in, no adapter is set on the destroyed screen.
        assertNull(((RecyclerView) left.get().findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void recommendedAppsOfflineOnlySaysSo() {
        MainActivity activity = launch();
        offline();

        navigate(activity, R.id.apphub);

        assertEquals("No Internet Connectivity", ShadowToast.getTextOfLatestToast());
        // Offline, the recommendations screen is not started.
        assertNull(nextStarted());
    }

    @Test
    public void rateAppOpensTheStorePage() {
        navigate(launch(), R.id.rate);

        assertEquals("market://details?id=com.alvaza.doorleafdesign", nextStarted().getDataString());
    }

    @Test
    public void shareAppOffersTheStoreLink() {
        navigate(launch(), R.id.Share);

        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=com.alvaza.doorleafdesign", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsSearchesThePublisherInTheStore() {
        navigate(launch(), R.id.more);

        // The publisher search URI handed to the store.
        assertEquals("market://search?q=pub:\"samplepub", nextStarted().getDataString());
    }

    @Test
    public void exitFinishes() {
        MainActivity activity = launch();

        navigate(activity, R.id.exit);

        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksForASecondPressAndExitsOnItSoonAfter() {
        MainActivity activity = launch();

        activity.onBackPressed();
        assertEquals("Press Again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The second press within the window finishes the activity.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterTheDelayAsksAgain() {
        MainActivity activity = launch();
        activity.onBackPressed();
        // 2500 ms passes the window, so the next press counts as a first press.
        idle(2500);

        activity.onBackPressed();

        assertFalse(activity.isFinishing());
        // Both presses showed the prompt, so 2 toasts in total.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void adsThatNeverFillFallBackAndLetTheJobsRun() {
        MainActivity activity = launch();
        // Gives the banner loaders time to fail to fill.
        idle(1000);

        android.view.ViewGroup banner = activity.findViewById(R.id.banner_container);
        // The container holds an AdMob banner and then a Facebook banner.
        assertEquals(2, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(banner.getChildAt(1) instanceof com.facebook.ads.AdView);
        tap(gridOf(activity), 3);
        // Even with no ad shown, a tap still opens the viewer at position "3".
        assertEquals("3", nextStarted().getStringExtra("key1"));
    }
}
