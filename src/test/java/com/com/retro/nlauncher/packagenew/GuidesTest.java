/*
 * Opens each of the five how-to guide screens from the options list and checks the language tabs.
 * For each tab, the guide's text views must show the matching string array from
 * DataToturialLangeous, in order. Watch Video must show a toast, and the first child beside the
 * title must close the screen. A last test reopens a guide after another guide has been shown and
 * checks which language it shows.
 */
package com.com.retro.nlauncher.packagenew;

import static com.com.retro.nlauncher.TestViews.click;
import static com.com.retro.nlauncher.TestViews.findText;
import static com.com.retro.nlauncher.TestViews.openFromOptions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    /**
     * The count is checked first, so a guide showing more or fewer texts fails before any index is
     * read; after that the texts are compared one by one, in order.
     */
    private static void assertTexts(ArrayList<TextView> shown, String[] expected) {
        assertEquals(expected.length, shown.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], shown.get(i).getText().toString());
        }
    }

    /** Shows English, then each tab switches the texts; Watch Video toasts; back closes. */
    private static void checkGuide(Activity guide, String title, ArrayList<TextView> texts, String[] english, String[] hindi, String[] vietnam) {
        // English is checked again after the other two tabs, so a tab that leaves stale or extra
        // text behind fails.
        assertTexts(texts, english);
        click(guide, "VN");
        assertTexts(texts, vietnam);
        click(guide, "हिडि");
        assertTexts(texts, hindi);
        click(guide, "ENGLISH");
        assertTexts(texts, english);
        click(guide, "Watch Video");
        // ShadowToast keeps only the latest toast, so this proves the button's toast was the last
        // one shown.
        assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) findText(guide, title).getParent()).getChildAt(0).performClick();
        // The click above hits the first child of the title's parent row as the back control; the
        // guide finishing is the proof.
        assertTrue(guide.isFinishing());
    }

    /**
     * Each title is both the option label clicked to open its guide and the text used to find that
     * guide's title view.
     */
    private static final String SET = "How to set Nokia launcher?";
    private static final String TURN_OFF = "How to turn off Nokia launcher?";
    private static final String SETTING = "How to setting launcher?";
    private static final String GAME = "How to play classic snake game?";
    private static final String OPEN_APP = "How to open app in launcher?";

    @Test
    public void setGuide() {
        HowToSetActivity guide = openFromOptions(SET, HowToSetActivity.class);
        checkGuide(guide, SET, guide.listTextView, DataToturialLangeous.listEnglish1, DataToturialLangeous.listHidi1, DataToturialLangeous.listvietnam1);
    }

    @Test
    public void turnOffGuide() {
        HowToTurnOffActivity guide = openFromOptions(TURN_OFF, HowToTurnOffActivity.class);
        checkGuide(guide, TURN_OFF, guide.listTextView, DataToturialLangeous.listEnglish2, DataToturialLangeous.listHidi2, DataToturialLangeous.listVietNam2);
    }

    @Test
    public void settingLauncherGuide() {
        HowToSettingLauncherActivity guide = openFromOptions(SETTING, HowToSettingLauncherActivity.class);
        checkGuide(guide, SETTING, guide.listTextView, DataToturialLangeous.listEnglish3, DataToturialLangeous.listHidi3, DataToturialLangeous.listVietNam3);
    }

    @Test
    public void playGameGuide() {
        HowToPlayGameActivity guide = openFromOptions(GAME, HowToPlayGameActivity.class);
        checkGuide(guide, GAME, guide.listTextView, DataToturialLangeous.listEnglish4, DataToturialLangeous.listHidi4, DataToturialLangeous.listVietNam4);
    }

    @Test
    public void openAppGuide() {
        HowToOpenAppActivity guide = openFromOptions(OPEN_APP, HowToOpenAppActivity.class);
        checkGuide(guide, OPEN_APP, guide.listTextView, DataToturialLangeous.listEnglish5, DataToturialLangeous.listHidi5, DataToturialLangeous.listVietnam5);
    }

    /** A guide reopened after VN was chosen in it shows its own Vietnamese texts, whatever list another guide left. */
    @Test
    public void reopenedGuideKeepsItsVietnameseAfterAnotherGuide() {
        // Choosing VN here and then opening another guide sets up the case the reopened guide must
        // get past.
        HowToSettingLauncherActivity setting = openFromOptions(SETTING, HowToSettingLauncherActivity.class);
        click(setting, "VN");
        openFromOptions(OPEN_APP, HowToOpenAppActivity.class);
        HowToSettingLauncherActivity again = openFromOptions(SETTING, HowToSettingLauncherActivity.class);
        assertTexts(again.listTextView, DataToturialLangeous.listVietNam3);
        click(again, "ENGLISH");
    }
}
