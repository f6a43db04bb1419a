/*
 * Robolectric tests for the Internet screen. They cover typed addresses, the offline check,
 * recreation, history keys, scroll keys and the theme and call-icon drawables. Each test builds
 * the activity either directly or through the option screen's row, then drives it by clicking
 * views. Results are read from the web view's ShadowWebView and from the resource ids that view
 * backgrounds were created from. Settings are written beforehand into the TAI_NOKIA_LAUNCHER
 * preferences, and the tests expect them to be read at setup or when updateTheme and
 * updateCallIcons are called.
 */
package com.com.retro.nlauncher;

import static com.com.retro.nlauncher.TestViews.openFromOptions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class InternetTest {

    /**
     * Stores one setting. Any value that is not a String must be an Integer, or the cast throws
     * ClassCastException. commit writes synchronously, so an activity built right after sees the
     * value.
     */
    private static void prefs(String key, Object value) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("TAI_NOKIA_LAUNCHER", Context.MODE_PRIVATE).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putInt(key, (Integer) value);
        }
        editor.commit();
    }

    private static ShadowWebView web(Internet internet) {
        return shadowOf((ObservableWebView) internet.findViewById(R.id.web_view));
    }

    /**
     * Returns the drawable resource id that Robolectric's shadow records for the view's
     * background. This lets the asserts compare it directly with R.drawable ids.
     */
    private static int background(Internet internet, int id) {
        return shadowOf(internet.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void typedAddressLoadsOverHttpsFromGoAndNextAndHomeGoesBackToGoogle() {
        // Stored before opening so the title shows this phone name.
        prefs("phone_name", "RETRO 3310");
        Internet internet = openFromOptions("Internet", Internet.class);
        assertEquals("RETRO 3310", ((TextView) internet.findViewById(R.id.title_text)).getText().toString());
        // The screen starts on the Google home page.
        assertEquals("https://google.com", web(internet).getLastLoadedUrl());

        EditText address = internet.findViewById(R.id.web_address_edit_text);
        address.setText("example.org");
        internet.findViewById(R.id.go_button).performClick();
        assertEquals("https://example.org", web(internet).getLastLoadedUrl());
        assertEquals("", address.getText().toString());

        address.setText("example.net/page");
        // The keyboard's Next action loads the address just as the Go button does.
        address.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("https://example.net/page", web(internet).getLastLoadedUrl());

        // An address that already has a scheme loads exactly as typed, without being switched to
        // https.
        address.setText("http://example.com");
        internet.findViewById(R.id.go_button).performClick();
        assertEquals("http://example.com", web(internet).getLastLoadedUrl());

        internet.findViewById(R.id.home).performClick();
        assertEquals("https://google.com", web(internet).getLastLoadedUrl());
    }

    @Test
    public void withoutNetworkGoToastsAndLoadsNothing() {
        Internet internet = Robolectric.setupActivity(Internet.class);
        ConnectivityManager manager = (ConnectivityManager) internet.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Go must show this exact toast text and load nothing, so the
        // start page stays last.
        shadowOf(manager).setActiveNetworkInfo(null);
        ((EditText) internet.findViewById(R.id.web_address_edit_text)).setText("example.org");
        internet.findViewById(R.id.go_button).performClick();
        assertEquals("Check onnection", ShadowToast.getTextOfLatestToast());
        assertEquals("https://google.com", web(internet).getLastLoadedUrl());
    }

    @Test
    public void recreationKeepsThePageTheSettingsAndTheProgressClient() {
        ActivityController<Internet> controller = Robolectric.buildActivity(Internet.class).setup();
        // recreate builds a new activity from the saved state. The new web view must report the
        // pushed page, keep JavaScript on and have a WebChromeClient set again.
        web(controller.get()).pushEntryToHistory("https://example.org");
        Internet internet = controller.recreate().get();
        assertEquals("https://example.org", web(internet).getLastLoadedUrl());
        assertTrue(((WebView) internet.findViewById(R.id.web_view)).getSettings().getJavaScriptEnabled());
        assertNotNull(web(internet).getWebChromeClient());
    }

    @Test
    public void backAndForwardFollowTheHistory() {
        Internet internet = Robolectric.setupActivity(Internet.class);
        ShadowWebView web = web(internet);
        ObservableWebView view = internet.findViewById(R.id.web_view);
        view.loadUrl("https://example.org");
        // Two history entries make both back and forward possible, but only the shadow's
        // invocation counts are checked. Both back_arrow and img_arrow_left must call goBack, and
        // both img_arrow_right and forward_arrow must call goForward.
        web.pushEntryToHistory("https://google.com");
        web.pushEntryToHistory("https://example.org");
        internet.findViewById(R.id.back_arrow).performClick();
        assertEquals(1, web.getGoBackInvocations());
        internet.findViewById(R.id.img_arrow_right).performClick();
        assertEquals(1, web.getGoForwardInvocations());
        internet.findViewById(R.id.img_arrow_left).performClick();
        assertEquals(2, web.getGoBackInvocations());
        internet.findViewById(R.id.forward_arrow).performClick();
        assertEquals(2, web.getGoForwardInvocations());
    }

    @Test
    public void addressBarHidesScrollingDownAndShowsScrollingUp() {
        Internet internet = Robolectric.setupActivity(Internet.class);
        View addressBar = internet.findViewById(R.id.enter_address);
        View view = internet.findViewById(R.id.web_view);
        // Each bottom key scrolls down 60 px, so two clicks reach 120 and hide the address bar.
        // One top key click brings it back to 60 and shows the bar again.
        internet.findViewById(R.id.img_arrow_bottom).performClick();
        internet.findViewById(R.id.img_arrow_bottom).performClick();
        assertEquals(120, view.getScrollY());
        assertEquals(View.GONE, addressBar.getVisibility());
        internet.findViewById(R.id.img_arrow_top).performClick();
        assertEquals(60, view.getScrollY());
        assertEquals(View.VISIBLE, addressBar.getVisibility());
    }

    @Test
    public void themeAndCallIconPickTheKeyDrawables() {
        // With call icon 0 and no theme stored, the buttons use retro1, the keypad uses
        // theme_background_1 and the call keys use the first icon pair.
        prefs("call_icon_id", 0);
        Internet internet = Robolectric.setupActivity(Internet.class);
        assertEquals(R.drawable.retro1, background(internet, R.id.button_one));
        assertEquals(R.drawable.theme_background_1, background(internet, R.id.t9keypad));
        assertEquals(R.drawable.ic_phone_call_end, background(internet, R.id.img_call_start));
        assertEquals(R.drawable.ic_phone_red, background(internet, R.id.img_call_end));

        // Theme 3 switches to the 5310 button and the yellow 5310 body, and call icon 11 picks
        // ic_call_end_11.
        prefs("theme_id", 3);
        prefs("call_icon_id", 11);
        internet.updateTheme();
        internet.updateCallIcons();
        assertEquals(R.drawable.button5310, background(internet, R.id.button_five));
        assertEquals(R.drawable.n5310_yellow, background(internet, R.id.layout_5310));
        assertEquals(R.drawable.ic_call_end_11, background(internet, R.id.img_call_end));

        // Theme 10 maps to the resources numbered 11 for both the buttons and the keypad
        // background.
        prefs("theme_id", 10);
        internet.updateTheme();
        assertEquals(R.drawable.theme_button_11, background(internet, R.id.button_star));
        assertEquals(R.drawable.theme_background_11, background(internet, R.id.t9keypad));

        // Theme 30 uses ic_tet5 as the keypad background.
        prefs("theme_id", 30);
        internet.updateTheme();
        assertEquals(R.drawable.ic_tet5, background(internet, R.id.t9keypad));
    }
}
