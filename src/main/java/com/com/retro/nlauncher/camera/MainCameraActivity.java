/*
 * Shows a camera inside a themed, phone-style frame: a square screen region above a keypad whose
 * keys drive a CameraFragment. onCreate measures the display into the static width and height
 * fields and trims the status bar in portrait. setupViews then sizes the frame from those numbers,
 * and onCreate adds press effects to the keys, styles the digit labels and paints theme and
 * call-key art read from SharedPreferences. Once camera permission is held, setCameraWidget adds
 * the fragment and rebinds the soft keys. Each soft key picks its action from whether the photo
 * preview layout is visible: hidden means live capture, visible means a taken photo is under
 * review. onResume rereads the same preferences and reapplies the title, full-screen flags, theme
 * and icons.
 */
package com.com.retro.nlauncher.camera;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.com.retro.nlauncher.R;
import com.com.retro.nlauncher.camera.squarecamera.CameraFragment;
import com.com.retro.nlauncher.camera.squarecamera.SquareImageView;

/**
 * Many view references are kept as fields because three places read them after onCreate.
 * updateTheme and updateCallIcons repaint them from preferences, and the listeners built in
 * setCameraWidget read the preview state when a key is clicked. Several fields point at one view.
 * buttonLeft and switchButton share the left soft key, buttonRight and turnFlash share the right
 * one, and the top arrow becomes capture. A later setOnClickListener through the second name
 * therefore replaces the listener set through the first.
 */
public class MainCameraActivity extends AppCompatActivity {

    /**
     * Keypad key containers, found by id in onCreate. Each gets the shrink-on-press touch effect.
     * Each updateTheme call repaints them: every theme id from 0 to 32 sets a background on all
     * seventeen key views, the navigation pad and the two call keys included.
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
    private FrameLayout buttonZero;
    private LinearLayout buttonThang;
    private FrameLayout buttonNavigation;
    private LinearLayout buttonCallStart;
    private LinearLayout buttonCallEnd;
    /**
     * Left soft key container. It is package-private, unlike its neighbours, and the same view is
     * stored again in switchButton before setCameraWidget binds it.
     */
    LinearLayout buttonLeft;
    private LinearLayout buttonRight;
    /**
     * Keypad backdrop. It is assigned in setupViews rather than with the other lookups in
     * onCreate. updateTheme paints it in every case, so setupViews has to run before the first
     * updateTheme call or that call would hit a null field.
     */
    private FrameLayout t9Keypad;
    /**
     * Phone body layout, sized in setupViews to the full width and half the height. Only theme ids
     * 1 to 7 give it a background. After any other theme it keeps whatever background it already
     * had on this instance.
     */
    private FrameLayout nLayout5310;
    /**
     * Icon images inside the two call keys. updateCallIcons draws these from call_icon_id, while
     * updateTheme paints the key containers that hold them.
     */
    private ImageView imageViewCallStart;
    private ImageView imageViewCallEnd;

    /**
     * Screen region that sits above the keypad; setupViews sets its size and its horizontal
     * position from height and ratio.
     */
    private FrameLayout mDragLayer;
    /**
     * Title label, filled from the phone_name preference in setupViews and again in onResume.
     * onResume therefore depends on setupViews having assigned it.
     */
    private TextView txtTitle;
    /**
     * Preferences file shared by updateTheme, updateCallIcons, setupViews and onResume. The keys
     * read from it are theme_id, call_icon_id and phone_name. Each read has a default, so a fresh
     * install with nothing stored still gets a complete layout.
     */
    private static final String MY_PREFS_NAME = "TAI_NOKIA_LAUNCHER";

    /**
     * Display height divided by width, computed before the status bar is subtracted. A value above
     * 1 means portrait and selects the portrait branches in onCreate and setupViews; 1 or below
     * takes the landscape sizes.
     */
    private float ratio;
    /**
     * Public and static, so these outlive this instance and are visible outside it. onCreate
     * zeroes and remeasures them each time, so they describe the most recently created instance.
     * In portrait, height holds the value after the status bar trim.
     */
    public static int width = 0;
    public static int height = 0;
    private Typeface typefaceXpress;

    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult, which
     * tells the camera answer from the storage answer.
     */
    final int REQUEST_CODE_ASK_PERMISSIONS_CAMERA = 290;
    final int REQUEST_CODE_ASK_PERMISSIONS_STORE = 289;
    /**
     * checkPermissonCamera and checkPermissonStore set these to true when the grant is already
     * held. The permission callback also sets cameraGranted after the user allows the camera.
     */
    boolean cameraGranted, storeGranted;

