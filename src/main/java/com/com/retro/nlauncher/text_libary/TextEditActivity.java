/*
 * Builds, entirely in code, a full-screen editor for one text label: a preview card holding a
 * StrokeTextView, a tab bar that shows one option panel at a time in the shared LAYOUT_MIDDLE
 * area, and a banner strip at the bottom. Starting values come from MANAGER_DATA's static fields
 * when the preview is built, and panel listeners change the preview and remember choices in this
 * activity's fields. The confirm icon copies those choices back into MANAGER_DATA, sets RESULT_OK
 * and finishes, while for text 0 typed text reaches MANAGER_DATA as soon as Done is pressed. Setup
 * runs in a fixed order in initLayoutScrollMain, since later steps use views built by earlier
 * ones.
 */
package com.com.retro.nlauncher.text_libary;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.faisalkhan.seekbar.bidirectionalseekbar.BiDirectionalSeekBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.com.retro.nlauncher.AppConst;
import com.com.retro.nlauncher.R;
import com.com.retro.nlauncher.packagenew.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every size and position below is a fraction of witdhScreen or heightScreen, so the layout scales
 * with the window in pixels rather than using dp values.
 */
public class TextEditActivity extends Activity {
    /**
     * Effect picked in the effect panel: it starts at -1, and the Default and Glitch tiles set it
     * to TYPE_NO_EFFECT or TYPE_GLITCH.
     */
    final int TYPE_GLITCH = 1;
    final int TYPE_NO_EFFECT = 0;
    int TYPE_EFFECT = -1;


    FrameLayout layoutTop;
    FrameLayout layoutMenu;
    FrameLayout layoutAd;

    /**
     * Sentinels: -1000000000 means no outline color was picked and -1 means no outline width. The
     * confirm handler skips the copy into MANAGER_DATA while a field still holds its sentinel.
     * initTextView replaces the width sentinel with the saved width, so for text 0 that width is
     * normally copied back unchanged.
     */
    int current_color_stroke_text1 = -1000000000;
    int current_color_stroke_text2 = -1000000000;
    int current_size_stroke_text1 = -1;

    RecyclerView recyclerViewFont;
    RecyleViewFontAdapter2 mAdapterFont;

    /**
     * Window size in pixels, filled in onCreate before any layout is built; being static, each new
     * instance overwrites them.
     */
    public static int witdhScreen = 0;
    public static int heightScreen = 0;
    StrokeTextView textViewTop1;

    /**
     * Set to the screen width by both INIT_FONT_LAYOUT and INIT_GRADIENT.
     */
    public static int height_item_grid;
    /**
     * Preview height in pixels: 96% of the width at a 9:16 ratio, e.g. 1080 wide gives 583. The
     * action bar, edit strip and LAYOUT_MIDDLE are placed below the preview by adding fractions of
     * the height to this value.
     */
    int high_video;
    RecyclerView recyclerViewGradient;
    /**
     * Letter-spacing progress in thousandths of an em, or -1 until the spacing bar moves; the
     * confirm handler saves it only when it is not -1.
     */
    public float CURRENT_SPACING = -1;
    /**
     * Link of the bitmap pattern last applied by the update task; changeGradient clears it, since
     * the paint holds only one shader at a time.
     */
    String current_Pattern;

    /**
     * Which text is being edited, taken from the number_text extra; most listeners only store or
     * save values when it is 0.
     */
    int INDEX_TEXT = 0;

    CardView cardView;
    FrameLayout videoLayout;
    FrameLayout bg;

    FrameLayout layoutBottom;
    FrameLayout layoutSize;
    Dialog dialog;
    /**
     * Solid fill color; confirm saves it as a Gradient whose two colors are both this value,
     * unless current_gradient replaces it.
     */
    int CURRENT_COLOR_TEXT;
    /**
     * Option panels: each is a full-size child of LAYOUT_MIDDLE, so they overlap, and each tab
     * handler shows its own panel and hides the rest.
     */
    FrameLayout LAYOUT_CHANGE_TEXT;
    FrameLayout LAYOUT_MIDDLE;
    FrameLayout LAYOUT_FONT;
    FrameLayout LAYOUT_BOTTOM;
    FrameLayout LAYOUT_SIZE_TEXT;
    FrameLayout LAYOUT_SPACE;
    FrameLayout LAYOUT_STROKE;
    FrameLayout COLOR_TEXT_LAYOUT;
    FrameLayout LAYOUT_EFFECT_TEXT;
    FrameLayout layoutRoot;
    /**
     * Text size in sp last chosen on the size bar, seeded from MANAGER_DATA in initTextView;
     * confirm always writes it back.
     */
    int currentTextSize;

    /**
     * Font grid items; loadFontText appends to this list after the adapter is created and then
     * notifies the adapter.
     */
    List<InforIcon> arrayDatFont = new ArrayList<>();

    AdView adView;
    /**
     * Preset gradients shown in the gradient grid, added in INIT_GRADIENT after the adapter is
     * attached.
     */
    ArrayList<Gradient> listGradient = new ArrayList<Gradient>();
    RecyleViewGradientAdapter adapterGradient;
    /**
     * Gradient now on the preview, or null once a solid color swatch or a bitmap pattern replaces
     * it; confirm only overrides the saved gradient when this is non-null.
     */
    Gradient current_gradient;
    FrameLayout LAYOUT_GRADIENT;
    /**
     * Asset path of the picked font; the empty string means none was picked, and confirm then
     * keeps the saved font.
     */
    String CURRENT_FONT = "";

    /**
     * Sets window chrome, loads the root layout, reads the window size and then builds the whole
     * screen; the size must be known first because every view's size is computed from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature only works before setContentView, so this block has to stay above
        // it. The catch keeps a failure here from stopping the rest of onCreate, and these window
        // changes run only on API 21 and up.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(Color.parseColor("#242424"));
                window.setNavigationBarColor(Color.parseColor("#242424"));
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_met1);
        // Orientation is locked to portrait, except on API 26 (Android O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // getWidth and getHeight give the window size in pixels; they are read once here, so the
        // layout keeps these numbers for the life of this instance.
        Display display = getWindowManager().getDefaultDisplay();
        witdhScreen = display.getWidth();
        heightScreen = display.getHeight();
        layoutRoot = findViewById(R.id.main_content);
        layoutRoot.setBackgroundColor(Color.parseColor("#181818"));
        initLayoutScrollMain();

    }

    AdSize adSize;

    /**
     * layoutMenu gets the screen height minus a 0.5% gap and the banner height, e.g. 2000 − 10 −
     * 150 = 1840 px with a 150 px banner, so it ends where the bottom ad strip begins.
     */
    public void initLayoutScrollMain() {
        adSize = getAdSize();
        FrameLayout.LayoutParams lp;
        lp = new FrameLayout.LayoutParams(witdhScreen, heightScreen - (int) (heightScreen * 0.005) - adSize.getHeightInPixels(this));
        lp.gravity = Gravity.TOP;
        layoutMenu = new FrameLayout(this);
        layoutMenu.setLayoutParams(lp);
        layoutRoot.addView(layoutMenu);

        // Read before any INIT method runs, because they branch on INDEX_TEXT when seeding values.
        INDEX_TEXT = getIntent().getIntExtra("number_text", 0);//truyen vao vi tri text can edit

        // Order matters. INIT_BOTTOM needs adSize from just above. initTitle and initVideoLayout
        // add to layoutMenu, initVideoLayout creates videoLayout, LAYOUT_CHANGE_TEXT and
        // LAYOUT_MIDDLE, and initTextView puts the preview into videoLayout, so all of these must
        // come before the panels that use them.
        initTitle();
        INIT_BOTTOM();
        initVideoLayout();
        initTextView();

        // Needs LAYOUT_CHANGE_TEXT, which initVideoLayout created.
        INIT_CHANGE_TEXT_LAYOUT();

        // Each panel fills LAYOUT_MIDDLE. INIT_FONT_LAYOUT must run before INIT_GRADIENT, because
        // INIT_GRADIENT ends by calling mAdapterFont.notifyDataSetChanged and mAdapterFont is
        // created in INIT_FONT_LAYOUT.
        INIT_TEXT_COLOR(LAYOUT_MIDDLE);
        INIT_FONT_LAYOUT(LAYOUT_MIDDLE);
        INIT_TEXT_SIZE(LAYOUT_MIDDLE);
        INIT_SPACE(LAYOUT_MIDDLE);

        INIT_STROKE(LAYOUT_MIDDLE);

        INIT_EFFECT_TEXT(LAYOUT_MIDDLE);
        INIT_GRADIENT(LAYOUT_MIDDLE);
        layoutMenu.setBackgroundColor(Color.parseColor("#242424"));

        // Starting state matches the SCALE tab that INIT_BOTTOM highlights: the size panel shows,
        // and the color panel, visible since its creation, is hidden.
        LAYOUT_SIZE_TEXT.setVisibility(View.VISIBLE);
        COLOR_TEXT_LAYOUT.setVisibility(View.INVISIBLE);
        // Called last so the ad strip is added to layoutRoot after the tab bar; a FrameLayout
        // draws later children above earlier ones.
        loadAdViewButtomLayout();
    }

