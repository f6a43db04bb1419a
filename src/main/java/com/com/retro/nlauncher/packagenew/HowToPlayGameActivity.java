/*
 * Builds a tutorial screen in code on top of the activity_met2 layout: a fixed header with a back
 * icon and title, and a scroll view whose content is placed by pixel margins computed from the
 * real screen size. onCreate measures the screen, builds the header through initTitle, and picks
 * the tutorial text array from the static style_english. It then calls initButtonVideo, which adds
 * the video button and, through showButtomAfter_before, the language tabs, and then places two
 * captioned images. Each caption TextView is kept in listTextView at the index of its string in
 * the shared DataToturialLangeous.currentLangue. A tab click stores the new language in
 * style_english, swaps currentLangue and rewrites the captions by index.
 */
package com.com.retro.nlauncher.packagenew;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.com.retro.nlauncher.R;

import java.util.ArrayList;

public class HowToPlayGameActivity extends Activity {

    FrameLayout layoutTop;
    FrameLayout layoutRoot;
    /**
     * layoutMenu is a FrameLayout whose children are positioned only by top and left margins, so
     * its wrap-content height grows to the lowest child's margin plus height, and that height is
     * what the scroll view scrolls.
     */
    FrameLayout layoutMenu;
    FrameLayout layoutAd;
    ScrollView scrollView;
    LinearLayout layoutCotain;
    /**
     * Both values are in pixels and feed every size and margin below, so the layout scales with
     * the screen rather than using dp.
     */
    int witdhScreen, heightScreen;
    /**
     * Position i holds the caption showing currentLangue[i]; the tab handlers rely on this order
     * to rewrite texts after a language change.
     */
    ArrayList<TextView> listTextView = new ArrayList<>();
    // 1: English, 2: Hindi, 3: Vietnamese
    static int style_english = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // custom status and navigation bar color
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = HowToPlayGameActivity.this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // requestWindowFeature has to run before setContentView below or the platform
                // throws; on that path the exception is caught and only printed.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                window.setStatusBarColor(Color.parseColor("#001e36"));
                window.setNavigationBarColor(Color.parseColor("#001e36"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_met2);
        Display display = getWindowManager().getDefaultDisplay();
        // From API 17 the real metrics include the area under the system bars; older devices fall
        // back to the display's width and height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            display.getRealMetrics(realDisplayMetrics);

            witdhScreen = realDisplayMetrics.widthPixels;
            heightScreen = realDisplayMetrics.heightPixels;
        } else {
            witdhScreen = display.getWidth();
            heightScreen = display.getHeight();
        }
        layoutRoot = findViewById(R.id.main_content);
        layoutRoot.setBackgroundColor(Color.parseColor("#001e36"));
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        layoutRoot.addView(linearLayout);
        // With a weight sum of 100, the header gets 8 parts and the scroll view 92 of the linear
        // layout's height, each declared with a height of 0 so the weights alone set it.
        linearLayout.setWeightSum(100);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        layoutTop = new FrameLayout(this);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 10);
        ll.gravity = Gravity.TOP;

        layoutTop.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 8));
        linearLayout.addView(layoutTop);


        scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 92));

        linearLayout.addView(scrollView);
        layoutCotain = new LinearLayout(this);

        // The content uses FrameLayout.LayoutParams because ScrollView is a FrameLayout, and its
        // width is pinned to the screen width in pixels.
        FrameLayout.LayoutParams cotainParams = new FrameLayout.LayoutParams(witdhScreen, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutCotain.setLayoutParams(cotainParams);
        scrollView.addView(layoutCotain);
        layoutCotain.setOrientation(LinearLayout.VERTICAL);

        // layoutMenu and layoutAd both get the screen width and a wrap-content height; layoutAd
        // sits below layoutMenu in the vertical content.
        LinearLayout.LayoutParams menuParams = new LinearLayout.LayoutParams(witdhScreen, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutMenu = new FrameLayout(this);

        layoutAd = new FrameLayout(this);
        layoutMenu.setLayoutParams(menuParams);
        layoutAd.setLayoutParams(menuParams);
        layoutCotain.addView(layoutMenu);
        layoutCotain.addView(layoutAd);
        initTitle();

        // The text list is picked from the static style_english, so the language last chosen stays
        // in effect when the screen is opened again in the same process.
        if (style_english == 1) DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish4;
        if (style_english == 2) DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi4;
        if (style_english == 3) DataToturialLangeous.currentLangue = DataToturialLangeous.listVietNam4;

        // The currentLangue choice above must come before the initText calls, which read indexes 0
        // and 1. The video strip built here is 0.16 of the screen height tall, so the first
        // caption at 0.2 starts below it: with a height of 2340 the strip is 374 px and the
        // caption top is 468 px.
        initButtonVideo((int) (heightScreen * 0));

        TextView t = initText(layoutMenu, DataToturialLangeous.currentLangue[0], 16, Color.parseColor("#ffffff"), (int) (witdhScreen * 0.03), (int) (heightScreen * 0.2));
        listTextView.add(t);
        initImage(layoutMenu, Uri.parse("file:///android_asset/nokia/t4_1.jpg"), (int) (witdhScreen * 0.6), LinearLayout.LayoutParams.WRAP_CONTENT, (int) (witdhScreen * 0.2), (int) (heightScreen * 0.26));
        // The top of the second caption is the first image's top plus a height of its width times
        // 1169 / 540 in integer math. With width 1080 and height 2340: 608 + 648 * 1169 / 540 =
        // 608 + 1402 = 2010.
        int all = (int) (heightScreen * 0.26) + (int) (witdhScreen * 0.6) * 1169 / 540 + (int) (heightScreen * 0.0);
        // Continuing the example, this caption's top is 2010 + 93 = 2103, and the second image
        // below starts at 2103 + 147 = 2250.
        TextView t1 = initText(layoutMenu, DataToturialLangeous.currentLangue[1], 16, Color.parseColor("#ffffff"), (int) (witdhScreen * 0.03), all + (int) (heightScreen * 0.04));
        listTextView.add(t1);
        initImage(layoutMenu, Uri.parse("file:///android_asset/nokia/t4_2.jpg"), (int) (witdhScreen * 0.6), LinearLayout.LayoutParams.WRAP_CONTENT, (int) (witdhScreen * 0.2), all + (int) (heightScreen * 0.04) + (int) (heightScreen * 0.063));
        int all1 = (int) (witdhScreen * 0.6) * 1169 / 540;

    }


    /**
     * Creates the view through Util with left l, top t and size w by h, then starts an
     * asynchronous Glide load into it that is tied to this activity's lifecycle; the image appears
     * once loading finishes.
     */
    public void initImage(FrameLayout root, Uri link, int w, int h, int l, int t) {

        ImageView imageView = Util.createImageViewLeftTOP(HowToPlayGameActivity.this, l, t, w, h);
        Glide.with(HowToPlayGameActivity.this).load(link).into(imageView);
        root.addView(imageView);
    }

    /**
     * Same as initImage, except the view comes from Util.createImageViewCenterTop, so only the
     * placement helper differs.
     */
    public void initImageCenterTop(FrameLayout root, Uri link, int w, int h, int l, int t) {

        ImageView imageView = Util.createImageViewCenterTop(HowToPlayGameActivity.this, l, t, w, h);
        Glide.with(HowToPlayGameActivity.this).load(link).into(imageView);
        root.addView(imageView);
    }

    /**
     * Places a TextView by top-left gravity with margins l and t, sized in sp, and returns it so
     * callers can keep it for later text swaps.
     */
    public TextView initText(FrameLayout root, String text, int textSize, int color, int l, int t) {

        TextView textView = new TextView(HowToPlayGameActivity.this);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.TOP | Gravity.LEFT;
        textParams.topMargin = t;
        textParams.leftMargin = l;
        textView.setLayoutParams(textParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(color);
        root.addView(textView);
        textView.setText(text);
        return textView;
    }

    /**
     * Adds a strip of the full width and 0.08 of the screen height to root, holding three tabs:
     * ENGLISH, VN and a Hindi tab. The tab whose number matches style_english starts highlighted,
     * and each click highlights only the clicked tab.
     */
    public void showButtomAfter_before(FrameLayout root) {
        FrameLayout layout = Util.createFrameBottomCenter(this, 0, 0, witdhScreen, (int) (heightScreen * 0.08));
        root.addView(layout);

        // The first numeric argument is -(int)(w * 0.5) / 2, which for width 1080 gives -540 / 2 =
        // -270; the Hindi tab uses +270 and VN uses 0. All three tabs are (int)(1080 * 0.22) = 237
        // by (int)(1080 * 0.2 / 2) = 108 px.
        final FrameLayout layoutBefore = Util.createFrameBottomCenter(this, -(int) (witdhScreen * 0.5) / 2, 0, (int) (witdhScreen * 0.22), (int) (witdhScreen * 0.2 / 2));
        // The tab of the stored style_english starts highlighted, matching the text shown.
        layoutBefore.setBackgroundResource(style_english == 1 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        layout.addView(layoutBefore);
        final FrameLayout layoutCenter = Util.createFrameBottomCenter(this, 0, 0, (int) (witdhScreen * 0.22), (int) (witdhScreen * 0.2 / 2));
        layoutCenter.setBackgroundResource(style_english == 3 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        layout.addView(layoutCenter);

        TextView txtVn = new TextView(HowToPlayGameActivity.this);
        FrameLayout.LayoutParams paramsVn = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsVn.gravity = Gravity.CENTER;
        txtVn.setLayoutParams(paramsVn);
        txtVn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtVn.setTextColor(Color.parseColor("#ffffff"));
        layoutCenter.addView(txtVn);
        txtVn.setText("VN");


        TextView txtEnglish = new TextView(HowToPlayGameActivity.this);
        FrameLayout.LayoutParams paramsEnglish = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsEnglish.gravity = Gravity.CENTER;
        txtEnglish.setLayoutParams(paramsEnglish);
        txtEnglish.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtEnglish.setTextColor(Color.parseColor("#ffffff"));
        layoutBefore.addView(txtEnglish);
        txtEnglish.setText("ENGLISH");

        final FrameLayout layoutAfter = Util.createFrameBottomCenter(this, (int) (witdhScreen * 0.5) / 2, 0, (int) (witdhScreen * 0.22), (int) (witdhScreen * 0.2 / 2));
        layoutAfter.setBackgroundResource(style_english == 2 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        layout.addView(layoutAfter);

        TextView txtHindi = new TextView(HowToPlayGameActivity.this);
        // paramsEnglish is reused here from the English label; the parent takes new params while laying out,
        // so both centre their text.
        txtHindi.setLayoutParams(paramsEnglish);
        txtHindi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtHindi.setTextColor(Color.parseColor("#ffffff"));
        layoutAfter.addView(txtHindi);
        txtHindi.setText("हिडि");


        // Each handler follows the same steps: reset the other two backgrounds, highlight its own,
        // store its number in style_english, reselect currentLangue and rewrite the captions.
        layoutCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                layoutAfter.setBackgroundResource(R.drawable.color_tag_text);
                layoutBefore.setBackgroundResource(R.drawable.color_tag_text);
                layoutCenter.setBackgroundResource(R.drawable.color_select_tag);

                // Because style_english is static, this choice also survives into the next
                // onCreate of this activity in the same process.
                style_english = 3;

                if (style_english == 1) DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish4;
                if (style_english == 2) DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi4;
                if (style_english == 3) DataToturialLangeous.currentLangue = DataToturialLangeous.listVietNam4;

                // Only captions with a matching index in the new array are rewritten; if the array
                // is shorter than listTextView, the extra captions keep their previous text.
                for (int i = 0; i < listTextView.size(); i++) {
                    if (DataToturialLangeous.currentLangue.length > i)
                        listTextView.get(i).setText(DataToturialLangeous.currentLangue[i]);
                }

            }
        });

        // The Hindi tab stores 2, which selects listHidi4.
        layoutAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                layoutAfter.setBackgroundResource(R.drawable.color_select_tag);
                layoutBefore.setBackgroundResource(R.drawable.color_tag_text);
                layoutCenter.setBackgroundResource(R.drawable.color_tag_text);


                style_english = 2;
                if (style_english == 1) DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish4;
                if (style_english == 2) DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi4;
                if (style_english == 3) DataToturialLangeous.currentLangue = DataToturialLangeous.listVietNam4;
                for (int i = 0; i < listTextView.size(); i++) {
                    if (DataToturialLangeous.currentLangue.length > i)
                        listTextView.get(i).setText(DataToturialLangeous.currentLangue[i]);
                }


            }
        });
        // The ENGLISH tab stores 1, which selects listEnglish4.
        layoutBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                layoutBefore.setBackgroundResource(R.drawable.color_select_tag);
                layoutAfter.setBackgroundResource(R.drawable.color_tag_text);
                layoutCenter.setBackgroundResource(R.drawable.color_tag_text);
                style_english = 1;
                if (style_english == 1) DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish4;
                if (style_english == 2) DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi4;
                if (style_english == 3) DataToturialLangeous.currentLangue = DataToturialLangeous.listVietNam4;
                for (int i = 0; i < listTextView.size(); i++) {
                    if (DataToturialLangeous.currentLangue.length > i)
                        listTextView.get(i).setText(DataToturialLangeous.currentLangue[i]);
                }


            }
        });

    }

    /**
     * Walks the view tree depth first and calls invalidate only on leaf views; ViewGroups are
     * descended into but not themselves invalidated.
     */
    public void invalidateRecursive(ViewGroup l) {
        int N = l.getChildCount();
        for (int i = 0; i < N; i++) {
            View c = l.getChildAt(i);
            if (c instanceof ViewGroup) {
                invalidateRecursive((ViewGroup)c);
            } else {
                c.invalidate();
            }
        }
    }

    /**
     * Builds a strip 0.16 of the screen height tall in layoutMenu at the given top. The strip
     * holds the Watch Video button, an OR label and, through showButtomAfter_before, the language
     * tabs.
     */
    public void initButtonVideo(int top) {
        final FrameLayout layout = Util.createFrameTopCenter(this, 0, top, witdhScreen, (int) (heightScreen * 0.16));
        layoutMenu.addView(layout);

        // For width 1080 the button is (int)(1080 * 0.45) = 486 by (int)(1080 * 0.2 / 1.6) = 135
        // px, and the icon inside is (int)(1080 * 0.2 / 2.3) = 93 px square.
        FrameLayout btn = Util.createFrameTopCenter(this, 0, 0, (int) (witdhScreen * 0.45), (int) (witdhScreen * 0.2 / 1.6));
        btn.setBackgroundResource(R.drawable.color_select_tag);
        layout.addView(btn);


        ImageView iconYoutube = Util.createImageViewLeftCenter(this, (int) (witdhScreen * 0.03), 0, (int) (witdhScreen * 0.2 / 2.3), (int) (witdhScreen * 0.2 / 2.3));
        Glide.with(HowToPlayGameActivity.this).load(Uri.parse("file:///android_asset/lr/youtube.png")).into(iconYoutube);
        btn.addView(iconYoutube);


        TextView textWatchVideo = new TextView(HowToPlayGameActivity.this);
        FrameLayout.LayoutParams paramsWatchVideo = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsWatchVideo.gravity = Gravity.CENTER;
        paramsWatchVideo.leftMargin = (int) (witdhScreen * 0.02);
        textWatchVideo.setLayoutParams(paramsWatchVideo);
        textWatchVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textWatchVideo.setTextColor(Color.parseColor("#ffffff"));
        btn.addView(textWatchVideo);
        textWatchVideo.setText("Watch Video");


        // A tap only shows a short toast; any exception thrown while showing it is swallowed, so
        // the tap has no further effect.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Toast.makeText(HowToPlayGameActivity.this,"Coming soon!",Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

            }
        });

        TextView textOR = new TextView(HowToPlayGameActivity.this);
        FrameLayout.LayoutParams paramsOR = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsOR.gravity = Gravity.CENTER;
        textOR.setLayoutParams(paramsOR);
        textOR.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textOR.setTextColor(Color.parseColor("#ffffff"));
        layout.addView(textOR);
        textOR.setText("OR");
        // The tabs are added to the same strip after the OR label, which is centred in that strip.
        showButtomAfter_before(layout);

    }

    /**
     * Fills layoutTop, so it must run after layoutTop is added in onCreate; the back icon and
     * title are both vertically centred in that header.
     */
    public void initTitle() {
        ImageView backIcon = new ImageView(HowToPlayGameActivity.this);
        // The icon is square with a side of 0.023 of the screen height, for example (int)(2340 *
        // 0.023) = 53 px.
        FrameLayout.LayoutParams backIconParams = new FrameLayout.LayoutParams((int) (heightScreen * 0.023), (int) (heightScreen * 0.023));
        backIconParams.gravity = Gravity.LEFT | Gravity.CENTER;
        backIconParams.leftMargin = (int) (witdhScreen * 0.04);
        backIcon.setLayoutParams(backIconParams);
        layoutTop.addView(backIcon);
        Glide.with(this).load(Uri.parse("file:///android_asset/icon/back.png")).into(backIcon);
        backIcon.setColorFilter(Color.WHITE);
        // Tapping the back icon finishes the activity and returns to the previous screen.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView titleText = new TextView(HowToPlayGameActivity.this);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER | Gravity.LEFT;
        // The left margin of (int)(w * 0.16), 172 px for width 1080, keeps the title to the right
        // of the back icon, which starts at 0.04 of the width.
        titleParams.leftMargin = (int) (witdhScreen * 0.16);
        titleText.setLayoutParams(titleParams);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setTextColor(Color.parseColor("#ffffff"));
        layoutTop.addView(titleText);
        titleText.setText("How to play classic snake game?");
    }

}
