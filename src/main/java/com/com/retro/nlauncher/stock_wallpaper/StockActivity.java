/*
 * Lets the user pick a stock wallpaper or a solid colour and hands the choice back to the calling
 * activity through setResult before finishing. onCreate measures the usable screen, builds every
 * view in code as fractions of that size, and starts loading page 1 of the "Wallpaper" category.
 * Tab taps, search submits, the Reload button and reaching the grid's bottom all go through
 * loadALL_DATA_AGAIN, which keeps one LoadJSonDataStock task alive, while refeshAdapter appends a
 * fetched page to the static array_Data_Current_Type that the grid adapter shows. An image pick is
 * returned at once when its files are already on disk; otherwise a DownloadAllDataStock task
 * fetches it, after a storage permission check when the pick comes from the preview dialog, and
 * finisDownloadBackground may show a preloaded interstitial before returning. curent_page and
 * AppConst.CURRENT_TYPE_LOGO_AS_ESPORT are the shared state that says which category and page to
 * fetch next.
 */
package com.com.retro.nlauncher.stock_wallpaper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.com.retro.nlauncher.AppConst;
import com.com.retro.nlauncher.R;
import com.com.retro.nlauncher.packagenew.Util;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results reach the caller as extras on RESULT_OK: "color" holding a hex string for a swatch tap,
 * "data" and "type" for an image already on disk, "data" alone after a finished download. Leaving
 * by the back image or a denied permission sets no result, so the caller sees RESULT_CANCELED.
 */
public class StockActivity extends Activity {

    Dialog exit_Dialog;

    /**
     * Usable screen size in pixels, written in onCreate; heightScreen already has the status and
     * navigation bar heights taken off. Being static, a newer instance of this activity overwrites
     * the values any older one used.
     */
    public static int witdhScreen = 0, heightScreen = 0;
    /**
     * The list the grid adapter is bound to. It is cleared before page 1 of any new tab, search or
     * reload and grows by one page per refeshAdapter call; because it is static it outlives the
     * activity, which is why onCreate clears it before the first load.
     */
    public static ArrayList<PixalData> array_Data_Current_Type = new ArrayList<>();
    /**
     * Only cleared here, when the server load fails in cannotloaddatserver.
     */
    public static ArrayList<PixalData> array_Data_ALL = new ArrayList<>();

    FrameLayout titleLayout;
    FrameLayout layoutCamera;
    FrameLayout layoutRoot;
    CardView layoutGridView;
    FrameLayout layoutLostConnect;
    FrameLayout layoutColorBACKGROUND;

    EditText editText;
    RecyclerView recyclerView_background;

    /**
     * Created in intGridBackground over array_Data_Current_Type, so every notify on it redraws
     * from that shared list.
     */
    public static StockRecyleViewAdapter mAdapterBackground;
    /**
     * Same value as the grid's width (86% of screen width), written in intGridBackground.
     */
    public static int height_item_grid;
    FrameLayout searchLayout;

    final int KEYDOWNLOAD_BACKGROUND = 101211;
    final int KEY_PIC_CAMERA = 256;
    /**
     * The only request code onActivityResult reacts to.
     */
    final int KEY_PICK_BACKGROUND = 74034;
    /**
     * 1-based page of the current type. Tab taps, searches and Reload set it back to 1; the scroll
     * listener pre-increments it before asking for the next page.
     */
    int curent_page = 1;
    String current_TYPE = "HEART";
    AdLoader adLoader;


    LoadBackgroundWithNameType3 threadLoadBackground;
    /**
     * At most one LoadJSonDataStock is kept here; loadALL_DATA_AGAIN cancels the old one before
     * storing a new one.
     */
    LoadJSonDataStock threadLoadMainLogoData;

    /**
     * Category names fetched by loadTypeButtonBackground; its constructor empties the list first,
     * so each run starts fresh.
     */
    static ArrayList<String> ARRAY_TYPE_TAB = new ArrayList<String>();
    /**
     * Null until the load callback in loadFull delivers an ad, and set back to null when loading
     * fails; finisDownloadBackground shows the ad only when this is non-null.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Static, so the count survives across instances of the activity for the life of the process.
     */
    static int count_show_ad_full = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bar styling sits in a try so that a failure here is only logged and never stops
        // setContentView below.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                // The light-status-bar flag asks for dark status icons, which are needed to stay
                // visible on the pale bar colour set next.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setStatusBarColor(Color.parseColor("#f2f2f2"));
                window.setNavigationBarColor(Color.parseColor("#f2f2f2"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_met1);
        // The orientation request is skipped on API 26 only; every other level locks it to
        // portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        new AppUtil(this);
        // Real metrics include the system bars, so their heights are subtracted afterwards. For
        // example a 1080×2400 display with a 63 px status bar and a 126 px navigation bar gives
        // witdhScreen 1080 and heightScreen 2400 − 189 = 2211.
        Display display = getWindowManager().getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics realMetrics = new DisplayMetrics();
            display.getRealMetrics(realMetrics);
            witdhScreen = realMetrics.widthPixels;
            heightScreen = realMetrics.heightPixels;
        } else {
            witdhScreen = display.getWidth();
            heightScreen = display.getHeight();
        }
        heightScreen -= getStatusBarHeight() + getNavigationBarHeight();
        layoutRoot = findViewById(R.id.main_content);
        layoutRoot.setBackgroundColor(Color.parseColor("#f2f2f2"));
        new AppUtil(this);

        // Never added to the view tree here; each LoadJSonDataStock receives it.
        layoutLostConnect = new FrameLayout(this);
        // Order matters: initColorBackground is given layoutGridView, which only exists after
        // intGridBackground has run. The tab click listeners use editText and
        // layoutColorBACKGROUND, which are in place by the time a user can tap.
        initTitle();
        initTypeBackground();
        intGridBackground();
        initColorBackground(layoutGridView);

        // Matches the "Wallpaper" tab that initTypeBackground marked as selected, so the
        // highlighted tab and the first load agree.
        AppConst.CURRENT_TYPE_LOGO_AS_ESPORT = "Wallpaper";
        array_Data_Current_Type.clear();
        loadALL_DATA_AGAIN(curent_page, "Wallpaper");

        initEditTextSearch();

