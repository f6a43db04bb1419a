/*
 * Runs a full-screen in-app web browser in the top half of the screen, above a drawn phone keypad
 * whose look follows stored preferences. onCreate measures the real screen size and derives the
 * height-to-width ratio, then hands both to setupViews, which sizes the panels. Only after that
 * can updateTheme and updateCallIcons run, because they paint views that setupViews and the end of
 * onCreate look up. A typed address passes a connectivity check, then addressUrl, then the
 * WebView; arrow images scroll the page or step through its history, and the address bar hides
 * while the page scrolls down. The WebView's history is saved to the instance-state bundle and
 * read back when the activity is re-created, and onResume re-reads the title, theme and call icons
 * from the same preferences file.
 */
package com.com.retro.nlauncher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

public class Internet extends Activity {
    /**
     * Image views for the call-start and call-end icons, looked up near the end of onCreate.
     * updateCallIcons paints them from the stored call_icon_id, so they must be assigned before
     * its first call.
     */
    private ImageView imageViewCallStart ;
    private ImageView imageViewCallEnd ;
    /**
     * Left soft key. Unlike its siblings this field has package access, but it is used the same
     * way: looked up in onCreate, given the press animation and repainted by updateTheme.
     */
    LinearLayout buttonLeft;
    private LinearLayout buttonRight;
    private LinearLayout buttonCallStart;
    private LinearLayout buttonCallEnd;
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
     * The zero key is a FrameLayout while the other keys are LinearLayouts. updateTheme only calls
     * setBackgroundResource on it, so the type difference does not matter there.
     */
    private FrameLayout buttonZero;
    private LinearLayout buttonThang;
    /**
     * Frame sized by setupViews to a square of 45% of the screen height in portrait, or a narrower
     * 3:4 box in landscape, and centred horizontally with setX.
     */
    private FrameLayout mDragLayer;
    /**
     * Frame sized to the full width and half the height. Only theme ids 1 to 7 give it a coloured
     * body background in updateTheme; every other theme leaves its background as it already is.
     */
    private FrameLayout nLayout5310;
    /**
     * Name of the private SharedPreferences file read in setupViews, onResume, updateTheme and
     * updateCallIcons. The keys read here are phone_name, theme_id and call_icon_id; nothing in
     * this class writes them.
     */
    private static final String MY_PREFS_NAME = "TAI_NOKIA_LAUNCHER";
    /**
     * Screen width in pixels as measured in onCreate. setupViews relies on it, so it must be
     * filled before that call.
     */
    private int width;
    /**
     * Screen height in pixels as measured in onCreate. In portrait it is reduced by the status bar
     * height before setupViews uses it; for example, 2340 becomes 2277 with a 63 px bar.
     */
    private int height;
    /**
     * Height divided by width, taken before the status bar is subtracted. A value above 1 means
     * portrait and selects the portrait branches in onCreate and setupViews. Exactly 1 or below
     * takes the landscape sizes.
     */
    private float ratio;
    /**
     * Title text view assigned in setupViews and refreshed in onResume, so setupViews must run
     * before the first onResume.
     */
    private TextView txtTitle ;
    /**
     * Keypad background frame assigned in setupViews and repainted by every case of updateTheme.
     */
    private FrameLayout t9Keypad;
    /**
     * Centre navigation frame. It is assigned only near the end of onCreate, after setupViews, but
     * still before updateTheme, which paints it in every case.
     */
    private FrameLayout buttonNavigation;
    /**
     * Address field. Its text is turned into a URL by addressUrl, and it is also rewritten by the
     * URL-override client when a link is followed.
     */
    private EditText editText;
    /**
     * Typeface loaded from assets in setupViews and held for the activity's lifetime.
     */
    private Typeface typefaceXpress;
    /**
     * The page view. Its type offers a scroll callback, which onCreate uses to hide and show the
     * address bar.
     */
    private ObservableWebView webView;
    private ImageButton back;
    private ImageButton forward;
    private ImageButton stop;
    private ImageButton refresh;
    private ImageButton homeButton;
    private Button goButton;
    /**
     * Load progress bar with a maximum of 100. The chrome client shows it while progress is below
     * 100 and hides it once progress reaches 100.
     */
    private ProgressBar progressBar;