    /**
     * Recomputes adSize; the banner height must match the one used in initLayoutScrollMain so the
     * strip and layoutMenu meet.
     */
    public void loadAdViewButtomLayout() {
        adSize = getAdSize();
        FrameLayout.LayoutParams lp;
        // Strip height is the banner height plus 0.5% of the screen, the same amount
        // initLayoutScrollMain subtracts from layoutMenu and INIT_BOTTOM uses as the tab bar's
        // bottom offset.
        FrameLayout layoutAdBottom = Util.createFrameBottom(TextEditActivity.this, 0, (int) (heightScreen * 0.0), witdhScreen, adSize.getHeightInPixels(this) + (int) (heightScreen * 0.005));
        layoutRoot.addView(layoutAdBottom);

        adView = new AdView(TextEditActivity.this);
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP;
        // The 0.5% top margin leaves a gap at the top of the strip, with the banner below it.
        lp.topMargin = (int) (heightScreen * 0.005);
        adView.setLayoutParams(lp);
        adView.setAdUnitId(AppConst.id_baner_admob);
        adView.setAdSize(adSize);
        layoutAdBottom.addView(adView);
        layoutAdBottom.setBackgroundColor(Color.parseColor("#242424"));
        AdRequest adRequest = new AdRequest.Builder().build();
        // With ads removed the method returns before loadAd, so no request is sent and no
        // placeholder label is added, but the empty strip still takes its height and every other
        // position stays the same.
        if (AppConst.REMOVE_AD) {
            return;
        }
        adView.loadAd(adRequest);

        // Placeholder label shown in the banner area while the ad loads
        TextView loadingText = new TextView(TextEditActivity.this);
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        lp.topMargin = (int) (heightScreen * 0.02);
        loadingText.setLayoutParams(lp);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        loadingText.setTypeface(loadingText.getTypeface(), Typeface.NORMAL);
        loadingText.setTextColor(Color.parseColor("#ffffff"));
        layoutAdBottom.addView(loadingText);
        loadingText.setText("Space for Ad. Loading Ad..");
        // Half opacity keeps the label dim; being added after the AdView, it draws over the banner
        // area.
        loadingText.setAlpha(0.5f);
    }

    /**
     * Effect panel: a centered horizontal row, 80% of the width and 12% of the height, holding the
     * two effect tiles from addButtonTypeArt. It starts hidden.
     */
    public void INIT_EFFECT_TEXT(FrameLayout board) {
        LAYOUT_EFFECT_TEXT = Util.createFrameCenter(TextEditActivity.this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        board.addView(LAYOUT_EFFECT_TEXT);
        LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);


        FrameLayout.LayoutParams lp;

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(TextEditActivity.this);

        lp = new FrameLayout.LayoutParams((int) (witdhScreen * 0.8), (int) (heightScreen * 0.12));
        lp.gravity = Gravity.CENTER;

        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        horizontalScrollView.setLayoutParams(lp);
        LAYOUT_EFFECT_TEXT.addView(horizontalScrollView);

        LinearLayout linearLayout = new LinearLayout(TextEditActivity.this);
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(lp);
        horizontalScrollView.addView(linearLayout);


        // These names are compared again inside addButtonTypeArt to choose the icon and the click
        // behavior, so they must match those strings exactly.
        addButtonTypeArt("Default", linearLayout);
        addButtonTypeArt("Glitch", linearLayout);


    }

