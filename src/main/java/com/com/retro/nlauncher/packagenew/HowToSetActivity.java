/*
 * Builds a scrolling tutorial screen in code, on how to set the Nokia launcher. It has a header
 * with a back arrow and title, a bar with a "Watch Video" button and three language buttons, then
 * three captions, each followed by a screenshot loaded from assets through Glide. onCreate
 * measures the screen first, because every size and margin afterwards is a fraction of those pixel
 * values. It then builds the view tree and calls initTitle and initButtonVideo, which in turn
 * calls showButtomAfter_before. Captions are kept in listTextView so the language buttons can swap
 * their text from DataToturialLangeous.currentLangue, and the chosen language is held in the
 * static style_english.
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

public class HowToSetActivity extends Activity {
    /**
     * Vertical column inside the scroll view that holds layoutMenu and then layoutAd, pinned to
     * the full screen width in pixels.
     */
    LinearLayout layoutCotain;
    /**
     * layoutTop holds the header, and layoutMenu holds all tutorial content placed by absolute top
     * and left margins; nothing is placed in layoutAd here.
     */
    FrameLayout layoutRoot, layoutTop, layoutMenu, layoutAd;
    ScrollView scrollView;
    /**
     * Screen size in pixels, set once in onCreate before any view is built; every size computed
     * from these is zero until then.
     */
    int witdhScreen = 0;
    int heightScreen = 0;
    /**
     * 1 selects listEnglish1, 2 selects listHidi1 and 3 selects listvietnam1; being static, the
     * value outlives this activity instance within the process.
     */
    static int style_english = 1;
    /**
     * Captions in creation order; entry i receives currentLangue[i], so the add order must match
     * the string array order.
     */
    ArrayList<TextView> listTextView = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Window bar colour calls exist from API 21; any exception here is only logged and the
            // screen is still built without the colours.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                window.setStatusBarColor(Color.parseColor("#001e36"));
                window.setNavigationBarColor(Color.parseColor("#001e36"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Must come before findViewById, which looks up main_content in this layout.
        setContentView(R.layout.activity_met2);
        Display display = getWindowManager().getDefaultDisplay();
        // getRealMetrics gives the full physical display size including system bars; older
        // versions fall back to the deprecated Display size getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics dm = new DisplayMetrics();
            display.getRealMetrics(dm);
            witdhScreen = dm.widthPixels;
            heightScreen = dm.heightPixels;
        } else {
            witdhScreen = display.getWidth();
            heightScreen = display.getHeight();
        }
        layoutRoot = findViewById(R.id.main_content);
        layoutRoot.setBackgroundColor(Color.parseColor("#001e36"));
        LinearLayout linearLayoutCotainRoot = new LinearLayout(this);
        // Root column fills main_content; with weightSum 100 the header takes 8 parts and the
        // scroll view 92, each with height 0 so the weight alone decides.
        linearLayoutCotainRoot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layoutRoot.addView(linearLayoutCotainRoot);
        linearLayoutCotainRoot.setWeightSum(100f);
        linearLayoutCotainRoot.setOrientation(LinearLayout.VERTICAL);
        layoutTop = new FrameLayout(this);
        LinearLayout.LayoutParams paramsTop = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 10);
        paramsTop.gravity = Gravity.TOP;
        layoutTop.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 8));
        linearLayoutCotainRoot.addView(layoutTop);

        scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 92));
        linearLayoutCotainRoot.addView(scrollView);

        layoutCotain = new LinearLayout(this);
        // Width is fixed at witdhScreen rather than MATCH_PARENT; height wraps so the content can
        // grow taller than the viewport and scroll.
        FrameLayout.LayoutParams linearLayoutParams = new FrameLayout.LayoutParams(witdhScreen, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutCotain.setLayoutParams(linearLayoutParams);
        scrollView.addView(layoutCotain);
        layoutCotain.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearparam = new LinearLayout.LayoutParams(witdhScreen, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutMenu = new FrameLayout(this);
        layoutAd = new FrameLayout(this);
        // The same LayoutParams instance is shared by both frames, so changing it would affect
        // both.
        layoutMenu.setLayoutParams(linearparam);
        layoutAd.setLayoutParams(linearparam);
        layoutCotain.addView(layoutMenu);
        layoutCotain.addView(layoutAd);

        // Runs after layoutTop exists, since the header views are added to it.
        initTitle();
        // style_english is static, so the language chosen before the activity was last finished
        // decides this guide's list here.
        if (style_english == 1) {
            DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish1;
        }
        if (style_english == 2) {
            DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi1;
        }
        if (style_english == 3) {
            DataToturialLangeous.currentLangue = DataToturialLangeous.listvietnam1;
        }
        // The video and language bar sits at offset 0 and spans 16% of the screen height; the
        // first caption starts at 20%, just below it.
        initButtonVideo((int) (heightScreen * 0.00));
        // Captions are first filled from listEnglish1 whatever style_english is; currentLangue is
        // only applied to them when a language button is clicked.
        TextView textView0 = initText(layoutMenu, DataToturialLangeous.listEnglish1[0], 16, Color.parseColor("#ffffff"), (int) (witdhScreen * 0.03), (int) (heightScreen * 0.200));
        listTextView.add(textView0);
        // Image is 60% of the width with a 20% left margin, so it is centred (20 + 60 + 20 = 100);
        // its height wraps to the loaded picture.
        initImage(layoutMenu, Uri.parse("file:///android_asset/nokia/t1_1.jpg"), (int) (witdhScreen * 0.60), ViewGroup.LayoutParams.WRAP_CONTENT, (int) (witdhScreen * 0.20), (int) (heightScreen * 0.260));
        // top tracks the running vertical offset. On a 1080x2340 screen, top = 608 and ratio =
        // 648, and 648 * 1014 / 540 = 1216, giving top = 1824 below the first image.
        int top = (int) (heightScreen * 0.260);
        int ratio = (int) (witdhScreen * 0.60);
        // images are laid out with a 540x1014 aspect ratio
        top = top + ratio * 1014 / 540 + (int) (heightScreen * 0.0000);
        // Second caption sits 4% of the height below the first image; at 1080x2340 that is 1824 +
        // 93 = 1917.
        TextView textView1 = initText(layoutMenu, DataToturialLangeous.listEnglish1[1], 16, Color.parseColor("#ffffff"), (int) (witdhScreen * 0.03), top + (int) (heightScreen * 0.04));
        listTextView.add(textView1);
        top = top + (int) (heightScreen * (0.040));
        // Second image goes 6.3% further down, at 1917 + 147 = 2064 on the 1080x2340 example.
        initImage(layoutMenu, Uri.parse("file:///android_asset/nokia/t1_2.jpg"), (int) (witdhScreen * 0.60), ViewGroup.LayoutParams.WRAP_CONTENT, (int) (witdhScreen * 0.20), top + (int) (heightScreen * 0.063));
        ratio = (int) (witdhScreen * 0.6);
        // Multiplying before dividing keeps integer precision: 648 * 1014 = 657072, and 657072 /
        // 540 = 1216.
        ratio = ratio * 1014 / 540;
        // Example: 1917 + 1216 + 156 = 3289, so the third caption lands at 3289 + 46 = 3335.
        top = top + ratio + (int) (heightScreen * 0.067);
        TextView textView2 = initText(layoutMenu, DataToturialLangeous.listEnglish1[2], 16, Color.parseColor("#ffffff"), (int) (witdhScreen * 0.03), top + (int) (heightScreen * 0.02));
        listTextView.add(textView2);
        top = top + (int) (heightScreen * (0.01));
        // On the example screen, top becomes 3289 + 23 = 3312, and the third image is placed at
        // 3312 + 140 = 3452.
        initImage(layoutMenu, Uri.parse("file:///android_asset/nokia/t1_3.jpg"), (int) (witdhScreen * 0.60), ViewGroup.LayoutParams.WRAP_CONTENT, (int) (witdhScreen * 0.20), top + (int) (heightScreen * 0.06));

        ratio = (int) (witdhScreen * 0.6);
        ratio = ratio * 540 / 1014;
    }

    /**
     * Delegates positioning to Util and starts an asynchronous Glide load; the view is added at
     * once, so a WRAP_CONTENT height is only known once the picture arrives.
     */
    public void initImage(FrameLayout layoutContain, Uri uri, int widthImage, int heightImage, int left, int top) {
        ImageView imageView = Util.createImageViewLeftTOP(this, left, top, widthImage, heightImage);
        Glide.with(this).load(uri).into(imageView);
        layoutContain.addView(imageView);
    }

    /**
     * Same as initImage, but the view comes from Util's centre-top helper, so left and top are
     * passed to that variant.
     */
    public void initImageCenterTop(FrameLayout layoutContain, Uri uri, int widthImage, int heightImage, int left, int top) {
        ImageView imageView = Util.createImageViewCenterTop(this, left, top, widthImage, heightImage);
        Glide.with(this).load(uri).into(imageView);
        layoutContain.addView(imageView);
    }

    /**
     * Uses top-left gravity with margins as absolute coordinates inside the frame; size is in sp,
     * so it follows the user's font scale. The view is returned so callers can register it in
     * listTextView.
     */
    public TextView initText(FrameLayout layoutContain, String titl, int SIZE_TEXT, int color, int left, int top) {
        TextView textView = new TextView(this);
        FrameLayout.LayoutParams layoutIconParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutIconParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutIconParams.topMargin = top;
        layoutIconParams.leftMargin = left;
        textView.setLayoutParams(layoutIconParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_TEXT);
        textView.setTextColor(color);
        layoutContain.addView(textView);
        textView.setText(titl);
        return textView;
    }

    /**
     * Adds a bar, 8% of the screen height, at the bottom-centre of the given frame, holding three
     * buttons 22% of the width wide. Horizontal offsets are a quarter of the width to either side;
     * on a 1080-pixel screen, (int)(-540.0) / 2 = -270, then 0 and +270.
     */
    public void showButtomAfter_before(FrameLayout layoutRoot) {
        final FrameLayout rlSlectLangue = Util.createFrameBottomCenter(HowToSetActivity.this, 0, 0, witdhScreen, (int) (heightScreen * (0.08)));
        layoutRoot.addView(rlSlectLangue);
        int paddingRelative = (int) (-witdhScreen * 0.5) / 2;
        final FrameLayout layoutImageBefore = Util.createFrameBottomCenter(HowToSetActivity.this, paddingRelative, 0, (int) (witdhScreen * 0.22), (int) (witdhScreen * .20 / 2));
        // The button that starts highlighted follows the current style_english, so a choice made
        // earlier is shown again.
        layoutImageBefore.setBackgroundResource(style_english == 1 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        rlSlectLangue.addView(layoutImageBefore);
        final FrameLayout iconVn = Util.createFrameBottomCenter(HowToSetActivity.this, 0, 0, (int) (witdhScreen * 0.22), (int) (witdhScreen * .20 / 2));
        iconVn.setBackgroundResource(style_english == 3 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        rlSlectLangue.addView(iconVn);
        TextView txtVn = new TextView(this);
        FrameLayout.LayoutParams iconVnParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconVnParams.gravity = Gravity.CENTER;
        txtVn.setLayoutParams(iconVnParams);
        txtVn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtVn.setTextColor(Color.parseColor("#ffffff"));
        iconVn.addView(txtVn);
        txtVn.setText("VN");
        TextView txtbe = new TextView(this);
        FrameLayout.LayoutParams iconLangueParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconLangueParams.gravity = Gravity.CENTER;
        txtbe.setLayoutParams(iconLangueParams);
        txtbe.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtbe.setTextColor(Color.parseColor("#ffffff"));
        layoutImageBefore.addView(txtbe);
        txtbe.setText("ENGLISH");
        int paddingRelative2 = (int) (witdhScreen * 0.5) / 2;
        final FrameLayout IconLangue = Util.createFrameBottomCenter(HowToSetActivity.this, paddingRelative2, 0, (int) (witdhScreen * 0.22), (int) (witdhScreen * .20 / 2));
        IconLangue.setBackgroundResource(style_english == 2 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        rlSlectLangue.addView(IconLangue);
        TextView textHindi = new TextView(this);
        textHindi.setLayoutParams(iconLangueParams);
        textHindi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textHindi.setTextColor(Color.parseColor("#ffffff"));
        IconLangue.addView(textHindi);
        textHindi.setText("हिडि");
        //onclick
        iconVn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IconLangue.setBackgroundResource(R.drawable.color_tag_text);
                layoutImageBefore.setBackgroundResource(R.drawable.color_tag_text);
                iconVn.setBackgroundResource(R.drawable.color_select_tag);
                // Only the style_english == 3 branch below matches, selecting listvietnam1.
                style_english = 3;
                if (style_english == 1) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish1;
                }
                if (style_english == 2) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi1;
                }
                if (style_english == 3) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listvietnam1;
                }
                // Caption i takes currentLangue[i]; the length check skips captions beyond the
                // array's end, so with a two-entry array the third caption keeps its previous
                // text.
                for (int i = 0; i < listTextView.size(); i++) {
                    if (DataToturialLangeous.currentLangue.length > i) {
                        listTextView.get(i).setText(DataToturialLangeous.currentLangue[i]);
                    }
                }
            }
        });
        IconLangue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IconLangue.setBackgroundResource(R.drawable.color_select_tag);
                layoutImageBefore.setBackgroundResource(R.drawable.color_tag_text);
                iconVn.setBackgroundResource(R.drawable.color_tag_text);
                // Value 2 makes the listHidi1 branch apply.
                style_english = 2;
                if (style_english == 1) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish1;
                }
                if (style_english == 2) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi1;
                }
                for (int i = 0; i < listTextView.size(); i++) {
                    if (DataToturialLangeous.currentLangue.length > i) {
                        listTextView.get(i).setText(DataToturialLangeous.currentLangue[i]);
                    }
                }
            }
        });
        layoutImageBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutImageBefore.setBackgroundResource(R.drawable.color_select_tag);
                IconLangue.setBackgroundResource(R.drawable.color_tag_text);
                iconVn.setBackgroundResource(R.drawable.color_tag_text);
                // Value 1 makes the listEnglish1 branch apply.
                style_english = 1;
                if (style_english == 1) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish1;
                }
                if (style_english == 2) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi1;
                }
                for (int i = 0; i < listTextView.size(); i++) {
                    if (DataToturialLangeous.currentLangue.length > i) {
                        listTextView.get(i).setText(DataToturialLangeous.currentLangue[i]);
                    }
                }
            }
        });

    }

    /**
     * Walks the tree depth-first and invalidates only leaf views; nested ViewGroups are descended
     * into but not invalidated themselves.
     */
    public void invalidateRecursive(ViewGroup layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = layout.getChildAt(i);
            if (view instanceof ViewGroup) {
                invalidateRecursive((ViewGroup) view);
            } else {
                view.invalidate();
            }
        }
    }

    /**
     * Builds a full-width bar, 16% of the screen height, at the given top offset in layoutMenu.
     * The watch button is anchored at its top-centre, "OR" is centred, and the language buttons go
     * at its bottom.
     */
    public void initButtonVideo(int top) {
        FrameLayout rlSelectBg = Util.createFrameTopCenter(HowToSetActivity.this, 0, top, witdhScreen, (int) (heightScreen * (0.16)));
        layoutMenu.addView(rlSelectBg);

        // Button is 45% of the width wide and 12.5% of the width tall (0.20 / 1.6); on a
        // 1080-pixel screen that is 486 x 135.
        final FrameLayout buttonWatchVideo = Util.createFrameTopCenter(HowToSetActivity.this, 0, 0, (int) (witdhScreen * 0.45), (int) (witdhScreen * .20 / 1.6));
        buttonWatchVideo.setBackgroundResource(R.drawable.color_select_tag);
        rlSelectBg.addView(buttonWatchVideo);
        // Square icon of witdhScreen * 0.20 / 2.3, which is 93 pixels at 1080 wide, vertically
        // centred near the button's left edge.
        ImageView iconYoutob = Util.createImageViewLeftCenter(this, (int) (witdhScreen * .03), 0, (int) (witdhScreen * .20 / 2.3), (int) (witdhScreen * .20 / 2.3));
        Glide.with(this).load(Uri.parse("file:///android_asset/lr/youtube.png")).into(iconYoutob);
        buttonWatchVideo.addView(iconYoutob);
        TextView textWatchVideo = new TextView(this);
        FrameLayout.LayoutParams iconLangueParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconLangueParams.gravity = Gravity.CENTER;
        // With CENTER gravity in a FrameLayout, leftMargin shifts the text right of centre by 2%
        // of the width, away from the icon.
        iconLangueParams.leftMargin = (int) (witdhScreen * (0.02));
        textWatchVideo.setLayoutParams(iconLangueParams);
        textWatchVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textWatchVideo.setTextColor(Color.parseColor("#ffffff"));
        buttonWatchVideo.addView(textWatchVideo);
        textWatchVideo.setText("Watch Video");
        buttonWatchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only shows a toast; any exception from it is swallowed.
                    Toast.makeText(HowToSetActivity.this, "Coming soon!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
            }
        });
        TextView textOR = new TextView(this);
        FrameLayout.LayoutParams layoutIconParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutIconParams.gravity = Gravity.CENTER;
        textOR.setLayoutParams(layoutIconParams);
        textOR.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textOR.setTextColor(Color.parseColor("#ffffff"));
        rlSelectBg.addView(textOR);
        textOR.setText("OR");
        // Must run after rlSelectBg is created and added, because the language buttons are placed
        // inside it.
        showButtomAfter_before(rlSelectBg);

    }

    /**
     * Fills the header frame: a square back arrow, 2.3% of the screen height, vertically centred
     * 4% in from the left, and a title starting 16% in.
     */
    public void initTitle() {
        ImageView imageView = new ImageView(this);
        FrameLayout.LayoutParams layoutIconParams = new FrameLayout.LayoutParams((int) (heightScreen * 0.023), (int) (heightScreen * 0.023));
        layoutIconParams.gravity = Gravity.LEFT | Gravity.CENTER;
        layoutIconParams.leftMargin = (int) (witdhScreen * 0.04);
        imageView.setLayoutParams(layoutIconParams);
        layoutTop.addView(imageView);
        Glide.with(this).load(Uri.parse("file:///android_asset/icon/back.png")).into(imageView);
        // The tint is set on the view rather than the loaded image, so it still applies when
        // Glide's asynchronous load finishes later.
        imageView.setColorFilter(Color.WHITE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns to whatever screen started it; style_english keeps
                // the last choice for the next visit.
                finish();
            }
        });
        TextView textView = new TextView(this);
        FrameLayout.LayoutParams layoutTextParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutTextParams.gravity = Gravity.LEFT | Gravity.CENTER;
        layoutTextParams.leftMargin = (int) (witdhScreen * 0.16);
        textView.setLayoutParams(layoutTextParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setTextColor(Color.parseColor("#ffffff"));
        layoutTop.addView(textView);
        textView.setText("How to set Nokia launcher?");
    }
}