    /**
     * JavaScript is switched on for the WebView below, and this annotation silences the lint
     * warning about that setting.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // System bars are hidden before the layout is inflated. FullScreencall is called again on
        // every resume and after each address entry, because the system can bring the bars back.
        FullScreencall();
        setContentView(R.layout.internet);

        // Starts from the display metrics. The version-specific blocks below overwrite width and
        // height with sizes that include the status and navigation bars. If a reflective call
        // fails, these metrics values remain.
        width = 0;
        height = 0;
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        // includes window decorations (statusbar bar/navigation bar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
            try {
                // On API 14 to 16 the raw display size is reached by reflection. Any exception is
                // swallowed, so width and height keep the DisplayMetrics values.
                width = (Integer) Display.class.getMethod("getRawWidth", new Class[0]).invoke(display, new Object[0]);
                height = (Integer) Display.class.getMethod("getRawHeight", new Class[0]).invoke(display, new Object[0]);
            } catch (Exception ignored) {
            }
        // includes window decorations (statusbar bar/menu bar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            try {
                Point realSize = new Point();
                // On API 17 to 29, getRealSize is called reflectively and fills the Point in
                // place. If the call throws, the earlier values stand.
                Display.class.getMethod("getRealSize", new Class[]{Point.class}).invoke(display, new Object[]{realSize});
                width = realSize.x;
                height = realSize.y;
            } catch (Exception ignored) {
            }
        // includes window decorations (statusbar bar/menu bar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above, the current window bounds supply the size and replace all
            // earlier values.
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            windowMetrics.getWindowInsets();

            Rect bounds = windowMetrics.getBounds();
            width = bounds.width();
            height = bounds.height();
        }

        // The ratio uses the full size, before the status bar is removed. Example: 1080 by 2340
        // gives 2.1667, which is portrait, so height becomes 2340 minus the bar height. A width of
        // 0 would not throw here, since float division yields Infinity or NaN instead.
        ratio = (float) height / width;
        if (ratio > 1.0f) {
            // Only portrait removes the status bar height; landscape keeps the full height.
            // getStatusBarHeight returns 0 when the platform resource is missing, and the height
            // is then unchanged.
            height = height - getStatusBarHeight();
        }

        Log.d("Ratio", height + " / " + width);
        // setupViews needs width, height and ratio, so it must come after the measurement above.
        // It also assigns t9Keypad, nLayout5310 and txtTitle, which later calls rely on.
        setupViews();
        //init button ui soft keys
        buttonLeft = findViewById(R.id.button_left);
        buttonEffect(buttonLeft);
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Right soft key: a click closes this activity with finish.
        buttonRight = findViewById(R.id.button_right);
        buttonEffect(buttonRight);
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Call-start key: a click shows only the press animation.
        buttonCallStart = findViewById(R.id.button_call_start);
        buttonEffect(buttonCallStart);
        buttonCallStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        buttonCallEnd = findViewById(R.id.button_call_end);
        buttonEffect(buttonCallEnd);
        // A long press on the end-call key opens the home-app settings screen on API 21 and above,
        // and the general settings screen below that.
        buttonCallEnd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_HOME_SETTINGS);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
                // Returning false leaves the long press unconsumed. On release, the click listener
                // below also runs and finishes this activity after the settings screen has been
                // started.
                return false;
            }
        });
        // A short press on the end-call key closes this activity, like the right soft key.
        buttonCallEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        // The digit, star and hash keys get the press animation, and their click listeners do
        // nothing else. The keypad is only drawn; key presses do not enter text.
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

        // A long press on zero returns true, which consumes it, so no click follows when the
        // finger lifts after a long press.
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

        getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);

        // The four arrow images use textEffect, which has the same 0.9 scale on press as
        // buttonEffect and also returns false, so their click listeners fire.
        ImageView top_arrow = findViewById(R.id.img_arrow_top);
        textEffect(top_arrow);
        top_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click already runs on the UI thread, so runOnUiThread executes the runnable
                // at once. The try block swallows any exception from the scroll.
                try {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Scrolls up 60 px only while the result stays above 0. For example,
                            // scrollY 100 moves to 40, but at scrollY 60 or less the key leaves
                            // the page where it is.
                            if (webView.getScrollY() - 60 > 0) {
                                webView.scrollTo(webView.getScrollX(), webView.getScrollY() - 60);
                            }
                        }
                    });
                } catch (Exception e) {

                }

            }
        });


        ImageView left_arrow = findViewById(R.id.img_arrow_left);
        textEffect(left_arrow);
        left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left arrow goes back one history entry when there is one, the same as the
                // back toolbar button.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });

        ImageView right_arrow = findViewById(R.id.img_arrow_right);
        textEffect(right_arrow);
        right_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right arrow goes forward one history entry when there is one, the same as
                // the forward toolbar button.
                if (webView.canGoForward()) {
                    webView.goForward();
                }
            }
        });

        ImageView bottom_arrow = findViewById(R.id.img_arrow_bottom);
        textEffect(bottom_arrow);
        bottom_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Scrolls down 60 px with no bound check here. From scrollY 40 the
                            // target is 100.
                            webView.scrollTo(webView.getScrollX(), webView.getScrollY() + 60);
                        }
                    });
                } catch (Exception e) {

                }
            }
        });


        //Init web view
        this.editText = findViewById(R.id.web_address_edit_text);
        // The field starts with a bare host name. A fresh start loads the home page below
        // independently of this text.
        editText.setText("google.com");
        this.back = findViewById(R.id.back_arrow);
        this.forward = findViewById(R.id.forward_arrow);
        this.stop = findViewById(R.id.stop);
        this.goButton = findViewById(R.id.go_button);
        this.refresh = findViewById(R.id.refresh);
        this.homeButton = findViewById(R.id.home);
        this.progressBar = findViewById(R.id.progress_bar);

        // The maximum matches the 0 to 100 range passed to WebChromeClient.onProgressChanged, so
        // progress maps one to one.
        progressBar.setMax(100);
        progressBar.setVisibility(ProgressBar.VISIBLE);

        // The WebView must be looked up before restoreState and the settings below touch it.
        this.webView = findViewById(R.id.web_view);

        // After a state restore the page history comes back; the settings and the progress
        // client below are applied on every start.
        if (savedInstanceState != null) {
            // Restores the back/forward list saved by onSaveInstanceState. The initial load
            // further down is skipped in this case, so the restored page is kept.
            webView.restoreState(savedInstanceState);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = webView.getSettings();
        // A wide viewport plus overview mode lays pages out at their own viewport width and then
        // zooms out to fit the screen. Zoom support is enabled on top of that.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // With multiple-window support off, links that ask for a new window load in this same
        // WebView.
        webSettings.setSupportMultipleWindows(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setBackgroundColor(Color.WHITE);
        // Example: progress 40 sets the bar to 40 and shows it; 100 hides it. The later if/else
        // alone decides visibility, so after every update the bar is visible exactly when progress
        // is below 100.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                if (newProgress < 100 && progressBar.getVisibility() == ProgressBar.GONE) {
                    progressBar.setVisibility(ProgressBar.VISIBLE);
                }
                if (newProgress == 100) {
                    progressBar.setVisibility(ProgressBar.GONE);
                } else {
                    progressBar.setVisibility(ProgressBar.VISIBLE);
                }
            }
        });
        // Focusing the field selects all its text, so typing replaces the whole address.
        this.editText.setSelectAllOnFocus(true);
        this.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME "next" action is handled. Any other action returns false and gets
                // the default editor handling.
                if (actionId != EditorInfo.IME_ACTION_NEXT) {
                    return false;
                } else {

                    // Entering an address restores full screen first, then loads the page only
                    // when NetworkState reports a connection; otherwise a short toast appears and
                    // the page is left as it is.
                    FullScreencall();
                    try {
                        if (!NetworkState.connectionAvailable(Internet.this)) {
                            Toast.makeText(Internet.this, "Check onnection", Toast.LENGTH_SHORT).show();
                        } else {
                            // The soft keyboard is hidden using the field's window token before
                            // the load starts.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            webView.loadUrl(addressUrl(editText.getText().toString()));
                        }

                    } catch (Exception e) {
                        // Any exception on this path is printed and swallowed, and the action
                        // still returns true, so it counts as handled.
                        e.printStackTrace();
                    }


                    return true;
                }
            }
        });

        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The hardware or soft Enter key runs the same load path as the IME action. Only
                // the key-down event triggers it, so one press loads once.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    FullScreencall();
                    try {
                        if (!NetworkState.connectionAvailable(Internet.this)) {
                            Toast.makeText(Internet.this, "Check onnection", Toast.LENGTH_SHORT).show();
                        } else {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            webView.loadUrl(addressUrl(editText.getText().toString()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Always returns false, so the Enter key event still goes on to the field's
                // default handling after the load is started.
                return false;
            }
        });
        // This client is replaced by the one set inside the try block further down, because a
        // WebView holds one WebViewClient at a time.
        webView.setWebViewClient(new MyWebViewClient());
        // A restored page stays; a fresh start opens Google.
        if (savedInstanceState == null) {
            // Only a fresh start opens the home page. After a state restore, the restored history
            // stays on screen.
            webView.loadUrl("https://google.com");
        }
        // The Go button loads the address the same way, but afterwards clears the field and shows
        // a hint. The previous text is thus gone once a load starts.
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!NetworkState.connectionAvailable(Internet.this)) {
                        Toast.makeText(Internet.this, "Check onnection", Toast.LENGTH_SHORT).show();
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        webView.loadUrl(addressUrl(editText.getText().toString()));
                        editText.setText("");
                        editText.setHint("Enter address");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        final LinearLayout enterAddress = findViewById(R.id.enter_address);
        webView.setHorizontalScrollBarEnabled(false);
        // When t exceeds oldt the page is moving down, and the address row is hidden. Any other
        // change, including a horizontal-only scroll with t equal to oldt, shows it. Example: t
        // 300, oldt 250 hides it.
        webView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                try {
                    webView.getScrollY();
                    if (t > oldt) {
                        Log.d("xxx", "Down");
                        enterAddress.setVisibility(View.GONE);
                    } else {
                        Log.d("xxx", "up");
                        enterAddress.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }
        });
        try {

            // This client decides how links followed inside the page are handled. It is the last
            // one set, so it is the one that stays active.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (!url.contains("https://www.google.com")) {
                        editText.setText(url.replace("https://", ""));
                        webView.loadUrl(url);
                        return true;
                    }
                    // URLs containing that prefix go to the default handling, which lets the
                    // WebView load them itself; in that case the address field is not updated.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            // Replaces the default user-agent string with a short fixed value, so sites receive
            // that string instead.
            webView.getSettings().setUserAgentString("Android");
        } catch (Exception ignored) {

        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });

        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoForward()) {
                    webView.goForward();
                }
            }
        });

        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the current load. The progress bar is updated only through
                // onProgressChanged.
                webView.stopLoading();
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the current page, which goes through the same chrome client and progress
                // bar.
                webView.reload();
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the same fixed home page as a fresh start, without changing the address
                // field.
                webView.loadUrl("https://google.com");
            }
        });
        // Each key label gets RelativeSizeSpans whose end index is exclusive. Here indices 1 to 3
        // and then index 4 are drawn at half size, so the trailing digit at index 5 stays full
        // size.
        TextView text_three = findViewById(R.id.text_three);
        String test_three = "  yt 3";
        Spannable message_span_three = new SpannableString(test_three);
        message_span_three.setSpan(new RelativeSizeSpan(0.5f), 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message_span_three.setSpan(new RelativeSizeSpan(0.5f), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_three.setText(message_span_three, TextView.BufferType.SPANNABLE);

        TextView text_six = findViewById(R.id.text_six);
        String test_six = "mno 6";
        Spannable message_span_six = new SpannableString(test_six);
        // Letters at indices 0 to 2 are at half size. The space at index 3 shrinks to 5% to close
        // the gap, and the digit keeps full size.
        message_span_six.setSpan(new RelativeSizeSpan(0.5f), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message_span_six.setSpan(new RelativeSizeSpan(0.05f), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_six.setText(message_span_six, TextView.BufferType.SPANNABLE);

        TextView text_nine = findViewById(R.id.text_nine);
        String test_nine = "wxyz 9";
        Spannable message_span_nine = new SpannableString(test_nine);
        // Four letters at half size, a space at 5%, and a full-size digit, following the same
        // pattern as the six key.
        message_span_nine.setSpan(new RelativeSizeSpan(0.5f), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message_span_nine.setSpan(new RelativeSizeSpan(0.05f), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_nine.setText(message_span_nine, TextView.BufferType.SPANNABLE);

        TextView text_eight = findViewById(R.id.text_eight);
        String test_eight = "8 tuv";
        Spannable message_span_eight = new SpannableString(test_eight);
        // Here the digit comes first. Indices 2 to 4 are half size and the space at index 1 is at
        // 10%, so only the digit is full size.
        message_span_eight.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message_span_eight.setSpan(new RelativeSizeSpan(0.1f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_eight.setText(message_span_eight, TextView.BufferType.SPANNABLE);

        TextView text_five = findViewById(R.id.text_five);
        String test_five = "5 jkl ";
        Spannable message_span_five = new SpannableString(test_five);
        // The span 2 to 5 covers three letters, and the trailing space at index 5 stays full size.
        // The gap after the digit is at 20%.
        message_span_five.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message_span_five.setSpan(new RelativeSizeSpan(0.2f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_five.setText(message_span_five, TextView.BufferType.SPANNABLE);

        TextView text_four = findViewById(R.id.text_four);
        String test_four = "4 ghj ";
        Spannable message_span_four = new SpannableString(test_four);
        // Same layout as the five key, but the gap space shrinks to 5%, and the trailing space
        // keeps full size.
        message_span_four.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message_span_four.setSpan(new RelativeSizeSpan(0.05f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_four.setText(message_span_four, TextView.BufferType.SPANNABLE);

        TextView text_two = findViewById(R.id.text_two);
        String test_two = "2 fb ";
        Spannable message_span_two = new SpannableString(test_two);
        // The span 2 to 5 reaches the string's end, so both letters and the trailing space are
        // half size.
        message_span_two.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message_span_two.setSpan(new RelativeSizeSpan(0.05f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_two.setText(message_span_two, TextView.BufferType.SPANNABLE);


        TextView text_seven = findViewById(R.id.text_seven);
        String test_seven = "7 pqsr";
        Spannable message_span_seven = new SpannableString(test_seven);
        // Four letters, indices 2 to 5, at half size, with a 10% gap after the digit.
        message_span_seven.setSpan(new RelativeSizeSpan(0.5f), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message_span_seven.setSpan(new RelativeSizeSpan(0.1f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_seven.setText(message_span_seven, TextView.BufferType.SPANNABLE);
        // Must be assigned before updateTheme below, which paints this frame in every theme case.
        buttonNavigation = findViewById(R.id.frame_layout_navigation);

        imageViewCallStart = findViewById(R.id.img_call_start);
        imageViewCallEnd = findViewById(R.id.img_call_end);

        // Both calls also run in onResume, which follows onCreate, so on a first start each runs
        // twice with the same stored values.
        updateTheme();
        updateCallIcons();
    }
    /**
     * Paints both call icons from the stored call_icon_id, which defaults to 7. Ids 1 to 11 pick
     * the matching numbered start/end pair; for example, 3 selects the _3 drawables. Id 0 uses a
     * differently named pair. Any other value matches no case and leaves the icons as they were.
     */
    public void updateCallIcons() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        switch (prefs.getInt("call_icon_id", 7)){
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
     * Repaints every key, the navigation frame and the keypad background from the stored theme_id,
     * which defaults to 0. An id outside 0 to 32 matches no case and leaves all backgrounds
     * unchanged. It needs all key fields and t9Keypad, and in cases 1 to 7 nLayout5310, to be
     * assigned already.
     */
    public void updateTheme(){
        Window window = getWindow();
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        switch (prefs.getInt("theme_id", 0)){
            // Theme 0 gives each key its own drawable, including separate corner and soft-key
            // pieces, and does not touch nLayout5310.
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
            // Theme 1 starts the run 1 to 7, which all share the same key drawables, with the two
            // bottom corners as distinct shapes. Only the nLayout5310 body colour differs between
            // them.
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
                // Only cases 1 to 7 set this frame's background. After switching to any other
                // theme it keeps the colour set here until something else changes it.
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
            // Themes 8 to 24 use one button drawable for every key and a matching keypad
            // background, both numbered one above the id. For example, id 8 uses theme_button_9
            // and theme_background_9.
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
                // From id 25 on, the numbering no longer follows the id: several themes reuse
                // theme_button_26, and the keypad takes separately named backgrounds.
                t9Keypad.setBackgroundResource(R.drawable.ic_demo);
                break;
            // Ids 26 and 27 reuse id 25's key drawable and differ only in the keypad background
            // image.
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
            // Ids 28 to 30 use their own numbered key drawable with a separately named keypad
            // background; id 29 shares id 25's keypad image.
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
            // Ids 31 and 32 again reuse theme_button_26 and differ only in their keypad
            // backgrounds. Id 32 is the highest id handled.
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
                break;    }
    }

    @Override
    protected void onResume() {
        // Each return to the foreground re-reads the stored title, theme and call icon, so values
        // changed since the last start appear without re-creating the activity. It relies on
        // txtTitle having been set by setupViews in onCreate.
        super.onResume();
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        txtTitle.setText(prefs.getString("phone_name", "NOKIA"));
        // The system bars are hidden again on every resume, because they may have been shown while
        // the activity was in the background.
        FullScreencall();
        updateTheme();
        updateCallIcons();
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels. When
     * the resource is not found, the id is 0 and the method returns 0.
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
     * Shrinks a view to 90% on touch down and restores full size on touch up. It returns false, so
     * the view's own click and long-click handling still run. Any other action, such as a
     * cancelled gesture, leaves the current scale in place. It replaces any touch listener the
     * view already had.
     */
    public static void textEffect(View button) {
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
                        v.setScaleX(1.0f);
                        v.setScaleY(1.0f);
                        v.invalidate();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Same press animation as textEffect, used for the keypad keys. It also returns false, so the
     * key's click and long-click listeners keep working.
     */
    public static void buttonEffect(View button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        v.setScaleX(0.9f);
                        v.setScaleY(0.9f);
                        v.invalidate();
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        v.setScaleX(1.0f);
                        v.setScaleY(1.0f);
                        v.invalidate();
                        break;
                    }
                }
                return false;
            }
        });
    }

    /** The typed address as a URL: https:// goes in front unless it already starts with http(s)://. */
    static String addressUrl(String address) {
        return URLUtil.isNetworkUrl(address) ? address : "https://" + address;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView's back/forward list into the bundle that onCreate hands to
        // restoreState. The bundle is the same one the superclass has just filled.
        webView.saveState(outState);
    }

    /**
     * API 12–18 hides the navigation and status bars. API 19+ hides the navigation bar with sticky
     * immersive mode, so the bar returns only briefly on a swipe. Versions 11 and below are left
     * untouched.
     */
    public void FullScreencall() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = getWindow().getDecorView();
            // Below API 19 the hidden navigation bar comes back on any touch, which is one reason
            // this method is called again on resume and after each address entry.
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // From API 19 the status bar flag is not set, so only the navigation bar is hidden.
            // The sticky flag lets it reappear briefly after a swipe from the edge.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    protected boolean isURLMatching(String url) {
        // Returns true for every argument, including null.
        return true;
    }

    /**
     * Sizes the phone panels from width, height and ratio, so it needs onCreate's measurement
     * first. It also looks up t9Keypad, nLayout5310 and txtTitle, which updateTheme and onResume
     * need.
     */
    private void setupViews() {
        mDragLayer = findViewById(R.id.drag_layer);
        // Example in portrait with width 1080 and height 2277: 2277 × 0.45 = 1024.65 truncates to
        // 1024, giving a 1024 by 1024 square.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int)(height * 0.45), (int)(height * 0.45));
        nLayout5310 = findViewById(R.id.layout_5310);
        // nLayout5310 takes the full width and half the height: 1080 by 1138 in the portrait
        // example.
        FrameLayout.LayoutParams lp_550 = new FrameLayout.LayoutParams(width, (int)(height * (0.5)));
        nLayout5310.setLayoutParams(lp_550);
        if (ratio > 1) {
            lp = new FrameLayout.LayoutParams((int)(height * 0.45), (int)(height * 0.45));
        } else if (ratio <= 1) {
            // Landscape keeps the height at 45% of the screen height but narrows the width to
            // three quarters of it. Example: height 1080 gives 486 high by 364 wide.
            lp = new FrameLayout.LayoutParams((int)(height * 0.45 * 3 / 4), (int)(height * 0.45));
        }
        // The margin assigned just below is written into this same params object after it has been
        // set on the view.
        mDragLayer.setLayoutParams(lp);
        // This X value is overwritten by the ratio branch below. The difference is divided as an
        // int, so an odd remainder is dropped.
        mDragLayer.setX((width - (int)(height * 0.45)) / 2);
        // A top margin of 1.5% of the height: 34 px for a height of 2277.
        lp.topMargin = (int)(height * 0.015);
        if (ratio > 1) {
            // Centres the portrait square: (1080 − 1024) / 2 = 28.
            mDragLayer.setX((width - (int)(height * 0.45)) / 2);
        } else if (ratio <= 1) {
            // Centres the narrower landscape box. Example: width 2340 and box width 364 give (2340
            // − 364) / 2 = 988.
            mDragLayer.setX((width - (int)(height * 0.45 * 3 / 4)) / 2);
        }
        t9Keypad = findViewById(R.id.t9keypad);
        // The keypad frame fills the full width and half the height with no top margin; the
        // portrait and landscape branches set identical values.
        LinearLayout.LayoutParams lp_t9 = new LinearLayout.LayoutParams(width * 1, (int)(height * (0.5)));
        if (ratio > 1) {
            lp_t9 = new LinearLayout.LayoutParams(width * 1, (int)(height * (0.5)));
        } else if (ratio <= 1) {
            lp_t9 = new LinearLayout.LayoutParams(width * 1, (int)(height * (0.5)));
        }
        if (ratio > 1) {
            lp_t9.topMargin = 0;
        } else {
            lp_t9.topMargin = 0;
        }
        t9Keypad.setLayoutParams(lp_t9);

        // The keyboard is also sized to full width and half the height.
        LinearLayout t9Keyboard = this.findViewById(R.id.t9keyboard);
        // The keyboard gets the same full-width, half-height size as the keypad frame, again
        // identical in both orientations.
        FrameLayout.LayoutParams lp_key = new FrameLayout.LayoutParams(width * 1, (int)(height * (0.5)));
        if (ratio > 1) {
            lp_key = new FrameLayout.LayoutParams(width * 1, (int)(height * (0.5)));
        } else if (ratio <= 1) {
            lp_key = new FrameLayout.LayoutParams(width * 1, (int)(height * (0.5)));
        }
        if (ratio > 1) {
            lp_key.topMargin = 0;
        } else {
            lp_key.topMargin = 0;
        }
        t9Keyboard.setLayoutParams(lp_key);
        // The offset is (width − width) / 2, which is always 0, so the keyboard sits at the left
        // edge.
        t9Keyboard.setX((width - (width * (1))) / 2);
        txtTitle = findViewById(R.id.title_text);
        // Both typefaces are read from the app's assets. createFromAsset throws a RuntimeException
        // when a font file is missing, which would stop onCreate.
        Typeface type1 = Typeface.createFromAsset(this.getAssets(), "font/nfont.ttf");
        typefaceXpress = Typeface.createFromAsset(this.getAssets(), "font/nokiafc22.ttf");
        txtTitle.setTypeface(type1);
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // Shows the stored phone name, or a fixed default when none is stored. onResume repeats
        // this so later changes appear.
        txtTitle.setText(prefs.getString("phone_name", "NOKIA"));
        FrameLayout title_layout = findViewById(R.id.title_layout);
        // The title row spans the full width at 3% of the height; for a height of 2277 that is 68
        // px. Both ratio branches give the same size.
        LinearLayout.LayoutParams lp_title = new LinearLayout.LayoutParams(width * 1, (int)(height * 0.03));
        if (ratio > 1) {
            lp_title = new LinearLayout.LayoutParams(width * 1, (int)(height * 0.03));
        } else if (ratio <= 1) {
            lp_title = new LinearLayout.LayoutParams(width * 1, (int)(height * 0.03));
        }
        // Pins the title row to the left edge before its size is applied.
        title_layout.setX(0);
        title_layout.setLayoutParams(lp_title);
    }
}
