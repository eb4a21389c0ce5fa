/*
 * Builds the options menu of each level in a RoboMenu and presses its items. On every level one
 * item shows a toast that starts with the contact e-mail. The third level has a second item that
 * opens a web page through a view intent. The menu helper also checks that each screen has an
 * action bar and that every item has a title.
 */
package ua.pp.wien.bolshe_menshe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ua.pp.wien.bolshe_menshe.Quiz.start;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void eachLevelShowsTheAuthorsContacts() {
        // Each row pairs a level with the number of items its menu should hold.
        Object[][] levels = {{MainActivity.class, 1}, {MainActivity_2.class, 1}, {MainActivity_3.class, 2}};
        for (Object[] row : levels) {
            @SuppressWarnings("unchecked")
            Activity level = start((Class<? extends Activity>) row[0], null);
            Menu menu = menu(level);
            assertEquals(row[1], menu.size());
            assertTrue(level.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("e-mail:"));
        }
    }

    @Test
    public void levelThreeOpensTheSchoolPage() {
        Activity level = start(MainActivity_3.class, null);
        assertTrue(level.onOptionsItemSelected(menu(level).findItem(R.id.action_settings2)));
        // The page is opened by starting an activity, so the intent is taken from the shadow's
        // record of started activities.
        Intent browser = shadowOf(level).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://school.example/math", browser.getDataString());
    }

    /** The options menu of a screen, which stands in its action bar. */
    private static Menu menu(Activity level) {
        assertNotNull(level.getActionBar());
        // The RoboMenu is filled by the activity's own onCreateOptionsMenu, which must return true
        // for the menu to be shown.
        Menu menu = new RoboMenu(level);
        assertTrue(level.onCreateOptionsMenu(menu));
        for (int i = 0; i < menu.size(); i++) {
            assertTrue(menu.getItem(i).getTitle().length() > 0);
        }
        return menu;
    }
}