        // Starts loading the interstitial now so it may be ready by the time a download finishes.
        loadFull();
    }

    /**
     * Does nothing when ads are turned off. Otherwise the load runs asynchronously and only its
     * callback fills mInterstitialAd, so a download that ends before the ad arrives returns
     * without an ad.
     */
    public void loadFull() {
        if (AppConst.REMOVE_AD) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AppConst.id_Interstitial, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    CardView cardviewTypeLayout;
    HorizontalScrollView scorBackground;
    LinearLayout layoutCotainTypeBackground;

    /**
     * Builds the horizontally scrolling category strip: a white card 90% of the screen wide and 7%
     * high, placed 10% down so it sits just under the title bar, which is 10% high. With
     * heightScreen 2211 the card is 154 px tall and starts 221 px from the top.
     */
    public void initTypeBackground() {
        cardviewTypeLayout = new CardView(this);
        FrameLayout.LayoutParams layoutParamsF = new FrameLayout.LayoutParams((int) (witdhScreen * 0.9), (int) (heightScreen * 0.07));
        cardviewTypeLayout.setRadius((int) (witdhScreen * 0.03));
        layoutParamsF.gravity = Gravity.CENTER_HORIZONTAL | (Gravity.TOP);
        layoutParamsF.topMargin = (int) (heightScreen * 0.1);
        cardviewTypeLayout.setCardBackgroundColor(Color.parseColor("#ffffff"));
        cardviewTypeLayout.setLayoutParams(layoutParamsF);
        layoutRoot.addView(cardviewTypeLayout);
        cardviewTypeLayout.setCardElevation(0);


        scorBackground = new HorizontalScrollView(this);
        FrameLayout.LayoutParams layoutParamsS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParamsS.gravity = Gravity.CENTER_VERTICAL | (Gravity.LEFT);
        scorBackground.setHorizontalScrollBarEnabled(false);
        scorBackground.setLayoutParams(layoutParamsS);
        cardviewTypeLayout.addView(scorBackground);

        layoutCotainTypeBackground = new LinearLayout(this);
        // The row height is a raw 100 pixels, not scaled to the screen like the other sizes.
        FrameLayout.LayoutParams layoutParamsDK = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                100);
        layoutParamsDK.gravity = Gravity.CENTER_VERTICAL | (Gravity.LEFT);
        layoutCotainTypeBackground.setLayoutParams(layoutParamsDK);
        scorBackground.addView(layoutCotainTypeBackground);



        // add tab

        try {
            addItemTypeSticker(layoutCotainTypeBackground, "Wallpaper", true, false);
            addItemTypeSticker(layoutCotainTypeBackground, "Christmas", false, false);
            addItemTypeSticker(layoutCotainTypeBackground, "Natural", false, false);
            addItemTypeSticker(layoutCotainTypeBackground, "Space", false, false);
            addItemTypeSticker(layoutCotainTypeBackground, "Moto", false, false);
            addItemTypeSticker(layoutCotainTypeBackground, "Car", false, false);
            addItemTypeSticker(layoutCotainTypeBackground, "Color", false, false);
            addItemTypeSticker(layoutCotainTypeBackground, "Love", false, false);
            addItemTypeSticker(layoutCotainTypeBackground, "Holiday", false, false);
            addItemTypeSticker(layoutCotainTypeBackground, "Winter", false, false);
            addItemTypeSticker(layoutCotainTypeBackground, "Spring", false, false);
            addItemTypeSticker(layoutCotainTypeBackground, "Beach", false, false);
        } catch (Exception e) {

        }
    }

    /**
     * Filled in parallel by addItemTypeSticker, one text and one card per tab at matching indexes.
     */
    ArrayList<TextView> listText = new ArrayList<>();
    ArrayList<CardView> listTextView = new ArrayList<>();

    // add type tab
    public void addItemTypeSticker(LinearLayout view_contain, String name, boolean isset, boolean isaddAPI) {

        CardView todaycardView =
                new CardView(this);
        LinearLayout.LayoutParams layoutParams_todaycardView = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                (int) (heightScreen * 0.06));
        layoutParams_todaycardView.gravity = Gravity.CENTER;
        todaycardView.setLayoutParams(layoutParams_todaycardView);
        view_contain.addView(todaycardView);

        todaycardView.setRadius((int) (witdhScreen * 0.04));
        todaycardView.setUseCompatPadding(true);

        todaycardView.setCardElevation((int) (witdhScreen * 0.005));
        todaycardView.setCardElevation(0);

        TextView name_today = new TextView(this);
        FrameLayout.LayoutParams param_title = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        param_title.gravity = Gravity.CENTER;
        name_today.setLayoutParams(param_title);
        name_today.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        todaycardView.addView(name_today);
        // Seven spaces on each side widen the pill, since the card's width only follows its text.
        name_today.setText("       " + name + "       ");


        name_today.setTypeface(name_today.getTypeface(), Typeface.BOLD);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            name_today.setLetterSpacing((float) 0.00);
        }

        listTextView.add(todaycardView);
        listText.add(name_today);

        // Only one tab should be created with isset true, because each such call takes over
        // currentTagFrame and currentTagText.
        if (isset) {
            todaycardView.setCardBackgroundColor(Color.parseColor("#fd436b"));
            currentTagFrame = todaycardView;
            currentTagText = name_today;
            AppConst.CURRENT_TYPE_LOGO_AS_ESPORT = name;
            name_today.setTextColor(Color.parseColor("#ffffff"));
        } else {
            name_today.setTextColor(Color.parseColor("#282828"));
            todaycardView.setCardBackgroundColor(Color.TRANSPARENT);
        }

        todaycardView
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Only the "Natural" tab scrolls the strip, by that tab's own width.
                            // The scroll is posted so it runs after the current event, when the
                            // strip is ready to move.
                            if (name.equals("Natural")) {
                                scorBackground.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        scorBackground.smoothScrollTo(todaycardView.getWidth(), 0);
                                    }
                                });
                            }
                            // The try covers the case where no tab has been selected yet and
                            // currentTagText is still null; the new tab is still selected below.
                            currentTagText.setTextColor(Color.parseColor("#282828"));
                            currentTagFrame.setCardBackgroundColor(Color.TRANSPARENT);
                        } catch (Exception e) {
                        }
                        currentTagFrame = todaycardView;
                        currentTagText = name_today;
                        // The search field's hint shows the chosen category.
                        editText.setHint(name);
                        name_today.setTextColor(Color.parseColor("#ffffff"));
                        todaycardView.setCardBackgroundColor(Color.parseColor("#fd436b"));
                        // The colour panel lies over the grid inside the same card, so it is
                        // hidden and the grid shown before the new page loads.
                        layoutColorBACKGROUND.setVisibility(View.INVISIBLE);
                        recyclerView_background.setVisibility(View.VISIBLE);

                        // Page, type and list are reset before the load so the first page of the
                        // new category replaces the old items instead of being appended after
                        // them.
                        curent_page = 1;
                        AppConst.CURRENT_TYPE_LOGO_AS_ESPORT = name;
                        array_Data_Current_Type.clear();
                        loadALL_DATA_AGAIN(curent_page, name);
                    }
                });
    }

    CardView currentTagFrame;
    TextView currentTagText;

    /**
     * Builds the search row 20% down the screen, with a rounded grey card 80% wide that holds a
     * search icon and a single-line EditText. Submitting the text by the IME action or the Enter
     * key makes it the current type and reloads from page 1.
     */
    public void initEditTextSearch() {

        searchLayout = new FrameLayout(this);


        FrameLayout.LayoutParams frameParamerSearch = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (heightScreen * 0.05));
        frameParamerSearch.gravity = Gravity.TOP;
        frameParamerSearch.topMargin = (int) (heightScreen * 0.2);
        searchLayout.setLayoutParams(frameParamerSearch);
        layoutRoot.addView(searchLayout);


        CardView cardEdit = Util.createCardViewCenter(this, 0, 0, (int) (witdhScreen * 0.8), (int) (heightScreen * 0.064));
        cardEdit.setCardBackgroundColor(Color.parseColor("#f5f5f5"));
        cardEdit.setRadius((int) (witdhScreen * 0.04));
        searchLayout.addView(cardEdit);

        ImageView imageEdit = Util.createImageViewLeftCenter(this, (int) (witdhScreen * 0.03), 0, (int) (heightScreen * 0.029), (int) (heightScreen * 0.029));
        cardEdit.addView(imageEdit);
        RequestOptions requestOpzions = new RequestOptions();
        requestOpzions.skipMemoryCache(false);
        requestOpzions.centerCrop();
        // The icon is decoded at 200×200 pixels and then centre-cropped into its small ImageView.
        requestOpzions.override(200, 200);
        Glide.with(this).load(Uri.parse("file:///android_asset/logomaker/search.png")).apply(requestOpzions)
                .into(imageEdit);


        editText = new EditText(this);
        FrameLayout.LayoutParams layoutparamTextEvent = new FrameLayout.LayoutParams((int) (witdhScreen * 0.5),
                (int) (heightScreen * 0.058));
        layoutparamTextEvent.gravity = Gravity.LEFT | (Gravity.CENTER_VERTICAL);
        // The left margin of 11% of screen width leaves room for the icon, which starts 3% in and
        // is 2.9% of screen height wide.
        layoutparamTextEvent.leftMargin = (int) (witdhScreen * 0.11);
        editText.setBackgroundResource(android.R.color.transparent);
        editText.setLayoutParams(layoutparamTextEvent);
        cardEdit.addView(editText);
        editText.setMaxLines(1);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // The label is tied to IME_ACTION_NEXT, which is the action id the editor listener below
        // checks for.
        editText.setImeActionLabel("Search", EditorInfo.IME_ACTION_NEXT);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The "Search" action (IME_ACTION_NEXT) starts a search with the typed text as the
                // type, as the Enter key below does.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    curent_page = 1;
                    AppConst.CURRENT_TYPE_LOGO_AS_ESPORT = editText.getText().toString();
                    array_Data_Current_Type.clear();
                    loadALL_DATA_AGAIN(curent_page, AppConst.CURRENT_TYPE_LOGO_AS_ESPORT);
                    return true;
                }
                return false;
            }
        });
        // Returns false even after handling Enter, so the EditText still receives the key as
        // usual.
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        curent_page = 1;
                        AppConst.CURRENT_TYPE_LOGO_AS_ESPORT = editText.getText().toString();
                        array_Data_Current_Type.clear();
                        loadALL_DATA_AGAIN(curent_page, AppConst.CURRENT_TYPE_LOGO_AS_ESPORT);
                    }
                }
                return false;
            }
        });

    }

    /**
     * Hides the soft keyboard for whichever view has focus; does nothing when no view is focused.
     */
    private void closeKeyborad() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Reacts only to RESULT_OK for KEY_PICK_BACKGROUND. It checks the file at link_image with
     * Util.checkExitFile: when the check fails it shows a toast and stays, otherwise it returns
     * empty "data" and "type" extras and finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            if (requestCode == KEY_PICK_BACKGROUND) {

                String link_image = "";

                if (!Util.checkExitFile(link_image)) {
                    Toast.makeText(this, "Can't pick Sticker", Toast.LENGTH_SHORT).show();

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("data", "");
                    intent.putExtra("type", "");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
            return;
        }
    }

    /**
     * Builds a dark colour panel inside the given layout, starting invisible: an icon at the left
     * and a horizontal row of colour swatches. Tapping a swatch returns its hex string as the
     * "color" extra and finishes.
     */
    public void initColorBackground(FrameLayout layout) {

        // The loop below reads exactly 34 entries, so this array must hold at least 34 colours;
        // with fewer, building the panel throws an index out of bounds.
        String[] color = {"#ffffff", "#cccccc", "#999999", "#666666", "#333333", "#000000", "#ffee90", "#ffd700", "#daa520", "#b8860b", "#ccff66", "#adff2f", "#01fa9a", "#01ff7f", "#01ff00", "#32cd32", "#3cb371", "#99cccc", "#66cccc", "#339999", "#669999", "#006666", "#336666", "#ffcccc", "#ff9999", "#ff3333", "#ff0033", "#cc0033", "#f3cebd", "#ebc243", "#404041", "#72c2bd", "#f96f7e", "#aeed9e",
        };

        layoutColorBACKGROUND = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layout.addView(layoutColorBACKGROUND);
        layoutColorBACKGROUND.setBackgroundColor(Color.parseColor("#2c2c2c"));

        layoutColorBACKGROUND.setVisibility(View.INVISIBLE);

        ImageView colorImage = Util.createImageViewLeftCenter(this, (int) (witdhScreen * 0.0), (int) (heightScreen * 0.0), LinearLayout.LayoutParams.WRAP_CONTENT, (int) (heightScreen * 0.09));
        if (!this.isFinishing()) {
            Glide.with(this).load(Uri.parse("file:///android_asset/logomaker/icon_color_more.png"))
                    .into(colorImage);
        }
        layoutColorBACKGROUND.addView(colorImage);


        HorizontalScrollView more_imageView_SHOW_HORI = new HorizontalScrollView(this);
        // The swatch row starts 20% of screen width from the left, leaving that space for the
        // icon, and spans 78% of the width.
        FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams((int) (witdhScreen * 0.78), (int) (heightScreen * 0.12));
        frameLayout.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        frameLayout.leftMargin = (int) (witdhScreen * 0.20);
        more_imageView_SHOW_HORI.setHorizontalScrollBarEnabled(false);
        more_imageView_SHOW_HORI.setLayoutParams(frameLayout);
        layoutColorBACKGROUND.addView(more_imageView_SHOW_HORI);

        LinearLayout sub_btn_IMAGE_LAYOUT = new LinearLayout(this);
        FrameLayout.LayoutParams layout_sub_btn_IMAGE_LAYOUT = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layout_sub_btn_IMAGE_LAYOUT.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        sub_btn_IMAGE_LAYOUT.setLayoutParams(layout_sub_btn_IMAGE_LAYOUT);
        more_imageView_SHOW_HORI.addView(sub_btn_IMAGE_LAYOUT);
        for (int i = 0; i < 34; i++) {
            CardView colorText = Util.addButtonColorText(this, 0, 0, (int) (witdhScreen * 0.12), (int) (heightScreen * 0.12), Color.parseColor(color[i]));
            sub_btn_IMAGE_LAYOUT.addView(colorText);

            // The lambda needs an effectively final copy of the loop index to look up its colour
            // on click.
            int finalI = i;
            colorText
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("color", color[finalI]);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
        }


    }

    /**
     * Converts the display width from pixels to density-independent units for the adaptive banner
     * size. For example 1080 px at density 2.75 gives 1080 / 2.75 ≈ 392.7, truncated to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Builds the white rounded card anchored to the bottom of the screen, 90% of the width and 80%
     * of the usable height, and puts a three-column vertical RecyclerView 86% wide inside it. On a
     * 1080 px wide screen the grid is 928 px wide, so each column is about 309 px.
     */
    public void intGridBackground() {
        height_item_grid = (int) (witdhScreen * 0.86);
        layoutGridView = new CardView(this);
        FrameLayout.LayoutParams frameParamerButton = new FrameLayout.LayoutParams(
                (int) (witdhScreen * 0.9),
                (int) (heightScreen * 0.8));
        layoutGridView.setCardElevation(0);
        frameParamerButton.gravity = Gravity.CENTER_HORIZONTAL | (Gravity.BOTTOM);
        layoutGridView.setLayoutParams(frameParamerButton);
        layoutGridView.setRadius((int) (witdhScreen * 0.05));
        layoutGridView.setCardBackgroundColor(Color.parseColor("#ffffff"));

        layoutRoot.addView(layoutGridView);
        recyclerView_background = new RecyclerView(this);
        FrameLayout.LayoutParams layoutParamsBackround = new FrameLayout.LayoutParams(
                (int) (witdhScreen * 0.86),
                FrameLayout.LayoutParams.MATCH_PARENT);

        layoutParamsBackround.gravity = Gravity.CENTER;
        recyclerView_background.setLayoutParams(layoutParamsBackround);
        layoutGridView.addView(recyclerView_background);
        mAdapterBackground = new StockRecyleViewAdapter(this, array_Data_Current_Type);
        recyclerView_background.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        recyclerView_background.setPadding(0, (int) (heightScreen * 0.01), 0, (int) (heightScreen * 0.01));
        // Tells the RecyclerView its own size does not change when items are added or removed, so
        // adapter changes do not trigger a re-measure of the grid.
        recyclerView_background.setHasFixedSize(true);
        recyclerView_background.setAdapter(mAdapterBackground);
        recyclerView_background.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // reached the bottom by scrolling down: load the next page. A layout that empties
                // the grid (a new tab or search) also reports a scroll, with dy 0, and must not
                // ask for page 2 before page 1 is in.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    // Pre-increment: on the first bottom hit after page 1 this requests page 2 and
                    // leaves curent_page at 2.
                    loadALL_DATA_AGAIN(++curent_page, AppConst.CURRENT_TYPE_LOGO_AS_ESPORT);
                }
            }
        });

    }


    /**
     * Appends every item of the fetched page to the shared list in order, so pages follow one
     * another. The list is changed on the calling thread; only the adapter notify is moved to the
     * UI thread with runOnUiThread.
     */
    public void refeshAdapter(ArrayList<PixalData> array_Data) {

        for (int i = 0; i < array_Data.size(); i++) {
            array_Data_Current_Type.add(array_Data.get(i));
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapterBackground.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches extra category names from the server: it posts an empty "style" value to the URL
     * from AppUtil.get_type_sticker_server and, when the reply has success 1, collects each row's
     * "logo_style" string from the "table_gaming_logo_maker" array. Afterwards it adds a "GALLERY"
     * tab followed by one tab per non-empty name.
     */
    public class loadTypeButtonBackground extends AsyncTask<String, String, String> {


        boolean show;
        StockActivity context;
        LinearLayout frameLayout;

        JSONParser jParser = new JSONParser();

        // url to get all products list
        private String url_all_products;

        // JSON Node names
        public static final String TAG_SUCCESS = "success";
        public static final String TAG_DOWNLOAD = "logo_style";
        public static final String TAG_TABLE_ADS = "table_gaming_logo_maker";

        JSONArray table_ads = null;

        public loadTypeButtonBackground(LinearLayout frameLayout) {
            context = context;
            this.frameLayout = frameLayout;
            show = show;
            // The URL is read once, when the task is built.
            url_all_products = AppUtil.get_type_sticker_server();
            ARRAY_TYPE_TAB.clear();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... args) {

            try {
                List<NameValuePair> params = new ArrayList<NameValuePair>();

                params.add(new BasicNameValuePair("style", ""));

                JSONObject json = jParser.makeHttpRequest(url_all_products,
                        "POST", params);
                // A null reply ends the work early; onPostExecute still runs and still adds the
                // GALLERY tab.
                if (json == null) {
                    return "";
                }
                Log.d("All Products: ", json.toString());
                int success = json.getInt(TAG_SUCCESS);
                // Any value other than 1 leaves ARRAY_TYPE_TAB empty, so no fetched tabs appear.
                if (success == 1) {
                    table_ads = json.getJSONArray(TAG_TABLE_ADS);
                    for (int i = 0; i < table_ads.length(); i++) {
                        JSONObject c = table_ads.getJSONObject(i);

                        String name_ads = c.getString(TAG_DOWNLOAD);
                        ARRAY_TYPE_TAB.add(name_ads);

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }


        /**
         * Runs on the UI thread, where adding views is allowed. The GALLERY tab always goes into
         * the activity's own tab row, while the fetched names go into the layout passed to the
         * constructor; empty names are skipped.
         */
        @Override
        protected void onPostExecute(String file_url) {
            try {
                addItemTypeSticker(layoutCotainTypeBackground, "GALLERY", false, false);

                for (int i = 0; i < ARRAY_TYPE_TAB.size(); i++) {
                    if (!ARRAY_TYPE_TAB.get(i).equals(""))
                        addItemTypeSticker(frameLayout, ARRAY_TYPE_TAB.get(i), false, false);
                }
            } catch (Exception e) {
            }
        }

    }

    private ClipboardManager myClipboard;
    private ClipData myClip;


    @Override
    protected void onResume() {
        super.onResume();
    }

    public void refreshListFinishLoadAllData() {


    }

    public void cancelDownloadVideo() {
    }


    /**
     * Clears array_Data_ALL and shows the "Connect Internet?" dialog, whose Reload button starts
     * page 1 of the current type again.
     */
    public void cannotloaddatserver() {
        array_Data_ALL.clear();
        exit_Dialog();
    }

    /**
     * The single live download, replaced in showDialogTextDownload; its isFinish is read when the
     * progress dialog is dismissed.
     */
    DownloadAllDataStock downloadThread;


    /**
     * Calls the adapter directly, so it must run on the UI thread; loadALL_DATA_AGAIN calls it
     * before starting each load.
     */
    public void refreshListAdapterBackground() {
        mAdapterBackground.notifyDataSetChanged();
    }

    /**
     * Builds the top bar, 90% of the screen wide and 10% high, with an exit image at the left and
     * a bold "Wallpapers" title in the middle. The exit image finishes without setting a result.
     */
    public void initTitle() {
        FrameLayout.LayoutParams layoutParameterTitle = new FrameLayout.LayoutParams(witdhScreen, heightScreen - (int) (heightScreen * 0.005));
        layoutParameterTitle.gravity = Gravity.TOP;
        titleLayout = new FrameLayout(this);
        FrameLayout.LayoutParams layoutParameterTitle_TITLE = new FrameLayout.LayoutParams((int) (witdhScreen * 0.9), (int) (heightScreen * 0.1));
        layoutParameterTitle_TITLE.gravity = Gravity.CENTER_HORIZONTAL | (Gravity.TOP);
        titleLayout.setLayoutParams(layoutParameterTitle_TITLE);
        layoutRoot.addView(titleLayout);
        titleLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));

        ImageView back_BUTTON = Util.createImageViewLeft(this, (int) (witdhScreen * 0.02), (int) (witdhScreen * 0.0), (int) (heightScreen * 0.03), (int) (heightScreen * 0.03));
        titleLayout.addView(back_BUTTON);
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(this).load(Uri.parse("file:///android_asset/logomaker/exit.png")).apply(requestOptions)
                .into(back_BUTTON);

        TextView text_view = new TextView(this);
        FrameLayout.LayoutParams layoutParameter2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParameter2.gravity = Gravity.CENTER;
        text_view.setLayoutParams(layoutParameter2);
        titleLayout.addView(text_view);
        text_view.setText("Wallpapers");
        text_view.setGravity(Gravity.CENTER);
        text_view.setTypeface(null, Typeface.BOLD);
        text_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        text_view.setTextColor(Color.parseColor("#000000"));

        back_BUTTON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * position indexes the shared array_Data_Current_Type, so it must be within the list's current
     * size or get throws before any dialog appears.
     */
    public void onClicItem(int position, String data) {

        previewImageDialog(array_Data_Current_Type.get(position), data);
    }

    /**
     * Kept when Apply is pressed so onRequestPermissionsResult can start the same download once
     * the user grants storage access.
     */
    String currentLink;
    final int REQUEST_CODE_ASK_PERMISSIONS_STORE = 289;

    /**
     * Returns true when writing to external storage is allowed: always below API 23, where the
     * permission is granted at install. On API 23 and up, when not yet granted, it asks for the
     * permission and returns false, so the caller stops and the download resumes in
     * onRequestPermissionsResult.
     */
    public boolean checkPermissonStore() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            if (writePermission == PackageManager.PERMISSION_GRANTED) {
                storeGranted = true;
                return true;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_PERMISSIONS_STORE
                    );
                }
                return false;
            }
        } else {
            return true;
        }
    }

    boolean storeGranted;


    /**
     * An empty grantResults array, as when the request is interrupted, is ignored and does not
     * reach super. A grant closes the preview and downloads currentLink; a denial shows a toast
     * and finishes the activity with no result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0) {
            switch (requestCode) {
                case REQUEST_CODE_ASK_PERMISSIONS_STORE:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (dialogPreview != null)
                            dialogPreview.dismiss();
                        showDialogTextDownload(currentLink);
                    } else {
                        Toast.makeText(this, "Storege Permission Denied", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    return;
            }

            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    ProgressDialog dialogDownloadText;

    /**
     * After the first check the field is always null, so every call builds a new progress dialog
     * without dismissing an earlier one. The download runs in DownloadAllDataStock, which is
     * handed this dialog, the link and a file name taken from the link.
     */
    public void showDialogTextDownload(String link) {

        if (dialogDownloadText != null)
            dialogDownloadText = null;

        if (dialogDownloadText == null) {
            dialogDownloadText = DialogLoading.getNewProcess_Have_percent(this, "Downloading Template...", true);
            dialogDownloadText.show();
            dialogDownloadText.setCancelable(true);

            // Any dismissal clears click_Itent so another item can be tapped. If the download
            // reports it is not finished, as when the user backs out of the dialog, it is
            // cancelled and a toast says so.
            dialogDownloadText.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    click_Itent = false;
                    if (!downloadThread.isFinish()) {
                        dialog.dismiss();
                        downloadThread.cancelDow();
                        dialogDownloadText = null;
                        Toast.makeText(StockActivity.this, "Download was cancel", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            String nameTemp = link.substring(link.lastIndexOf('/') + 1);

            // A download still running from an earlier call is cancelled first, so only one
            // DownloadAllDataStock is kept.
            if (downloadThread != null) {
                downloadThread.cancelDow();
                downloadThread = null;
            }
            downloadThread = new DownloadAllDataStock(this, dialogDownloadText, link, nameTemp);
            downloadThread.execute();

        }
    }

    /**
     * Reads the platform's status_bar_height dimension; when that resource is missing the id is 0
     * and the height is 0.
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
     * Returns the platform's navigation_bar_height dimension, or 0 when the device reports a
     * permanent menu key or the resource is missing. The value comes from resources, not from
     * whether a bar is drawn right now.
     */
    public int getNavigationBarHeight() {
        boolean hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
        int id = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0 && !hasMenuKey) {
            return getResources().getDimensionPixelSize(id);
        }
        return 0;
    }


    /**
     * True from the moment clickItemData starts a download until the progress dialog is dismissed;
     * while set, further item taps are ignored.
     */
    boolean click_Itent;


    /**
     * If the folder that AppUtil.getPath_source_effect builds from the two links already holds
     * icon.png, or else icon.jpg, the pick is returned at once with the large link as "data" and
     * the medium link as "type". Otherwise click_Itent is set and the large image is downloaded.
     */
    public void clickItemData(int position, String link_large_image, String link_medium_image) {
        currentIndex = position;

        // a download is already in progress
        if (click_Itent) {
            return;
        }

        if (Util.checkExitFile(AppUtil.getPath_source_effect(link_large_image, link_medium_image) + "/icon.png")) {

            currentIndex = position;
            Intent intent = new Intent();
            intent.putExtra("data", link_large_image);
            intent.putExtra("type", link_medium_image);
            setResult(RESULT_OK, intent);
            finish();

            return;
        } else if (Util.checkExitFile(AppUtil.getPath_source_effect(link_large_image, link_medium_image) + "/icon.jpg")) {

            currentIndex = position;
            Intent intent = new Intent();
            intent.putExtra("data", link_large_image);
            intent.putExtra("type", link_medium_image);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }


        click_Itent = true;
        showDialogTextDownload(link_large_image);


    }

    int currentIndex = 0;

    /**
     * count_show_ad_full is bumped on every finished download and reset to 0 whenever an
     * interstitial is shown. When an ad is shown, the result is only set and the activity only
     * finishes in onAdDismissedFullScreenContent, which an ad that fails to show calls too.
     */
    public void finisDownloadBackground(final String link_image) {
        // The whole body is in a try, so if the progress dialog is already null the exception is
        // swallowed and no result is returned from here.
        try {
            dialogDownloadText.dismiss();
            dialogDownloadText = null;
            count_show_ad_full++;
            if (mInterstitialAd != null) {
                count_show_ad_full = 0;
                // The result is set inside the callback registered next, so the activity stays
                // open while the ad is on screen.
                mInterstitialAd.show(this);
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Intent intent = new Intent();
                        intent.putExtra("data", link_image);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            } else {
                // Without a loaded ad the result is returned at once. It carries only a "data"
                // extra, unlike the cached path in clickItemData, which also sets "type".
                Intent intent = new Intent();
                intent.putExtra("data", link_image);
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (Exception e) {
        }
    }

    /**
     * At most one preview at a time; previewImageDialog dismisses and drops the previous one
     * first.
     */
    Dialog dialogPreview;

    /**
     * Shows a preview dialog built on the layout_rate layout: a title, a separator, the image
     * loaded from link, a strip that copies data.url_website to the clipboard, and an Apply
     * button. Apply stores link in currentLink, checks storage permission, then closes the preview
     * and downloads. An exception while building leaves the dialog as far as it got.
     */
    public void previewImageDialog(PixalData data, String link) {

        try {
            if (dialogPreview != null) {
                if (dialogPreview.isShowing())
                    dialogPreview.dismiss();
                dialogPreview = null;
            }
            dialogPreview = new Dialog(this);
            dialogPreview.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogPreview.setContentView(R.layout.layout_rate);

            dialogPreview.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogPreview.show();
            dialogPreview.setCancelable(true);

            FrameLayout layout1 = dialogPreview.findViewById(R.id.layoutRoot);

            FrameLayout fr = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layout1.addView(fr);

            // The dialog body is sized from screen width only: 90% wide and 110% of the width
            // tall, so on a 1080 px screen it is 972×1188 px.
            FrameLayout.LayoutParams layoutParms = new FrameLayout.LayoutParams((int) (witdhScreen * 0.9), (int) (witdhScreen * 1.1));
            layoutParms.gravity = Gravity.CENTER;
            layout1.setLayoutParams(layoutParms);

            GradientDrawable frameBackgroundPOPUP = new GradientDrawable();
            frameBackgroundPOPUP.setColor(Color.parseColor("#ffffff"));
            fr.setBackground(frameBackgroundPOPUP);
            fr.setAlpha(1.0f);

            // title
            TextView editpanel_TITLE = Util.createTextViewTopCener(getApplicationContext(),
                    (int) (witdhScreen * 0.0),
                    (int) (heightScreen * 0.01), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            Util.setTextAppearance(editpanel_TITLE, this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? android.R.style.TextAppearance_Medium : android.R.style.TextAppearance_Medium);
            editpanel_TITLE.setText("Preview Photos");
            editpanel_TITLE.setTextColor(Color.parseColor("#ff4b72"));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                editpanel_TITLE.setLetterSpacing((float) 0.1);
            }
            layout1.addView(editpanel_TITLE);

            // separator line
            FrameLayout line_TEXT = Util.createFrameTop(this, 0, (int) (heightScreen * 0.055), (int) (witdhScreen * 0.75), (int) (heightScreen * 0.0015));
            line_TEXT.setBackgroundColor(Color.parseColor("#afafc0"));
            layout1.addView(line_TEXT);

            // The image box starts 12% of screen width from the top and is 70% × 60% of the width,
            // so it ends at 72% of the width.
            int sizeimage_topMargin = (int) (witdhScreen * 0.12);
            int sizeimage_width = (int) (witdhScreen * 0.7);
            int sizeimage_height = (int) (witdhScreen * 0.6);
            // image
            FrameLayout imageSticker_icon = Util.createFrameTopCenter(this,
                    0,
                    sizeimage_topMargin,
                    sizeimage_width,
                    sizeimage_height);

            layout1.addView(imageSticker_icon);
            ImageView imageDOwload = Util.createImageViewTopCenter(this, 0, 0,
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            imageSticker_icon.addView(imageDOwload);
            RequestOptions req = new RequestOptions();
            req.fitCenter();


            RequestOptions requestOptions = new RequestOptions();
            requestOptions.skipMemoryCache(false);
            // The preview is decoded at 400×400 pixels and uses the memory cache.
            requestOptions.override(400, 400);

            Glide.with(this).load(link)
                    .apply(requestOptions)
                    .into(imageDOwload);


            // The copy-link strip starts at 76% of screen width, just below the image box, which
            // ends at 72%.
            int migrintop = (int) (witdhScreen * 0.76);
            int migrinleft = (int) (witdhScreen * 0.0);
            int sizelayout_width = (int) (witdhScreen * 0.8);
            int sizelayout_heigt = (int) (witdhScreen * 0.1);
            FrameLayout imageSticker_icon_text2 = Util.createFrameTopCenter(this,
                    migrinleft,
                    migrintop,
                    sizelayout_width,
                    sizelayout_heigt);

            imageSticker_icon_text2.setBackgroundColor(Color.parseColor("#e5e5e5"));

            layout1.addView(imageSticker_icon_text2);


            TextView text_VIew = Util.createTextViewCenter(getApplicationContext(),
                    (int) (witdhScreen * 0.0),
                    (int) (witdhScreen * 0.0), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            text_VIew.setText("Photo by Pixabay.com   <Copy Link>");
            Util.setTextAppearance(text_VIew, this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? android.R.style.TextAppearance_Small : android.R.style.TextAppearance_Small);
            text_VIew.setGravity(Gravity.LEFT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                text_VIew.setLetterSpacing((float) 0.09);
            }

            text_VIew.setTextColor(Color.parseColor("#9ba8bb"));

            imageSticker_icon_text2.addView(text_VIew);

            imageSticker_icon_text2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Copies the image's website URL as plain text labelled "text"; a null
                    // url_website gives a clip with no text.
                    myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    String url_website = data.url_website;

                    myClip = ClipData.newPlainText("text", url_website);
                    myClipboard.setPrimaryClip(myClip);

                    Toast.makeText(getApplicationContext(), "Link Copied", Toast.LENGTH_SHORT).show();


                }
            });

            // button apply

            int top_apply = (int) (witdhScreen * 0.03);
            int left_apply = (int) (witdhScreen * 0.0);
            int width_apply = (int) (witdhScreen * 0.29);
            int height_apply = (int) (witdhScreen * 0.10);

            // The Apply button sits at the bottom centre, 3% of screen width from the edge, 29%
            // wide and 10% high.
            FrameLayout imageSticker_icon_text3 = Util.createFrameBottomCenter(this,
                    left_apply,
                    top_apply,
                    width_apply,
                    height_apply);
            layout1.addView(imageSticker_icon_text3);


            GradientDrawable frameBackground3 = new GradientDrawable();
            int radius = (int) (witdhScreen * 0.03);
            frameBackground3.setCornerRadius(radius);
            frameBackground3.setColor(Color.parseColor("#17e957"));
            imageSticker_icon_text3.setBackground(frameBackground3);


            TextView text_VIew3 = Util.createTextViewCenter(getApplicationContext(),
                    (int) (witdhScreen * 0.0),
                    (int) (heightScreen * 0.0), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            text_VIew3.setText("Apply");
            Util.setTextAppearance(text_VIew3, this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? android.R.style.TextAppearance_Small : android.R.style.TextAppearance_Small);
            text_VIew3.setGravity(Gravity.CENTER);
            text_VIew3.setTypeface(text_VIew3.getTypeface(), Typeface.BOLD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                text_VIew3.setLetterSpacing((float) 0.09);
            }
            text_VIew3.setTextColor(Color.parseColor("#ffffff"));
            imageSticker_icon_text3.addView(text_VIew3);

            imageSticker_icon_text3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        currentLink = link;

                        // When permission is still missing nothing more happens here; the preview
                        // stays open until onRequestPermissionsResult closes it and downloads
                        // currentLink.
                        if (checkPermissonStore()) {
                            if (dialogPreview != null)
                                dialogPreview.dismiss();
                            showDialogTextDownload(link);
                        }
                    } catch (Exception e) {
                    }
                }
            });


        } catch (Exception e) {

        }

    }

    /**
     * Uses the two-argument form below API 23, where the one-argument setTextAppearance does not
     * exist.
     */
    public void setTextAppearance(TextView tv, Context context, int resid) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tv.setTextAppearance(context, resid);
        } else {
            tv.setTextAppearance(resid);
        }
    }

    /**
     * Starts loading one page of a type. The adapter is notified first, so a list the caller has
     * just cleared shows empty right away. Any running load is flagged with setCancelLoad and
     * cancelled with interruption before a new LoadJSonDataStock is created and started, so only
     * the newest request is kept. Callers clear array_Data_Current_Type themselves before asking
     * for page 1. An exception is swallowed and leaves no load running.
     */
    public void loadALL_DATA_AGAIN(int page, String type) {
        try {
            refreshListAdapterBackground();
            if (threadLoadMainLogoData == null) {
                threadLoadMainLogoData = new LoadJSonDataStock(this, page,
                        type, layoutLostConnect, true);
                threadLoadMainLogoData.execute();
            } else {
                threadLoadMainLogoData.setCancelLoad();
                threadLoadMainLogoData.cancel(true);
                threadLoadMainLogoData = null;
                threadLoadMainLogoData = new LoadJSonDataStock(this, page,
                        type, layoutLostConnect, true);
                threadLoadMainLogoData.execute();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the connection error dialog, replacing any earlier one. Continue only closes it;
     * Reload closes it and starts page 1 of the current type over an empty list.
     */
    public void exit_Dialog() {


        try {
            if (exit_Dialog != null) {
                if (exit_Dialog.isShowing())
                    exit_Dialog.dismiss();
                exit_Dialog = null;
            }
            exit_Dialog = new Dialog(this);
            exit_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exit_Dialog.setContentView(R.layout.layout_rate);

            exit_Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            exit_Dialog.show();
            exit_Dialog.setCancelable(true);

            FrameLayout layout1 = exit_Dialog.findViewById(R.id.layoutRoot);

            FrameLayout fr = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layout1.addView(fr);

            // 80% of screen width wide and 46.5% of it tall: 864×502 px on a 1080 px screen.
            FrameLayout.LayoutParams layoutParms = new FrameLayout.LayoutParams((int) (witdhScreen * 0.8), (int) (witdhScreen * 0.465));
            layoutParms.gravity = Gravity.CENTER;
            layout1.setLayoutParams(layoutParms);

            GradientDrawable frameBackgroundPOPUP = new GradientDrawable();
            frameBackgroundPOPUP.setColor(Color.parseColor("#ffffff"));
            fr.setBackground(frameBackgroundPOPUP);
            fr.setAlpha(1.0f);

            // title
            TextView editpanel_TITLE = Util.createTextViewTopCener(getApplicationContext(),
                    (int) (witdhScreen * 0.0),
                    (int) (heightScreen * 0.01), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            Util.setTextAppearance(editpanel_TITLE, this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? android.R.style.TextAppearance_Medium : android.R.style.TextAppearance_Medium);
            editpanel_TITLE.setText("Connect Internet?");
            editpanel_TITLE.setTextColor(Color.parseColor("#8338ec"));
            editpanel_TITLE.setTypeface(null, Typeface.BOLD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                editpanel_TITLE.setLetterSpacing((float) 0.1);
            }
            layout1.addView(editpanel_TITLE);

            // separator line
            FrameLayout line_TEXT = Util.createFrameTop(this, 0, (int) (heightScreen * 0.055), (int) (witdhScreen * 0.75), (int) (heightScreen * 0.0015));
            line_TEXT.setBackgroundColor(Color.parseColor("#afafc0"));
            layout1.addView(line_TEXT);

            TextView text_VIew = Util.createTextViewTopCener(getApplicationContext(),
                    (int) (witdhScreen * 0.0),
                    (int) (heightScreen * 0.06), (int) (witdhScreen * 0.69), FrameLayout.LayoutParams.WRAP_CONTENT);
            text_VIew.setText("Can't load data from server. Please connect internet!");
            Util.setTextAppearance(text_VIew, this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? android.R.style.TextAppearance_Small : android.R.style.TextAppearance_Small);
            text_VIew.setGravity(Gravity.CENTER);
            text_VIew.setTypeface(null, Typeface.BOLD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                text_VIew.setLetterSpacing((float) 0.09);
            }
            text_VIew.setTextColor(Color.parseColor("#9ba8bb"));
            layout1.addView(text_VIew);

            // Both buttons share the same top (32% of width) and size (29% × 10% of width) but get
            // opposite left values, minus and plus 17% of width, so they sit on either side of the
            // centre.
            int migrintop = (int) (witdhScreen * 0.32);
            int migrinleft = (int) (witdhScreen * 0.17);
            int sizelayout_width = (int) (witdhScreen * 0.29);
            int sizelayout_heigt = (int) (witdhScreen * 0.10);
            FrameLayout imageSticker_icon_text2 = Util.createFrameTopCenter(this,
                    -migrinleft,
                    migrintop,
                    sizelayout_width,
                    sizelayout_heigt);
            layout1.addView(imageSticker_icon_text2);


            GradientDrawable frameBackground = new GradientDrawable();
            int radius = (int) (witdhScreen * 0.01);
            frameBackground.setCornerRadius(radius);
            frameBackground.setColor(Color.parseColor("#afafc0"));
            imageSticker_icon_text2.setBackground(frameBackground);


            TextView text_VIew2 = Util.createTextViewCenter(getApplicationContext(),
                    (int) (witdhScreen * 0.0),
                    (int) (heightScreen * 0.0), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            text_VIew2.setText("Continue");
            Util.setTextAppearance(text_VIew2, this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? android.R.style.TextAppearance_Small : android.R.style.TextAppearance_Small);
            text_VIew2.setGravity(Gravity.CENTER);
            text_VIew2.setTypeface(text_VIew2.getTypeface(), Typeface.BOLD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                text_VIew2.setLetterSpacing((float) 0.09);
            }
            text_VIew2.setTextColor(Color.parseColor("#ffffff"));
            imageSticker_icon_text2.addView(text_VIew2);


            // button reload
            int top_apply = (int) (witdhScreen * 0.32);
            int left_apply = (int) (witdhScreen * 0.17);
            int width_apply = (int) (witdhScreen * 0.29);
            int height_apply = (int) (witdhScreen * 0.1);

            FrameLayout imageSticker_icon_text3 = Util.createFrameTopCenter(this,
                    left_apply,
                    top_apply,
                    width_apply,
                    height_apply);
            layout1.addView(imageSticker_icon_text3);


            GradientDrawable frameBackground3 = new GradientDrawable();
            radius = (int) (witdhScreen * 0.01);
            frameBackground3.setCornerRadius(radius);
            frameBackground3.setColor(Color.parseColor("#8338ec"));
            imageSticker_icon_text3.setBackground(frameBackground3);


            TextView text_VIew3 = Util.createTextViewCenter(getApplicationContext(),
                    (int) (witdhScreen * 0.0),
                    (int) (heightScreen * 0.0), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            text_VIew3.setText("Reload");
            Util.setTextAppearance(text_VIew3, this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? android.R.style.TextAppearance_Small : android.R.style.TextAppearance_Small);
            text_VIew3.setGravity(Gravity.CENTER);
            text_VIew3.setTypeface(text_VIew2.getTypeface(), Typeface.BOLD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                text_VIew3.setLetterSpacing((float) 0.09);
            }
            text_VIew3.setTextColor(Color.parseColor("#ffffff"));
            imageSticker_icon_text3.addView(text_VIew3);


            imageSticker_icon_text2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        if (exit_Dialog != null)
                            exit_Dialog.dismiss();

                    } catch (Exception e) {
                    }
                }
            });


            imageSticker_icon_text3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (exit_Dialog != null)
                            exit_Dialog.dismiss();

                        // Reload restarts from page 1 of the current type, with an empty list.
                        curent_page = 1;
                        array_Data_Current_Type.clear();
                        loadALL_DATA_AGAIN(1, AppConst.CURRENT_TYPE_LOGO_AS_ESPORT);

                    } catch (Exception e) {
                    }
                }
            });



        } catch (Exception e) {

        }

    }
}