    /**
     * Adds one square tile, 12% of the screen height per side, to the row. The icon is loaded from
     * assets by name, and a click switches the preview between the glitch look and the saved look.
     */
    public void addButtonTypeArt(String name, LinearLayout board) {
        FrameLayout frameLayout = new FrameLayout(TextEditActivity.this);

        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams((int) (heightScreen * 0.12), (int) (heightScreen * 0.12));
        containerParams.gravity = Gravity.CENTER;
        containerParams.setMargins(10, 0, 10, 10);
        frameLayout.setLayoutParams(containerParams);
        board.addView(frameLayout);
        frameLayout.setBackgroundColor(Color.parseColor("#2f2f2f"));

        CardView cardView = new CardView(TextEditActivity.this);
        cardView.setBackgroundColor(Color.parseColor("#2f2f2f"));
        FrameLayout.LayoutParams lp;
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int) (heightScreen * 0.12));
        lp.gravity = Gravity.CENTER;
        cardView.setLayoutParams(lp);
        frameLayout.addView(cardView);
        cardView.setCardElevation(0);

        ImageView imageView = new ImageView(TextEditActivity.this);
        lp = new FrameLayout.LayoutParams((int) (heightScreen * 0.12), (int) (witdhScreen * 0.12));
        lp.gravity = Gravity.CENTER;
        imageView.setLayoutParams(lp);
        frameLayout.addView(imageView);
        try {
            if (name.equals("Default")) {
                // Glide refuses to start a load for a destroyed activity, so each load is skipped
                // once the activity is finishing; the surrounding catch drops any other load error
                // and leaves the tile without an icon.
                if (!isFinishing())
                    Glide.with(TextEditActivity.this).load(Uri.parse("file:///android_asset/design/none.png")).into(imageView);
            }
            if (name.equals("Glitch")) {
                if (!isFinishing())
                    Glide.with(TextEditActivity.this).load(Uri.parse("file:///android_asset/design/glitch.png")).into(imageView);
            }
            if (name.equals("RADIUS")) {
                if (!isFinishing())
                    Glide.with(TextEditActivity.this).load(Uri.parse("file:///android_asset/design/shape_radius.png")).into(imageView);
            }

        } catch (Exception ignored) {
        }

        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Glitch sets the preview to white fill with no outline; the chosen effect itself
                // is only kept in TYPE_EFFECT.
                if (name.equals("Glitch")) {
                    if (INDEX_TEXT == 0) {
                        TYPE_EFFECT = TYPE_GLITCH;
                        textViewTop1.setTextColor(Color.WHITE);
                        textViewTop1.setStrokeWidth(0);

                    } else {
                        TYPE_EFFECT = TYPE_GLITCH;
                        textViewTop1.setStrokeWidth(0);
                        textViewTop1.setTextColor(Color.WHITE);
                    }
                }
                // Default puts back the outline width remembered in current_size_stroke_text1 and,
                // for text 0, the solid color. A gradient or pattern shader on the paint still
                // overrides that color, because a paint's shader takes precedence over its color.
                if (name.equals("Default")) {
                    if (INDEX_TEXT == 0) {
                        textViewTop1.setStrokeWidth(current_size_stroke_text1);
                        TYPE_EFFECT = TYPE_NO_EFFECT;
                        textViewTop1.setTextColor(CURRENT_COLOR_TEXT);
                    } else {
                        TYPE_EFFECT = TYPE_NO_EFFECT;
                        textViewTop1.setStrokeWidth(current_size_stroke_text1);
                    }
                }
            }
        });


    }

    /**
     * Outline panel: a width bar at 10% of the screen height and, below it, a color row at about
     * 21%. Color taps and bar moves change the preview at once and are remembered for confirm.
     */
    public void INIT_STROKE(FrameLayout board) {
        LAYOUT_STROKE = Util.createFrameCenter(TextEditActivity.this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        board.addView(LAYOUT_STROKE);
        LAYOUT_STROKE.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams lp;

        ImageView imageView = Util.createImageViewLeftTOP(TextEditActivity.this, (int) (witdhScreen * 0.0), (int) (heightScreen * 0.205), FrameLayout.LayoutParams.WRAP_CONTENT, (int) (heightScreen * 0.07));
        if (!isFinishing())
            Glide.with(TextEditActivity.this).load(Uri.parse("file:///android_asset/icon/icon_color_more.png")).into(imageView);
        LAYOUT_STROKE.addView(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(TextEditActivity.this);

        // The row starts at 20% of the width, to the right of the icon at the left edge, and is
        // 78% wide.
        lp = new FrameLayout.LayoutParams((int) (witdhScreen * 0.78), (int) (heightScreen * 0.06));
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.leftMargin = (int) (witdhScreen * 0.2);
        lp.topMargin = (int) (heightScreen * 0.21);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        horizontalScrollView.setLayoutParams(lp);
        LAYOUT_STROKE.addView(horizontalScrollView);

        LinearLayout linearLayout = new LinearLayout(TextEditActivity.this);
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        linearLayout.setLayoutParams(lp);
        horizontalScrollView.addView(linearLayout);

        // Same swatch list, in the same order, as the text color panel. Color.parseColor throws on
        // any entry it cannot parse, which would abort the whole screen setup.
        String color[] = new String[]{"#ffffff", "#cccccc", "#999999", "#666666", "#333333", "#000000","#ffee90","#ffd700","#daa520","#b8860b","#ccff66","#adff2f","#01fa9a","#01ff7f","#01ff00","#32cd32","#3cb371","#99cccc","#66cccc","#339999","#669999","#006666","#336666","#ffcccc","#ff9999","#ff3333","#ff0033","#cc0033","#f3cebd","#ebc243","#404041","#72c2bd","#f96f7e","#aeed9e"};
        for (int i = 0; i < color.length; i++) {
            // The anonymous listener can only capture effectively final locals, hence the copy of
            // the loop index.
            int finalI = i;
            CardView viewColor = Util.addButtonColorText(TextEditActivity.this, 0, 0, (int) (witdhScreen * 0.1), (int) (heightScreen * 0.06), Color.parseColor(color[i]));
            linearLayout.addView(viewColor);
            viewColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview changes whichever text is being edited; the color is remembered
                    // in the text1 or text2 field, and confirm copies only the text1 field.
                    textViewTop1.setStrokeColor(Color.parseColor(color[finalI]));
                    if (INDEX_TEXT == 0) {
                        current_color_stroke_text1 = Color.parseColor(color[finalI]);
                    } else {
                        current_color_stroke_text2 = Color.parseColor(color[finalI]);
                    }
                }
            });
        }

        TextView sizeText = Util.createTextViewTopCener(TextEditActivity.this, (int) (witdhScreen * 0.0), (int) (heightScreen * 0.055), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        sizeText.setTextColor(Color.WHITE);
        sizeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        sizeText.setText("Outline Size");
        sizeText.setTextColor(Color.parseColor("#ffffff"));
        LAYOUT_STROKE.addView(sizeText);

        SeekBar seekBar = new SeekBar(TextEditActivity.this);
        lp = new FrameLayout.LayoutParams((int) (witdhScreen * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP | Gravity.CENTER;
        lp.topMargin = (int) (heightScreen * 0.1);
        seekBar.setLayoutParams(lp);
        LAYOUT_STROKE.addView(seekBar);
        seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);


        // setProgress runs while the bar still has the default max of 100, so a saved width above
        // 100 shows as 100. It also runs before a listener is attached, so it does not fire
        // onProgressChanged.
        if (INDEX_TEXT == 0) {
            seekBar.setProgress(MANAGER_DATA.stroke_text1);
        }


        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Progress 0 to 100 is passed straight through as the outline width; for text 0 it
                // is also kept for confirm and for the Default effect.
                textViewTop1.setStrokeWidth(progress);
                if (INDEX_TEXT == 0) {
                    current_size_stroke_text1 = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

    /**
     * Letter-spacing panel: a label near the top and a bar centered in the panel, 90% of the
     * width.
     */
    public void INIT_SPACE(FrameLayout board) {
        LAYOUT_SPACE = Util.createFrameCenter(TextEditActivity.this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        board.addView(LAYOUT_SPACE);
        LAYOUT_SPACE.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams lp;
        TextView sizeText = Util.createTextViewTopCener(TextEditActivity.this, (int) (witdhScreen * 0.0), (int) (heightScreen * 0.06), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        sizeText.setTextColor(Color.WHITE);
        sizeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        sizeText.setText("Space Letters");
        sizeText.setTextColor(Color.parseColor("#ffffff"));
        LAYOUT_SPACE.addView(sizeText);

        SeekBar seekBar = new SeekBar(TextEditActivity.this);
        lp = new FrameLayout.LayoutParams((int) (witdhScreen * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        seekBar.setLayoutParams(lp);
        LAYOUT_SPACE.addView(seekBar);

        if (INDEX_TEXT == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // setMin exists only from API 26; below that the minimum is already 0.
                seekBar.setMin(0);
            }
            // Range runs from 0 up to the saved spacing plus 800, e.g. saved 50 allows 0 to 850,
            // which is 0 to 0.85 em. The max comes first, so the saved progress is not cut to the
            // default max of 100.
            seekBar.setMax(MANAGER_DATA.space_character1 + 800);
            seekBar.setProgress(MANAGER_DATA.space_character1);
        }

        // The listener is attached after the saved progress is set, so opening the screen does not
        // fire it and CURRENT_SPACING stays -1 until the user moves the bar.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Progress is in thousandths of an em: 250 gives 0.25 em. setLetterSpacing
                    // needs API 21, so on older devices the preview does not change but the value
                    // is still stored.
                    textViewTop1.setLetterSpacing(progress / 1000.0f);
                }
                CURRENT_SPACING = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Size panel: a BiDirectionalSeekBar from 0 to 500 seeded with the saved size; each change is
     * applied to the preview in sp and kept in currentTextSize for confirm.
     */
    public void INIT_TEXT_SIZE(FrameLayout board) {
        LAYOUT_SIZE_TEXT = Util.createFrameCenter(TextEditActivity.this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        board.addView(LAYOUT_SIZE_TEXT);
        LAYOUT_SIZE_TEXT.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams lp;

        BiDirectionalSeekBar biDirectionalSeekBar = new BiDirectionalSeekBar(this);
        lp = new FrameLayout.LayoutParams((int) (witdhScreen * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        biDirectionalSeekBar.setLayoutParams(lp);


        biDirectionalSeekBar.setMinValue(0);
        biDirectionalSeekBar.setMaxValue(500);
        biDirectionalSeekBar.setProgress(MANAGER_DATA.CURRENT_SIZE_TEXT1);
        biDirectionalSeekBar.setPercentageSign(true);
        biDirectionalSeekBar.setIndicatorColor(Color.parseColor("#dd0844"));
        biDirectionalSeekBar.setLabelColor(Color.WHITE);
        biDirectionalSeekBar.setSeekBarTitle("Size Text");
        biDirectionalSeekBar.setSeekBarTitleSize(1);
        biDirectionalSeekBar.setSeekBarTitleColor(Color.parseColor("#dd0844"));
        biDirectionalSeekBar.setStickColor(Color.parseColor("#ffffff"));
        biDirectionalSeekBar.setZeroStickColor(Color.parseColor("#dd0844"));
        biDirectionalSeekBar.setStickGap(20);
        biDirectionalSeekBar.setSeekBarStyle(1);
        LAYOUT_SIZE_TEXT.addView(biDirectionalSeekBar);


        biDirectionalSeekBar.setOnProgressChangeListener(new BiDirectionalSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(BiDirectionalSeekBar SeekBar, int progress, boolean formUser) {
                Log.d("myLogs", String.valueOf(progress));
                // The progress value is used as sp directly, so 48 sets a 48 sp text size.
                textViewTop1.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress);
                currentTextSize = progress;

            }


        });

    }

    /**
     * Builds the 16:9 preview card and places the action bar, the edit-text strip, a separator
     * line and LAYOUT_MIDDLE below it, each at an offset computed from high_video plus fractions
     * of the screen height. It also wires the confirm and cancel icons.
     */
    public void initVideoLayout() {
        RequestOptions options = new RequestOptions();
        options.dontAnimate();
        options.priority(Priority.HIGH);
        cardView = new CardView(TextEditActivity.this);
        FrameLayout.LayoutParams lp;
        // Card: 95% of the width at 9:16, e.g. 1026 × 577 px on a 1080 px wide screen, starting 5%
        // down so it sits under the 5% title strip from initTitle.
        lp = new FrameLayout.LayoutParams((int) (0.95f * witdhScreen), (int) (0.95f * witdhScreen * 0.5625f));
        lp.gravity = Gravity.TOP | Gravity.CENTER;
        lp.topMargin = (int) (heightScreen * 0.05);
        cardView.setLayoutParams(lp);
        cardView.setRadius((int) (witdhScreen * 0.017));
        cardView.setCardElevation(0);

        bg = Util.createFrameTop(TextEditActivity.this, 0, (int) (heightScreen * 0.0), (int) (0.96f * witdhScreen), (int) (0.96f * witdhScreen * 0.5625f));
        videoLayout = Util.createFrameCenter(TextEditActivity.this, 0, 0, (int) (0.96f * witdhScreen), (int) (0.96f * witdhScreen * 0.5625f));
        high_video = (int) (0.96f * witdhScreen * 0.5625f);

        // Action bar top is high_video plus 6% of the height, and it is 5% tall: with heightScreen
        // 2000 and high_video 583 it spans 703 to 803, just under a card ending at 100 + 577 =
        // 677.
        FrameLayout actionBar = Util.createFrameTop(TextEditActivity.this, 0, high_video + (int) (heightScreen * 0.06), witdhScreen, (int) (heightScreen * 0.05));
        layoutMenu.addView(actionBar);
        actionBar.setBackgroundColor(Color.parseColor("#505050"));

        ImageView ok_camera_image = new ImageView(TextEditActivity.this);

        lp = new FrameLayout.LayoutParams((int) (heightScreen * 0.04), (int) (heightScreen * 0.04));
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        lp.rightMargin = (int) (witdhScreen * 0.04);
        ok_camera_image.setLayoutParams(lp);
        actionBar.addView(ok_camera_image);
        try {
            if (!isFinishing())
                Glide.with(TextEditActivity.this).load(Uri.parse("file:///android_asset/icon/icon_ok_white_2.png")).into(ok_camera_image);

        } catch (Exception ignored) {
        }


        ImageView cancel_camera_image = new ImageView(TextEditActivity.this);
        lp = new FrameLayout.LayoutParams((int) (witdhScreen * 0.045), (int) (witdhScreen * 0.045));
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        lp.leftMargin = (int) (witdhScreen * 0.04);
        cancel_camera_image.setLayoutParams(lp);
        actionBar.addView(cancel_camera_image);
        try {
            if (!isFinishing())
                Glide.with(TextEditActivity.this).load(Uri.parse("file:///android_asset/icon/cancel.png")).into(cancel_camera_image);
            ok_camera_image.setColorFilter(Color.WHITE);
        } catch (Exception ignored) {
        }

        // Confirm copies each changed value into MANAGER_DATA only when text 0 is being edited,
        // then returns RESULT_OK with an empty intent and closes. Exceptions inside are swallowed,
        // so setResult and finish still run if a copy fails.
        ok_camera_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (INDEX_TEXT == 0) {
                        // Written first as a solid gradient from CURRENT_COLOR_TEXT, e.g. a red
                        // pick becomes Gradient(red, red); the check further down replaces it when
                        // current_gradient is set, so this order must stay.
                        MANAGER_DATA.gradient_text1 = new Gradient(CURRENT_COLOR_TEXT, CURRENT_COLOR_TEXT);
                        // Each sentinel check keeps the saved value when that control was never
                        // touched.
                        if (CURRENT_SPACING != -1) {
                            MANAGER_DATA.space_character1 = (int) CURRENT_SPACING;
                        }
                        if (current_size_stroke_text1 != -1) {
                            MANAGER_DATA.stroke_text1 = current_size_stroke_text1;
                        }
                        if (current_color_stroke_text1 != -1000000000) {
                            MANAGER_DATA.color_stroke_text1 = current_color_stroke_text1;
                        }
                        if (!CURRENT_FONT.equals("")) {
                            MANAGER_DATA.fontGlitch_1 = CURRENT_FONT;
                        }
                        // Written without a check, since currentTextSize was seeded from the saved
                        // size in initTextView.
                        MANAGER_DATA.CURRENT_SIZE_TEXT1 = currentTextSize;


                        if (current_gradient != null) {
                            MANAGER_DATA.gradient_text1 = current_gradient;
                        }
                        Toast.makeText(TextEditActivity.this, "Name was applied to Home screens.", Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception ignored) {
                }
                Intent resultIntent = new Intent();
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        });
        // Cancel finishes without setResult, so the caller gets RESULT_CANCELED; text already
        // confirmed with Done in the dialog is in MANAGER_DATA and stays there.
        cancel_camera_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Nesting is card, then bg, then videoLayout, which initTextView later fills with the
        // preview text.
        layoutMenu.addView(cardView);
        cardView.addView(bg);
        bg.addView(videoLayout);
        cardView.setBackgroundColor(Color.parseColor("#242424"));

        // Edit strip: 70% wide and 6% tall, with its top at high_video + 7% + 6.5% of the height,
        // e.g. 583 + 140 + 130 = 853 on a 2000 px screen.
        LAYOUT_CHANGE_TEXT = Util.createFrameTop(TextEditActivity.this, 0, high_video + (int) (heightScreen * 0.07) + (int) (heightScreen * 0.065), (int) (witdhScreen * 0.7), (int) (heightScreen * 0.06));
        layoutMenu.addView(LAYOUT_CHANGE_TEXT);
        LAYOUT_CHANGE_TEXT.setBackgroundColor(Color.parseColor("#3c3c3c"));
        // Black separator, 0.2% tall (4 px at 2000), placed another 8% below the edit strip's top,
        // e.g. at 1013.
        FrameLayout changeTextphu = Util.createFrameTop(TextEditActivity.this, 0, high_video + (int) (heightScreen * 0.07) + (int) (heightScreen * 0.065) + (int) (heightScreen * 0.080), witdhScreen, (int) (heightScreen * 0.002));
        layoutMenu.addView(changeTextphu);
        changeTextphu.setBackgroundColor(Color.BLACK);
        changeTextphu.setBackgroundColor(Color.BLACK);
        // LAYOUT_MIDDLE starts at high_video + 22% of the height, and its height subtracts
        // high_video again, so it ends 7.5% of the height plus the banner above the bottom. With
        // 2000 px, a 583 px preview and a 150 px banner: top 1023, height 2000 − 140 − 150 − 583 −
        // 450 = 677, ending at 1700, where the 140 px tab bar above the 160 px ad strip begins.
        LAYOUT_MIDDLE = Util.createFrameTop(TextEditActivity.this, 0, high_video + (int) (heightScreen * 0.14) + (int) (heightScreen * 0.08), witdhScreen, (int) (heightScreen - heightScreen * 0.07 - adSize.getHeightInPixels(this) - high_video - (int) (heightScreen * 0.225)));
        layoutMenu.addView(LAYOUT_MIDDLE);

        layoutSize = Util.createFrameTop(TextEditActivity.this, 0, high_video + (int) (heightScreen * 0.07) + (int) (heightScreen * 0.163), witdhScreen, (int) (heightScreen * 0.07));
    }

    /**
     * Font panel: a three-column vertical grid of arrayDatFont driven by RecyleViewFontAdapter2;
     * loadFontText fills the list once the adapter is attached.
     */
    public void INIT_FONT_LAYOUT(FrameLayout boardControl) {
        LAYOUT_FONT = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        boardControl.addView(LAYOUT_FONT);
        LAYOUT_FONT.setVisibility(View.INVISIBLE);

        height_item_grid = witdhScreen;


        RelativeLayout relativeLayout = new RelativeLayout(TextEditActivity.this);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        containerParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        relativeLayout.setLayoutParams(containerParams);
        LAYOUT_FONT.addView(relativeLayout);

        recyclerViewFont = new RecyclerView(TextEditActivity.this);
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        recyclerViewFont.setLayoutParams(layoutParams);
        relativeLayout.addView(recyclerViewFont);

        mAdapterFont = new RecyleViewFontAdapter2(TextEditActivity.this, arrayDatFont);
        recyclerViewFont.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        recyclerViewFont.setAdapter(mAdapterFont);
        recyclerViewFont.getLayoutManager().setMeasurementCacheEnabled(false);

        // Two pixels between cells and around the edges; GridSpacingItemDecoration splits that
        // amount across each cell's sides.
        recyclerViewFont.addItemDecoration(new GridSpacingItemDecoration(3, 2, true));

        recyclerViewFont.setHasFixedSize(true);
        recyclerViewFont.setPadding(0, (int) (heightScreen * 0.001), 0, (int) (heightScreen * 0.002));


        loadFontText();



    }

    /**
     * Text color panel: a swatch row 86% of the width, starting 7% in from the left, beside a
     * color icon at the left edge. Unlike the other panels it is not hidden here;
     * initLayoutScrollMain hides it after all panels exist.
     */
    public void INIT_TEXT_COLOR(FrameLayout boardControl) {
        FrameLayout.LayoutParams lp;

        COLOR_TEXT_LAYOUT = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        boardControl.addView(COLOR_TEXT_LAYOUT);

        ImageView imageView = Util.createImageViewLeftCenter(this, (int) (witdhScreen * 0.0), (int) (heightScreen * 0.0), FrameLayout.LayoutParams.WRAP_CONTENT, (int) (heightScreen * 0.09));
        if (!isFinishing())
            Glide.with(TextEditActivity.this).load(Uri.parse("file:///android_asset/icon/icon_color_more.png")).into(imageView);
        COLOR_TEXT_LAYOUT.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(TextEditActivity.this);

        lp = new FrameLayout.LayoutParams((int) (witdhScreen * 0.86), (int) (heightScreen * 0.12));
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        lp.leftMargin = (int) (witdhScreen * 0.07);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        horizontalScrollView.setLayoutParams(lp);
        COLOR_TEXT_LAYOUT.addView(horizontalScrollView);

        LinearLayout linearLayout = new LinearLayout(TextEditActivity.this);
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        linearLayout.setLayoutParams(lp);
        horizontalScrollView.addView(linearLayout);

        String color[] = new String[]{"#ffffff", "#cccccc", "#999999", "#666666", "#333333", "#000000","#ffee90","#ffd700","#daa520","#b8860b","#ccff66","#adff2f","#01fa9a","#01ff7f","#01ff00","#32cd32","#3cb371","#99cccc","#66cccc","#339999","#669999","#006666","#336666","#ffcccc","#ff9999","#ff3333","#ff0033","#cc0033","#f3cebd","#ebc243","#404041","#72c2bd","#f96f7e","#aeed9e"};
        for (int i = 0; i < color.length; i++) {
            int finalI = i;
            // Each swatch is 12% of the width by 12% of the height.
            CardView viewColor = Util.addButtonColorText(this, 0, 0, (int) (witdhScreen * 0.12), (int) (heightScreen * 0.12), Color.parseColor(color[i]));
            linearLayout.addView(viewColor);
            viewColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For text 0 a swatch becomes the solid color: the shader is removed so the
                    // color shows, and current_gradient is cleared so confirm saves
                    // Gradient(color, color) instead of the last gradient.
                    if (INDEX_TEXT == 0) {
                        CURRENT_COLOR_TEXT = Color.parseColor(color[finalI]);
                        textViewTop1.setTextColor(CURRENT_COLOR_TEXT);
                        textViewTop1.getPaint().setShader(null);
                        textViewTop1.invalidate();
                        current_gradient = null;
                    }
                }
            });
        }

    }

    /**
     * Tab bar: 7% of the height, offset from the bottom by the ad strip's height, with a scrolling
     * row of five tabs. Each tab handler highlights itself, clears the others and shows only its
     * own panel, so a new tab needs a matching line in every handler.
     */
    public void INIT_BOTTOM() {
        FrameLayout.LayoutParams lp;

        LAYOUT_BOTTOM = Util.createFrameBottomCenter(TextEditActivity.this, 0, adSize.getHeightInPixels(this) + (int) (heightScreen * 0.005), witdhScreen, (int) (heightScreen * 0.07));
        layoutRoot.addView(LAYOUT_BOTTOM);

        LAYOUT_BOTTOM.setBackgroundColor(Color.parseColor("#343434"));
        FrameLayout right = Util.createFrameRight(TextEditActivity.this, 0, 0, witdhScreen / 2, (int) (heightScreen * 0.07));
        FrameLayout left = Util.createFrameLEFT(TextEditActivity.this, 0, 0, witdhScreen / 2, (int) (heightScreen * 0.07));
        LAYOUT_BOTTOM.addView(right);
        LAYOUT_BOTTOM.addView(left);

        // Tabs are 4% of the height inside a 5%-tall scroll row.
        int hei_tab = (int) (heightScreen * 0.04);

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(TextEditActivity.this);

        lp = new FrameLayout.LayoutParams(witdhScreen, (int) (heightScreen * 0.05));
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        lp.leftMargin = (int) (witdhScreen * 0);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        horizontalScrollView.setLayoutParams(lp);
        LAYOUT_BOTTOM.addView(horizontalScrollView);

        LinearLayout linearLayout = new LinearLayout(TextEditActivity.this);
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        linearLayout.setLayoutParams(lp);
        horizontalScrollView.addView(linearLayout);

        CardView sizeCard = Util.addNewTabText(TextEditActivity.this, "SCALE", (int) (witdhScreen * 0.02), 0, (int) (witdhScreen * 0.2), hei_tab);
        linearLayout.addView(sizeCard);

        CardView fontText = Util.addNewTabText(TextEditActivity.this, "FONT", (int) (witdhScreen * 0.02), 0, (int) (witdhScreen * 0.2), hei_tab);
        linearLayout.addView(fontText);

        CardView color = Util.addNewTabText(TextEditActivity.this, "COLOR", (int) (witdhScreen * 0.02), 0, (int) (witdhScreen * 0.2), hei_tab);
        linearLayout.addView(color);

        // The stroke tab is created but not placed in the tab bar
        CardView text_stoke = Util.addNewTabText(TextEditActivity.this, "STROKE", (int) (witdhScreen * 0.02), 0, (int) (witdhScreen * 0.2), hei_tab);

        CardView space_text = Util.addNewTabText(TextEditActivity.this, "SPACING", (int) (witdhScreen * 0.02), 0, (int) (witdhScreen * 0.2), hei_tab);
        linearLayout.addView(space_text);

        CardView gradient = Util.addNewTabText(TextEditActivity.this, "GRADIENT", (int) (witdhScreen * 0.02), 0, (int) (witdhScreen * 0.2), hei_tab);
        linearLayout.addView(gradient);

        // SCALE starts highlighted, matching the size panel that initLayoutScrollMain makes
        // visible.
        sizeCard.setBackgroundResource(R.drawable.color_tag_text);
        color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted to the view's message queue so the scroll runs after the click has been
                // handled. The target puts the tab about a third of the width from the left: a tab
                // at x 600 on a 1080 px screen scrolls to 240, and a negative target, as for the
                // first tab, is clamped to 0 by the scroll view.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.smoothScrollTo((int) color.getX() - witdhScreen / 3, 0);
                    }
                });
                sizeCard.setBackgroundResource(0);
                fontText.setBackgroundResource(0);
                text_stoke.setBackgroundResource(0);
                color.setBackgroundResource(R.drawable.color_tag_text);
                space_text.setBackgroundResource(0);



                COLOR_TEXT_LAYOUT.setVisibility(View.VISIBLE);
                LAYOUT_FONT.setVisibility(View.INVISIBLE);
                LAYOUT_SIZE_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_SPACE.setVisibility(View.INVISIBLE);
                LAYOUT_STROKE.setVisibility(View.INVISIBLE);
                LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_GRADIENT.setVisibility(View.INVISIBLE);
                gradient.setBackgroundResource(0);


            }
        });


        // Same steps as COLOR: scroll, highlight FONT and show only the font panel.
        fontText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.smoothScrollTo((int) fontText.getX() - witdhScreen / 3, 0);
                    }
                });
                color.setBackgroundResource(0);
                space_text.setBackgroundResource(0);
                text_stoke.setBackgroundResource(0);
                sizeCard.setBackgroundResource(0);

                fontText.setBackgroundResource(R.drawable.color_tag_text);


                LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_FONT.setVisibility(View.VISIBLE);
                COLOR_TEXT_LAYOUT.setVisibility(View.INVISIBLE);
                LAYOUT_SIZE_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_SPACE.setVisibility(View.INVISIBLE);
                LAYOUT_STROKE.setVisibility(View.INVISIBLE);
                LAYOUT_GRADIENT.setVisibility(View.INVISIBLE);
                gradient.setBackgroundResource(0);





            }
        });
        // Shows the size panel, the same state the screen starts in.
        sizeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.smoothScrollTo((int) sizeCard.getX() - witdhScreen / 3, 0);
                    }
                });
                color.setBackgroundResource(0);
                space_text.setBackgroundResource(0);
                fontText.setBackgroundResource(0);
                text_stoke.setBackgroundResource(0);
                sizeCard.setBackgroundResource(R.drawable.color_tag_text);
                LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_FONT.setVisibility(View.INVISIBLE);
                COLOR_TEXT_LAYOUT.setVisibility(View.INVISIBLE);
                LAYOUT_SIZE_TEXT.setVisibility(View.VISIBLE);
                LAYOUT_SPACE.setVisibility(View.INVISIBLE);
                LAYOUT_STROKE.setVisibility(View.INVISIBLE);
                LAYOUT_GRADIENT.setVisibility(View.INVISIBLE);
                gradient.setBackgroundResource(0);
            }
        });
        // Shows the spacing panel with the same steps.
        space_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.smoothScrollTo((int) space_text.getX() - witdhScreen / 3, 0);
                    }
                });
                color.setBackgroundResource(0);
                sizeCard.setBackgroundResource(0);
                fontText.setBackgroundResource(0);
                text_stoke.setBackgroundResource(0);
                LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);
                space_text.setBackgroundResource(R.drawable.color_tag_text);
                LAYOUT_FONT.setVisibility(View.INVISIBLE);
                COLOR_TEXT_LAYOUT.setVisibility(View.INVISIBLE);
                LAYOUT_SIZE_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_SPACE.setVisibility(View.VISIBLE);
                LAYOUT_STROKE.setVisibility(View.INVISIBLE);
                LAYOUT_GRADIENT.setVisibility(View.INVISIBLE);
                gradient.setBackgroundResource(0);
            }
        });


        // Shows the outline panel with the same steps as the other handlers.
        text_stoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.smoothScrollTo((int) text_stoke.getX() - witdhScreen / 3, 0);
                    }
                });
                color.setBackgroundResource(0);
                sizeCard.setBackgroundResource(0);
                fontText.setBackgroundResource(0);
                LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);

                space_text.setBackgroundResource(0);
                text_stoke.setBackgroundResource(R.drawable.color_tag_text);

                LAYOUT_FONT.setVisibility(View.INVISIBLE);
                COLOR_TEXT_LAYOUT.setVisibility(View.INVISIBLE);
                LAYOUT_SIZE_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_SPACE.setVisibility(View.INVISIBLE);
                LAYOUT_STROKE.setVisibility(View.VISIBLE);
                LAYOUT_GRADIENT.setVisibility(View.INVISIBLE);
                gradient.setBackgroundResource(0);

            }
        });
        // Shows the gradient panel; this is the only handler that sets the gradient tab's
        // highlight.
        gradient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.smoothScrollTo((int) gradient.getX() - witdhScreen / 3, 0);
                    }
                });
                color.setBackgroundResource(0);
                space_text.setBackgroundResource(0);
                fontText.setBackgroundResource(0);
                text_stoke.setBackgroundResource(0);
                sizeCard.setBackgroundResource(0);

                LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_FONT.setVisibility(View.INVISIBLE);
                COLOR_TEXT_LAYOUT.setVisibility(View.INVISIBLE);
                LAYOUT_SIZE_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_SPACE.setVisibility(View.INVISIBLE);
                LAYOUT_STROKE.setVisibility(View.INVISIBLE);
                LAYOUT_GRADIENT.setVisibility(View.VISIBLE);
                gradient.setBackgroundResource(R.drawable.color_tag_text);
            }
        });


    }

    /**
     * Starts an update task that loads the image at link off the main thread and, if it decodes,
     * tiles it across the text; the task is not kept, so it cannot be cancelled from here.
     */
    public void changePATTERN(String link) {


        new update(link).execute();

    }

    /**
     * Gradient panel: a three-column grid over listGradient, filled with preset color pairs after
     * the adapter is attached; the list order is the grid order.
     */
    public void INIT_GRADIENT(FrameLayout boardControl) {
        LAYOUT_GRADIENT = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        boardControl.addView(LAYOUT_GRADIENT);
        LAYOUT_GRADIENT.setVisibility(View.INVISIBLE);

        height_item_grid = witdhScreen;


        FrameLayout frameLayout = new FrameLayout(TextEditActivity.this);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        containerParams.gravity = Gravity.TOP | Gravity.CENTER;
        frameLayout.setLayoutParams(containerParams);
        LAYOUT_GRADIENT.addView(frameLayout);

        recyclerViewGradient = new RecyclerView(TextEditActivity.this);
        FrameLayout.LayoutParams layoutParams;
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER;
        recyclerViewGradient.setLayoutParams(layoutParams);
        frameLayout.addView(recyclerViewGradient);

        adapterGradient = new RecyleViewGradientAdapter(TextEditActivity.this, listGradient);
        recyclerViewGradient.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewGradient.setAdapter(adapterGradient);
        recyclerViewGradient.getLayoutManager().setMeasurementCacheEnabled(false);
        recyclerViewGradient.setHasFixedSize(true);
        recyclerViewGradient.setPadding(0, (int) (heightScreen * 0.001), 0, (int) (heightScreen * 0.002));


        // Each preset pairs a start and an end color, which changeGradient places at the text's
        // top-left and at its far corner.
        listGradient.add(new Gradient(Color.parseColor("#bdc3c7"), Color.parseColor("#2c3e50")));
        listGradient.add(new Gradient(Color.parseColor("#800080"), Color.parseColor("#ffc0cb")));
        listGradient.add(new Gradient(Color.parseColor("#00F260"), Color.parseColor("#0575E6")));
        listGradient.add(new Gradient(Color.parseColor("#fc4a1a"), Color.parseColor("#f7b733")));
        listGradient.add(new Gradient(Color.parseColor("#74ebd5"), Color.parseColor("#ACB6E5")));
        listGradient.add(new Gradient(Color.parseColor("#6D6027"), Color.parseColor("#D3CBB8")));
        listGradient.add(new Gradient(Color.parseColor("#e1eec3"), Color.parseColor("#f05053")));
        listGradient.add(new Gradient(Color.parseColor("#22c1c3"), Color.parseColor("#fdbb2d")));
        listGradient.add(new Gradient(Color.parseColor("#ff9966"), Color.parseColor("#ff5e62")));
        listGradient.add(new Gradient(Color.parseColor("#7F00FF"), Color.parseColor("#E100FF")));
        listGradient.add(new Gradient(Color.parseColor("#C9D6FF"), Color.parseColor("#E2E2E2")));
        listGradient.add(new Gradient(Color.parseColor("#396afc"), Color.parseColor("#2948ff")));
        listGradient.add(new Gradient(Color.parseColor("#d9a7c7"), Color.parseColor("#fffcdc")));
        listGradient.add(new Gradient(Color.parseColor("#06beb6"), Color.parseColor("#48b1bf")));
        listGradient.add(new Gradient(Color.parseColor("#642B73"), Color.parseColor("#C6426E")));
        listGradient.add(new Gradient(Color.parseColor("#1c92d2"), Color.parseColor("#f2fcfe")));
        listGradient.add(new Gradient(Color.parseColor("#000000"), Color.parseColor("#0f9b0f")));
        listGradient.add(new Gradient(Color.parseColor("#36D1DC"), Color.parseColor("#5B86E5")));
        listGradient.add(new Gradient(Color.parseColor("#CB356B"), Color.parseColor("#BD3F32")));
        listGradient.add(new Gradient(Color.parseColor("#283c86"), Color.parseColor("#45a247")));
        listGradient.add(new Gradient(Color.parseColor("#EF3B36"), Color.parseColor("#FFFFFF")));
        listGradient.add(new Gradient(Color.parseColor("#c0392b"), Color.parseColor("#8e44ad")));
        listGradient.add(new Gradient(Color.parseColor("#159957"), Color.parseColor("#155799")));
        listGradient.add(new Gradient(Color.parseColor("#000046"), Color.parseColor("#1CB5E0")));
        listGradient.add(new Gradient(Color.parseColor("#007991"), Color.parseColor("#78ffd6")));
        listGradient.add(new Gradient(Color.parseColor("#56CCF2"), Color.parseColor("#2F80ED")));
        listGradient.add(new Gradient(Color.parseColor("#F2994A"), Color.parseColor("#F2C94C")));
        listGradient.add(new Gradient(Color.parseColor("#EB5757"), Color.parseColor("#000000")));
        listGradient.add(new Gradient(Color.parseColor("#E44D26"), Color.parseColor("#F16529")));
        listGradient.add(new Gradient(Color.parseColor("#4AC29A"), Color.parseColor("#BDFFF3")));
        listGradient.add(new Gradient(Color.parseColor("#B2FEFA"), Color.parseColor("#0ED2F7")));
        listGradient.add(new Gradient(Color.parseColor("#30E8BF"), Color.parseColor("#FF8235")));
        listGradient.add(new Gradient(Color.parseColor("#D66D75"), Color.parseColor("#E29587")));
        listGradient.add(new Gradient(Color.parseColor("#20002c"), Color.parseColor("#cbb4d4")));
        listGradient.add(new Gradient(Color.parseColor("#C33764"), Color.parseColor("#1D2671")));
        listGradient.add(new Gradient(Color.parseColor("#F7971E"), Color.parseColor("#FFD200")));
        listGradient.add(new Gradient(Color.parseColor("#34e89e"), Color.parseColor("#0f3443")));
        listGradient.add(new Gradient(Color.parseColor("#6190E8"), Color.parseColor("#A7BFE8")));
        listGradient.add(new Gradient(Color.parseColor("#00416A"), Color.parseColor("#E4E5E6")));
        listGradient.add(new Gradient(Color.parseColor("#FFE000"), Color.parseColor("#799F0C")));
        listGradient.add(new Gradient(Color.parseColor("#F7F8F8"), Color.parseColor("#ACBB78")));
        listGradient.add(new Gradient(Color.parseColor("#334d50"), Color.parseColor("#cbcaa5")));
        listGradient.add(new Gradient(Color.parseColor("#0052D4"), Color.parseColor("#6FB1FC")));
        listGradient.add(new Gradient(Color.parseColor("#5433FF"), Color.parseColor("#6FB1FC")));
        listGradient.add(new Gradient(Color.parseColor("#799F0C"), Color.parseColor("#ACBB78")));
        listGradient.add(new Gradient(Color.parseColor("#ffe259"), Color.parseColor("#ffa751")));
        listGradient.add(new Gradient(Color.parseColor("#00416A"), Color.parseColor("#E4E5E6")));
        listGradient.add(new Gradient(Color.parseColor("#FFE000"), Color.parseColor("#799F0C")));
        listGradient.add(new Gradient(Color.parseColor("#acb6e5"), Color.parseColor("#86fde8")));
        listGradient.add(new Gradient(Color.parseColor("#536976"), Color.parseColor("#292E49")));
        listGradient.add(new Gradient(Color.parseColor("#BBD2C5"), Color.parseColor("#292E49")));
        listGradient.add(new Gradient(Color.parseColor("#B79891"), Color.parseColor("#94716B")));
        listGradient.add(new Gradient(Color.parseColor("#9796f0"), Color.parseColor("#fbc7d4")));
        listGradient.add(new Gradient(Color.parseColor("#BBD2C5"), Color.parseColor("#536976")));
        listGradient.add(new Gradient(Color.parseColor("#076585"), Color.parseColor("#ffffff")));
        listGradient.add(new Gradient(Color.parseColor("#00467F"), Color.parseColor("#A5CC82")));
        listGradient.add(new Gradient(Color.parseColor("#1488CC"), Color.parseColor("#2B32B2")));

        listGradient.add(new Gradient(Color.parseColor("#ec008c"), Color.parseColor("#fc6767")));
        listGradient.add(new Gradient(Color.parseColor("#cc2b5e"), Color.parseColor("#753a88")));
        listGradient.add(new Gradient(Color.parseColor("#2193b0"), Color.parseColor("#6dd5ed")));
        listGradient.add(new Gradient(Color.parseColor("#ffafbd"), Color.parseColor("#ffc3a0")));
        listGradient.add(new Gradient(Color.parseColor("#cc2b5e"), Color.parseColor("#753a88")));
        listGradient.add(new Gradient(Color.parseColor("#ee9ca7"), Color.parseColor("#ffdde1")));
        listGradient.add(new Gradient(Color.parseColor("#42275a"), Color.parseColor("#734b6d")));
        listGradient.add(new Gradient(Color.parseColor("#bdc3c7"), Color.parseColor("#2c3e50")));
        listGradient.add(new Gradient(Color.parseColor("#de6262"), Color.parseColor("#ffb88c")));
        listGradient.add(new Gradient(Color.parseColor("#06beb6"), Color.parseColor("#48b1bf")));
        listGradient.add(new Gradient(Color.parseColor("#eb3349"), Color.parseColor("#f45c43")));
        listGradient.add(new Gradient(Color.parseColor("#dd5e89"), Color.parseColor("#f7bb97")));
        listGradient.add(new Gradient(Color.parseColor("#56ab2f"), Color.parseColor("#a8e063")));
        listGradient.add(new Gradient(Color.parseColor("#614385"), Color.parseColor("#516395")));
        listGradient.add(new Gradient(Color.parseColor("#eecda3"), Color.parseColor("#ef629f")));
        listGradient.add(new Gradient(Color.parseColor("#eacda3"), Color.parseColor("#d6ae7b")));
        listGradient.add(new Gradient(Color.parseColor("#02aab0"), Color.parseColor("#00cdac")));
        listGradient.add(new Gradient(Color.parseColor("#d66d75"), Color.parseColor("#e29587")));

        listGradient.add(new Gradient(Color.parseColor("#ddd6f3"), Color.parseColor("#faaca8")));
        listGradient.add(new Gradient(Color.parseColor("#7b4397"), Color.parseColor("#dc2430")));
        listGradient.add(new Gradient(Color.parseColor("#43cea2"), Color.parseColor("#185a9d")));
        listGradient.add(new Gradient(Color.parseColor("#ba5370"), Color.parseColor("#f4e2d8")));
        listGradient.add(new Gradient(Color.parseColor("#ff512f"), Color.parseColor("#dd2476")));
        listGradient.add(new Gradient(Color.parseColor("#4568dc"), Color.parseColor("#b06ab3")));
        listGradient.add(new Gradient(Color.parseColor("#ec6f66"), Color.parseColor("#f3a183")));
        listGradient.add(new Gradient(Color.parseColor("#ffd89b"), Color.parseColor("#19547b")));
        listGradient.add(new Gradient(Color.parseColor("#4ca1af"), Color.parseColor("#c4e0e5")));
        listGradient.add(new Gradient(Color.parseColor("#ff5f6d"), Color.parseColor("#ffc371")));
        listGradient.add(new Gradient(Color.parseColor("#36d1dc"), Color.parseColor("#5b86e5")));

        listGradient.add(new Gradient(Color.parseColor("#ff7e5f"), Color.parseColor("#feb47b")));
        listGradient.add(new Gradient(Color.parseColor("#ed4264"), Color.parseColor("#ffedbc")));

        listGradient.add(new Gradient(Color.parseColor("#ff9966"), Color.parseColor("#ff5e62")));

        listGradient.add(new Gradient(Color.parseColor("#0093E9"), Color.parseColor("#80D0C7")));
        listGradient.add(new Gradient(Color.parseColor("#8EC5FC"), Color.parseColor("#E0C3FC")));

        listGradient.add(new Gradient(Color.parseColor("#8EC5FC"), Color.parseColor("#E0C3FC")));
        listGradient.add(new Gradient(Color.parseColor("#00DBDE"), Color.parseColor("#FC00FF")));
        listGradient.add(new Gradient(Color.parseColor("#FFDEE9"), Color.parseColor("#B5FFFC")));
        listGradient.add(new Gradient(Color.parseColor("#21D4FD"), Color.parseColor("#B721FF")));
        listGradient.add(new Gradient(Color.parseColor("#A9C9FF"), Color.parseColor("#FFBBEC")));
        listGradient.add(new Gradient(Color.parseColor("#74EBD5"), Color.parseColor("#9FACE6")));
        listGradient.add(new Gradient(Color.parseColor("#FAACA8"), Color.parseColor("#DDD6F3")));
        listGradient.add(new Gradient(Color.parseColor("#FAD961"), Color.parseColor("#F76B1C")));
        listGradient.add(new Gradient(Color.parseColor("#FEE140"), Color.parseColor("#FA709A")));


        // runOnUiThread runs the block at once here, since onCreate is already on the main thread.
        // It notifies the font adapter after loadFontText; the gradient grid shows its items
        // because they were added before its first layout.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapterFont.notifyDataSetChanged();
            }
        });
    }

    /**
     * Applies a two-color LinearGradient as the paint shader, drops any pattern and outline, and
     * marks the gradient for confirm. The gradient runs diagonally from (0, 0) to (text width,
     * text size) in pixels, e.g. a 300 px wide text at 60 px size gets (0, 0) to (300, 60), and
     * CLAMP paints past that point in the end color. Width and size are measured now, so later
     * size or text changes keep the old span.
     */
    public void changeGradient(Gradient gradient) {
        current_Pattern = null;
        current_gradient = gradient;
        float scaleX = textViewTop1.getPaint().measureText(textViewTop1.getText().toString());
        float scaleY = textViewTop1.getTextSize();
        LinearGradient linearGradient = new LinearGradient(0, 0, scaleX, scaleY,
                new int[]{gradient.getColor1(), gradient.getColor2()},
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        textViewTop1.setStrokeWidth(0);
        textViewTop1.getPaint().setShader(linearGradient);
        textViewTop1.invalidate();

    }

    /**
     * The edit strip shows a fixed hint label and opens the text dialog on a tap anywhere in the
     * strip.
     */
    public void INIT_CHANGE_TEXT_LAYOUT() {
        TextView textView = Util.createTextViewCenter(TextEditActivity.this, (int) (witdhScreen * 0.0), (int) (witdhScreen * 0.0), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText("TAP HERE TO EDIT TEXT ");
        LAYOUT_CHANGE_TEXT.addView(textView);
        LAYOUT_CHANGE_TEXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogTextINPUT();
            }
        });


    }

    /**
     * Shows a dialog with a dimmed backdrop, a text box and a Done button, prefilled with the
     * saved text and with the keyboard forced open. For text 0, Done writes the text straight into
     * MANAGER_DATA and the preview and closes the dialog; the confirm icon is not needed for the
     * text.
     */
    public void showDialogTextINPUT() {
        dialog = new Dialog(TextEditActivity.this);
        // The dialog's title feature must be requested before setContentView, and layoutRoot can
        // only be found after it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_rate);
        final Window d_window = dialog.getWindow();
        d_window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        final FrameLayout layoutRoot = dialog.findViewById(R.id.layoutRoot);

        FrameLayout frameRoot = Util.createFrameCenter(TextEditActivity.this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameRoot.setBackgroundColor(Color.BLACK);
        // A black full-size frame at half opacity dims what is behind the dialog content.
        frameRoot.setAlpha(0.5f);
        layoutRoot.addView(frameRoot);

        FrameLayout.LayoutParams layoutParams;
        // The dialog's root takes the full screen size, so the margins below, 30% down and 2% in,
        // are fractions of the screen.
        layoutParams = new FrameLayout.LayoutParams(witdhScreen, heightScreen);
        layoutParams.gravity = Gravity.CENTER;
        layoutRoot.setLayoutParams(layoutParams);

        EditText input = new EditText(TextEditActivity.this);
        input.setTextColor(Color.WHITE);
        layoutParams = new FrameLayout.LayoutParams((int) (witdhScreen * 0.8f), FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.topMargin = (int) (heightScreen * 0.3);
        layoutParams.leftMargin = (int) (witdhScreen * 0.02);
        input.setLayoutParams(layoutParams);
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        layoutRoot.addView(input);

        Button btn_done = new Button(TextEditActivity.this);
        layoutParams = new FrameLayout.LayoutParams((int) (witdhScreen * 0.1), (int) (witdhScreen * 0.1));
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        layoutParams.topMargin = (int) (heightScreen * 0.3);
        layoutParams.rightMargin = (int) (witdhScreen * 0.02);
        btn_done.setLayoutParams(layoutParams);
        layoutRoot.addView(btn_done);

        btn_done.setBackgroundColor(Color.RED);
        btn_done.setText("Done");
        btn_done.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        btn_done.setTextColor(Color.WHITE);

        // Prefilled with the saved text whatever INDEX_TEXT is; for text 0 the next lines set the
        // same text again.
        input.setText(MANAGER_DATA.TEXT_DATA_GLITCH_1);
        if (INDEX_TEXT == 0) {
            input.setText(MANAGER_DATA.TEXT_DATA_GLITCH_1);
        }

        input.setBackgroundColor(Color.parseColor("#242424"));


        // Uses the text field's window token to hide the keyboard whenever the dialog is
        // dismissed, whether by Done or by back.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        });

        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which the dismiss
        // listener does.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception is swallowed and the dialog stays open; for other INDEX_TEXT
                    // values Done does nothing.
                    if (INDEX_TEXT == 0) {
                        MANAGER_DATA.TEXT_DATA_GLITCH_1 = input.getText().toString();
                        textViewTop1.setText(MANAGER_DATA.TEXT_DATA_GLITCH_1);
                        hideKeyboard(TextEditActivity.this);
                        dialog.dismiss();

                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * While the text dialog is showing, back only closes it; otherwise it finishes the activity
     * with no result, like cancel.
     */
    @Override
    public void onBackPressed() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            hideKeyboard(TextEditActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only sets the activity window's soft input mode to always hidden, which takes effect when
     * that window receives focus; the dialog's keyboard is hidden by its dismiss listener.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Creates the preview text view from the saved state and adds it to videoLayout, which
     * initVideoLayout must have created. For text 0 it seeds CURRENT_COLOR_TEXT, currentTextSize
     * and current_size_stroke_text1, so untouched controls save back the same values.
     */
    public void initTextView() {
        float size = 0;
        try {
            size = MANAGER_DATA.CURRENT_SIZE_TEXT1;
        } catch (Exception ignored) {
        }
        textViewTop1 = Util.createTextViewCenter_Stroke(TextEditActivity.this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The saved size is shown 1.3 times larger, truncated to whole sp: a saved 25 gives 32.5,
        // shown as 32 sp.
        textViewTop1.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int) (size * 1.3));
        textViewTop1.setGravity(Gravity.CENTER);

        if (INDEX_TEXT == 0) {
            // A missing saved gradient becomes white-to-white, so getColor1 below and the
            // changeGradient call do not get null.
            if (MANAGER_DATA.gradient_text1 == null) {//neu ton tai truoc do thi thoi
                MANAGER_DATA.gradient_text1 = new Gradient(Color.WHITE, Color.WHITE);
            }

            CURRENT_COLOR_TEXT = MANAGER_DATA.gradient_text1.getColor1();
            currentTextSize = MANAGER_DATA.CURRENT_SIZE_TEXT1;
            try {
                // createFromAsset throws when the asset is missing, and the catch leaves the
                // default typeface. Typeface and size are set before changeGradient further down
                // measures the text.
                Typeface myfont = Typeface.createFromAsset(getAssets(), MANAGER_DATA.fontGlitch_1);
                textViewTop1.setTypeface(myfont);
            } catch (Exception ignored) {
            }


            textViewTop1.setText(MANAGER_DATA.TEXT_DATA_GLITCH_1);

            textViewTop1.setTextColor(MANAGER_DATA.gradient_text1.getColor1());


        }


        if (INDEX_TEXT == 0) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Saved spacing is in thousandths of an em, the same scale the spacing bar uses.
                textViewTop1.setLetterSpacing((float) MANAGER_DATA.space_character1 / 1000);
            }
            int strokewidth = MANAGER_DATA.stroke_text1;
            textViewTop1.setStrokeWidth(strokewidth);

            textViewTop1.setStrokeColor(MANAGER_DATA.color_stroke_text1);

            current_size_stroke_text1 = strokewidth;
            // Always true here because of the default above. Re-applying the saved gradient also
            // sets current_gradient, so confirm saves it again unless a swatch clears it.
            if (MANAGER_DATA.gradient_text1 != null) {
                changeGradient(MANAGER_DATA.gradient_text1);
            }


        }

        videoLayout.addView(textViewTop1);

    }


    /**
     * Title strip across the top 5% of the screen, the space the preview card's top margin leaves
     * free.
     */
    public void initTitle() {
        RequestOptions options = new RequestOptions();
        options.dontAnimate();
        options.priority(Priority.HIGH);

        layoutTop = Util.createFrameTop(TextEditActivity.this, 0, 0, witdhScreen, (int) (heightScreen * 0.05));
        layoutMenu.addView(layoutTop);


        ImageView cancel_camera_image = Util.createImageViewLeft(TextEditActivity.this, (int) (witdhScreen * 0.04), (int) (heightScreen * 0.0), (int) (heightScreen * 0.04), (int) (heightScreen * 0.04));
        cancel_camera_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                finish();


            }
        });


    }

    private AdSize getAdSize() {
        // Screen width in dp decides the adaptive banner width
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to dp: 1080 px at density 2.75 gives 392 dp. The SDK then picks a banner
        // height for that width and orientation, and every layout that reserves the ad strip uses
        // that height.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Fills the font list with a Default entry first and then font/f70.ttf down to font/f1.ttf, 71
     * entries in all, then refreshes the font grid.
     */
    public void loadFontText() {
        arrayDatFont.add(new InforIcon("Default", "font/nfont.ttf", "", "", "", ""));

        List<String> font = new ArrayList<>();

        for (int i = 70; i >= 1; i--) {
            font.add("font/f" + i + ".ttf");
        }

        try {
            for (int i = 0; i < font.size(); i++) {
                arrayDatFont.add(new InforIcon(font.get(i), font.get(i), "", "", "", ""));
            }


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapterFont.notifyDataSetChanged();
                }
            });

        } catch (Exception e) {
        }


    }

    /**
     * Loads a font asset onto the preview for text 0 and remembers its path for confirm. A missing
     * asset throws, shows a toast and leaves both the preview and CURRENT_FONT unchanged; for
     * other INDEX_TEXT values nothing happens.
     */
    public void textChangedFont(String font) {
        try {

            if (INDEX_TEXT == 0) {
                Typeface myfont = Typeface.createFromAsset(getAssets(), font);
                if (myfont != null) {
                    textViewTop1.setTypeface(myfont);
                }

                CURRENT_FONT = font;
            }
        } catch (Exception e) {
            Toast.makeText(this, "Can't apply font", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Splits a fixed spacing among the columns of a grid so every gap is equal. With spanCount 3,
     * spacing 2 and edges included, integer math gives left/right of 2/0, 2/1 and 1/2 for columns
     * 0 to 2, so each gap between cells and each outer edge is 2 px.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // getChildAdapterPosition returns -1 for a view with no adapter position; Java's %
            // then gives column -1, which with the font grid's spacing of 2 still gives offsets of
            // 0 or 2.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing, and every cell gets bottom spacing, so each
                // row boundary is spaced once.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the outer sides get nothing and the spacing goes only between
                // cells; rows after the first get top spacing instead of bottom.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Loads a pattern image from link in the background and applies it as a repeating shader on
     * the main thread.
     */
    private class update extends AsyncTask<Void, Void, Void> {
        String link;
        Bitmap bitmap;

        public update(
                String link
        ) {
            this.link = link;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.dontTransform();
            requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
            try {
                // submit().get() blocks this background thread until Glide has decoded the
                // full-size image, with no transform and ARGB_8888 preferred; any failure is
                // printed and leaves bitmap null.
                bitmap = Glide.with(TextEditActivity.this)
                        .asBitmap()
                        .load(link)
                        .apply(requestOptions)
                        .submit()
                        .get();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread. Only a decoded bitmap changes anything: it is tiled in both
         * directions across the text, the outline is removed, and the link replaces any gradient
         * as the current look. A failed load leaves the preview as it was.
         */
        @Override
        protected void onPostExecute(Void aVoid) {

            try {
                if (bitmap != null) {
                    BitmapShader pattern = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    textViewTop1.getPaint().setShader(pattern);
                    textViewTop1.invalidate();
                    textViewTop1.setStrokeWidth(0);
                    current_Pattern = link;
                    current_gradient = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


}
