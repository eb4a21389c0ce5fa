package ua.pp.wien.bolshe_menshe;

import static org.junit.Assert.assertEquals;
import static ua.pp.wien.bolshe_menshe.Quiz.*;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RotationTest {
    @Test
    public void turningTheDeviceKeepsTheQuestionOnLevelsOneAndThree() {
        Activity one = turn(MainActivity.class, R.id.textView1, R.id.textView2);
        answer(one, new int[] {R.id.edittext}, sign(shown(one, R.id.textView1), shown(one, R.id.textView2)));
        assertNext(one, 0, ":", 1);

        turn(MainActivity_3.class, R.id.textView1, R.id.textView2, R.id.textView3);
    }

    /** Turns the device on a new screen and checks that the same numbers stand on the new one. */
    private static Activity turn(Class<? extends Activity> level, int... numbers) {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(level, intent(level, null)).setup();
        String[] before = new String[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            before[i] = text(controller.get().findViewById(numbers[i]));
        }
        controller.recreate();
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(before[i], text(controller.get().findViewById(numbers[i])));
        }
        return controller.get();
    }
}
