/*
 * Robolectric tests for the intro slides and their hand-off to the option screen. The helper
 * clicks the activity's next or back button and drains the main looper, so posted work runs before
 * the asserts. The first test walks forward and back through the slides and then checks the saved
 * intro_show flag, the started OptionTypeNokiaActivity and that the intro finishes. The second
 * test replaces the interstitial ad with a stub, to check that the same hand-off happens when the
 * ad fails to show.
 */
package com.com.retro.nlauncher.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    private void click(IntroActivity activity, boolean next) {
        (next ? activity.nextButton : activity.backButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nextAndBackMoveThroughTheSlidesAndTheLastNextOpensTheOptionScreen() {
        IntroActivity activity = Robolectric.setupActivity(IntroActivity.class);
        click(activity, true);
        click(activity, true);
        click(activity, true);
        // Three nexts from the start reach index 6, and back steps down to 5. The two nexts after
        // that run past the last slide.
        assertEquals(6, activity.current_index);
        click(activity, false);
        assertEquals(5, activity.current_index);
        click(activity, true);
        click(activity, true);

        Context context = RuntimeEnvironment.getApplication();
        // The flag goes into the same nokia_launcher preferences that TestViews.introSeen writes,
        // so later launches skip the intro.
        assertTrue(context.getSharedPreferences("nokia_launcher", Context.MODE_PRIVATE).getBoolean("intro_show", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptionTypeNokiaActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInterstitialThatFailsToShowStillOpensTheOptionScreen() {
        IntroActivity activity = Robolectric.setupActivity(IntroActivity.class);
        FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
        // The private field is replaced by reflection. show does nothing and the callback is
        // captured, so the test itself decides how the ad ends.
        ReflectionHelpers.setField(activity, "mInterstitialAd", new InterstitialAd() {
            @Override
            public void show(Activity activity) {
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback contentCallback) {
                callback[0] = contentCallback;
            }
        });
        // Four nexts reach the end of the slides, where the stub ad is shown and its callback
        // registered.
        for (int i = 0; i < 4; i++) {
            click(activity, true);
        }
        // Reporting a failed show must still start the option screen and finish the intro.
        callback[0].onAdFailedToShowFullScreenContent(new AdError("not shown"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptionTypeNokiaActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
