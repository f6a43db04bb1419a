/*
 * Builds a scrollable, code-made guide screen inside the inflated root: a top bar with a back icon
 * and title, then a column holding a "Watch Video"/"OR" block, three language buttons, two
 * captions and two step images. Every size and position is a fraction of the real screen size
 * measured in onCreate, and views are placed by margins inside FrameLayouts. The static
 * style_english chooses which DataToturialLangeous list is copied into the shared currentLangue.
 * Each caption created with initText is kept in listTextView, so a language tap can rewrite it in
 * place. initTitle must run after layoutTop exists, and initButtonVideo after layoutMenu exists,
 * since both add views to them.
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

public class HowToOpenAppActivity extends Activity {
    /**
     * Caption views whose text follows the chosen language; entry i always shows currentLangue[i],
     * so the order of adding matters.
     */
    ArrayList<TextView> listTextView = new ArrayList<>();
    /**
     * Being static, the choice outlives this activity instance, so the next opening of the guide
     * starts in the language last tapped.
     */
    static int style_english = 1;//1 english  2 hindi ,3 Vietnam
    FrameLayout layoutMenu, layoutRoot, layoutAd, layoutTop;
    LinearLayout layoutCotain;
    ScrollView scrollView;
    /**
     * Screen size in pixels, read once in onCreate and used for every size and margin below.
     */
    int heightScreen;
    int witdhScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // requestWindowFeature only works before setContentView, so this window setup must
            // come first; if anything here throws, the trace is printed and layout still goes on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                window.setStatusBarColor(Color.parseColor("#001e36"));
                window.setNavigationBarColor(Color.parseColor("#001e36"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_met2);
        Display display = getWindowManager().getDefaultDisplay();
        // getRealMetrics exists from API 17 and counts the system bars; older devices fall back to
        // getWidth/getHeight, which can report a smaller area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics realMetrics = new DisplayMetrics();
            display.getRealMetrics(realMetrics);
            witdhScreen = realMetrics.widthPixels;
            heightScreen = realMetrics.heightPixels;
        } else {
            witdhScreen = display.getWidth();
            heightScreen = display.getHeight();
        }
        layoutRoot = findViewById(R.id.main_content);
        layoutRoot.setBackgroundColor(Color.parseColor("#001e36"));
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        layoutRoot.addView(layout);
        // With a weight sum of 100, the top bar takes 8 parts and the scroll area 92, so the bar
        // is 8% of the root's height.
        layout.setWeightSum(100);
        layout.setOrientation(LinearLayout.VERTICAL);
        layoutTop = new FrameLayout(this);
        int widthTop = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams paramsTop = new LinearLayout.LayoutParams(widthTop, 0, 10);
        paramsTop.gravity = Gravity.TOP;
        layoutTop.setLayoutParams(new LinearLayout.LayoutParams(widthTop, 0, 8));
        layout.addView(layoutTop);
        scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 92));
        layout.addView(scrollView);
        layoutCotain = new LinearLayout(this);
        FrameLayout.LayoutParams paramsCotain = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Width is forced to the measured screen width in pixels instead of following the scroll
        // view.
        paramsCotain.width = witdhScreen;
        layoutCotain.setLayoutParams(paramsCotain);
        scrollView.addView(layoutCotain);
        layoutCotain.setOrientation(LinearLayout.VERTICAL);
        // One params object is shared by layoutMenu and layoutAd, so an edit to it changes both.
        LinearLayout.LayoutParams paramsMenu = new LinearLayout.LayoutParams(witdhScreen, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutMenu = new FrameLayout(this);
        layoutAd = new FrameLayout(this);
        layoutMenu.setLayoutParams(paramsMenu);
        layoutAd.setLayoutParams(paramsMenu);
        layoutCotain.addView(layoutMenu);
        layoutCotain.addView(layoutAd);
        initTitle();
        // style_english is static, so the language last chosen (3 is the "VN" button) picks this
        // guide's list.
        if (style_english == 1) {
            DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish5;
        }
        if (style_english == 2) {
            DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi5;
        }
        if (style_english == 3) {
            DataToturialLangeous.currentLangue = DataToturialLangeous.listVietnam5;
        }
        // Position 0 puts the video/language block at the top of layoutMenu; the first caption
        // below starts at 20% of screen height, clear of its 16% height.
        initButtonVideo((int) (heightScreen * 0.0));
        // Text index 0 of the language list becomes the first caption.
        TextView txtTitle = initText(layoutMenu, DataToturialLangeous.currentLangue[0], 16, Color.parseColor("#ffffff"), (int) (witdhScreen * 0.03), (int) (heightScreen * 0.2));
        listTextView.add(txtTitle);
        int widthImage1 = (int) (witdhScreen * 0.6);
        // Height is width scaled by 1169/540 in integer math; for a 1080 px wide screen, width 648
        // gives 1169*648/540 = 1402 (1402.8 truncated). It only sets the next caption's offset,
        // since the image itself uses wrap_content.
        int heightImage1 = 1169 * widthImage1 / 540;
        int xImage1 = (int) (witdhScreen * 0.2);
        int yImage1 = (int) (heightScreen * 0.26);
        initImage(layoutMenu, Uri.parse("file:///android_asset/nokia/t5_1.jpg"), widthImage1, LinearLayout.LayoutParams.WRAP_CONTENT, xImage1, yImage1);
        // Caption sits 4% of screen height below the first image; on a 1080x2340 screen that is
        // 608 + 1402 + 93 = 2103 px from the top.
        TextView txt2 = initText(layoutMenu, DataToturialLangeous.currentLangue[1], 16, Color.parseColor("#ffffff"), (int) (witdhScreen * 0.03), (int) (heightScreen * 0.26) + heightImage1 + (int) (heightScreen * 0.04));
        listTextView.add(txt2);
        int widthImage2 = (int) (witdhScreen * 0.6);
        int xImage2 = (int) (witdhScreen * 0.2);
        // Adds a further 6.3% of screen height for the caption's own line; with the numbers above,
        // 2103 + 147 = 2250 px.
        int yImage2 = (int) (heightScreen * 0.26) + heightImage1 + (int) (heightScreen * 0.04) + (int) (heightScreen * 0.063);
        initImage(layoutMenu, Uri.parse("file:///android_asset/nokia/t5_2.jpg"), widthImage2, LinearLayout.LayoutParams.WRAP_CONTENT, xImage2, yImage2);
        int widthImage3 = (int) (witdhScreen * 0.6);
        int heightImage3 = 1169 * widthImage3 / 540;
    }

    /**
     * Lets Util build the ImageView at the given top-left offset, starts an asynchronous Glide
     * load of the asset into it, and adds it to the given container.
     */
    public void initImage(FrameLayout layoutMenu, Uri link, int witdhImage, int heightImage, int positionX, int positionY) {
        ImageView image1 = Util.createImageViewLeftTOP(this, positionX, positionY, witdhImage, heightImage);
        Glide.with(this).load(link).into(image1);
        layoutMenu.addView(image1);
    }

    /**
     * Same as initImage, but Util builds a view placed relative to the top centre rather than the
     * top-left corner.
     */
    public void initImageCenterTop(FrameLayout layoutMenu, Uri link, int witdhImage, int heightImage, int positionX, int positionY) {
        ImageView image1 = Util.createImageViewCenterTop(this, positionX, positionY, witdhImage, heightImage);
        Glide.with(this).load(link).into(image1);
        layoutMenu.addView(image1);
    }

    /**
     * Places a TextView by top and left margins under top-left gravity, which acts as absolute x/y
     * inside a FrameLayout; size is in sp, so it scales with the user's font setting.
     */
    public TextView initText(FrameLayout layoutMenu, String content, int textSize, int color, int positionX, int positionY) {
        TextView txtTitle = new TextView(this);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.TOP | Gravity.LEFT;
        params2.topMargin = positionY;
        params2.leftMargin = positionX;
        txtTitle.setLayoutParams(params2);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        txtTitle.setTextColor(color);
        layoutMenu.addView(txtTitle);
        txtTitle.setText(content);
        return txtTitle;
    }

    /**
     * Builds a bar, 8% of screen height and full width, holding three tabs (0.22 of width wide,
     * 0.1 of width high) at horizontal offsets of -25%, 0 and +25% of screen width; on a 1080 px
     * screen that is -270, 0 and +270.
     */
    public void showButtomAfter_before(FrameLayout layoutTop) {
        int witdhLayoutBottom = witdhScreen;
        int heightLayoutBottom = (int) (heightScreen * 0.08);
        FrameLayout layoutBottom = Util.createFrameBottomCenter(this, 0, 0, witdhLayoutBottom, heightLayoutBottom);
        layoutTop.addView(layoutBottom);
        int widhtBefore = (int) (witdhScreen * 0.5);
        int positionBefore = -widhtBefore / 2;
        FrameLayout layoutBefore = Util.createFrameBottomCenter(this, positionBefore, 0, (int) (witdhScreen * 0.22), (int) (witdhScreen * 0.2 / 2));
        // Tabs start highlighted from the stored style_english: left tab for 1, centre for 3,
        // right for 2.
        layoutBefore.setBackgroundResource(style_english == 1 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        layoutBottom.addView(layoutBefore);
        FrameLayout layoutCenter = Util.createFrameBottomCenter(this, 0, 0, (int) (witdhScreen * 0.22), (int) (witdhScreen * 0.2 / 2));
        layoutCenter.setBackgroundResource(style_english == 3 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        layoutBottom.addView(layoutCenter);
        TextView txtVn = new TextView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        txtVn.setLayoutParams(params);
        txtVn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtVn.setTextColor(Color.parseColor("#ffffff"));
        layoutCenter.addView(txtVn);
        txtVn.setText("VN");
        TextView txtEnglish = new TextView(this);
        FrameLayout.LayoutParams paramsw = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        paramsw.gravity = Gravity.CENTER;
        txtEnglish.setLayoutParams(paramsw);
        txtEnglish.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtEnglish.setTextColor(Color.parseColor("#ffffff"));
        layoutBefore.addView(txtEnglish);
        txtEnglish.setText("ENGLISH");
        int widhtNext = (int) (witdhScreen * 0.5);
        int positionNext = widhtNext / 2;
        FrameLayout layoutAfter = Util.createFrameBottomCenter(this, positionNext, 0, (int) (witdhScreen * 0.22), (int) (witdhScreen * 0.2 / 2));
        layoutAfter.setBackgroundResource(style_english == 2 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        layoutBottom.addView(layoutAfter);
        TextView txtAfter = new TextView(this);
        // Reuses paramsw, the same params object as the left tab's label, so both labels share
        // centring.
        txtAfter.setLayoutParams(paramsw);
        txtAfter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtAfter.setTextColor(Color.parseColor("#ffffff"));
        layoutAfter.addView(txtAfter);
        txtAfter.setText("\u0939\u093F\u0921\u093F");
        // Each tab handler clears the other two highlights, stores its language code, repoints
        // currentLangue and rewrites every caption.
        layoutCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutAfter.setBackgroundResource(R.drawable.color_tag_text);
                layoutBefore.setBackgroundResource(R.drawable.color_tag_text);
                layoutCenter.setBackgroundResource(R.drawable.color_select_tag);
                // After the assignment only the third branch below can match, so currentLangue
                // becomes listVietnam5.
                style_english = 3;
                if (style_english == 1) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish5;
                }
                if (style_english == 2) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi5;
                }
                if (style_english == 3) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listVietnam5;
                }
                // The length check skips captions that have no entry in a shorter list; they keep
                // their old text and no index error is raised.
                for (int i = 0; i < listTextView.size(); i++) {
                    if (DataToturialLangeous.currentLangue.length > i) {
                        listTextView.get(i).setText(DataToturialLangeous.currentLangue[i]);
                    }
                }
            }
        });
        layoutAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutAfter.setBackgroundResource(R.drawable.color_select_tag);
                layoutBefore.setBackgroundResource(R.drawable.color_tag_text);
                layoutCenter.setBackgroundResource(R.drawable.color_tag_text);
                // Code 2 selects listHidi5 and stays static for later openings.
                style_english = 2;
                if (style_english == 1) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish5;
                }
                if (style_english == 2) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi5;
                }
                if (style_english == 3) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listVietnam5;
                }
                for (int i = 0; i < listTextView.size(); i++) {
                    if (DataToturialLangeous.currentLangue.length > i) {
                        listTextView.get(i).setText(DataToturialLangeous.currentLangue[i]);
                    }
                }
            }
        });
        layoutBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutBefore.setBackgroundResource(R.drawable.color_select_tag);
                layoutAfter.setBackgroundResource(R.drawable.color_tag_text);
                layoutCenter.setBackgroundResource(R.drawable.color_tag_text);
                // Code 1 selects listEnglish5.
                style_english = 1;
                if (style_english == 1) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish5;
                }
                if (style_english == 2) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi5;
                }
                if (style_english == 3) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listVietnam5;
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
     * Walks depth-first and invalidates only leaf views; containers are descended into but not
     * invalidated themselves.
     */
    public void invalidateRecursive(ViewGroup viewGroup) {

        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                invalidateRecursive((ViewGroup) view);
            } else {
                view.invalidate();
            }
        }

    }

    /**
     * Builds a full-width frame 16% of screen height tall at the given top offset, with a
     * highlighted video button at top centre, an "OR" label at its centre, and the language bar
     * from showButtomAfter_before.
     */
    public void initButtonVideo(int positionY) {
        FrameLayout layoutSelect = Util.createFrameTopCenter(this, 0, positionY, witdhScreen, (int) (heightScreen * 0.16));
        layoutMenu.addView(layoutSelect);
        FrameLayout layoutSelectBT = Util.createFrameTopCenter(this, 0, 0, (int) (witdhScreen * 0.45), (int) (witdhScreen * 0.2 / 1.6));
        layoutSelectBT.setBackgroundResource(R.drawable.color_select_tag);
        layoutSelect.addView(layoutSelectBT);
        // Icon is square, 0.2/2.3 of screen width per side (about 93 px on a 1080 px screen),
        // inset 3% from the button's left edge.
        ImageView iconYoutube = Util.createImageViewLeftCenter(this, (int) (witdhScreen * 0.03), 0, (int) (witdhScreen * 0.2 / 2.3), (int) (witdhScreen * 0.2 / 2.3));
        Glide.with(this).load(Uri.parse("file:///android_asset/lr/youtube.png")).into(iconYoutube);
        layoutSelectBT.addView(iconYoutube);
        TextView txtWatchVideo = new TextView(this);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER;
        params2.leftMargin = (int) (witdhScreen * 0.02);
        txtWatchVideo.setLayoutParams(params2);
        txtWatchVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtWatchVideo.setTextColor(Color.parseColor("#ffffff"));
        layoutSelectBT.addView(txtWatchVideo);
        txtWatchVideo.setText("Watch Video");
        // Tapping only shows a short toast; any exception from the toast is caught and ignored.
        layoutSelectBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Toast.makeText(HowToOpenAppActivity.this, "Coming soon!", Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                }
            }
        });
        TextView txtOr = new TextView(this);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.CENTER;
        txtOr.setLayoutParams(params1);
        txtOr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtOr.setTextColor(Color.parseColor("#ffffff"));
        layoutSelect.addView(txtOr);
        txtOr.setText("OR");
        showButtomAfter_before(layoutSelect);
    }

    /**
     * Fills the top bar with a back icon and a fixed title; the title is not in listTextView, so
     * it stays in English after a language tap.
     */
    public void initTitle() {
        ImageView backHome = new ImageView(this);
        // Icon is square at 2.3% of screen height per side, tinted white by the colour filter
        // below.
        int widthBack = (int) (heightScreen * 0.023);
        int heightBack = (int) (heightScreen * 0.023);
        FrameLayout.LayoutParams backParams = new FrameLayout.LayoutParams(widthBack, heightBack);
        backParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        backParams.leftMargin = (int) (witdhScreen * 0.04);
        backHome.setLayoutParams(backParams);
        layoutTop.addView(backHome);
        Glide.with(this).load(Uri.parse("file:///android_asset/icon/back.png")).into(backHome);
        backHome.setColorFilter(Color.WHITE);
        // Tapping the icon finishes this activity and returns to the previous screen.
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView txtTitle = new TextView(this);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        params2.leftMargin = (int) (witdhScreen * 0.16);
        txtTitle.setLayoutParams(params2);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        txtTitle.setTextColor(Color.parseColor("#ffffff"));
        layoutTop.addView(txtTitle);
        txtTitle.setText("How to open app in launcher?");
    }
}
