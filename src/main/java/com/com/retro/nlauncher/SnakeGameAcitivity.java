/*
 * Runs a snake game inside a drawn keypad screen. A GamePanel view sits in a square area sized
 * from the measured screen, and keys 2, 4, 6 and 8 plus four arrow images each give a 10 ms
 * vibration and call one of its four direction methods. onCreate measures the display, sizes the
 * frame in setupViews, wires every key, then paints keys from the theme_id and call_icon_id
 * preferences. onResume repaints them and the phone_name title. The right soft key and the
 * end-call key close the screen, onPause calls MainThread.setRunning(false), and onRestart calls
 * gamePanel.initGame.
 */
package com.com.retro.nlauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.com.retro.nlauncher.logic.GamePanel;
import com.com.retro.nlauncher.logic.MainThread;

/**
 * Extends the plain framework Activity. Every view reference below is filled by findViewById in
 * onCreate or setupViews and stays null until then, which is why updateTheme and updateCallIcons
 * can only run after those lookups.
 */
public class SnakeGameAcitivity extends Activity {

    /**
     * Keys one to nine. Each is looked up in onCreate, given the press-scale effect and a click
     * listener, and repainted by updateTheme; only two, four, six and eight act on the game. The
     * declared type must match the view in the snake_game layout, because findViewById casts to
     * the field type at assignment and a mismatch throws ClassCastException.
     */
    private LinearLayout buttonOne;
    private LinearLayout buttonTwo;
    private LinearLayout buttonThree;
    private LinearLayout buttonFour;
    private LinearLayout buttonFive;
    private LinearLayout buttonSix;
    private LinearLayout buttonSeven;
    private LinearLayout buttonEight;
    private LinearLayout buttonNine;

    private LinearLayout buttonStar;
    /**
     * Declared as FrameLayout, unlike the other digit keys, so the zero view in the layout must be
     * a FrameLayout or the lookup in onCreate throws ClassCastException. It is the only key whose
     * long-click listener consumes the press.
     */
    private FrameLayout buttonZero;
    private LinearLayout buttonThang;

    /**
     * Soft keys and call keys. Right and call-end close the activity, while left and call-start
     * have empty click listeners; all four are repainted by updateTheme.
     */
    private LinearLayout buttonLeft;
    private LinearLayout buttonRight;
    private LinearLayout buttonCallStart;
    private LinearLayout buttonCallEnd;

    /**
     * Has no listener here and is looked up only near the end of onCreate so updateTheme can set
     * its background. updateTheme dereferences it without a check, so that lookup must stay before
     * the first updateTheme call.
     */
    private FrameLayout buttonNavigation;

    /**
     * Fetched once in onCreate; every direction handler uses it for a 10 ms pulse.
     */
    private Vibrator vibe;
    /**
     * Set from the phone_name preference in setupViews and again in every onResume.
     */
    private TextView txtTitle;


    /**
     * mDragLayer, t9Keypad and nLayout5310 are sized in setupViews from width and height. t9Keypad
     * and nLayout5310 also get backgrounds in updateTheme, so setupViews must run before it.
     */
    private FrameLayout mDragLayer;
    private FrameLayout t9Keypad;
    private FrameLayout nLayout5310;
    private Typeface typefaceXpress;

    /**
     * Screen size in pixels as measured in onCreate, with the status bar height taken off height
     * when the screen is taller than wide. Every layout size in onCreate and setupViews is a
     * fraction of these two values.
     */
    private int width;
    private int height;
    /**
     * height over width, taken before the status bar is subtracted. Above 1 means portrait; 1 or
     * below means square or landscape. For 1080 by 2400 it is about 2.22, and for 2400 by 1080
     * about 0.45.
     */
    private float ratio;

    /**
     * Icons on the call keys, repainted by updateCallIcons from the call_icon_id preference.
     */
    private ImageView imageViewCallStart;
    private ImageView imageViewCallEnd;

    /**
     * Name of the private preferences file. It holds phone_name, call_icon_id and theme_id, and
     * every preference read in this class goes through it.
     */
    private static final String MY_PREFS_NAME = "TAI_NOKIA_LAUNCHER";

    /**
     * Created in onCreate with this activity as context and added as a child of layout_game. The
     * key and arrow handlers and onRestart call into it.
     */
    private GamePanel gamePanel;

