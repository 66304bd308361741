/*
 * Serves as the base of the Robolectric tests and sets up their surroundings. Before each test it
 * creates the LocalServer once per JVM and calls routeHttpHere on it, points Firebase at the
 * server's URL, grants storage permission, and records the active network. After each test it
 * empties the static state of the app and its libraries, so the next test starts as in a new
 * process. The helpers advance the main looper, poll for conditions, switch connectivity, open
 * activities and synthesize finger taps.
 */
package com.alvaza.doorleafdesign;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.doorleafdesign.Activity.MainActivity;
import com.alvaza.doorleafdesign.Activity.ViewPagerOnlineAcivity;
import com.alvaza.doorleafdesign.Check.Category;
import com.alvaza.doorleafdesign.Check.CheckArraylist;
import com.alvaza.doorleafdesign.Model.ModelFileRead;
import com.alvaza.doorleafdesign.Model.Urlmodel;
import com.alvaza.doorleafdesign.data.DatabaseHelper;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

// What the host does for every test: the outside servers, FirebaseInitProvider's part, a fresh process
// (the app's static state), and the user's hands (waiting, tapping, going offline).
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    /**
     * Static and created on the first test only, so all tests in the JVM share one server.
     */
    protected static LocalServer server;
    protected Application app;
    /**
     * Captured before any offline() call, so online() can restore the same network object.
     */
    private NetworkInfo network;

    @Before
    public void startHost() throws Exception {
        if (server == null) {
            server = new LocalServer();
        }
        // Called before every test, so HTTP routing changed by a test (one sets http.proxyPort) is
        // set up again.
        server.routeHttpHere();
        app = RuntimeEnvironment.getApplication();
        firebaseAt(server.url());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a device, the public directories lie in the external storage's root
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // Read after the permissions and storage setup, while the shadow network is still
        // connected.
        network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    protected void firebaseAt(String databaseUrl) {
        // The default FirebaseApp is removed first, since initializeApp cannot create the default
        // app while one exists.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder(FirebaseOptions.fromResource(app))
                .setDatabaseUrl(databaseUrl).build());
    }

    // A new process starts with the app's static state empty
    @After
    public void endProcess() throws Exception {
        // Each CheckArraylist counter goes back to 0 and the lists to empty, the values a fresh
        // process would start with.
        Category.setCategory(new ArrayList<Urlmodel>());
        CheckArraylist.setFileReads(new ArrayList<ModelFileRead>());
        CheckArraylist.setShfil(0);
        CheckArraylist.setAdshow(0);
        CheckArraylist.setCachecheck(0);
        CheckArraylist.setTaskcheck(0);
        CheckArraylist.setClick(0);
        CheckArraylist.setPromotioncheck(0);
        CheckArraylist.setBackpress(0);
        for (String name : new String[]{"link", "img"}) {
            // Passing null to Field.set works only for static fields, so link and img are static
            // members of the viewer.
            Field field = ViewPagerOnlineAcivity.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Each getHelper call, including every database() call here, raises ORMLite's usage count,
        // so release runs until the shared helper is gone.
        Field helper = OpenHelperManager.class.getDeclaredField("helper");
        helper.setAccessible(true);
        while (helper.get(null) != null) {
            OpenHelperManager.releaseHelper();
        }
        // FileProvider's static cache of path strategies is cleared so the next test builds them
        // for its own application.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        // Destroyed only when initialised, so the next activity's init takes effect with a fresh
        // configuration.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    /**
     * Polls for up to 30 seconds, advancing the paused main looper by 100 ms and sleeping 20 ms of
     * real time each round so network threads can progress; it fails with "timed out" otherwise.
     */
    protected static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Advances the main looper's clock and runs every message that falls due within that time.
     */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void offline() {
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected void online() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, post-create, resume and visible; the
        // idle then runs work posted during those steps.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(100);
        return controller.get();
    }

    // Launches the app and waits for the first category's grid
    protected MainActivity launch() {
        MainActivity activity = open(MainActivity.class, null);
        // Waits for the grid, so the test starts only after the first category's images have been
        // listed.
        gridOf(activity);
        return activity;
    }

    protected static RecyclerView gridOf(final Activity activity) {
        // Requires laid-out children as well as a non-empty adapter, so tap() can find view
        // holders for positions.
        waitFor(() -> {
            RecyclerView grid = activity.findViewById(R.id.recycler_view);
            return grid != null && grid.isShown() && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0
                    && grid.getChildCount() > 0;
        });
        // Looked up again after the wait, because the grid may appear only after a fragment is
        // shown.
        return activity.findViewById(R.id.recycler_view);
    }

    protected static void navigate(MainActivity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle(100);
    }

    protected static AlertDialog latestDialog() {
        // Robolectric records the most recently shown dialog; the cast assumes it is an AndroidX
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle(100);
    }

    /**
     * Each call adds a helper use that endProcess releases.
     */
    protected DatabaseHelper database() {
        return OpenHelperManager.getHelper(app, DatabaseHelper.class);
    }

    protected Intent nextStarted() {
        // Takes one recorded started intent off the list, or returns null when none remain.
        return shadowOf(app).getNextStartedActivity();
    }

    // A finger's tap on a row of a RecyclerView
    protected static void tap(RecyclerView list, int position) {
        // The holder exists only for laid-out positions; gridOf waits for layout before this is
        // used.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Aims at the row's centre in list coordinates; e.g. left 0 and width 200 give x 100.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well short of a long press, so RecyclerTouchListener
        // sees a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the listener's startActivity and other posted work run.
        idle(10);
    }
}
