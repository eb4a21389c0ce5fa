/*
 * Drives the first level, where two single digits are compared, through the Quiz helpers in a
 * Robolectric-built activity. One test launches it the way the launcher does and checks the
 * starting screen. The others rebuild it from a saved-state bundle so the digits are fixed, then
 * type each sign. Only the matching sign may bring the success toast and the next question, while
 * any other answer brings the error toast.
 */
package ua.pp.wien.bolshe_menshe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ua.pp.wien.bolshe_menshe.Quiz.*;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RatingBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelOneTest {
    /**
     * The level has a single answer field, so each press of the button takes one sign.
     */
    private static final int[] FIELD = {R.id.edittext};

    @Test
    public void launcherStartsLevelOneAndARightSignGoesToTheNextQuestion() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ua.pp.wien.bolshe_menshe");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity level = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(text(level.findViewById(R.id.textView1)).matches(" *\\d"));
        assertTrue(text(level.findViewById(R.id.textView2)).matches(" *\\d"));
        assertEquals(level.getString(R.string.enter_text),
                ((EditText) level.findViewById(R.id.edittext)).getHint().toString());
        assertEquals(level.getString(R.string.show_the_text), text(level.findViewById(R.id.button)));
        assertEquals(0f, ((RatingBar) level.findViewById(R.id.rating)).getRating(), 0f);

        answer(level, FIELD, sign(shown(level, R.id.textView1), shown(level, R.id.textView2)));
        // No toast was shown before this press, and with no count extra the next question is
        // expected to carry count 1.
        assertNext(level, 0, ":", 1);
    }

    @Test
    public void eachRelationTakesOnlyItsOwnSign() {
        // There is one pair for each relation: greater, less and equal.
        int[][] pairs = {{7, 2}, {2, 7}, {4, 4}};
        for (int[] pair : pairs) {
            MainActivity level = restore(MainActivity.class, question(pair[0], pair[1]));
            for (String typed : new String[] {">", "<", "="}) {
                // Toasts pile up over the loop, so the count is read before each press; assertNext
                // and assertError both expect exactly one more.
                int shown = ShadowToast.shownToastCount();
                answer(level, FIELD, typed);
                if (typed.equals(sign(pair[0], pair[1]))) {
                    assertNext(level, shown, ":", 1);
                } else {
                    assertError(level, shown);
                }
            }
        }
    }

    @Test
    public void emptyOrLongerAnswerShowsOneErrorAndStaysPut() {
        MainActivity level = restore(MainActivity.class, question(7, 2));
        answer(level, FIELD, "");
        assertError(level, 0);
        answer(level, FIELD, ">>");
        // The empty answer already showed one error toast, so two signs must add exactly one more.
        assertError(level, 1);
    }

    /** The state that level one saves when the device turns, here with digits chosen by the test. */
    static Bundle question(int left, int right) {
        // Each digit is put under two keys with the same value.
        Bundle state = new Bundle();
        state.putInt("a1", left);
        state.putInt("b1", right);
        state.putInt("a", left);
        state.putInt("b", right);
        return state;
    }
}
