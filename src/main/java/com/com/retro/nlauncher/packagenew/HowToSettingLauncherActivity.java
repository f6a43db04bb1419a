/*
 * Builds a scrollable tutorial page on a dark blue window. The page has a top bar with a back
 * arrow and a title, then a block with a "Watch Video" button and three language tabs, then four
 * captions alternating with four bundled asset screenshots. onCreate computes every position from
 * the real display size. Each element is placed inside a FrameLayout by top and left margins
 * rather than by stacking. Captions go into listTextView in the same order as the caption arrays,
 * so a tab click can swap DataToturialLangeous.currentLangue and relabel them by index.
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

public class HowToSettingLauncherActivity extends Activity {


    /**
     * Vertical column inside the scroll view. It holds layoutMenu and then layoutAd, and its width
     * is fixed to the screen width.
     */
    LinearLayout layoutCotain;
    /**
     * FrameLayout that holds the video block, captions and screenshots. Its wrap-content height
     * comes from the child that reaches lowest, so the scroll range depends on the margins
     * computed in onCreate.
     */
    FrameLayout layoutMenu;

    ScrollView scrollView;
    /**
     * Full display size in pixels, filled in onCreate before any view is built. Every size and
     * margin on the page is a fraction of these two values, so they must be set first.
     */
    int witdhScreen;
    int heightScreen;
    FrameLayout layoutRoot;
    FrameLayout layoutAd;
    FrameLayout layoutTop;


    /**
     * Caption views in creation order. Index i must match index i of the active caption array,
     * because the tab click handlers relabel by that index.
     */
    ArrayList<TextView> listTextView = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // requestWindowFeature has to run before setContentView further down, which adds
                // the content. It only runs on Lollipop and later, and any exception thrown here
                // is caught so the activity still opens with the default window.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                // finally change the color
                {
                    // Uses the same colour as the root background, so the status and navigation
                    // bars blend with the page.
                    window.setStatusBarColor(Color.parseColor("#001e36"));
                }
                window.setNavigationBarColor(Color.parseColor("#001e36"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        setContentView(R.layout.activity_met2);

        Display display = this.getWindowManager().getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getRealMetrics reports the whole display, including the system bar areas. So
            // witdhScreen and heightScreen are the physical size, not the area left for content.
            display.getRealMetrics(displayMetrics);
            witdhScreen = displayMetrics.widthPixels;
            heightScreen = displayMetrics.heightPixels;

        } else {
            witdhScreen = display.getWidth();
            heightScreen = display.getHeight();
        }

        // main_content from activity_met2 is assigned as a FrameLayout. If the layout declares
        // another view type, this assignment throws a ClassCastException.
        layoutRoot = findViewById(R.id.main_content);
        layoutRoot.setBackgroundColor(Color.parseColor("#001e36"));

        // create layout root
        LinearLayout rootColumn = new LinearLayout(this);
        rootColumn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layoutRoot.addView(rootColumn);
        // With a weight sum of 100, the top bar (weight 8) and the scroll view (weight 92) get 8%
        // and 92% of the column height, for example about 187 and 2153 px of a 2340 px column.
        rootColumn.setWeightSum(100);
        rootColumn.setOrientation(LinearLayout.VERTICAL);


        //create top layout
        layoutTop = new FrameLayout(this);
        LinearLayout.LayoutParams parrentLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 10);
        parrentLayoutParams.gravity = Gravity.TOP;
        layoutTop.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 8));
        rootColumn.addView(layoutTop);

        //create scroor view
        scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 92));
        rootColumn.addView(scrollView);

        // create layout in scroor view
        layoutCotain = new LinearLayout(this);
        // A fixed width with wrap-content height lets the column grow taller than the viewport,
        // which is what makes the ScrollView scroll.
        FrameLayout.LayoutParams parrent = new FrameLayout.LayoutParams(witdhScreen, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutCotain.setLayoutParams(parrent);

        scrollView.addView(layoutCotain);
        layoutCotain.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams parrent2 = new LinearLayout.LayoutParams(witdhScreen, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutMenu = new FrameLayout(this);
        layoutAd = new FrameLayout(this);
        // Both frames share one params object with screen width and wrap-content height. layoutAd
        // is added after layoutMenu, so anything placed in it appears below the tutorial.
        layoutMenu.setLayoutParams(parrent2);
        layoutAd.setLayoutParams(parrent2);

        layoutCotain.addView(layoutMenu);
        layoutCotain.addView(layoutAd);

        initTitle();


        // Picks the caption array from the static style_english before any caption is created, so
        // the page reopens in the last language chosen.
        if(style_english == 1){
            DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish3;
        }
        if(style_english == 2){
            DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi3;
        }
        if(style_english == 3){
            DataToturialLangeous.currentLangue = DataToturialLangeous.listVietNam3;
        }

        // Evaluates to 0, so the video-and-tabs block starts at the very top of layoutMenu.
        int space_top_L2 = (int) (heightScreen * 0.00);
        initButtonVideo(space_top_L2);
        // Caption 0 sits at 20% of the screen height, just under the video block, which is 16%
        // tall.
        TextView a = initText(layoutMenu, DataToturialLangeous.currentLangue[0], 16, Color.parseColor("#ffffff"), (int) (witdhScreen * 0.03), (int) (heightScreen * 0.20));
        listTextView.add(a);
        initImage(layoutMenu, Uri.parse("file:///android_asset/nokia/t3_1.jpg"), (int) (witdhScreen * 0.6), ViewGroup.LayoutParams.WRAP_CONTENT, (int) (witdhScreen * 0.2), (int) (heightScreen * 0.26));

        // The screenshots load asynchronously with wrap-content height, so their drawn height
        // cannot be measured here. It is estimated as the image width times 1169/540 instead. For
        // a 1080x2340 display: 648 * 1169 / 540 = 1402, plus (int)(0.26 * 2340) = 608, plus 0,
        // gives 2010, the bottom of the first image.
        int space_top_L = (int) (witdhScreen * 0.6) * 1169 / 540 + (int) (heightScreen * 0.26) + space_top_L2;
        // Continuing the 1080x2340 example, caption 1 goes at 2010 + 93 = 2103. The next line then
        // moves space_top_L to 2103.
        TextView b = initText(layoutMenu, DataToturialLangeous.currentLangue[1], 16, Color.parseColor("#ffffff"), (int) (witdhScreen * 0.03), space_top_L + (int) (heightScreen * 0.04));
        listTextView.add(b);
        space_top_L += (int) (heightScreen * 0.04);
        // In the example, image 2 starts at 2103 + 147 = 2250. The following line advances
        // space_top_L by 1402 + 156, to 3661, the estimated bottom of image 2 plus a gap.
        initImage(layoutMenu, Uri.parse("file:///android_asset/nokia/t3_2.jpg"), (int) (witdhScreen * 0.6), ViewGroup.LayoutParams.WRAP_CONTENT, (int) (witdhScreen * 0.2), space_top_L + (int) (heightScreen * 0.063));
        space_top_L += (int) (witdhScreen * 0.6) * 1169 / 540 + (int) (heightScreen * 0.067);
        // Caption 2 lands at 3661 + 46 = 3707. space_top_L then grows by only 9, to 3670, so image
        // 3 starts at 3670 + 147 = 3817, below the caption text.
        TextView c = initText(layoutMenu, DataToturialLangeous.currentLangue[2], 16, Color.parseColor("#ffffff"), (int) (witdhScreen * 0.03), space_top_L + (int) (heightScreen * 0.02));
        listTextView.add(c);
        space_top_L += (int) (heightScreen * 0.004);
        initImage(layoutMenu, Uri.parse("file:///android_asset/nokia/t3_3.jpg"), (int) (witdhScreen * 0.6), ViewGroup.LayoutParams.WRAP_CONTENT, (int) (witdhScreen * 0.2), space_top_L + (int) (heightScreen * 0.063));
        space_top_L += (int) (witdhScreen * 0.6) * 1169 / 540 + (int) (heightScreen * 0.067);
        // Same spacing steps as the third caption and image, one image height further down. The
        // last caption uses index 3, so each caption array needs at least four entries.
        TextView d = initText(layoutMenu, DataToturialLangeous.currentLangue[3], 16, Color.parseColor("#ffffff"), (int) (witdhScreen * 0.03), space_top_L + (int) (heightScreen * 0.02));
        listTextView.add(d);
        space_top_L += (int) (heightScreen * 0.004);
        initImage(layoutMenu, Uri.parse("file:///android_asset/nokia/t3_4.jpg"), (int) (witdhScreen * 0.6), ViewGroup.LayoutParams.WRAP_CONTENT, (int) (witdhScreen * 0.2), space_top_L + (int) (heightScreen * 0.063));

    }

    public void initImage(FrameLayout layoutMenu, Uri link, int sizeW, int sizeH, int left, int top) {
        // Util builds the view from the given margins and size. Glide then fills it in
        // asynchronously, and a wrap-content height takes its final value only once the bitmap
        // arrives.
        ImageView imageView = Util.createImageViewLeftTOP(this, left, top, sizeW, sizeH);
        Glide.with(this).load(link).into(imageView);
        layoutMenu.addView(imageView);
    }

    public void initImageCenterTop(FrameLayout frameLayout, Uri linkImage, int sizeW, int sizeH, int left, int top) {
        // Same steps as initImage, except the view is created through
        // Util.createImageViewCenterTop.
        ImageView imageView = Util.createImageViewCenterTop(this, left, top, sizeW, sizeH);
        Glide.with(this).load(linkImage).into(imageView);
        frameLayout.addView(imageView);
    }

    /**
     * TOP|LEFT gravity with the two margins places the text at an exact offset inside the
     * FrameLayout. The size is in sp, so it scales with the user's font setting. The view is
     * returned so the caller can register it in listTextView.
     */
    public TextView initText(FrameLayout parrent, String text, int textSize, int textColor, int leftMagin, int topMargin) {
        TextView textView = new TextView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.topMargin = topMargin;
        layoutParams.leftMargin = leftMagin;
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(textColor);
        parrent.addView(textView);
        textView.setText(text);
        return textView;
    }

    /**
     * Builds the three language tabs centred at the bottom of the given frame. The tabs are offset
     * by -0.25, 0 and +0.25 screen width, so the English tab is the leftmost, the "VN" tab is in
     * the middle, and the third tab is on the right. The tab of the stored style_english starts out
     * highlighted.
     */
    public void showButtomAfter_before(FrameLayout layoutParrent) {
        // The strip is bottom-centred in the parent and 8% of the screen tall. Inside the 16%
        // video block from initButtonVideo, that puts the tabs in its lower half.
        FrameLayout layout = Util.createFrameBottomCenter(this, 0, 0, witdhScreen, (int)(heightScreen * 0.08));
        layoutParrent.addView(layout);

        // The offset is -(int)(w*0.5)/2. With w = 1080 this gives -270 px, while each tab is
        // (int)(1080*0.22) = 237 px wide and 108 px tall. The 270 px step between tab centres
        // leaves a 33 px gap between neighbouring tabs.
        FrameLayout layoutBefore = Util.createFrameBottomCenter(this, -1 * (int) (witdhScreen * .5) / 2, 0, (int) (witdhScreen * 0.22), (int) (witdhScreen * 0.2 / 2));
        layoutBefore.setBackgroundResource(style_english == 1 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        layout.addView(layoutBefore);
        FrameLayout layoutCenter = Util.createFrameBottomCenter(this,0, 0, (int) (witdhScreen * 0.22), (int) (witdhScreen * 0.2 / 2));
        layoutCenter.setBackgroundResource(style_english == 3 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        layout.addView(layoutCenter);
        TextView txtVn = new TextView(this);
        FrameLayout.LayoutParams paramCenter = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramCenter.gravity = Gravity.CENTER;
        txtVn.setLayoutParams(paramCenter);
        txtVn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtVn.setTextColor(Color.parseColor("#ffffff"));
        layoutCenter.addView(txtVn);
        txtVn.setText("VN");
        TextView txtEnglish = new TextView(this);
        FrameLayout.LayoutParams paramAfter = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramAfter.gravity = Gravity.CENTER;
        txtEnglish.setLayoutParams(paramAfter);
        txtEnglish.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtEnglish.setTextColor(Color.parseColor("#ffffff"));
        layoutBefore.addView(txtEnglish);
        txtEnglish.setText("ENGLISH");

        FrameLayout layoutAfter = Util.createFrameBottomCenter(this, (int)(witdhScreen*0.5)/2, 0, (int) (witdhScreen * 0.22), (int) (witdhScreen * 0.2 / 2));
        layoutAfter.setBackgroundResource(style_english == 2 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        layout.addView(layoutAfter);
        TextView txtHidi = new TextView(this);
        // paramAfter is shared with txtEnglish. Both only centre the text, so reusing the same
        // params in two parents is harmless as long as neither is changed.
        txtHidi.setLayoutParams(paramAfter);
        txtHidi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtHidi.setTextColor(Color.parseColor("#ffffff"));
        layoutAfter.addView(txtHidi);
        txtHidi.setText("\u0939\u093f\u0921\u093f");

        // Each handler highlights its own tab, clears the other two, and stores the choice in the
        // static style_english so a later onCreate reopens in it. Only the branch that matches the
        // value just set can run. The length check skips captions when the chosen array is shorter
        // than listTextView instead of throwing.
        layoutCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutAfter.setBackgroundResource(R.drawable.color_tag_text);
                layoutBefore.setBackgroundResource(R.drawable.color_tag_text);
                layoutCenter.setBackgroundResource(R.drawable.color_select_tag);
                style_english = 3;
                if(style_english == 1){
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish3;
                }
                if(style_english == 2){
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi3;
                }
                if(style_english == 3){
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listVietNam3;
                }
                for(int i=0;i<listTextView.size();i++){
                    if (DataToturialLangeous.currentLangue.length > i)
                        listTextView.get(i).setText(DataToturialLangeous.currentLangue[i]);
                }
            }
        });

        layoutAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutAfter.setBackgroundResource(R.drawable.color_select_tag);
                layoutBefore.setBackgroundResource(R.drawable.color_tag_text);
                layoutCenter.setBackgroundResource(R.drawable.color_tag_text);
                style_english = 2;
                if(style_english == 1){
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish3;
                }
                if(style_english == 2){
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi3;
                }
                if(style_english == 3){
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listVietNam3;
                }
                for(int i=0;i<listTextView.size();i++){
                    if (DataToturialLangeous.currentLangue.length > i)
                        listTextView.get(i).setText(DataToturialLangeous.currentLangue[i]);
                }
            }
        });
        layoutBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutBefore.setBackgroundResource(R.drawable.color_select_tag);
                layoutAfter.setBackgroundResource(R.drawable.color_tag_text);
                layoutCenter.setBackgroundResource(R.drawable.color_tag_text);
                style_english = 1;
                if(style_english == 1){
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish3;
                }
                if(style_english == 2){
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi3;
                }
                if(style_english == 3){
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listVietNam3;
                }
                for(int i=0;i<listTextView.size();i++){
                    if (DataToturialLangeous.currentLangue.length > i)
                        listTextView.get(i).setText(DataToturialLangeous.currentLangue[i]);
                }
            }
        });
    }

    /**
     * Being static, the choice outlives a finished activity for as long as the process lives. A
     * new process starts again in English.
     */
    static int style_english = 1;//1 = english, 2 = hindi, 3 = vietnamese

    /**
     * Depth-first walk that calls invalidate only on leaf views; ViewGroups are descended into but
     * not invalidated themselves. The child count is read once, before the loop.
     */
    public void invalidateRecursive(ViewGroup view) {
        int count = view.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = view.getChildAt(i);
            if (child instanceof ViewGroup) {
                invalidateRecursive((ViewGroup) child);
            } else {
                child.invalidate();
            }
        }
    }

    public void initButtonVideo(int space_top) {

        // A full-width block, 16% of the screen tall, at the given top. It stacks three items: the
        // video button at its top, "OR" at its centre, and the language tabs at its bottom.
        FrameLayout parentLayout = Util.createFrameTopCenter(this, 0, space_top, witdhScreen, (int) (heightScreen * 0.16));
        layoutMenu.addView(parentLayout);
        // The button is 0.45 of the screen wide and w * 0.2 / 1.6 tall, for example 486 x 135 px
        // on a 1080 px wide display. The icon is (int)(1080 * 0.2 / 2.3) = 93 px square.
        FrameLayout layoutDetail = Util.createFrameTopCenter(this, 0, 0, (int) (witdhScreen * .45), (int) (witdhScreen * 0.2 / 1.6));
        layoutDetail.setBackgroundResource(R.drawable.color_select_tag);
        parentLayout.addView(layoutDetail);
        ImageView image = Util.createImageViewLeftCenter(this, (int) (witdhScreen * .03), 0, (int) (witdhScreen * 0.2 / 2.3), (int) (witdhScreen * 0.2 / 2.3));
        Glide.with(this).load(Uri.parse("file:///android_asset/lr/youtube.png")).into(image);
        layoutDetail.addView(image);
        TextView txtWatchVideo = new TextView(this);
        FrameLayout.LayoutParams paramter1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramter1.gravity = Gravity.CENTER;
        // With CENTER gravity, FrameLayout adds the left margin to the centred position, so the
        // label shifts 0.02 of the screen width to the right, away from the icon at the left edge.
        paramter1.leftMargin = (int) (witdhScreen * .02);
        txtWatchVideo.setLayoutParams(paramter1);
        txtWatchVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtWatchVideo.setTextColor(Color.parseColor("#ffffff"));
        layoutDetail.addView(txtWatchVideo);
        txtWatchVideo.setText("Watch Video");

        layoutDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception from showing the toast is caught and ignored, so a tap can
                    // never crash the page.
                    Toast.makeText(HowToSettingLauncherActivity.this, "Coming soon!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
            }
        });
        TextView txtOr = new TextView(this);
        FrameLayout.LayoutParams paramts = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramts.gravity = Gravity.CENTER;
        txtOr.setLayoutParams(paramts);
        txtOr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtOr.setTextColor(Color.parseColor("#ffffff"));
        parentLayout.addView(txtOr);
        txtOr.setText("OR");
        // Adds the language tabs into this block, so they scroll with the tutorial rather than
        // staying fixed.
        showButtomAfter_before(parentLayout);
    }


    public void initTitle() {
        ImageView imageView = new ImageView(this);
        // The back icon is a square 2.3% of the screen height, for example 53 px on a 2340 px
        // display.
        FrameLayout.LayoutParams parameter1 = new FrameLayout.LayoutParams((int) (heightScreen * .023), (int) (heightScreen * .023));
        // LEFT already sets the horizontal bits that CENTER would set, so this resolves to
        // left-aligned and vertically centred in layoutTop.
        parameter1.gravity = Gravity.LEFT | Gravity.CENTER;
        parameter1.leftMargin = (int) (witdhScreen * .04);
        imageView.setLayoutParams(parameter1);
        layoutTop.addView(imageView);
        Glide.with(this).load(Uri.parse("file:///android_asset/icon/back.png")).into(imageView);
        // Tints the loaded icon white through a colour filter, whatever colours the asset itself
        // has.
        imageView.setColorFilter(Color.WHITE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HowToSettingLauncherActivity.this.finish();
            }
        });

        TextView txtTitle = new TextView(this);
        FrameLayout.LayoutParams parameter2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parameter2.gravity = Gravity.LEFT | Gravity.CENTER;
        // The title starts at 16% of the screen width, to the right of the back icon, which starts
        // at 4%.
        parameter2.leftMargin = (int) (witdhScreen * .16);
        txtTitle.setLayoutParams(parameter2);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        txtTitle.setTextColor(Color.parseColor("#ffffff"));
        layoutTop.addView(txtTitle);
        txtTitle.setText("How to setting launcher?");
    }

}
