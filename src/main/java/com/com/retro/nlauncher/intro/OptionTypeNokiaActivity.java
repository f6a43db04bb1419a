/*
 * Serves as the launcher's main screen: a first run is sent to the intro, and later runs build a
 * scrolling list of rows in code. Each row either opens another screen, steps an integer setting
 * in the TAI_NOKIA_LAUNCHER preferences, or starts an editor or a wallpaper picker for a result.
 * onActivityResult then saves the phone name into those preferences or applies the chosen image as
 * the device wallpaper. Row padding is a fraction of the real screen width measured in onCreate.
 */
package com.com.retro.nlauncher.intro;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.com.retro.nlauncher.Internet;
import com.com.retro.nlauncher.R;
import com.com.retro.nlauncher.SnakeGameAcitivity;
import com.com.retro.nlauncher.camera.MainCameraActivity;
import com.com.retro.nlauncher.packagenew.HowToOpenAppActivity;
import com.com.retro.nlauncher.packagenew.HowToPlayGameActivity;
import com.com.retro.nlauncher.packagenew.HowToSetActivity;
import com.com.retro.nlauncher.packagenew.HowToSettingLauncherActivity;
import com.com.retro.nlauncher.packagenew.HowToTurnOffActivity;
import com.com.retro.nlauncher.stock_wallpaper.StockActivity;
import com.com.retro.nlauncher.text_libary.MANAGER_DATA;
import com.com.retro.nlauncher.text_libary.TextEditActivity;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * The launcher's entry: the intro on a first run, then a list of the app's screens and the
 * settings the keypad screens read from TAI_NOKIA_LAUNCHER.
 */
public class OptionTypeNokiaActivity extends Activity {
    /**
     * Preferences file holding the settings this screen edits: theme_id, call_icon_id and
     * phone_name.
     */
    static final String MY_PREFS_NAME = "TAI_NOKIA_LAUNCHER";
    /**
     * Request codes that tell onActivityResult which child screen has answered.
     */
    static final int REQUEST_PHONE_NAME = 1;
    static final int REQUEST_WALLPAPER = 2;
    /**
     * Full display width in pixels, taken from getRealMetrics so it includes any system bar; row
     * padding is scaled from it.
     */
    int witdhScreen;
    LinearLayout list;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intro flag lives in a different preferences file, nokia_launcher. While it is false
        // or missing, the intro opens and this activity finishes, so Back does not return here,
        // and none of the fields below get set.
        if (!getSharedPreferences("nokia_launcher", MODE_PRIVATE).getBoolean("intro_show", false)) {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
            return;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
        witdhScreen = outMetrics.widthPixels;
        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        setContentView(R.layout.activity_met1);
        FrameLayout layoutRoot = findViewById(R.id.main_content);
        layoutRoot.setBackgroundColor(Color.parseColor("#f2f2f2"));
        ScrollView scrollView = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        layoutRoot.addView(scrollView);

        // Theme steps through 0 to 32 from a default of 0; call icon steps through 0 to 11 from a
        // default of 7.
        addStepRow("Theme", "theme_id", 0, 33);
        addStepRow("Call icon", "call_icon_id", 7, 12);
        addOpenRow("Internet", Internet.class);
        addOpenRow("Snake", SnakeGameAcitivity.class);
        addOpenRow("Camera", MainCameraActivity.class);
        addRow("Wallpaper", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(OptionTypeNokiaActivity.this, StockActivity.class), REQUEST_WALLPAPER);
            }
        });
        addRow("Phone name", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(OptionTypeNokiaActivity.this, TextEditActivity.class)
                        .putExtra("number_text", 0), REQUEST_PHONE_NAME);
            }
        });
        addOpenRow("How to set Nokia launcher?", HowToSetActivity.class);
        addOpenRow("How to turn off Nokia launcher?", HowToTurnOffActivity.class);
        addOpenRow("How to setting launcher?", HowToSettingLauncherActivity.class);
        addOpenRow("How to play classic snake game?", HowToPlayGameActivity.class);
        addOpenRow("How to open app in launcher?", HowToOpenAppActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PHONE_NAME) {
            // The name is not read from the result intent; it is MANAGER_DATA.TEXT_DATA_GLITCH_1
            // as that field stands when the editor returns.
            prefs.edit().putString("phone_name", MANAGER_DATA.TEXT_DATA_GLITCH_1).apply();
        }
        if (requestCode == REQUEST_WALLPAPER) {
            // The picker returns a file path in its data extra. The stream is closed once
            // WallpaperManager has read it, and a missing or unreadable file lands in the catch as
            // an IOException.
            try (FileInputStream image = new FileInputStream(data.getStringExtra("data"))) {
                WallpaperManager.getInstance(this).setStream(image);
                Toast.makeText(this, "Wallpaper was applied.", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(this, "Can't set the wallpaper", Toast.LENGTH_SHORT).show();
            }
        }
    }

    TextView addRow(String title, View.OnClickListener listener) {
        TextView row = new TextView(this);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        row.setTextColor(Color.BLACK);
        // Padding scales with screen width: on a 1080 px screen a row gets 54 px on the left and
        // 43 px above and below.
        row.setPadding((int) (witdhScreen * 0.05), (int) (witdhScreen * 0.04), 0, (int) (witdhScreen * 0.04));
        row.setText(title);
        row.setOnClickListener(listener);
        // Rows appear in the order in which onCreate adds them.
        list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    void addOpenRow(String title, final Class<? extends Activity> screen) {
        addRow(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OptionTypeNokiaActivity.this, screen));
            }
        });
    }

    /** A row that steps an int pref through 0..count-1 and shows its value. */
    void addStepRow(final String title, final String key, int defValue, final int count) {
        // The row is created without a listener so that the listener set next can hold the row and
        // update its text.
        final TextView row = addRow(title + ": " + prefs.getInt(key, defValue), null);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next value comes from prefs, not from the shown text, and wraps around: a
                // theme of 32 becomes (32 + 1) % 33 = 0.
                int value = (prefs.getInt(key, defValue) + 1) % count;
                prefs.edit().putInt(key, value).apply();
                row.setText(title + ": " + value);
            }
        });
    }
}
