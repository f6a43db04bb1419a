/*
 * Robolectric tests for the option screen. They check its redirect to the intro on first run and
 * the Theme and Call icon rows. Each tap on one of those rows steps a number stored in
 * TAI_NOKIA_LAUNCHER preferences and wraps back to 0 after the last value. Rows are found by the
 * start of their text among the direct children of the activity's list.
 */
package com.com.retro.nlauncher.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.com.retro.nlauncher.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionTypeNokiaActivityTest {

    /** The row whose text starts with the title. */
    static TextView row(OptionTypeNokiaActivity activity, String title) {
        // Only direct children are searched, and each is cast to TextView, so any other kind of
        // child throws ClassCastException.
        for (int i = 0; i < activity.list.getChildCount(); i++) {
            TextView row = (TextView) activity.list.getChildAt(i);
            if (row.getText().toString().startsWith(title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void firstRunOpensTheIntro() {
        // With no intro_show flag stored, the screen starts IntroActivity and finishes itself.
        OptionTypeNokiaActivity activity = Robolectric.setupActivity(OptionTypeNokiaActivity.class);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void themeAndCallIconRowsStepTheirPrefsAndWrap() {
        TestViews.introSeen();
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("TAI_NOKIA_LAUNCHER", Context.MODE_PRIVATE);
        // Theme 32 is the last one: the first tap wraps it to 0, the next tap gives 1 and the
        // label follows.
        prefs.edit().putInt("theme_id", 32).commit();
        OptionTypeNokiaActivity activity = Robolectric.setupActivity(OptionTypeNokiaActivity.class);

        TextView theme = row(activity, "Theme");
        assertEquals("Theme: 32", theme.getText().toString());
        theme.performClick();
        assertEquals(0, prefs.getInt("theme_id", -1));
        theme.performClick();
        assertEquals(1, prefs.getInt("theme_id", -1));
        assertEquals("Theme: 1", theme.getText().toString());

        TextView callIcon = row(activity, "Call icon");
        // With nothing stored, the row shows icon 7. Five taps go 8, 9, 10, 11 and then wrap to 0,
        // so 11 is the last icon.
        assertEquals("Call icon: 7", callIcon.getText().toString());
        for (int i = 0; i < 5; i++) {
            callIcon.performClick();
        }
        assertEquals(0, prefs.getInt("call_icon_id", -1));
    }
}
