/*
 * Checks the third level, where three sums of two digits are shown and two signs compare the first
 * sum with the second and the second with the third. A question advances only when both fields
 * hold their right sign. A wrong sign in either field, or an empty field, brings the error toast.
 * Questions are fixed through a saved-state bundle so every pair of relations is met.
 */
package ua.pp.wien.bolshe_menshe;

import static org.junit.Assert.assertTrue;
import static ua.pp.wien.bolshe_menshe.Quiz.*;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelThreeTest {
    private static final int[] FIELDS = {R.id.edittext1, R.id.edittext2};
    private static final int[] NUMBERS = {R.id.textView1, R.id.textView2, R.id.textView3};

    @Test
    public void bothRightSignsGoToTheNextQuestion() {
        // Started with count "51", a right answer is expected to pass 52 on with the " " example
        // text.
        MainActivity_3 level = start(MainActivity_3.class, "51");
        for (int number : NUMBERS) {
            assertTrue(text(level.findViewById(number)).matches(" \\d \\+ \\d"));
        }
        int first = shown(level, R.id.textView1);
        int second = shown(level, R.id.textView2);
        answer(level, FIELDS, sign(first, second), sign(second, shown(level, R.id.textView3)));
        assertNext(level, 0, " ", 52);
    }

    /** Every pair of relations, each answered right, then with one sign wrong, then with one field empty. */
    @Test
    public void eachPairOfRelationsTakesOnlyBothItsSigns() {
        // Against the middle sum 9, the sums 12, 9 and 6 give greater, equal and less, so the nine
        // combinations cover every pair.
        int[] sums = {12, 9, 6};
        for (int first : sums) {
            for (int third : sums) {
                MainActivity_3 level = restore(MainActivity_3.class, question(first, 9, third));
                String left = sign(first, 9);
                String right = sign(9, third);
                int shown = ShadowToast.shownToastCount();
                answer(level, FIELDS, left, right);
                assertNext(level, shown, " ", 1);
                answer(level, FIELDS, left, other(right));
                // After the one success toast, each wrong press adds one error toast, hence shown
                // + 1, shown + 2 and shown + 3.
                assertError(level, shown + 1);
                answer(level, FIELDS, other(left), right);
                assertError(level, shown + 2);
                answer(level, FIELDS, "", right);
                assertError(level, shown + 3);
            }
        }
    }

    /**
     * Gives a sign other than the one passed: "=" becomes "<", and any other sign becomes "=".
     */
    private static String other(String sign) {
        return sign.equals("=") ? "<" : "=";
    }

    /** The state that level three saves when the device turns, here with sums chosen by the test. */
    static Bundle question(int... sums) {
        Bundle state = new Bundle();
        for (int i = 0; i < sums.length; i++) {
            // Each sum is split with integer division into two parts whose total is the sum; 9
            // gives 4 and 5, and 12 gives 6 and 6.
            state.putInt("a" + (i + 1) + "_1", sums[i] / 2);
            state.putInt("a" + (i + 1) + "_2", sums[i] - sums[i] / 2);
        }
        return state;
    }
}
