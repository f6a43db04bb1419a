/*
 * Lets tests reach screens by their visible text instead of view ids. findText walks the view tree
 * depth-first and returns the first TextView whose text matches exactly. click climbs from that
 * view to the nearest ancestor with a click listener, clicks it and drains the main looper.
 * openFromOptions marks the intro as seen, builds the option screen, taps a row and hands the
 * result to started. started checks the class of the started activity and builds it.
 */
package com.com.retro.nlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.com.retro.nlauncher.intro.OptionTypeNokiaActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Finds views the screens build in code, and follows the activities they start. */
public class TestViews {

    /**
     * The view itself is checked before its children, and children are checked in index order, so
     * the first match in layout order wins. The method returns null when nothing matches.
     */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The search covers the whole window decor, and a miss fails the test instead of returning
     * null.
     */
    public static TextView findText(Activity activity, String text) {
        TextView found = findText(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        return found;
    }

    /** Clicks the clickable view that shows the text, or holds the view that does. */
    public static void click(Activity activity, String text) {
        View view = findText(activity, text);
        // The climb assumes some ancestor has a listener; if none has, the loop ends in an
        // exception rather than an assertion message.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Without this flag the option screen forwards to the intro and finishes, as
     * OptionTypeNokiaActivityTest checks on first run.
     */
    public static void introSeen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("nokia_launcher", Context.MODE_PRIVATE)
                .edit().putBoolean("intro_show", true).commit();
    }

    /** Taps the option screen's row and builds the screen it opens. */
    public static <T extends Activity> T openFromOptions(String row, Class<T> type) {
        introSeen();
        OptionTypeNokiaActivity options = Robolectric.setupActivity(OptionTypeNokiaActivity.class);
        click(options, row);
        return started(options, type);
    }

    /** Builds the activity that the given one started last. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        // Each call consumes one recorded start. If nothing was started, intent is null and the
        // next line throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
