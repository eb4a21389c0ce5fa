/*
 * Checks the second level, which compares two random sums of two digits in one field. The question
 * cannot be fixed, so the test keeps starting the level with count "26" until greater, less and
 * equal have all come up. Every sign and an empty answer are tried on each question.
 */
package ua.pp.wien.bolshe_menshe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ua.pp.wien.bolshe_menshe.Quiz.*;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelTwoTest {
    private static final int[] FIELD = {R.id.edittext};

    /**
     * The sums are drawn at random, so new questions come until each relation has been met; each
     * question is answered with every sign, then with nothing.
     */
    @Test
    public void eachRelationOfTwoSumsTakesOnlyItsOwnSign() {
        Set<String> met = new HashSet<>();
        // The 500-try cap makes an unlucky run of draws fail on the final assertion instead of
        // looping without end.
        for (int tries = 0; met.size() < 3 && tries < 500; tries++) {
            MainActivity_2 level = start(MainActivity_2.class, "26");
            assertTrue(text(level.findViewById(R.id.textView1)).matches(" \\d \\+ \\d"));
            assertTrue(text(level.findViewById(R.id.textView2)).matches(" \\d \\+ \\d"));
            String right = sign(shown(level, R.id.textView1), shown(level, R.id.textView2));
            met.add(right);
            for (String typed : new String[] {">", "<", "=", ""}) {
                int shown = ShadowToast.shownToastCount();
                answer(level, FIELD, typed);
                if (typed.equals(right)) {
                    // From count 26, the next question is expected to carry 27 with the ": "
                    // example text.
                    assertNext(level, shown, ": ", 27);
                } else {
                    assertError(level, shown);
                }
            }
        }
        assertEquals(3, met.size());
    }
}
