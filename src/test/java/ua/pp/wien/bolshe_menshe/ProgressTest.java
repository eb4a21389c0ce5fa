/*
 * Checks how the count passed in the "kilkist" extra sets the star rating and when a level hands
 * over to the next one. Each level is started with a count, and its rating bar is read after
 * creation. From each level's base threshold, one star is added every five answers, up to five
 * stars.
 */
package ua.pp.wien.bolshe_menshe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static ua.pp.wien.bolshe_menshe.Quiz.*;

import android.app.Activity;
import android.widget.RatingBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
    /** On each level, a count at a threshold keeps the stars below it and one past it adds a star. */
    @Test
    public void starsFollowTheHighestThresholdPassed() {
        Object[][] levels = {{MainActivity.class, 5}, {MainActivity_2.class, 30}, {MainActivity_3.class, 55}};
        for (Object[] row : levels) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> level = (Class<? extends Activity>) row[0];
            for (int star = 1; star <= 5; star++) {
                // For level two, with base 30, the thresholds are 30, 35, 40, 45 and 50.
                int threshold = (Integer) row[1] + 5 * (star - 1);
                // The screen counts the answer it asks for, one more than the count it is given.
                assertEquals(level + " at " + threshold, star - 1, stars(level, threshold - 1), 0f);
                assertEquals(level + " past " + threshold, star, stars(level, threshold), 0f);
            }
        }
    }

    @Test
    public void levelOneMovesOnPastTwentyFiveAndLevelTwoPastFifty() {
        // Counts 24 and 49 stay on their level, while 25 moves to level two with 26 and 50 moves
        // to level three with 51; level three does not move on at 80.
        assertNull(shadowOf(start(MainActivity.class, "24")).getNextStartedActivity());
        assertStarted(start(MainActivity.class, "25"), MainActivity_2.class, 26);
        assertNull(shadowOf(start(MainActivity_2.class, "49")).getNextStartedActivity());
        assertStarted(start(MainActivity_2.class, "50"), MainActivity_3.class, 51);
        assertNull(shadowOf(start(MainActivity_3.class, "80")).getNextStartedActivity());
    }

    private static float stars(Class<? extends Activity> level, int count) {
        Activity screen = start(level, String.valueOf(count));
        // Takes any activity the start launched off the shadow's queue before the rating is read.
        shadowOf(screen).getNextStartedActivity();
        return ((RatingBar) screen.findViewById(R.id.rating)).getRating();
    }
}
