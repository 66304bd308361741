/*
 * Boots the app against a local server and waits for its grid to fill. The Firebase options keep
 * everything from the app's resources except the database URL, which points at the server. After
 * MainActivity is set up, the main looper is advanced in 100 ms slices until the grid's adapter
 * has items or 30 seconds pass. The title, the tab labels and the image urls in the fragment's
 * dataS list are then printed.
 */
package com.alvaza.doorleafdesign;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.doorleafdesign.Activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import localserver.LocalServer;

// The start: does the host's part (the outside servers, FirebaseInitProvider), launches the app,
// and prints what its first screen shows. Run it with: mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        LocalServer server = new LocalServer();
        server.routeHttpHere();
        Context context = RuntimeEnvironment.getApplication();
        // This runs before the activity is built, so the database reads the app makes at startup
        // go to the local server.
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder(FirebaseOptions.fromResource(context))
                .setDatabaseUrl(server.url()).build());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = null;
        // The loop stops at the first pass where the grid has items. If none arrive within 30
        // seconds it simply falls through, and the printing below runs on whatever has loaded.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Idling the Robolectric main looper runs work posted to it, such as database answers
            // that come back from background threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            grid = activity.findViewById(R.id.recycler_view);
            if (grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0) {
                break;
            }
        }
        // This is a framework fragment, hence getFragmentManager. Its dataS field is read through
        // reflection with access forced on.
        android.app.Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.fargment);
        Field shown = fragment.getClass().getDeclaredField("dataS");
        shown.setAccessible(true);

        System.out.println("Title: " + activity.getTitle());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        }
        for (Object url : (List<?>) shown.get(fragment)) {
            System.out.println("Image: " + url);
        }
        server.stop();
    }
}
