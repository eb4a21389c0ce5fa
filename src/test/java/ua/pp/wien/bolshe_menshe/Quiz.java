package ua.pp.wien.bolshe_menshe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Plays the quiz screens as a child would: reads the numbers, types signs and presses the button. */
final class Quiz {
    /**
     * A success toast is this text, then the level's separator and the new count.
     */
    static final String RIGHT = " Всё верно ! \n пример";
    static final String WRONG = " Ошибка ! ";

    private Quiz() {
    }

    /** Starts a level as the app does, with the count in the "kilkist" extra when there is one. */
    static <T extends Activity> T start(Class<T> level, String kilkist) {
        // setup() runs the screen through create, start and resume, so its views are ready.
        return Robolectric.buildActivity(level, intent(level, kilkist)).setup().get();
    }

    /** Starts a level again from the state that a turn of the device saves. */
    static <T extends Activity> T restore(Class<T> level, Bundle state) {
        // The bundle reaches the screen as saved state, just as after a turn of the device.
        return Robolectric.buildActivity(level, intent(level, null)).setup(state).get();
    }

    static Intent intent(Class<? extends Activity> level, String kilkist) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), level);
        // With no extra, a restored screen counts the first right answer as 1.
        return kilkist == null ? intent : intent.putExtra("kilkist", kilkist);
    }

    /** The number a text view shows, a digit or a sum such as " 3 + 4". */
    static int shown(Activity activity, int id) {
        int sum = 0;
        // " 3 + 4" splits into " 3 " and " 4" for 7; a lone digit gives one part, and trim() drops
        // the padding.
        for (String part : text(activity.findViewById(id)).split("\\+")) {
            sum += Integer.parseInt(part.trim());
        }
        return sum;
    }

    static String sign(int left, int right) {
        // Left is compared to right, so 7 and 2 give ">".
        return left > right ? ">" : left < right ? "<" : "=";
    }

    /** Types each answer into its field, in the order given, and presses the button. */
    static void answer(Activity activity, int[] fields, String... answers) {
        // Loops over the fields: answers must be at least as many as the fields, and any extra are
        // ignored.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(answers[i]);
        }
        activity.findViewById(R.id.button).performClick();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Checks that the press showed one toast, with this text and image. */
    static void assertToast(int shownBefore, String text, int image) {
        // Exactly one new toast per press; a second toast or none fails here.
        assertEquals(shownBefore + 1, ShadowToast.shownToastCount());
        View view = ShadowToast.getLatestToast().getView();
        assertEquals(text, text(view.findViewById(R.id.text)));
        ImageView picture = view.findViewById(R.id.image);
        // The image is matched by the resource id its drawable was made from.
        assertEquals(image, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    /** Checks that a right answer showed the success toast and swapped in the next question. */
    static void assertNext(Activity activity, int shownBefore, String example, int count) {
        assertToast(shownBefore, RIGHT + example + count, R.drawable.android3d);
        // The next question is the same screen started again with the new count, while the old one
        // finishes.
        assertStarted(activity, activity.getClass(), count);
        assertTrue(activity.isFinishing());
    }

    /** Checks that a wrong answer showed the error toast and started nothing. */
    static void assertError(Activity activity, int shownBefore) {
        assertToast(shownBefore, WRONG, R.drawable.privedenie);
        // getNextStartedActivity() removes what it returns, so a start already checked by
        // assertNext is not seen here.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    static void assertStarted(Activity activity, Class<?> level, int count) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(level.getName(), started.getComponent().getClassName());
        // The count travels as a string extra.
        assertEquals(String.valueOf(count), started.getStringExtra("kilkist"));
    }
}
