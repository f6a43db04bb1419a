/*
 * Builds, entirely in code, a scrolling tutorial screen of captions and bundled asset images on a
 * dark background, with a back-button header, a video button and a three-way language selector.
 * onCreate measures the full display size, splits the root into a weighted header and scroll area,
 * then places every caption and image inside layoutMenu by absolute top and left margins computed
 * from that size. Captions are read from the static DataToturialLangeous.currentLangue array,
 * which is chosen from the static style_english value. The caption TextViews are kept in
 * listTextView so the selector's click handlers can replace their text in place. initTitle and
 * initButtonVideo read layoutTop, layoutMenu and the screen size, so they must run after onCreate
 * has set them.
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

public class HowToTurnOffActivity extends Activity {
    FrameLayout layoutRoot;
    FrameLayout layoutTop;
    ScrollView scrollView;
    LinearLayout layoutCotain;
    /**
     * Container in the scroll content whose children are placed only by top and left margins;
     * because its height wraps content, the largest margin plus child height decides how far the
     * page scrolls.
     */
    FrameLayout layoutMenu;
    /**
     * Added below layoutMenu with the same width; no child views are added to it in this class.
     */
    FrameLayout layoutAd;


    /**
     * Full physical display size in pixels, set in onCreate before any layout math; every margin
     * and size below is a fraction of these two values.
     */
    int witdhScreen;
    int heightScreen;

    /**
     * Static, so the last chosen language survives closing and reopening this activity for the
     * life of the process. 1 maps to listEnglish2, 2 to listHidi2 and 3 to listVietNam2; any other
     * value leaves currentLangue as it was.
     */
    static int style_english = 1;

    /**
     * Caption views in the order of the currentLangue indices they show: entry i displays
     * currentLangue[i], and the language handlers rely on that order.
     */
    ArrayList<TextView> listTextView = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window styling is wrapped so that a failure here is only logged and the layout below is
        // still built.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // requestWindowFeature has to be called before setContentView, which is why this
                // block runs first.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                window.setStatusBarColor(Color.parseColor("#001e36"));
                window.setNavigationBarColor(Color.parseColor("#001e36"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        setContentView(R.layout.activity_met2);

        Display display = getWindowManager().getDefaultDisplay();
        // getRealMetrics (API 17+) reports the whole display including the system bar areas; older
        // devices fall back to getWidth/getHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics realMetrics = new DisplayMetrics();
            display.getRealMetrics(realMetrics);
            witdhScreen = (realMetrics.widthPixels);
            heightScreen = (realMetrics.heightPixels);
        } else {
            witdhScreen = (display.getWidth()); // Deprecated
            heightScreen = (display.getHeight()); // Deprecated
        }
        layoutRoot = findViewById(R.id.main_content);
        layoutRoot.setBackgroundColor(Color.parseColor("#001e36"));

        LinearLayout rootColumn = new LinearLayout(this);
        LinearLayout.LayoutParams parmasRoot = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rootColumn.setLayoutParams(parmasRoot);
        layoutRoot.addView(rootColumn);
        // With weightSum 100 and zero heights, the header's weight 8 and the scroll view's weight
        // 92 split the full height 8% to 92%.
        rootColumn.setWeightSum(100);

        rootColumn.setOrientation(LinearLayout.VERTICAL);
        layoutTop = new FrameLayout(this);
        LinearLayout.LayoutParams parmasLayoutTop = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
                , 10);
        parmasLayoutTop.gravity = Gravity.TOP;
        LinearLayout.LayoutParams parmasLayoutTop2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
                , 8);
        layoutTop.setLayoutParams(parmasLayoutTop2);
        rootColumn.addView(layoutTop);

        scrollView = new ScrollView(this);
        LinearLayout.LayoutParams parmasLayout2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
                , 92);

        scrollView.setLayoutParams(parmasLayout2);
        rootColumn.addView(scrollView);

        layoutCotain = new LinearLayout(this);
        // Width is the full screen width in pixels; height wraps the children so the ScrollView
        // can scroll past the screen bottom.
        FrameLayout.LayoutParams parmasLayoutCotain = new FrameLayout.LayoutParams(
                witdhScreen,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutCotain.setLayoutParams(parmasLayoutCotain);
        scrollView.addView(layoutCotain);
        layoutCotain.setOrientation(LinearLayout.VERTICAL);


        // layoutMenu and layoutAd share this one params object: both full width with wrapped
        // height, stacked vertically in layoutCotain.
        LinearLayout.LayoutParams parmasLayoutMenu = new LinearLayout.LayoutParams(
                witdhScreen,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutMenu = new FrameLayout(this);
        layoutAd = new FrameLayout(this);
        layoutMenu.setLayoutParams(parmasLayoutMenu);
        layoutAd.setLayoutParams(parmasLayoutMenu);
        layoutCotain.addView(layoutMenu);
        layoutCotain.addView(layoutAd);

        // Runs after layoutTop exists and the screen size is known, because it sizes the back icon
        // and title from them.
        initTitle();
        // Picks the caption array before any initText call reads currentLangue[0] to [2].
        if (style_english == 1) {
            DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish2;
        }
        if (style_english == 2) {
            DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi2;
        }
        if (style_english == 3) {
            DataToturialLangeous.currentLangue = DataToturialLangeous.listVietNam2;
        }
        // Passing 0 puts the video and language block at the very top of layoutMenu; that block is
        // 0.16 of the screen height tall, so the first caption at 0.2 sits just below it.
        initButtonVideo((int) (heightScreen * 0.0));
        // For a 1080 x 2340 screen: left margin (int)(1080*0.03) = 32, top (int)(2340*0.2) = 468.
        TextView txtfirst = initText(layoutMenu, DataToturialLangeous.currentLangue[0], 16
                , Color.parseColor("#ffffff")
                , (int) (witdhScreen * (0.03)),
                (int) (heightScreen * (0.2)));

        listTextView.add(txtfirst);

        this.initImage(layoutMenu, Uri.parse("file:///android_asset/nokia/t2_1.jpg")
                , (int) (witdhScreen * 0.6),
                ViewGroup.LayoutParams.WRAP_CONTENT
                , (int) (witdhScreen * 0.2)
                , (int) (heightScreen * 0.26));

        // Running top offset below the first image: its top 0.26h plus a reserved height of the
        // image width times 1169/540. For 1080 x 2340: 608 + 648*1169/540 = 608 + 1402 (integer
        // division) = 2010. The image uses WRAP_CONTENT height, so the next caption's position
        // depends on this ratio, not on the loaded image.
        int toTop = (int) (heightScreen * 0.26) + ((int) (witdhScreen * 0.6) * 1169 / 540) +
                (int) (heightScreen * 0.0);
        TextView txtnext = initText(layoutMenu, DataToturialLangeous.currentLangue[1], 16
                , Color.parseColor("#ffffff")
                , (int) (witdhScreen * (0.03)),
                (int) (heightScreen * (0.04)) + toTop);
        listTextView.add(txtnext);
        // Advances past the second caption: 2010 + (int)(2340*0.04) = 2103, so the second image is
        // placed at 147 + 2103 = 2250.
        toTop = toTop + (int) (heightScreen * (0.04));
        initImage(layoutMenu, Uri.parse("file:///android_asset/nokia/t2_2.jpg")
                , (int) (witdhScreen * 0.6),
                ViewGroup.LayoutParams.WRAP_CONTENT
                , (int) (witdhScreen * 0.2)
                , (int) (heightScreen * 0.063) + toTop);
        // Advances past the second image using 998/540 of the image width; for the same screen 156
        // + 1197 + 2103 = 3456, so the third caption lands at 46 + 3456 = 3502.
        toTop = (int) (heightScreen * 0.067)
                + ((int) (witdhScreen * 0.6) * 998 / 540) +
                toTop;
        TextView txtnext2 = initText(layoutMenu, DataToturialLangeous.currentLangue[2], 16
                , Color.parseColor("#ffffff")
                , (int) (witdhScreen * (0.03)),
                (int) (heightScreen * (0.02))
                        + toTop);
        listTextView.add(txtnext2);


    }

    /**
     * Creates an image view at the given left and top margins and size through Util, has Glide
     * load uriSrc into it, and adds it to layoutTemp; a WRAP_CONTENT height lets the view size
     * itself to the loaded image.
     */
    public void initImage(FrameLayout layoutTemp, Uri uriSrc, int witdh, int height, int marginleft, int toTop) {
        ImageView imgRoot = Util.createImageViewLeftTOP(this, marginleft, toTop, witdh, height);

        Glide.with(this)
                .load(uriSrc)
                .into(imgRoot);
        layoutTemp.addView(imgRoot);

    }

    /**
     * Same steps as initImage, but the view is built with Util.createImageViewCenterTop from the
     * same margin and size arguments.
     */
    public void initImageCenterTop(FrameLayout layoutTemp, Uri uriSrc, int witdh, int height, int marginleft, int toTop) {
        ImageView imgRoot = Util.createImageViewCenterTop(this, marginleft, toTop, witdh, height);

        Glide.with(this)
                .load(uriSrc)
                .into(imgRoot);
        layoutTemp.addView(imgRoot);
    }

    /**
     * Adds a left/top-anchored TextView with the given sp text size, color int and margins, sets
     * its text and returns it so the caller can keep it for later relabelling.
     */
    public TextView initText(FrameLayout layoutTemp,
                             String tex,
                             int textSzie,
                             int colorID,
                             int marginleft, int toTop) {
        TextView txtnext2 = new TextView(this);
        FrameLayout.LayoutParams parmastxtnext2 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parmastxtnext2.gravity = Gravity.LEFT | Gravity.TOP;
        parmastxtnext2.topMargin = toTop;
        parmastxtnext2.leftMargin = marginleft;
        txtnext2.setLayoutParams(parmastxtnext2);
        txtnext2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSzie);
        txtnext2.setTextColor(colorID);
        layoutTemp.addView(txtnext2);
        txtnext2.setText(tex);

        return txtnext2;


    }


    /**
     * Builds the language bar: a full-width strip 0.08 of the screen height tall, added to
     * layoutTemp, holding three tabs frameTagBefore, frameTagVn and frameTagH. For a 1080-wide
     * screen each tab is 237 x 108 and their first offset arguments are -270, 0 and 270.
     */
    public void showButtomAfter_before(FrameLayout layoutTemp) {
        FrameLayout frameTagG = Util.createFrameBottomCenter(this, 0, 0, witdhScreen, (int) (heightScreen * (0.08)));

        layoutTemp.addView(frameTagG);


        // The cast is applied before the division, so 1080 gives -(540)/2 = -270; the frameTagH
        // tab uses the same value with a positive sign.
        FrameLayout frameTagBefore = Util.createFrameBottomCenter(this,
                -(int) (witdhScreen * 0.5) / 2, 0, (int) (witdhScreen * (0.22)),
                (int) (witdhScreen * (0.2) / 2.0));
        // The button of the stored style_english starts highlighted; a tap moves the selected
        // background.
        frameTagBefore.setBackgroundResource(style_english == 1 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        frameTagG.addView(frameTagBefore);


        FrameLayout frameTagVn = Util.createFrameBottomCenter(this, 0, 0, (int) (witdhScreen * (0.22)),
                (int) (witdhScreen * (0.2) / 2.0));
        frameTagVn.setBackgroundResource(style_english == 3 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        frameTagG.addView(frameTagVn);

        TextView txtVn = new TextView(this);
        FrameLayout.LayoutParams parmastxtVn = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parmastxtVn.gravity = Gravity.CENTER;
        txtVn.setLayoutParams(parmastxtVn);
        txtVn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtVn.setTextColor(Color.parseColor("#ffffff"));
        frameTagVn.addView(txtVn);
        txtVn.setText("VN");


        TextView txtE = new TextView(this);
        FrameLayout.LayoutParams parmastxtE = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parmastxtE.gravity = Gravity.CENTER;
        txtE.setLayoutParams(parmastxtE);
        txtE.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtE.setTextColor(Color.parseColor("#ffffff"));
        frameTagBefore.addView(txtE);
        txtE.setText("ENGLISH");


        FrameLayout frameTagH = Util.createFrameBottomCenter(this,
                (int) (witdhScreen * 0.5) / 2, 0, (int) (witdhScreen * (0.22)),
                (int) (witdhScreen * (0.2) / 2.0));
        frameTagH.setBackgroundResource(style_english == 2 ? R.drawable.color_select_tag : R.drawable.color_tag_text);
        frameTagG.addView(frameTagH);

        TextView txtH = new TextView(this);
        // Reuses parmastxtE, so txtE and txtH share one LayoutParams instance; editing it would
        // move both labels.
        txtH.setLayoutParams(parmastxtE);
        txtH.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtH.setTextColor(Color.parseColor("#ffffff"));
        frameTagH.addView(txtH);
        txtH.setText("हिडि");

        // Each of the three handlers highlights its own tab, resets the other two, stores its
        // style number in the static style_english, swaps currentLangue and rewrites every
        // caption. The if chain after the assignment only runs the branch matching the value just
        // set.
        frameTagVn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                frameTagH.setBackgroundResource(R.drawable.color_tag_text);
                frameTagBefore.setBackgroundResource(R.drawable.color_tag_text);
                frameTagVn.setBackgroundResource(R.drawable.color_select_tag);

                style_english = 3;
                if (style_english == 1) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish2;
                }
                if (style_english == 2) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi2;
                }

                if (style_english == 3) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listVietNam2;
                }

                // Copies currentLangue[i] into the i-th caption and skips indices past the array's
                // end, so an array shorter than listTextView leaves the remaining captions with
                // their old text.
                for (int i = 0; i < listTextView.size(); i++) {
                    if (DataToturialLangeous.currentLangue.length > i) {
                        listTextView.get(i).setText(DataToturialLangeous.currentLangue[i]);

                    }
                }


            }
        });

        // Style 2: selects the listHidi2 captions.
        frameTagH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                frameTagH.setBackgroundResource(R.drawable.color_select_tag);
                frameTagBefore.setBackgroundResource(R.drawable.color_tag_text);
                frameTagVn.setBackgroundResource(R.drawable.color_tag_text);

                style_english = 2;


                if (style_english == 1) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish2;
                }
                if (style_english == 2) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi2;
                }

                if (style_english == 3) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listVietNam2;
                }

                for (int i = 0; i < listTextView.size(); i++) {
                    if (DataToturialLangeous.currentLangue.length > i) {
                        listTextView.get(i).setText(DataToturialLangeous.currentLangue[i]);

                    }
                }
            }
        });

        // Style 1: selects the listEnglish2 captions, the same array onCreate picks when
        // style_english still holds its initial value.
        frameTagBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frameTagBefore.setBackgroundResource(R.drawable.color_select_tag);
                frameTagH.setBackgroundResource(R.drawable.color_tag_text);
                frameTagVn.setBackgroundResource(R.drawable.color_tag_text);
                style_english = 1;
                if (style_english == 1) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listEnglish2;
                }
                if (style_english == 2) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listHidi2;
                }

                if (style_english == 3) {
                    DataToturialLangeous.currentLangue = DataToturialLangeous.listVietNam2;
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
     * Walks the view tree depth-first and calls invalidate on each non-ViewGroup descendant;
     * groups are recursed into but not invalidated themselves. The parameter shadows the
     * layoutRoot field.
     */
    public void invalidateRecursive(ViewGroup layoutRoot) {
        final int childCount = layoutRoot.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = layoutRoot.getChildAt(i);
            if (child instanceof ViewGroup) invalidateRecursive((ViewGroup) child);

            else child.invalidate();
        }
    }

    /**
     * Builds the top block of layoutMenu at the given top offset: a full-width frame 0.16 of the
     * screen height tall, with a highlighted video button at its top, an OR label in its center
     * and the language bar at its bottom.
     */
    public void initButtonVideo(int toTop) {
        FrameLayout frameTag = Util.createFrameTopCenter(this, 0, toTop, witdhScreen, (int) (heightScreen * 0.16));
        layoutMenu.addView(frameTag);


        // For a 1080-wide screen the button is 486 x 135: (int)(1080*0.45) wide and (int)(216/1.6)
        // tall.
        FrameLayout frameTagVideo = Util.createFrameTopCenter(this, 0, 0, (int) (witdhScreen * (0.45)),
                (int) (witdhScreen * (0.2) / 1.6));
        frameTagVideo.setBackgroundResource(R.drawable.color_select_tag);
        frameTag.addView(frameTagVideo);

        //set icon video
        ImageView imgVideo = Util.createImageViewLeftCenter(this, (int) (witdhScreen * 0.03), 0
                , (int) (witdhScreen * 0.2 / 2.3)
                , (int) (witdhScreen * 0.2 / 2.3));

        Glide.with(this)
                .load(Uri.parse("file:///android_asset/lr/youtube.png"))
                .into(imgVideo);
        frameTagVideo.addView(imgVideo);

        //set text "video"
        TextView txtWatchVideo = new TextView(this);
        FrameLayout.LayoutParams parmastxtWatchVideo = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parmastxtWatchVideo.gravity = Gravity.CENTER;
        parmastxtWatchVideo.leftMargin = (int) (witdhScreen * 0.02);
        txtWatchVideo.setLayoutParams(parmastxtWatchVideo);
        txtWatchVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtWatchVideo.setTextColor(Color.parseColor("#ffffff"));
        frameTagVideo.addView(txtWatchVideo);
        txtWatchVideo.setText("Watch Video");

        // A tap only shows a short toast; no video is opened.
        frameTagVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Toast.makeText(HowToTurnOffActivity.this, "Coming soon!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

            }
        });

        TextView txtOr = new TextView(this);
        FrameLayout.LayoutParams parmastxtOr = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parmastxtOr.gravity = Gravity.CENTER;
        txtOr.setLayoutParams(parmastxtOr);
        txtOr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtOr.setTextColor(Color.parseColor("#ffffff"));
        frameTag.addView(txtOr);
        txtOr.setText("OR");

        // Called last, so the language bar is added after the video button and OR label and is
        // drawn above them in frameTag.
        showButtomAfter_before(frameTag);



    }

    /**
     * Fills the header with a square back icon 0.023 of the screen height that closes the
     * activity, and a fixed English title at a left margin of 0.16 of the screen width; both are
     * vertically centered in layoutTop.
     */
    public void initTitle() {
        ImageView imageBack = new ImageView(this);
        FrameLayout.LayoutParams parmasImageBack = new FrameLayout.LayoutParams(
                (int) (heightScreen * 0.023),
                (int) (heightScreen * 0.023));
        parmasImageBack.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        parmasImageBack.leftMargin = (int) (witdhScreen * 0.04);

        imageBack.setLayoutParams(parmasImageBack);

        layoutTop.addView(imageBack);

        Glide.with(this)
                .load(Uri.parse("file:///android_asset/icon/back.png"))
                .into(imageBack);
        // The color filter tints the icon white regardless of the colors in the loaded asset.
        imageBack.setColorFilter(Color.WHITE);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        final TextView txtTitlle = new TextView(this);
        FrameLayout.LayoutParams parmastxtTitlle = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parmastxtTitlle.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        parmastxtTitlle.leftMargin = (int) (witdhScreen * 0.16);
        txtTitlle.setLayoutParams(parmastxtTitlle);
        txtTitlle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        txtTitlle.setTextColor(Color.parseColor("#ffffff"));
        layoutTop.addView(txtTitlle);
        txtTitlle.setText("How to turn off Nokia launcher?");
    }


}