    /**
     * Builds the screen in a fixed order: window flags, layout, display measurement, view sizing,
     * key listeners, label styling, theme and icons, then the camera. The order matters for three
     * reasons. setupViews needs width, height and ratio. updateTheme needs every view it paints to
     * be assigned. setCameraWidget rebinds listeners that were set earlier on the same views, and
     * the later binding is the one that stays.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content is set. The empty catch lets
        // creation carry on if the window refuses the feature.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);

        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        // The full-screen camera theme is applied before setContentView so the inflated layout
        // picks up its attributes.
        setTheme(R.style.squarecamera__CameraFullScreenTheme);
        // Applies the immersive system UI flags to the decor view early; onResume applies them
        // again each time the activity returns.
        FullScreencall();
        setContentView(R.layout.camera_activity);
        // Reset before measuring so values from an earlier instance are not carried into this one.
        width = 0;
        height = 0;

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        // Baseline size from DisplayMetrics, which can leave out the areas taken by system bars.
        // The version blocks below replace it with the full size where they can. If their
        // reflective call throws, this baseline is kept.
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;

        // API 14 to 16: the hidden getRawWidth and getRawHeight are reached by reflection because
        // they are not public there. Any failure is swallowed and the metrics values stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                width = (Integer) Display.class
                        .getMethod("getRawWidth").invoke(display);
                height = (Integer) Display.class
                        .getMethod("getRawHeight").invoke(display);

            } catch (Exception ex) {
            }
        }
        // API 17 to 29: getRealSize, called by reflection, reports the full display size including
        // system decoration areas.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                Point realSize = new Point();
                // The invoked method fills the Point in place; its x and y then replace the
                // metrics values.
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                width = realSize.x;
                height = realSize.y;
            } catch (Exception ex) {
            }
        }
        // API 30 and up: the bounds of the current window metrics replace the display size calls
        // used on older releases. Unlike the metrics baseline, these bounds include the areas
        // under system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics wMetrics = windowManager.getCurrentWindowMetrics();
            wMetrics.getWindowInsets();
            Rect bounds = wMetrics.getBounds();
            width = bounds.width();
            height = bounds.height();
        }
        // Example: 1080 by 2340 gives 2340 / 1080 ≈ 2.17, which is portrait. 2340 by 1080 gives
        // about 0.46, which is landscape.
        ratio = (float) height / width;
        // In portrait only, the status bar height is subtracted so the frame fits below it, e.g.
        // 2340 − 63 = 2277. ratio keeps the untrimmed value.
        if (ratio > 1) {
            height = height - getStatusBarHeight();
        }
        Log.d("Ratio", height + " / " + width);
        // Runs before the key lookups because it assigns t9Keypad, nLayout5310 and txtTitle, which
        // updateTheme and onResume use later.
        setupViews();
        // setCameraWidget replaces this click listener when it binds the camera action to the same
        // view through switchButton.
        buttonLeft = findViewById(R.id.button_left);
        buttonEffect(buttonLeft);
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The right soft key closes the activity until setCameraWidget replaces this listener with
        // the flash and save handler. That is its behaviour while the camera permission answer is
        // still pending.
        buttonRight = findViewById(R.id.button_right);
        buttonEffect(buttonRight);
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The call-start key gets the press effect here. Its icon is drawn later by
        // updateCallIcons and its container background by updateTheme.
        buttonCallStart = findViewById(R.id.button_call_start);
        buttonEffect(buttonCallStart);
        buttonCallStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The end-call key also gets the press effect. A long press opens system settings and a
        // short press closes the activity.
        buttonCallEnd = findViewById(R.id.button_call_end);
        buttonEffect(buttonCallEnd);
        buttonCallEnd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // From Lollipop the home-app settings screen exists as its own settings action.
                // Older releases fall back to the main settings screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
                // Returning false leaves the long press unconsumed. The framework then still
                // delivers the click below when the finger lifts, so this activity also finishes.
                return false;
            }
        });

        buttonCallEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // buttonEffect returns false from its touch listener, so the click listener on each key
        // still receives the tap after the scale change.
        buttonOne = findViewById(R.id.button_one);
        buttonEffect(buttonOne);
        buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonTwo = findViewById(R.id.button_two);
        buttonEffect(buttonTwo);
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonThree = findViewById(R.id.button_three);
        buttonEffect(buttonThree);
        buttonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonFour = findViewById(R.id.button_four);
        buttonEffect(buttonFour);
        buttonFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonFive = findViewById(R.id.button_five);
        buttonEffect(buttonFive);
        buttonFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonSix = findViewById(R.id.button_six);
        buttonEffect(buttonSix);
        buttonSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonSeven = findViewById(R.id.button_seven);
        buttonEffect(buttonSeven);
        buttonSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonEight = findViewById(R.id.button_eight);
        buttonEffect(buttonEight);
        buttonEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonNine = findViewById(R.id.button_nine);
        buttonEffect(buttonNine);
        buttonNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonStar = findViewById(R.id.button_star);
        buttonEffect(buttonStar);
        buttonStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonZero = findViewById(R.id.button_zero);
        buttonEffect(buttonZero);
        // Returning true consumes the long press, so the zero key's click listener does not run
        // after a hold.
        buttonZero.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        buttonZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonThang = findViewById(R.id.button_thang);
        buttonEffect(buttonThang);
        buttonThang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        PackageManager packageManager = getApplicationContext().getPackageManager();
        packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);

        // The top arrow is the same view later stored as capture. textEffect gives it the press
        // scale, and setCameraWidget replaces this click listener with the shutter action.
        ImageView arrow_top = findViewById(R.id.img_arrow_top);
        textEffect(arrow_top);
        arrow_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The left, right and bottom arrow images get the same press scale as the top arrow.
        ImageView arrow_left = findViewById(R.id.img_arrow_left);
        textEffect(arrow_left);
        arrow_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ImageView arrow_right = findViewById(R.id.img_arrow_right);
        textEffect(arrow_right);
        arrow_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ImageView arrow_bottom = findViewById(R.id.img_arrow_bottom);
        textEffect(arrow_bottom);
        arrow_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Each label below mixes text sizes with RelativeSizeSpan, and span end indexes are
        // exclusive. Here, indexes 1 to 3 (the second space and two letters) and index 4 (the
        // space before the digit) are set to half size. The leading space and the digit at index 5
        // keep the full size.
        TextView txt3 = findViewById(R.id.text_three);
        Spannable wordToSpan3 = new SpannableString("  yt 3");
        wordToSpan3.setSpan(new RelativeSizeSpan(0.5f), 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan3.setSpan(new RelativeSizeSpan(0.5f), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt3.setText(wordToSpan3, TextView.BufferType.SPANNABLE);


        // Indexes 0 to 2 hold the three letters at half size. Index 3, the space, shrinks to 5
        // percent so it adds almost no gap. The digit at index 4 keeps the full text size.
        TextView txt6 = findViewById(R.id.text_six);
        Spannable wordToSpan6 = new SpannableString("mno 6");
        wordToSpan6.setSpan(new RelativeSizeSpan(0.5f), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan6.setSpan(new RelativeSizeSpan(0.05f), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt6.setText(wordToSpan6, TextView.BufferType.SPANNABLE);

        // Same scheme with four letters: indexes 0 to 3 are at half size, the space at index 4 is
        // at 5 percent, and the digit at index 5 is at full size.
        TextView txt9 = findViewById(R.id.text_nine);
        Spannable wordToSpan = new SpannableString("wxyz 9");
        wordToSpan.setSpan(new RelativeSizeSpan(0.5f), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan.setSpan(new RelativeSizeSpan(0.05f), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt9.setText(wordToSpan, TextView.BufferType.SPANNABLE);

        // The digit comes first here. Index 0 stays full size, the space at index 1 drops to 10
        // percent, and the letters at indexes 2 to 4 are half size.
        TextView txt8 = findViewById(R.id.text_eight);
        Spannable wordToSpan8 = new SpannableString("8 tuv");

        wordToSpan8.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan8.setSpan(new RelativeSizeSpan(0.1f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt8.setText(wordToSpan8, TextView.BufferType.SPANNABLE);

        // The space at index 1 is set to 20 percent and the letters at 2 to 4 to half size. The
        // digit at index 0 and the trailing space at index 5 keep the full size.
        TextView txt5 = findViewById(R.id.text_five);
        Spannable wordToSpan5 = new SpannableString("5 jkl ");
        wordToSpan5.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan5.setSpan(new RelativeSizeSpan(0.2f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt5.setText(wordToSpan5, TextView.BufferType.SPANNABLE);

        // Same layout as the five label, but the gap at index 1 shrinks to 5 percent.
        TextView txt4 = findViewById(R.id.text_four);
        Spannable wordToSpan4 = new SpannableString("4 ghj ");
        wordToSpan4.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan4.setSpan(new RelativeSizeSpan(0.05f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt4.setText(wordToSpan4, TextView.BufferType.SPANNABLE);

        // The span from 2 to 5 covers both letters and the trailing space at half size; the gap at
        // index 1 is 5 percent.
        TextView txt2 = findViewById(R.id.text_two);
        Spannable wordToSpan2 = new SpannableString("2 fb ");
        wordToSpan2.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan2.setSpan(new RelativeSizeSpan(0.05f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt2.setText(wordToSpan2, TextView.BufferType.SPANNABLE);

        // Four letters here, so the half-size span runs to index 6, the end of the string. The gap
        // at index 1 is 10 percent.
        TextView txt7 = findViewById(R.id.text_seven);
        Spannable wordToSpan7 = new SpannableString("7 pqsr");

        wordToSpan7.setSpan(new RelativeSizeSpan(0.5f), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan7.setSpan(new RelativeSizeSpan(0.1f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt7.setText(wordToSpan7, TextView.BufferType.SPANNABLE);

        // Found before updateTheme because every theme case sets its background.
        buttonNavigation = findViewById(R.id.frame_layout_navigation);

        // Call key icons; both have to be assigned before updateCallIcons runs.
        imageViewCallStart = findViewById(R.id.img_call_start);
        imageViewCallEnd = findViewById(R.id.img_call_end);

        updateTheme();

        updateCallIcons();

        // Second references to the left and right soft keys, under the names that setCameraWidget
        // binds.
        switchButton = findViewById(R.id.button_left);
        turnFlash = findViewById(R.id.button_right);

        // The preview controls and the photo view start hidden. takePicture receives both control
        // layouts. Every mode check in setCameraWidget reads the visibility of
        // layoutControlPreview: not visible means live camera, visible means a captured photo is
        // being reviewed.
        layoutControlCamera = findViewById(R.id.layoutControl);
        layoutControlPreview = findViewById(R.id.layoutControlPreview);
        layoutControlPreview.setVisibility(View.INVISIBLE);
        photoPreview = findViewById(R.id.photo);
        photoPreview.setVisibility(View.INVISIBLE);
        capture = findViewById(R.id.img_arrow_top);
        save = findViewById(R.id.txt_save);
        deelete = findViewById(R.id.txt_delete);
        capture_text = findViewById(R.id.txt_capture);
        // The shutter icon is tinted white and sized to a square of 10 percent of the width, e.g.
        // 1080 × 0.10 = 108 px, pinned to the bottom centre of its parent frame.
        capture_text.setBackgroundResource(R.drawable.camera);
        capture_text.setColorFilter(Color.WHITE);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams((int) (width * 0.10), (int) (width * 0.10));
        params1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        capture_text.setLayoutParams(params1);

        swith_camera = findViewById(R.id.txt_switch);
        flash = findViewById(R.id.txt_flash);

        // Kept so onRequestPermissionsResult, which receives no Bundle, can pass it to
        // setCameraWidget after the user answers the camera prompt.
        this.savedInstanceState = savedInstanceState;
        // From Marshmallow the camera grant is asked for at run time. If it is already held, the
        // camera starts now. Otherwise checkPermissonCamera has just issued the request, and
        // setCameraWidget runs from the result callback. Earlier releases grant permissions at
        // install time, so the camera starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermissonCamera()) {
                setCameraWidget(savedInstanceState);
            }
        } else {
            setCameraWidget(savedInstanceState);
        }
    }

    /**
     * Asks for the camera first and storage second, one dialog at a time, and returns false while
     * either is missing. Only when both are held does it set up the camera widget and return true.
     */
    public boolean checkPermisson(Bundle savedInstanceState) {
        if (checkPermissonCamera() == false) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        REQUEST_CODE_ASK_PERMISSIONS_CAMERA);
            }
            return false;
        } else if (checkPermissonStore() == false) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_PERMISSIONS_STORE);
            }
            return false;
        } else {
            setCameraWidget(savedInstanceState);
        }
        return true;
    }

    /**
     * On Marshmallow and up, returns whether write access to storage is granted. When it is not,
     * the method also issues the request itself, so the answer arrives later in
     * onRequestPermissionsResult. Below Marshmallow it returns true without touching storeGranted.
     */
    public boolean checkPermissonStore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_PERMISSIONS_STORE);
                }
                return false;
            }

            storeGranted = true;
            return true;
        } else
            return true;
    }

    /**
     * Same shape as checkPermissonStore, for the camera. A missing grant triggers a request and
     * returns false. A held grant sets cameraGranted and returns true. Releases before Marshmallow
     * return true.
     */
    public boolean checkPermissonCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            REQUEST_CODE_ASK_PERMISSIONS_CAMERA);
                }
                return false;
            }
            cameraGranted = true;
            return true;
        } else
            return true;
    }

    /**
     * Shows a toast, then opens this package's app details screen in system settings. The intent
     * is started from the application context, which is not an activity, so FLAG_ACTIVITY_NEW_TASK
     * is needed for the start to succeed.
     */
    public void openAppSettings() {
        Toast.makeText(this, "Please grant Permission to use app", Toast.LENGTH_SHORT).show();
        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(uri);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(i);
    }

    /**
     * Counts camera denials on this instance; onRequestPermissionsResult increments it.
     */
    int count = 0;

    /**
     * The framework can deliver an empty grantResults array when a request is interrupted; such a
     * result is ignored and the screen is left as it is. Each request here asks for a single
     * permission, so only index 0 is read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0) {
            switch (requestCode) {
                // A camera grant starts the camera with the stored Bundle. A denial shows a toast
                // and closes the activity.
                case REQUEST_CODE_ASK_PERMISSIONS_CAMERA: {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        cameraGranted = true;
                        setCameraWidget(savedInstanceState);
                    } else {
                        Toast.makeText(this, "Camera Permission Denied", Toast.LENGTH_SHORT).show();
                        finish();
                        count++;
                    }
                    break;
                }
                // A storage grant does not repeat the save; the toast asks the user to tap it
                // again. A denial closes the activity.
                case REQUEST_CODE_ASK_PERMISSIONS_STORE: {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "Storege was granted. Please tap 'Save'", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Storege Permission Denied", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                }
                // Request codes this class did not issue are handed to the superclass.
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }


        }
    }

    /**
     * Wires the camera fragment to the keys. Each listener captures the fragment reference once,
     * so from then on every camera action goes through that instance. The soft keys choose between
     * two actions by reading the visibility of layoutControlPreview at the moment of the click.
     */
    public void setCameraWidget(Bundle savedInstanceState) {
        FrameLayout frameContainer = findViewById(R.id.fragment_container);

        // The fragment is only added on a fresh start. After recreation the fragment manager
        // already holds the tagged fragment in fragment_container, and the keys drive that one.
        final CameraFragment cameraFragment = savedInstanceState == null ? (CameraFragment) CameraFragment.newInstance()
                : (CameraFragment) getSupportFragmentManager().findFragmentByTag(CameraFragment.TAG);
        // commit is asynchronous, so the fragment may not be attached yet when the listeners below
        // are set; they only call into it when tapped. If the commit throws, the activity shows a
        // toast, closes, and returns before any key is bound.
        if (savedInstanceState == null) {
            try {
                // The commit is skipped while the activity is finishing, so nothing is added to a
                // host that is going away; the listeners below are still bound.
                if (!isFinishing()) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, cameraFragment, CameraFragment.TAG).commit();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Camera is busy", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        // Right soft key: toggles the flash in live mode and saves the shown photo in preview
        // mode.
        turnFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any visibility other than VISIBLE, including the INVISIBLE set in onCreate,
                // counts as live mode.
                if (layoutControlPreview.getVisibility() != View.VISIBLE)
                    cameraFragment.turnFlash();
                else {
                    cameraFragment.savePhoto();
                }

            }
        });

        // Left soft key: switches cameras in live mode and deletes the shown photo in preview
        // mode.
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutControlPreview.getVisibility() != View.VISIBLE)
                    cameraFragment.switchCamera();
                else {
                    cameraFragment.deletePhoto();
                }
            }
        });
        // The on-screen switch label acts in either mode, without the preview check the left soft
        // key makes.
        swith_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraFragment.switchCamera();
            }
        });
        // After the toggle, the label is rewritten from the fragment's mFlashMode, compared
        // without regard to case. A mode other than auto, on or off leaves the old text. Any
        // exception, such as a null mode, is swallowed and the label stays as it was.
        flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cameraFragment.turnFlash();
                    if (cameraFragment.mFlashMode.equalsIgnoreCase("auto")) {
                        flash.setText("Flash Auto");
                    } else if (cameraFragment.mFlashMode.equalsIgnoreCase("on")) {
                        flash.setText("Flash On");
                    } else if (cameraFragment.mFlashMode.equalsIgnoreCase("off")) {
                        flash.setText("Flash Off");
                    }
                } catch (Exception e) {
                }
            }
        });
        // The top arrow only takes a picture in live mode. takePicture receives the activity
        // together with the photo view, both control layouts, and the save and delete labels.
        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutControlPreview.getVisibility() != View.VISIBLE)
                    cameraFragment.takePicture(MainCameraActivity.this, photoPreview, layoutControlCamera, layoutControlPreview, save, deelete);

            }
        });
        // The shutter icon calls takePicture without the preview check that the top arrow makes.
        capture_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraFragment.takePicture(MainCameraActivity.this, photoPreview, layoutControlCamera, layoutControlPreview, save, deelete);
            }
        });
    }

    /**
     * View references set in onCreate and read by the listeners in setCameraWidget at click time.
     * onCreate assigns all of them before it reaches setCameraWidget.
     */
    LinearLayout turnFlash;
    LinearLayout switchButton;
    TextView swith_camera, flash;
    FrameLayout layoutControlCamera;
    FrameLayout layoutControlPreview;
    SquareImageView photoPreview;
    ImageView capture, capture_text;
    TextView save, deelete;
    /**
     * The Bundle passed to onCreate; it is null on a fresh start, which tells setCameraWidget to
     * add a new fragment.
     */
    Bundle savedInstanceState;

    /**
     * Draws the call-start and call-end icons from call_icon_id. Ids 0 to 11 each pick a matching
     * pair. Any other stored value matches no case and leaves both backgrounds as they were.
     */
    public void updateCallIcons() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // With nothing stored, id 7 is used.
        int callingIconId = prefs.getInt("call_icon_id", 7);
        switch (callingIconId) {
            // Id 0 uses its own pair of drawables instead of the numbered ic_call_start and
            // ic_call_end set that ids 1 to 11 follow.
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
     * Repaints the keys and the keypad backdrop from theme_id, default 0. Every case from 0 to 32
     * sets all seventeen key views plus t9Keypad, and an id outside that range matches nothing and
     * leaves the current look. The method reads views assigned in both onCreate and setupViews, so
     * it must run after both.
     */
    public void updateTheme() {
        Window window = getWindow();
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        prefs.edit();
        int themeId = prefs.getInt("theme_id", 0);
        switch (themeId) {
            // Theme 0 gives each key its own drawable and uses button5310_central for the
            // navigation pad. nLayout5310 is left alone.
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
            // Ids 1 to 7 share the same key art, with corner drawables for the star and thang
            // keys. They differ only in the body background set on nLayout5310 at the end of each
            // case.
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
            // Same key art as id 1; only the body drawable set on nLayout5310 changes.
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
            // From id 8 on, every key, the navigation pad included, gets one shared drawable, and
            // nLayout5310 is not touched. Ids 8 to 24 follow one rule: id n uses
            // theme_button_(n+1) for the keys and theme_background_(n+1) for the backdrop. For
            // example, id 8 uses 9 and id 24 uses 25.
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
                // Each case ends with break; without it, the next case would run too and overwrite
                // these drawables with the next theme's.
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
            // Every case lists the same seventeen key views in the same order, so a key added to
            // the layout needs a line in every case to be themed.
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
            // Id 25 departs from the numbering rule: the keys use theme_button_26 and the backdrop
            // is the ic_demo drawable.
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
            // Ids 26, 27, 31 and 32 reuse the theme_button_26 keys from id 25 and differ only in
            // the backdrop image.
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
            // Id 28 pairs theme_button_28 keys with the ic_tet4 backdrop.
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
            // Id 29 shares the ic_demo backdrop with id 25 but has its own key drawable.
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
            // Ids 31 and 32 return to the theme_button_26 keys with ic_in1 and ic_in2 as
            // backdrops.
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
     * Looks up the platform's status_bar_height dimension by name at run time, in pixels for the
     * current density; for example, 24 dp at density 2.625 is 63 px. getIdentifier returns 0 when
     * no such resource exists. The method then returns 0 and onCreate subtracts nothing.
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
     * Scales the view to 90 percent on ACTION_DOWN and back to full size on ACTION_UP. Returning
     * false leaves each event unconsumed, so the view's own press and click handling still run.
     * Setting this listener replaces any touch listener the view already had.
     */
    public static void textEffect(final View button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN and ACTION_UP change the scale; moves and any other actions
                // fall through the switch untouched.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setScaleX(0.9f);
                        v.setScaleY(0.9f);
                        button.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setScaleX(1.0f);
                        v.setScaleY(1.0f);
                        button.invalidate();
                        break;
                }

                return false;
            }
        });
    }

    /**
     * Behaves the same as textEffect. onCreate applies this one to the key containers and
     * textEffect to the arrow images.
     */
    public static void buttonEffect(final View button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setScaleX(0.9f);
                        v.setScaleY(0.9f);
                        button.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setScaleX(1.0f);
                        v.setScaleY(1.0f);
                        button.invalidate();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Hides system bars through decor view flags, and onResume calls it again to restore them on
     * return. API 12 to 18 hide both the navigation and status bars. From KitKat, immersive sticky
     * mode with hidden navigation lets a swipe show the bars briefly before they hide again. API
     * 11 and lower get no flags.
     */
    public void FullScreencall() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // IMMERSIVE_STICKY only takes effect together with HIDE_NAVIGATION or FULLSCREEN. Here
            // it pairs with HIDE_NAVIGATION alone, so these flags do not hide the status bar.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Sizes the frame parts from width, height and ratio, so onCreate must compute those first. It
     * also assigns nLayout5310 and t9Keypad, loads both fonts from assets, and sets the title from
     * preferences.
     */
    private void setupViews() {
        mDragLayer = findViewById(R.id.drag_layer);
        // The screen region is 45 percent of the height on each side; for example, a trimmed
        // height of 2277 gives (int) 1024.65 = 1024 px.
        FrameLayout.LayoutParams phoneScreenParams = new FrameLayout.LayoutParams((int) ((height * 0.45)), (int) ((height * 0.45)));
        nLayout5310 = findViewById(R.id.layout_5310);
        // The body takes the full width and half the height, e.g. 1080 by 1138.
        FrameLayout.LayoutParams n5310Params = new FrameLayout.LayoutParams(width, (int) ((height * 0.5)));
        nLayout5310.setLayoutParams(n5310Params);
        // Portrait keeps the square. Landscape narrows the width to three quarters of the height
        // share: height 1080 gives 486 × 3 / 4 = 364.5, cast to 364, by 486.
        if (ratio > 1) {
            phoneScreenParams = new FrameLayout.LayoutParams((int) ((height * 0.45)), (int) ((height * 0.45)));
        } else if (ratio <= 1) {
            phoneScreenParams = new FrameLayout.LayoutParams((int) ((height * 0.45) * 3 / 4), (int) ((height * 0.45)));
        }
        mDragLayer.setLayoutParams(phoneScreenParams);
        // Centres the region horizontally, e.g. (1080 − 1024) / 2 = 28 px in portrait. The
        // landscape branch below recomputes it with the narrower width, e.g. (2340 − 364) / 2 =
        // 988.
        mDragLayer.setX((width - (int) (height * 0.45)) / 2);
        // The margin goes on the params object already set on mDragLayer, so it takes effect at
        // the first layout pass: 1.5 percent of the height, e.g. 2277 × 0.015 ≈ 34 px.
        phoneScreenParams.topMargin = (int) ((height * 0.015));
        if (ratio > 1) {
            mDragLayer.setX((width - (int) (height * 0.45)) / 2);
        } else if (ratio <= 1) {
            mDragLayer.setX((width - (int) ((height * 0.45) * 3 / 4)) / 2);
        }
        // The keypad backdrop is full width and half the height with no top margin; both
        // orientation branches produce the same numbers.
        t9Keypad = findViewById(R.id.t9keypad);
        LinearLayout.LayoutParams keypadParams = new LinearLayout.LayoutParams((width * 1), (int) ((height * 0.5)));
        if (ratio > 1) {
            keypadParams = new LinearLayout.LayoutParams((width * 1), (int) ((height * 0.5)));
        } else if (ratio <= 1) {
            keypadParams = new LinearLayout.LayoutParams((width * 1), (int) ((height * 0.5)));
        }
        if (ratio > 1) {
            keypadParams.topMargin = 0;
        } else {
            keypadParams.topMargin = 0;
        }
        t9Keypad.setLayoutParams(keypadParams);

        // The key grid gets the same full-width, half-height box; its x offset works out to (width
        // − width) / 2 = 0.
        LinearLayout keyboardLayout = findViewById(R.id.t9keyboard);
        FrameLayout.LayoutParams keyboardParams = new FrameLayout.LayoutParams((width * 1), (int) ((height * 0.5)));
        if (ratio > 1) {
            keyboardParams = new FrameLayout.LayoutParams((width * 1), (int) ((height * 0.5)));
        } else if (ratio <= 1) {
            keyboardParams = new FrameLayout.LayoutParams((width * 1), (int) ((height * 0.5)));
        }
        if (ratio > 1) {
            keyboardParams.topMargin = 0;
        } else {
            keyboardParams.topMargin = 0;
        }
        keyboardLayout.setLayoutParams(keyboardParams);
        keyboardLayout.setX((width - (width * 1)) / 2);
        txtTitle = findViewById(R.id.title_text);
        // Both fonts come from the app's assets folder; createFromAsset throws when a file cannot
        // be found, and the exception would end onCreate.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/nfont.ttf");
        typefaceXpress = Typeface.createFromAsset(getAssets(), "font/nokiafc22.ttf");
        txtTitle.setTypeface(typeface);
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // The title shows the stored phone_name, or the default string in the code when nothing is
        // stored.
        String phoneName = prefs.getString("phone_name", "NOKIA");
        txtTitle.setText(phoneName);
        // Title strip: full width and 3 percent of the height, e.g. 2277 × 0.03 ≈ 68 px, placed at
        // x 0.
        FrameLayout layout_title = findViewById(R.id.title_layout);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams((width * 1), (int) ((height * 0.03)));
        if (ratio > 1) {
            titleParams = new LinearLayout.LayoutParams((width * 1), (int) ((height * 0.03)));
        } else if (ratio <= 1) {
            titleParams = new LinearLayout.LayoutParams((width * 1), (int) ((height * 0.03)));
        }
        layout_title.setX(0);
        layout_title.setLayoutParams(titleParams);
    }

    /**
     * Each return to the foreground rereads the title, theme and call icon preferences and
     * reapplies the full-screen flags. Values stored while this activity was paused therefore show
     * without recreating it. The method uses views assigned in onCreate, which runs before the
     * first onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        String phoneName = prefs.getString("phone_name", "NOKIA");
        txtTitle.setText(phoneName);
        FullScreencall();
        // For ids outside 1 to 7, updateTheme leaves nLayout5310 alone. A body colour applied
        // earlier on this instance therefore survives a switch to such a theme.
        updateTheme();
        updateCallIcons();
    }
}