    /**
     * Order matters here. width, height and ratio must be measured before setupViews and the
     * game-area sizing read them. The buttons, the navigation frame and the call icons must be
     * found before updateTheme and updateCallIcons dereference them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the system UI flags before the layout is inflated; onResume applies them again.
        FullScreencall();
        // The panel exists before setContentView but is attached to the view tree only further
        // down, after layout_game has been sized.
        gamePanel = new GamePanel(this);
        setContentView(R.layout.snake_game);
        vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        width = 0;
        height = 0;


        // getMetrics is the starting point. It describes the area available to the app and may
        // leave out system decoration such as a navigation bar; the version checks below replace
        // it with the full size where they can.
        final WindowManager windowManager = getWindowManager();
        final Display defaultDisplay = windowManager.getDefaultDisplay();
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        // On API 14 to 16 the raw size comes from getRawWidth and getRawHeight through reflection.
        // If either call throws, the catch keeps the getMetrics values, and if only the second
        // call fails, width is already the raw value while height is not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                // The reflective result is cast to Integer and unboxed. A missing method, or a
                // null result that fails unboxing with NullPointerException, lands in the catch.
                width = (Integer) Display.class.getMethod("getRawWidth").invoke(defaultDisplay);
                height = (Integer) Display.class.getMethod("getRawHeight").invoke(defaultDisplay);
            } catch (Exception ignored) {
            }
        }

        // On API 17 to 29, getRealSize fills a Point with the full display size, including system
        // decoration. It is also called reflectively, and a failure again leaves the getMetrics
        // values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT<Build.VERSION_CODES.R) {
            try {
                Point realSize = new Point();
                // invoke writes into realSize in place; its return value is not needed.
                Display.class.getMethod("getRealSize", Point.class).invoke(defaultDisplay, realSize);
                width = realSize.x;
                height = realSize.y;
            } catch (Exception ignored) {
            }
        }
        // From API 30 the bounds of the current window metrics are used directly. They cover the
        // whole window, including the system bar areas. In a split or windowed mode they are the
        // window's size rather than the display's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            metrics.getWindowInsets();

            Rect bounds = metrics.getBounds();
            width = bounds.width();
            height = bounds.height();

        }
        // Float division keeps the fraction; integer division would give 0 for 1080 by 2400. If
        // width stayed 0, ratio is Infinity, which counts as portrait. If both sizes are 0, ratio
        // is NaN, which fails every comparison below.
        ratio = (float) height / (float) width;
        if (ratio > 1) {
            // The status bar height is removed only in portrait, and only after ratio is computed,
            // so ratio still uses the full height. For example, a 2400 px tall screen with a 63 px
            // status bar leaves height at 2337.
            height = height - getStatusBarHeight();
        }
        // Logs the adjusted height and the width, not the ratio, for example 2337 / 1080.
        Log.d("Ratio", height + " / " + width);

        // Reads width, height and ratio, and fills txtTitle, t9Keypad and nLayout5310, which
        // onResume and updateTheme rely on.
        setupViews();

        ////_______button 1_______________
        buttonLeft = findViewById(R.id.button_left);
        // buttonEffect only scales the key while it is pressed. The empty click listener still
        // matters: it makes the key clickable, so the key consumes ACTION_DOWN and keeps receiving
        // the rest of the gesture. That lets the ACTION_UP branch in buttonEffect restore the
        // scale; a key that is neither clickable nor listened to would not receive the up event.
        buttonEffect(buttonLeft);
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ////_______button 2_______________
        buttonRight = findViewById(R.id.button_right);
        buttonEffect(buttonRight);
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right soft key finishes the activity, which passes through onPause and so
                // calls MainThread.setRunning(false).
                finish();
            }
        });
        ////_______button 3_______________
        buttonCallStart = findViewById(R.id.button_call_start);
        buttonEffect(buttonCallStart);
        buttonCallStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ////_______button 4_______________
        buttonCallEnd = findViewById(R.id.button_call_end);
        // A long press on the end-call key opens the home app settings screen on API 21 and later,
        // where ACTION_HOME_SETTINGS exists, and the general settings screen on earlier versions.
        buttonCallEnd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
                // Returning false leaves the long press unconsumed. When the key is released, the
                // click listener below also runs and finishes this activity after the settings
                // screen has been started.
                return false;
            }
        });
        // Touch, long-click and click listeners occupy separate slots, so registering buttonEffect
        // after the long-click listener does not replace it.
        buttonEffect(buttonCallEnd);
        buttonCallEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A short press on the end-call key closes the game, the same as the right soft
                // key.
                finish();
            }
        });
        ////_______button 5_______________
        buttonOne = findViewById(R.id.button_one);
        buttonEffect(buttonOne);
        buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ////_______button 6_______________
        buttonTwo = findViewById(R.id.button_two);
        buttonEffect(buttonTwo);
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // VibrationEffect exists from API 26; older versions use the deprecated
                // vibrate(long). Either way the pulse lasts 10 ms at the device's default strength
                // and fires before the direction call reaches the panel. The same block repeats in
                // each of the eight direction handlers.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Key 2 calls bottom2top, and the top arrow image below makes the same call, so
                // the two controls are interchangeable. The clicked key view is passed as the
                // argument.
                gamePanel.bottom2top(view);
            }
        });
        ////_______button 7_______________
        buttonThree = findViewById(R.id.button_three);
        buttonEffect(buttonThree);
        buttonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ////_______button 8_______________
        buttonFour = findViewById(R.id.button_four);
        buttonEffect(buttonFour);
        buttonFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Key 4 maps to right2left, the same call the left arrow image makes.
                gamePanel.right2left(view);
            }
        });
        ////_______button 9_______________
        buttonFive = findViewById(R.id.button_five);
        buttonEffect(buttonFive);
        buttonFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ////_______button 10_______________
        buttonSix = findViewById(R.id.button_six);
        buttonEffect(buttonSix);
        buttonSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Key 6 calls left2right, shared with the right arrow image.
                gamePanel.left2right(view);
            }
        });
        ////_______button 11_______________
        buttonSeven = findViewById(R.id.button_seven);
        buttonEffect(buttonSeven);
        buttonSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ////_______button 12_______________
        buttonEight = findViewById(R.id.button_eight);
        buttonEffect(buttonEight);
        buttonEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Key 8 calls top2bottom, shared with the bottom arrow image.
                gamePanel.top2bottom(view);
            }
        });
        ////_______button 13_______________
        buttonNine = findViewById(R.id.button_nine);
        buttonEffect(buttonNine);
        buttonNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ////_______button 14_______________
        buttonStar = findViewById(R.id.button_star);
        buttonEffect(buttonStar);
        buttonStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ////_______button 15_______________
        buttonZero = findViewById(R.id.button_zero);
        // Returning true consumes a long press on zero, so releasing after a long press does not
        // also deliver the empty click below.
        buttonZero.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        buttonEffect(buttonZero);
        buttonZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ////_______button 16_______________
        buttonThang = findViewById(R.id.button_thang);
        buttonEffect(buttonThang);
        buttonThang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        FrameLayout layout = findViewById(R.id.layout_game);
        // The game area is a square: 45 percent of height in portrait, and 50 percent in square or
        // landscape. A portrait height of 2337 gives (int) 1051.65 = 1051; a landscape height of
        // 1080 gives 540. The initial zero-width params survive only when ratio is NaN, with both
        // sizes at zero.
        FrameLayout.LayoutParams sliderParams = new FrameLayout.LayoutParams(0, (int) (height * 0.45));
        if (ratio > 1) {
            sliderParams = new FrameLayout.LayoutParams((int) (height * 0.45), (int) (height * 0.45));
        } else if (ratio <= 1) {
            sliderParams = new FrameLayout.LayoutParams((int) (height * 0.5), (int) (height * 0.5));
        }
        // One params object is attached to layout_game, over_rounded and the game panel. All three
        // share it, so a later change to its fields would reach each of them.
        layout.setLayoutParams(sliderParams);
        FrameLayout overRounded = findViewById(R.id.over_rounded);
        overRounded.setLayoutParams(sliderParams);
        // over_rounded is sized like the game area but set to GONE, so it takes no space in
        // layout.
        overRounded.setVisibility(View.GONE);

        gamePanel.setLayoutParams(sliderParams);
        // addView without params keeps the params already set on the panel, so the panel fills the
        // same square as its container.
        layout.addView(gamePanel);

        // The four arrow images drive the game like the number keys. textEffect gives them the
        // same 0.9 press scale, and their click listeners make them clickable, so releasing them
        // restores the scale.
        ImageView btnDirectTop = findViewById(R.id.img_arrow_top);
        textEffect(btnDirectTop);
        btnDirectTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Same call as key 2.
                gamePanel.bottom2top(view);
            }
        });

        ImageView btnDirectLeft = findViewById(R.id.img_arrow_left);
        textEffect(btnDirectLeft);
        btnDirectLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Same call as key 4.
                gamePanel.right2left(view);
            }
        });

        ImageView btnDirectRight = findViewById(R.id.img_arrow_right);
        textEffect(btnDirectRight);
        btnDirectRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Same call as key 6.
                gamePanel.left2right(view);
            }
        });

        ImageView btnDirectDown = findViewById(R.id.img_arrow_bottom);
        textEffect(btnDirectDown);
        btnDirectDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Same call as key 8.
                gamePanel.top2bottom(view);
            }
        });
        // Each key label is a spannable string. The letters are drawn at half size, the space next
        // to them is shrunk so digit and letters sit closer, and the digit keeps full size. Span
        // indices are start-inclusive and end-exclusive: in " def 3", range 1 to 4 covers def and
        // 4 to 5 the following space.
        TextView textThree = findViewById(R.id.text_three);
        Spannable wordtoSpan3 = new SpannableString(" def 3");
        wordtoSpan3.setSpan(new RelativeSizeSpan(0.5f), 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan3.setSpan(new RelativeSizeSpan(0.5f), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // BufferType.SPANNABLE stores the text as a Spannable, so the size spans are kept.
        textThree.setText(wordtoSpan3, TextView.BufferType.SPANNABLE);

        TextView textSix = findViewById(R.id.text_six);
        // In mno 6, range 0 to 3 is mno at half size, and 3 to 4 is the space at 5 percent of the
        // text size.
        Spannable wordtoSpan6 = new SpannableString("mno 6");
        wordtoSpan6.setSpan(new RelativeSizeSpan(0.5f), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan6.setSpan(new RelativeSizeSpan(0.05f), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSix.setText(wordtoSpan6, TextView.BufferType.SPANNABLE);


        TextView textNine = findViewById(R.id.text_nine);
        // In wxyz 9, indices 0 to 4 shrink the four letters to half size and index 4, the space,
        // to 5 percent.
        Spannable wordtoSpan9 = new SpannableString("wxyz 9");
        wordtoSpan9.setSpan(new RelativeSizeSpan(0.5f), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan9.setSpan(new RelativeSizeSpan(0.05f), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textNine.setText(wordtoSpan9, TextView.BufferType.SPANNABLE);

        TextView textEight = findViewById(R.id.text_eight);
        // Here the digit comes first. In 8 tuv, indices 2 to 5 are tuv at half size and index 1,
        // the space, is at 10 percent.
        Spannable wordtoSpan8 = new SpannableString("8 tuv");
        wordtoSpan8.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan8.setSpan(new RelativeSizeSpan(0.1f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textEight.setText(wordtoSpan8, TextView.BufferType.SPANNABLE);

        TextView textFive = findViewById(R.id.text_five);
        // In "5 jkl ", range 2 to 5 covers jkl and index 1 gets a 20 percent span; the trailing
        // space at index 5 keeps full size.
        Spannable wordtoSpan5 = new SpannableString("5 jkl ");
        wordtoSpan5.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan5.setSpan(new RelativeSizeSpan(0.2f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textFive.setText(wordtoSpan5, TextView.BufferType.SPANNABLE);

        TextView textFour = findViewById(R.id.text_four);
        // Digit-first like the label for 8: letters at indices 2 to 5 are at half size and the
        // space at index 1 is at 5 percent, with the trailing space left at full size.
        Spannable wordtoSpan4 = new SpannableString("4 ghj ");
        wordtoSpan4.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan4.setSpan(new RelativeSizeSpan(0.05f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textFour.setText(wordtoSpan4, TextView.BufferType.SPANNABLE);

        TextView textTwo = findViewById(R.id.text_two);
        // Same layout as the label for 4, without a trailing space, so the letter span ends at the
        // end of the string.
        Spannable wordtoSpan2 = new SpannableString("2 abc");
        wordtoSpan2.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan2.setSpan(new RelativeSizeSpan(0.05f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textTwo.setText(wordtoSpan2, TextView.BufferType.SPANNABLE);

        TextView textSeven = findViewById(R.id.text_seven);
        // This label has four letters, so its half-size span runs from 2 to 6, the end of the
        // string.
        Spannable wordtoSpan7 = new SpannableString("7 pqsr");
        wordtoSpan7.setSpan(new RelativeSizeSpan(0.5f), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan7.setSpan(new RelativeSizeSpan(0.1f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSeven.setText(wordtoSpan7, TextView.BufferType.SPANNABLE);
        // These three lookups must come before updateCallIcons and updateTheme, which set
        // backgrounds on them without null checks.
        buttonNavigation = findViewById(R.id.frame_layout_navigation);
        imageViewCallStart = findViewById(R.id.img_call_start);
        imageViewCallEnd = findViewById(R.id.img_call_end);
        updateCallIcons();
        // The theme is painted last, after every key field has been assigned. onResume repeats
        // both calls, so on first start they run twice.
        updateTheme();
    }

    /**
     * Looks up the framework dimension named status_bar_height by name. getIdentifier returns 0
     * when there is no such resource; the method then returns 0 and onCreate subtracts nothing.
     * getDimensionPixelSize converts the dimension to whole pixels for the current density.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Static and shares no state with the activity. It replaces the view's touch listener with one
     * that scales the view to 90 percent on ACTION_DOWN and back on ACTION_UP. Returning false
     * leaves the event unconsumed by the listener, so the view's own touch handling still runs and
     * clicks and long clicks still fire.
     */
    public static void textEffect(View button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction is compared without masking, so only the primary ACTION_DOWN and
                // ACTION_UP codes match. Moves, cancels and secondary-pointer actions fall through
                // and leave the scale as it is.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Scaling uses the view's pivot, by default its centre, and changes only
                        // how the view is drawn, not its layout size, so neighbouring keys do not
                        // move.
                        v.setScaleX(0.9f);
                        v.setScaleY(0.9f);
                        v.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setScaleX(1);
                        v.setScaleY(1);
                        v.invalidate();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Same press scaling as textEffect, applied to the keypad keys. The two bodies are separate
     * copies, so a change to the effect has to be made in both.
     */
    public static void buttonEffect(View button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setScaleX(0.9f);
                        v.setScaleY(0.9f);
                        v.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setScaleX(1);
                        v.setScaleY(1);
                        v.invalidate();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Sets system UI flags on the decor view. On API 12 to 18 it hides the navigation and status
     * bars, a state the system clears when the user touches the screen. From API 19 it uses sticky
     * immersive mode with the navigation bar hidden: a swipe shows the bars briefly, then they
     * hide again. SYSTEM_UI_FLAG_FULLSCREEN is not set in that branch, so the status bar stays
     * visible, which is consistent with onCreate subtracting its height.
     */
    public void FullScreencall() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Sizes the phone frame from width, height and ratio, so it must run after they are measured.
     * It also loads the title font and text, which onResume later overwrites with fresh preference
     * reads.
     */
    private void setupViews() {

        mDragLayer = findViewById(R.id.drag_layer);
        // mDragLayer is a square 45 percent of height in portrait; in landscape its width is three
        // quarters of that. For a landscape height of 1080, 1080 times 0.45 is 486, times 3 over 4
        // is 364.5, cast to 364, giving params of 364 by 486.
        FrameLayout.LayoutParams sliderParams = new FrameLayout.LayoutParams((int) (height * 0.45), (int) (height * 0.45));

        nLayout5310 = findViewById(R.id.layout_5310);
        // Full width and half height in both orientations, for example 1080 by (int) (2337 times
        // 0.5) = 1168.
        FrameLayout.LayoutParams nLayoutParams = new FrameLayout.LayoutParams(width, (int) (height * 0.5));
        nLayout5310.setLayoutParams(nLayoutParams);

        if (ratio > 1) {
            sliderParams = new FrameLayout.LayoutParams((int) (height * 0.45), (int) (height * 0.45));
        } else if (ratio <= 1) {
            sliderParams = new FrameLayout.LayoutParams((int) (height * 0.45 * 3 / 4), (int) (height * 0.45));
        }

        mDragLayer.setLayoutParams(sliderParams);
        mDragLayer.setX((width - (int) (height * 0.45)) / 2);
        // The margin is written into the params object already attached to mDragLayer. This runs
        // in onCreate before the first layout pass, so that pass reads it. It is 1.5 percent of
        // height, for example (int) (2337 times 0.015) = 35.
        sliderParams.topMargin = (int) (height * 0.015);

        // Centres mDragLayer horizontally using integer division on the leftover width. Portrait:
        // (1080 minus 1051) / 2 = 14, from 29 / 2 truncated. Landscape: (2400 minus 364) / 2 =
        // 1018.
        if (ratio > 1) {
            mDragLayer.setX((width - (int) (height * 0.45)) / 2);
        } else if (ratio <= 1) {
            mDragLayer.setX((width - (int) (height * 0.45 * 3 / 4)) / 2);
        }

        // t9keypad and t9keyboard both end up full width, half height and with no top margin
        // whichever branch runs, so the keypad area has the same size as nLayout5310.
        t9Keypad = findViewById(R.id.t9keypad);
        LinearLayout.LayoutParams t9keypadParams = new LinearLayout.LayoutParams(width * 1, (int) (height * 0.5));
        if (ratio > 1) {
            t9keypadParams = new LinearLayout.LayoutParams(width * 1, (int) (height * 0.5));
        } else if (ratio <= 1) {
            t9keypadParams = new LinearLayout.LayoutParams(width * 1, (int) (height * 0.5));
        }

        if (ratio > 1) {
            t9keypadParams.topMargin = 0;
        } else {
            t9keypadParams.topMargin = 0;
        }
        t9Keypad.setLayoutParams(t9keypadParams);

        LinearLayout t9Keyboard = findViewById(R.id.t9keyboard);
        FrameLayout.LayoutParams t9keyboardParams = new FrameLayout.LayoutParams(width * 1, (int) (height * 0.5));
        if (ratio > 1) {
            t9keyboardParams = new FrameLayout.LayoutParams(width * 1, (int) (height * 0.5));
        } else if (ratio <= 1) {
            t9keyboardParams = new FrameLayout.LayoutParams(width * 1, (int) (height * 0.5));
        }

        if (ratio > 1) {
            t9keyboardParams.topMargin = 0;
        } else {
            t9keyboardParams.topMargin = 0;
        }
        t9Keyboard.setLayoutParams(t9keyboardParams);
        // (width minus width times 1) / 2 is 0, so t9keyboard sits at x 0, flush with the left
        // edge.
        t9Keyboard.setX((width - width * 1) / 2);

        txtTitle = findViewById(R.id.title_text);
        // Both fonts load from the font folder in assets. createFromAsset throws if a file is
        // missing, which would stop onCreate. Only the nfont face is applied here, to the title.
        Typeface font = Typeface.createFromAsset(getAssets(), "font/nfont.ttf");
        typefaceXpress = Typeface.createFromAsset(getAssets(), "font/nokiafc22.ttf");

        txtTitle.setTypeface(font);

        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // The title shows the stored phone_name, or a built-in default when the key is absent.
        // onResume reads it again, so a name changed while the screen was paused appears on
        // return.
        String phoneName = prefs.getString("phone_name", "NOKIA");
        txtTitle.setText(phoneName);

        FrameLayout titleLayout = findViewById(R.id.title_layout);
        // The title strip is full width and 3 percent of height, for example (int) (2337 times
        // 0.03) = 70 px, placed at x 0.
        LinearLayout.LayoutParams titleLayoutParam = new LinearLayout.LayoutParams(width * 1, (int) (height * 0.03));
        if (ratio > 1) {
            titleLayoutParam = new LinearLayout.LayoutParams(width * 1, (int) (height * 0.03));
        } else if (ratio <= 1) {
            titleLayoutParam = new LinearLayout.LayoutParams(width * 1, (int) (height * 0.03));
        }
        titleLayout.setX(0);

        titleLayout.setLayoutParams(titleLayoutParam);
    }


    /**
     * Reads call_icon_id and sets a background pair on the call-start and call-end images. Cases 1
     * to 11 use the drawables numbered with the same index; case 0 uses ic_phone_call_end and
     * ic_phone_red. Any other stored value matches no case and leaves both images as they were.
     * getInt throws ClassCastException if the value stored under the key is not an int.
     */
    public void updateCallIcons() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        int iconCallId = prefs.getInt("call_icon_id", 7); // 7 is the default value
        switch (iconCallId) {
            case 0:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_phone_call_end);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_phone_red);
                break;
            case 1:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_1);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_1);
                break;
            case 2:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_2);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_2);
                break;
            case 3:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_3);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_3);
                break;
            case 4:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_4);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_4);
                break;
            case 5:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_5);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_5);
                break;
            case 6:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_6);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_6);
                break;
            case 7:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_7);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_7);
                break;
            case 8:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_8);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_8);
                break;
            case 9:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_9);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_9);
                break;
            case 10:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_10);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_10);
                break;
            case 11:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_11);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_11);
                break;
        }
    }

    /**
     * Reads theme_id, default 0, and sets backgrounds on all seventeen key views and on t9Keypad.
     * The seventeen are the nine digits, star, zero, thang, the two soft keys, the two call keys
     * and the navigation frame. Values outside 0 to 32 match no case, so every background stays as
     * it was. This must run after onCreate has assigned all those fields.
     */
    public void updateTheme() {
        SnakeGameAcitivity activity;
        activity = this;
        activity.getWindow();
        SharedPreferences prefs = activity.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        int themeId = prefs.getInt("theme_id", 0); // 0 is the default value
        switch (themeId) {
            // Case 0 gives each key its own drawable and leaves nLayout5310 untouched.
            case 0:
                buttonOne.setBackgroundResource(R.drawable.retro1);
                buttonTwo.setBackgroundResource(R.drawable.retro2);
                buttonThree.setBackgroundResource(R.drawable.retro3);
                buttonFour.setBackgroundResource(R.drawable.retro4);
                buttonFive.setBackgroundResource(R.drawable.retro5);
                buttonSix.setBackgroundResource(R.drawable.retro6);
                buttonSeven.setBackgroundResource(R.drawable.retro7);
                buttonEight.setBackgroundResource(R.drawable.retro8);
                buttonNine.setBackgroundResource(R.drawable.retro9);
                buttonStar.setBackgroundResource(R.drawable.retro_left_bottom);
                buttonZero.setBackgroundResource(R.drawable.retro_0);
                buttonThang.setBackgroundResource(R.drawable.retro_right_bottom);
                buttonCallEnd.setBackgroundResource(R.drawable.retro_end_call);
                buttonRight.setBackgroundResource(R.drawable.retro_right);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.retro_start_call);
                buttonLeft.setBackgroundResource(R.drawable.retro_left);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                break;
            // Cases 1 to 7 share the same key drawables and t9Keypad background, and differ only
            // in the frame image set on nLayout5310. They are the only cases that touch
            // nLayout5310; in every other case it keeps its previous background, whether from the
            // layout or from an earlier call made in onResume.
            case 1:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                nLayout5310.setBackgroundResource(R.drawable.n5310_purple);
                break;
            case 2:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                nLayout5310.setBackgroundResource(R.drawable.n5310_blue);
                break;
            case 3:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                nLayout5310.setBackgroundResource(R.drawable.n5310_yellow);
                break;
            case 4:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                nLayout5310.setBackgroundResource(R.drawable.n5310_orange);
                break;
            case 5:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                nLayout5310.setBackgroundResource(R.drawable.n5310_green);
                break;
            case 6:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                nLayout5310.setBackgroundResource(R.drawable.n5310_black);
                break;
            case 7:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                nLayout5310.setBackgroundResource(R.drawable.n5310_drak);
                break;
            // From case 8 through case 24, theme index n uses theme_button_(n+1) for all seventeen
            // keys and theme_background_(n+1) for t9Keypad. For example, case 8 pairs
            // theme_button_9 with theme_background_9, and case 24 pairs theme_button_25 with
            // theme_background_25.
            case 8:
                buttonOne.setBackgroundResource(R.drawable.theme_button_9);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_9);
                buttonThree.setBackgroundResource(R.drawable.theme_button_9);
                buttonFour.setBackgroundResource(R.drawable.theme_button_9);
                buttonFive.setBackgroundResource(R.drawable.theme_button_9);
                buttonSix.setBackgroundResource(R.drawable.theme_button_9);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_9);
                buttonEight.setBackgroundResource(R.drawable.theme_button_9);
                buttonNine.setBackgroundResource(R.drawable.theme_button_9);
                buttonStar.setBackgroundResource(R.drawable.theme_button_9);
                buttonZero.setBackgroundResource(R.drawable.theme_button_9);
                buttonThang.setBackgroundResource(R.drawable.theme_button_9);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_9);
                buttonRight.setBackgroundResource(R.drawable.theme_button_9);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_9);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_9);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_9);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_9);
                break;
            case 9:
                buttonOne.setBackgroundResource(R.drawable.theme_button_10);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_10);
                buttonThree.setBackgroundResource(R.drawable.theme_button_10);
                buttonFour.setBackgroundResource(R.drawable.theme_button_10);
                buttonFive.setBackgroundResource(R.drawable.theme_button_10);
                buttonSix.setBackgroundResource(R.drawable.theme_button_10);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_10);
                buttonEight.setBackgroundResource(R.drawable.theme_button_10);
                buttonNine.setBackgroundResource(R.drawable.theme_button_10);
                buttonStar.setBackgroundResource(R.drawable.theme_button_10);
                buttonZero.setBackgroundResource(R.drawable.theme_button_10);
                buttonThang.setBackgroundResource(R.drawable.theme_button_10);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_10);
                buttonRight.setBackgroundResource(R.drawable.theme_button_10);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_10);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_10);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_10);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_10);
                break;
            case 10:
                buttonOne.setBackgroundResource(R.drawable.theme_button_11);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_11);
                buttonThree.setBackgroundResource(R.drawable.theme_button_11);
                buttonFour.setBackgroundResource(R.drawable.theme_button_11);
                buttonFive.setBackgroundResource(R.drawable.theme_button_11);
                buttonSix.setBackgroundResource(R.drawable.theme_button_11);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_11);
                buttonEight.setBackgroundResource(R.drawable.theme_button_11);
                buttonNine.setBackgroundResource(R.drawable.theme_button_11);
                buttonStar.setBackgroundResource(R.drawable.theme_button_11);
                buttonZero.setBackgroundResource(R.drawable.theme_button_11);
                buttonThang.setBackgroundResource(R.drawable.theme_button_11);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_11);
                buttonRight.setBackgroundResource(R.drawable.theme_button_11);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_11);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_11);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_11);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_11);
                break;
            case 11:
                buttonOne.setBackgroundResource(R.drawable.theme_button_12);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_12);
                buttonThree.setBackgroundResource(R.drawable.theme_button_12);
                buttonFour.setBackgroundResource(R.drawable.theme_button_12);
                buttonFive.setBackgroundResource(R.drawable.theme_button_12);
                buttonSix.setBackgroundResource(R.drawable.theme_button_12);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_12);
                buttonEight.setBackgroundResource(R.drawable.theme_button_12);
                buttonNine.setBackgroundResource(R.drawable.theme_button_12);
                buttonStar.setBackgroundResource(R.drawable.theme_button_12);
                buttonZero.setBackgroundResource(R.drawable.theme_button_12);
                buttonThang.setBackgroundResource(R.drawable.theme_button_12);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_12);
                buttonRight.setBackgroundResource(R.drawable.theme_button_12);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_12);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_12);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_12);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_12);
                break;
            case 12:
                buttonOne.setBackgroundResource(R.drawable.theme_button_13);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_13);
                buttonThree.setBackgroundResource(R.drawable.theme_button_13);
                buttonFour.setBackgroundResource(R.drawable.theme_button_13);
                buttonFive.setBackgroundResource(R.drawable.theme_button_13);
                buttonSix.setBackgroundResource(R.drawable.theme_button_13);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_13);
                buttonEight.setBackgroundResource(R.drawable.theme_button_13);
                buttonNine.setBackgroundResource(R.drawable.theme_button_13);
                buttonStar.setBackgroundResource(R.drawable.theme_button_13);
                buttonZero.setBackgroundResource(R.drawable.theme_button_13);
                buttonThang.setBackgroundResource(R.drawable.theme_button_13);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_13);
                buttonRight.setBackgroundResource(R.drawable.theme_button_13);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_13);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_13);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_13);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_13);
                break;
            case 13:
                buttonOne.setBackgroundResource(R.drawable.theme_button_14);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_14);
                buttonThree.setBackgroundResource(R.drawable.theme_button_14);
                buttonFour.setBackgroundResource(R.drawable.theme_button_14);
                buttonFive.setBackgroundResource(R.drawable.theme_button_14);
                buttonSix.setBackgroundResource(R.drawable.theme_button_14);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_14);
                buttonEight.setBackgroundResource(R.drawable.theme_button_14);
                buttonNine.setBackgroundResource(R.drawable.theme_button_14);
                buttonStar.setBackgroundResource(R.drawable.theme_button_14);
                buttonZero.setBackgroundResource(R.drawable.theme_button_14);
                buttonThang.setBackgroundResource(R.drawable.theme_button_14);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_14);
                buttonRight.setBackgroundResource(R.drawable.theme_button_14);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_14);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_14);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_14);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_14);
                break;
            case 14:
                buttonOne.setBackgroundResource(R.drawable.theme_button_15);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_15);
                buttonThree.setBackgroundResource(R.drawable.theme_button_15);
                buttonFour.setBackgroundResource(R.drawable.theme_button_15);
                buttonFive.setBackgroundResource(R.drawable.theme_button_15);
                buttonSix.setBackgroundResource(R.drawable.theme_button_15);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_15);
                buttonEight.setBackgroundResource(R.drawable.theme_button_15);
                buttonNine.setBackgroundResource(R.drawable.theme_button_15);
                buttonStar.setBackgroundResource(R.drawable.theme_button_15);
                buttonZero.setBackgroundResource(R.drawable.theme_button_15);
                buttonThang.setBackgroundResource(R.drawable.theme_button_15);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_15);
                buttonRight.setBackgroundResource(R.drawable.theme_button_15);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_15);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_15);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_15);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_15);
                break;
            case 15:
                buttonOne.setBackgroundResource(R.drawable.theme_button_16);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_16);
                buttonThree.setBackgroundResource(R.drawable.theme_button_16);
                buttonFour.setBackgroundResource(R.drawable.theme_button_16);
                buttonFive.setBackgroundResource(R.drawable.theme_button_16);
                buttonSix.setBackgroundResource(R.drawable.theme_button_16);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_16);
                buttonEight.setBackgroundResource(R.drawable.theme_button_16);
                buttonNine.setBackgroundResource(R.drawable.theme_button_16);
                buttonStar.setBackgroundResource(R.drawable.theme_button_16);
                buttonZero.setBackgroundResource(R.drawable.theme_button_16);
                buttonThang.setBackgroundResource(R.drawable.theme_button_16);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_16);
                buttonRight.setBackgroundResource(R.drawable.theme_button_16);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_16);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_16);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_16);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_16);
                break;
            case 16:
                buttonOne.setBackgroundResource(R.drawable.theme_button_17);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_17);
                buttonThree.setBackgroundResource(R.drawable.theme_button_17);
                buttonFour.setBackgroundResource(R.drawable.theme_button_17);
                buttonFive.setBackgroundResource(R.drawable.theme_button_17);
                buttonSix.setBackgroundResource(R.drawable.theme_button_17);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_17);
                buttonEight.setBackgroundResource(R.drawable.theme_button_17);
                buttonNine.setBackgroundResource(R.drawable.theme_button_17);
                buttonStar.setBackgroundResource(R.drawable.theme_button_17);
                buttonZero.setBackgroundResource(R.drawable.theme_button_17);
                buttonThang.setBackgroundResource(R.drawable.theme_button_17);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_17);
                buttonRight.setBackgroundResource(R.drawable.theme_button_17);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_17);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_17);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_17);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_17);
                break;
            case 17:
                buttonOne.setBackgroundResource(R.drawable.theme_button_18);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_18);
                buttonThree.setBackgroundResource(R.drawable.theme_button_18);
                buttonFour.setBackgroundResource(R.drawable.theme_button_18);
                buttonFive.setBackgroundResource(R.drawable.theme_button_18);
                buttonSix.setBackgroundResource(R.drawable.theme_button_18);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_18);
                buttonEight.setBackgroundResource(R.drawable.theme_button_18);
                buttonNine.setBackgroundResource(R.drawable.theme_button_18);
                buttonStar.setBackgroundResource(R.drawable.theme_button_18);
                buttonZero.setBackgroundResource(R.drawable.theme_button_18);
                buttonThang.setBackgroundResource(R.drawable.theme_button_18);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_18);
                buttonRight.setBackgroundResource(R.drawable.theme_button_18);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_18);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_18);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_18);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_18);
                break;
            case 18:
                buttonOne.setBackgroundResource(R.drawable.theme_button_19);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_19);
                buttonThree.setBackgroundResource(R.drawable.theme_button_19);
                buttonFour.setBackgroundResource(R.drawable.theme_button_19);
                buttonFive.setBackgroundResource(R.drawable.theme_button_19);
                buttonSix.setBackgroundResource(R.drawable.theme_button_19);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_19);
                buttonEight.setBackgroundResource(R.drawable.theme_button_19);
                buttonNine.setBackgroundResource(R.drawable.theme_button_19);
                buttonStar.setBackgroundResource(R.drawable.theme_button_19);
                buttonZero.setBackgroundResource(R.drawable.theme_button_19);
                buttonThang.setBackgroundResource(R.drawable.theme_button_19);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_19);
                buttonRight.setBackgroundResource(R.drawable.theme_button_19);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_19);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_19);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_19);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_19);
                break;
            case 19:
                buttonOne.setBackgroundResource(R.drawable.theme_button_20);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_20);
                buttonThree.setBackgroundResource(R.drawable.theme_button_20);
                buttonFour.setBackgroundResource(R.drawable.theme_button_20);
                buttonFive.setBackgroundResource(R.drawable.theme_button_20);
                buttonSix.setBackgroundResource(R.drawable.theme_button_20);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_20);
                buttonEight.setBackgroundResource(R.drawable.theme_button_20);
                buttonNine.setBackgroundResource(R.drawable.theme_button_20);
                buttonStar.setBackgroundResource(R.drawable.theme_button_20);
                buttonZero.setBackgroundResource(R.drawable.theme_button_20);
                buttonThang.setBackgroundResource(R.drawable.theme_button_20);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_20);
                buttonRight.setBackgroundResource(R.drawable.theme_button_20);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_20);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_20);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_20);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_20);
                break;
            case 20:
                buttonOne.setBackgroundResource(R.drawable.theme_button_21);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_21);
                buttonThree.setBackgroundResource(R.drawable.theme_button_21);
                buttonFour.setBackgroundResource(R.drawable.theme_button_21);
                buttonFive.setBackgroundResource(R.drawable.theme_button_21);
                buttonSix.setBackgroundResource(R.drawable.theme_button_21);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_21);
                buttonEight.setBackgroundResource(R.drawable.theme_button_21);
                buttonNine.setBackgroundResource(R.drawable.theme_button_21);
                buttonStar.setBackgroundResource(R.drawable.theme_button_21);
                buttonZero.setBackgroundResource(R.drawable.theme_button_21);
                buttonThang.setBackgroundResource(R.drawable.theme_button_21);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_21);
                buttonRight.setBackgroundResource(R.drawable.theme_button_21);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_21);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_21);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_21);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_21);
                break;
            case 21:
                buttonOne.setBackgroundResource(R.drawable.theme_button_22);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_22);
                buttonThree.setBackgroundResource(R.drawable.theme_button_22);
                buttonFour.setBackgroundResource(R.drawable.theme_button_22);
                buttonFive.setBackgroundResource(R.drawable.theme_button_22);
                buttonSix.setBackgroundResource(R.drawable.theme_button_22);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_22);
                buttonEight.setBackgroundResource(R.drawable.theme_button_22);
                buttonNine.setBackgroundResource(R.drawable.theme_button_22);
                buttonStar.setBackgroundResource(R.drawable.theme_button_22);
                buttonZero.setBackgroundResource(R.drawable.theme_button_22);
                buttonThang.setBackgroundResource(R.drawable.theme_button_22);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_22);
                buttonRight.setBackgroundResource(R.drawable.theme_button_22);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_22);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_22);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_22);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_22);
                break;
            case 22:
                buttonOne.setBackgroundResource(R.drawable.theme_button_23);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_23);
                buttonThree.setBackgroundResource(R.drawable.theme_button_23);
                buttonFour.setBackgroundResource(R.drawable.theme_button_23);
                buttonFive.setBackgroundResource(R.drawable.theme_button_23);
                buttonSix.setBackgroundResource(R.drawable.theme_button_23);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_23);
                buttonEight.setBackgroundResource(R.drawable.theme_button_23);
                buttonNine.setBackgroundResource(R.drawable.theme_button_23);
                buttonStar.setBackgroundResource(R.drawable.theme_button_23);
                buttonZero.setBackgroundResource(R.drawable.theme_button_23);
                buttonThang.setBackgroundResource(R.drawable.theme_button_23);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_23);
                buttonRight.setBackgroundResource(R.drawable.theme_button_23);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_23);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_23);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_23);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_23);
                break;
            case 23:
                buttonOne.setBackgroundResource(R.drawable.theme_button_24);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_24);
                buttonThree.setBackgroundResource(R.drawable.theme_button_24);
                buttonFour.setBackgroundResource(R.drawable.theme_button_24);
                buttonFive.setBackgroundResource(R.drawable.theme_button_24);
                buttonSix.setBackgroundResource(R.drawable.theme_button_24);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_24);
                buttonEight.setBackgroundResource(R.drawable.theme_button_24);
                buttonNine.setBackgroundResource(R.drawable.theme_button_24);
                buttonStar.setBackgroundResource(R.drawable.theme_button_24);
                buttonZero.setBackgroundResource(R.drawable.theme_button_24);
                buttonThang.setBackgroundResource(R.drawable.theme_button_24);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_24);
                buttonRight.setBackgroundResource(R.drawable.theme_button_24);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_24);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_24);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_24);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_24);
                break;
            case 24:
                buttonOne.setBackgroundResource(R.drawable.theme_button_25);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_25);
                buttonThree.setBackgroundResource(R.drawable.theme_button_25);
                buttonFour.setBackgroundResource(R.drawable.theme_button_25);
                buttonFive.setBackgroundResource(R.drawable.theme_button_25);
                buttonSix.setBackgroundResource(R.drawable.theme_button_25);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_25);
                buttonEight.setBackgroundResource(R.drawable.theme_button_25);
                buttonNine.setBackgroundResource(R.drawable.theme_button_25);
                buttonStar.setBackgroundResource(R.drawable.theme_button_25);
                buttonZero.setBackgroundResource(R.drawable.theme_button_25);
                buttonThang.setBackgroundResource(R.drawable.theme_button_25);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_25);
                buttonRight.setBackgroundResource(R.drawable.theme_button_25);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_25);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_25);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_25);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_25);
                break;
            // From here the numbering no longer follows n+1. Cases 25, 26, 27, 31 and 32 share
            // theme_button_26, while 28, 29 and 30 use theme_button_28, 29 and 30. Each of these
            // cases sets its own t9Keypad image, and cases 25 and 29 both use ic_demo.
            case 25:
                buttonOne.setBackgroundResource(R.drawable.theme_button_26);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_26);
                buttonThree.setBackgroundResource(R.drawable.theme_button_26);
                buttonFour.setBackgroundResource(R.drawable.theme_button_26);
                buttonFive.setBackgroundResource(R.drawable.theme_button_26);
                buttonSix.setBackgroundResource(R.drawable.theme_button_26);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_26);
                buttonEight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNine.setBackgroundResource(R.drawable.theme_button_26);
                buttonStar.setBackgroundResource(R.drawable.theme_button_26);
                buttonZero.setBackgroundResource(R.drawable.theme_button_26);
                buttonThang.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_26);
                buttonRight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_26);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_26);
                t9Keypad.setBackgroundResource(R.drawable.ic_demo);
                break;
            case 26:
                buttonOne.setBackgroundResource(R.drawable.theme_button_26);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_26);
                buttonThree.setBackgroundResource(R.drawable.theme_button_26);
                buttonFour.setBackgroundResource(R.drawable.theme_button_26);
                buttonFive.setBackgroundResource(R.drawable.theme_button_26);
                buttonSix.setBackgroundResource(R.drawable.theme_button_26);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_26);
                buttonEight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNine.setBackgroundResource(R.drawable.theme_button_26);
                buttonStar.setBackgroundResource(R.drawable.theme_button_26);
                buttonZero.setBackgroundResource(R.drawable.theme_button_26);
                buttonThang.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_26);
                buttonRight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_26);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_26);
                t9Keypad.setBackgroundResource(R.drawable.ic_tet2);
                break;
            case 27:
                buttonOne.setBackgroundResource(R.drawable.theme_button_26);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_26);
                buttonThree.setBackgroundResource(R.drawable.theme_button_26);
                buttonFour.setBackgroundResource(R.drawable.theme_button_26);
                buttonFive.setBackgroundResource(R.drawable.theme_button_26);
                buttonSix.setBackgroundResource(R.drawable.theme_button_26);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_26);
                buttonEight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNine.setBackgroundResource(R.drawable.theme_button_26);
                buttonStar.setBackgroundResource(R.drawable.theme_button_26);
                buttonZero.setBackgroundResource(R.drawable.theme_button_26);
                buttonThang.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_26);
                buttonRight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_26);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_26);
                t9Keypad.setBackgroundResource(R.drawable.ic_tet3);
                break;
            case 28:
                buttonOne.setBackgroundResource(R.drawable.theme_button_28);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_28);
                buttonThree.setBackgroundResource(R.drawable.theme_button_28);
                buttonFour.setBackgroundResource(R.drawable.theme_button_28);
                buttonFive.setBackgroundResource(R.drawable.theme_button_28);
                buttonSix.setBackgroundResource(R.drawable.theme_button_28);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_28);
                buttonEight.setBackgroundResource(R.drawable.theme_button_28);
                buttonNine.setBackgroundResource(R.drawable.theme_button_28);
                buttonStar.setBackgroundResource(R.drawable.theme_button_28);
                buttonZero.setBackgroundResource(R.drawable.theme_button_28);
                buttonThang.setBackgroundResource(R.drawable.theme_button_28);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_28);
                buttonRight.setBackgroundResource(R.drawable.theme_button_28);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_28);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_28);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_28);
                t9Keypad.setBackgroundResource(R.drawable.ic_tet4);
                break;
            case 29:
                buttonOne.setBackgroundResource(R.drawable.theme_button_29);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_29);
                buttonThree.setBackgroundResource(R.drawable.theme_button_29);
                buttonFour.setBackgroundResource(R.drawable.theme_button_29);
                buttonFive.setBackgroundResource(R.drawable.theme_button_29);
                buttonSix.setBackgroundResource(R.drawable.theme_button_29);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_29);
                buttonEight.setBackgroundResource(R.drawable.theme_button_29);
                buttonNine.setBackgroundResource(R.drawable.theme_button_29);
                buttonStar.setBackgroundResource(R.drawable.theme_button_29);
                buttonZero.setBackgroundResource(R.drawable.theme_button_29);
                buttonThang.setBackgroundResource(R.drawable.theme_button_29);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_29);
                buttonRight.setBackgroundResource(R.drawable.theme_button_29);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_29);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_29);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_29);
                t9Keypad.setBackgroundResource(R.drawable.ic_demo);
                break;
            case 30:
                buttonOne.setBackgroundResource(R.drawable.theme_button_30);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_30);
                buttonThree.setBackgroundResource(R.drawable.theme_button_30);
                buttonFour.setBackgroundResource(R.drawable.theme_button_30);
                buttonFive.setBackgroundResource(R.drawable.theme_button_30);
                buttonSix.setBackgroundResource(R.drawable.theme_button_30);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_30);
                buttonEight.setBackgroundResource(R.drawable.theme_button_30);
                buttonNine.setBackgroundResource(R.drawable.theme_button_30);
                buttonStar.setBackgroundResource(R.drawable.theme_button_30);
                buttonZero.setBackgroundResource(R.drawable.theme_button_30);
                buttonThang.setBackgroundResource(R.drawable.theme_button_30);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_30);
                buttonRight.setBackgroundResource(R.drawable.theme_button_30);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_30);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_30);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_30);
                t9Keypad.setBackgroundResource(R.drawable.ic_tet5);
                break;
            case 31:
                buttonOne.setBackgroundResource(R.drawable.theme_button_26);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_26);
                buttonThree.setBackgroundResource(R.drawable.theme_button_26);
                buttonFour.setBackgroundResource(R.drawable.theme_button_26);
                buttonFive.setBackgroundResource(R.drawable.theme_button_26);
                buttonSix.setBackgroundResource(R.drawable.theme_button_26);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_26);
                buttonEight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNine.setBackgroundResource(R.drawable.theme_button_26);
                buttonStar.setBackgroundResource(R.drawable.theme_button_26);
                buttonZero.setBackgroundResource(R.drawable.theme_button_26);
                buttonThang.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_26);
                buttonRight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_26);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_26);
                t9Keypad.setBackgroundResource(R.drawable.ic_in1);
                break;
            case 32:
                buttonOne.setBackgroundResource(R.drawable.theme_button_26);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_26);
                buttonThree.setBackgroundResource(R.drawable.theme_button_26);
                buttonFour.setBackgroundResource(R.drawable.theme_button_26);
                buttonFive.setBackgroundResource(R.drawable.theme_button_26);
                buttonSix.setBackgroundResource(R.drawable.theme_button_26);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_26);
                buttonEight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNine.setBackgroundResource(R.drawable.theme_button_26);
                buttonStar.setBackgroundResource(R.drawable.theme_button_26);
                buttonZero.setBackgroundResource(R.drawable.theme_button_26);
                buttonThang.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_26);
                buttonRight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_26);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_26);
                t9Keypad.setBackgroundResource(R.drawable.ic_in2);
                break;
        }
    }

    /**
     * Runs after onCreate and on every return to the screen. It reads phone_name again and
     * reapplies the system UI flags, which in the API 12 to 18 branch may have been cleared by a
     * touch. It also repaints the theme and call icons, so preference changes made while this
     * activity was paused show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        String phoneName = prefs.getString("phone_name", "NOKIA");
        txtTitle.setText(phoneName);
        FullScreencall();
        updateTheme();
        updateCallIcons();
    }
    /**
     * Runs only when the activity comes back from the stopped state, not on first start. The game
     * is reset through initGame before the framework's onRestart and the onStart and onResume that
     * follow. The null check skips the reset if no panel exists.
     */
    @Override
    public void onRestart(){
        if(gamePanel != null) {
            gamePanel.initGame();
        }
        super.onRestart();
    }

    @Override
    protected void onPause() {
        // Calls the static MainThread.setRunning before the framework pause. Being static, it does
        // not go through this gamePanel instance. Closing through either close key also passes
        // through here.
        MainThread.setRunning(false);
        super.onPause();
    }
}
