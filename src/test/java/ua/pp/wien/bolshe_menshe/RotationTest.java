/*
 * Checks that recreating a level, as a device turn does, keeps the shown numbers and the sign
 * typed in a field. The helper types "<", records the text of each number, recreates the activity
 * through its controller and compares. Level one is then answered on the recreated screen to show
 * that it still plays.
 */
package ua.pp.wien.bolshe_menshe;

import static org.junit.Assert.assertEquals;
import static ua.pp.wien.bolshe_menshe.Quiz.*;

import android.app.Activity;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RotationTest {
    @Test
    public void turningTheDeviceKeepsTheQuestionAndTheTypedSignOnLevelsOneAndThree() {
        Activity one = turn(MainActivity.class, R.id.edittext, R.id.textView1, R.id.textView2);
        answer(one, new int[] {R.id.edittext}, sign(shown(one, R.id.textView1), shown(one, R.id.textView2)));
        // The recreated screen still takes a right answer and moves on with count 1.
        assertNext(one, 0, ":", 1);

        // On level three only the second field is typed in before the turn.
        turn(MainActivity_3.class, R.id.edittext2, R.id.textView1, R.id.textView2, R.id.textView3);
    }

    /** Types a sign in a field, turns the device and checks that the sign and numbers stay. */
    private static Activity turn(Class<? extends Activity> level, int field, int... numbers) {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(level, intent(level, null)).setup();
        ((EditText) controller.get().findViewById(field)).setText("<");
        String[] before = new String[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            before[i] = text(controller.get().findViewById(numbers[i]));
        }
        // Recreating saves the instance state, destroys the activity and builds a new one from
        // that state, so controller.get() returns the new screen from here on.
        controller.recreate();
        assertEquals("<", text(controller.get().findViewById(field)));
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(before[i], text(controller.get().findViewById(numbers[i])));
        }
        return controller.get();
    }
}
