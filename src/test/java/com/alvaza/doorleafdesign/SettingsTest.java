/*
 * Checks two paths that start from the main screen's settings item. Picking the red theme in the
 * date-format dialog stores "5", finishes settings and starts MainActivity again, whose theme then
 * resolves colorPrimary to the red color. The help item opens the privacy page, whose contact
 * button starts an intent that wraps a mailto SENDTO.
 */
package com.alvaza.doorleafdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;

import com.alvaza.doorleafdesign.Activity.MainActivity;
import com.alvaza.doorleafdesign.Activity.SettingsActivity;
import com.alvaza.doorleafdesign.Activity.WebprivcyActivity;

import org.junit.Test;

public class SettingsTest extends AppHost {

    private SettingsActivity settings() {
        navigate(launch(), R.id.settings);
        // The activity is built from the intent that the settings item really started, so each
        // test also depends on that navigation working.
        return open(SettingsActivity.class, nextStarted());
    }

    @Test
    public void aChosenThemeIsSavedAndTheRelaunchedAppWearsIt() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.dateFormat).performClick();

        latestDialog().findViewById(R.id.redTheme).performClick();

        // The theme choice is kept under the date-format preference file and key, and "5" is the
        // value the red button writes.
        assertEquals("5", app.getSharedPreferences("CurrDateFormat", Context.MODE_PRIVATE).getString("CheckDateFormat", null));
        assertTrue(settings.isFinishing());
        Intent relaunch = nextStarted();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        TypedValue primary = new TypedValue();
        // Resolving colorPrimary on the relaunched activity shows that the saved choice is applied
        // when the activity is created, not only stored.
        open(MainActivity.class, relaunch).getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(app.getResources().getColor(R.color.Red), primary.data);
    }

    @Test
    public void thePrivacyPolicysContactButtonWritesAnEmail() {
        settings().findViewById(R.id.helpMe).performClick();
        Intent intent = nextStarted();
        assertEquals(WebprivcyActivity.class.getName(), intent.getComponent().getClassName());

        open(WebprivcyActivity.class, intent).findViewById(R.id.contact).performClick();

        // The email intent is the EXTRA_INTENT inside the started intent, not the started intent
        // itself.
        Intent email = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
    }
}
