/*
 * Runs a four-step intro carousel that is built entirely in code: four full-width images stacked
 * in the root layout, plus a rounded bottom panel whose picture, caption and buttons are rebuilt
 * for each step. The step is kept in current_index, which runs from 3 to 6. Each Next or Back
 * click moves it by one, animates the current slide out and its neighbour in, and calls
 * layoutPanelButtom again to redraw the panel for the new step. An interstitial ad is requested
 * once at start-up. The last Next click shows that ad if one has arrived, then stores
 * intro_show=true and opens OptionTypeNokiaActivity.
 */
package com.com.retro.nlauncher.intro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.com.retro.nlauncher.AppConst;
import com.com.retro.nlauncher.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class IntroActivity extends Activity {
    /**
     * Real display width in pixels, set in onCreate before any view is built. Every size, margin
     * and radius below is a fraction of it; on a 1080-px wide screen, for example, 0.8 gives
     * 864-px slides. sliderImage and layoutPanelButtom depend on it being set first.
     */
    int witdhScreen;
    /**
     * Real display height, read together with the width.
     */
    int heightScreen;
    /**
     * Container from activity_met1 that holds both the slides and the panel. The slides are added
     * before the panel, so the panel is drawn above them.
     */
    FrameLayout layoutRoot;
    /**
     * The four intro images. Their numbers match the values of current_index, so slideN is the
     * slide shown while current_index == N.
     */
    ImageView slide3;
    ImageView slide4;
    ImageView slide5;
    ImageView slide6;
    /**
     * Created on the first layoutPanelButtom call only. Later calls just empty it, so its size,
     * position and styling are set once.
     */
    CardView buttomContainCardview;
    /**
     * Starts at 3 to match slide3 being the only visible slide. The click handlers move it one
     * step at a time within 3..6.
     */
    int current_index = 3;
    /**
     * Both buttons are replaced with new CardViews on every layoutPanelButtom call, so listeners
     * attached to the previous instances are dropped along with those views.
     */
    CardView nextButton;
    CardView backButton;
    /**
     * Stays null until the load callback in loadFull delivers an ad, and is reset to null if
     * loading fails. The final Next click reads it to choose between showing the ad and leaving at
     * once.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Styles the window, measures the screen, inflates the layout, builds the slides and then the
     * panel, and finally starts the ad load. The slides must exist before the panel, because the
     * panel's click handlers animate them and the panel must sit above them in the root.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Window styling runs first because requestWindowFeature only works before
            // setContentView. Any exception here is only printed, and the activity continues
            // without the styling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                // Asks for dark status-bar icons, to match the same background colour that is
                // given to the system bars and to the root layout below.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setStatusBarColor(Color.parseColor("#f2f2f2"));
                window.setNavigationBarColor(Color.parseColor("#f2f2f2"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Display display = getWindowManager().getDefaultDisplay();
        // getRealMetrics (API 17+) reports the full display, including the areas under the system
        // bars. Older versions fall back to the deprecated Display getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getRealMetrics(outMetrics);

            witdhScreen = outMetrics.widthPixels;
            heightScreen = outMetrics.heightPixels;
        } else {
            witdhScreen = display.getWidth();
            heightScreen = display.getHeight();
        }
        setContentView(R.layout.activity_met1);
        // Orientation is locked to portrait, except on Android 8.0
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Must be looked up before sliderImage and layoutPanelButtom, which both add children to
        // it.
        layoutRoot = findViewById(R.id.main_content);
        sliderImage();
        layoutPanelButtom();
        lisentClickEvent();
        layoutRoot.setBackgroundColor(Color.parseColor("#f2f2f2"));
        // Loading is asynchronous and starts only after the UI is built. A user who reaches the
        // last step before the ad arrives gets the no-ad path.
        loadFull();

    }

    /**
     * When AppConst.REMOVE_AD is set, the method returns before the load call, so no request is
     * sent and mInterstitialAd stays null. The AdRequest built just above is then simply
     * discarded.
     */
    public void loadFull() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (AppConst.REMOVE_AD) {
            return;
        }
        // The callbacks run later, on the ad library's schedule. They only set or clear
        // mInterstitialAd, and nothing here waits for them.
        InterstitialAd.load(this, AppConst.id_Interstitial, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ads", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("ads", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Creates the four slide ImageViews, loads a PNG from the app's assets into each one with
     * Glide, and stacks them in layoutRoot. Each slide is 80% of the screen width, horizontally
     * centred, and placed 14% of the width from the top. On a 1080-px screen that is 864 px wide
     * and 151 px down, since the int cast truncates 151.2.
     */
    void sliderImage() {
        slide3 = new ImageView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (witdhScreen * 0.8),
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        params.topMargin = (int) (witdhScreen * 0.14);
        slide3.setLayoutParams(params);
        Glide.with(this).load("file:///android_asset/intro/img3.png").into(slide3);


        slide4 = new ImageView(this);

        // The same params object is reused here and for the next two slides. All four share one
        // LayoutParams until an animation listener gives a slide its own.
        slide4.setLayoutParams(params);
        Glide.with(this).load("file:///android_asset/intro/img4.png").into(slide4);

        slide5 = new ImageView(this);

        slide5.setLayoutParams(params);
        Glide.with(this).load("file:///android_asset/intro/img5.png").into(slide5);

        slide6 = new ImageView(this);

        slide6.setLayoutParams(params);
        Glide.with(this).load("file:///android_asset/intro/img6.png").into(slide6);

        // Added in reverse order, so slide3 is the last child and is drawn on top, while slide6 is
        // at the bottom.
        layoutRoot.addView(slide6);
        layoutRoot.addView(slide5);
        layoutRoot.addView(slide4);
        layoutRoot.addView(slide3);
        // Only slide3 starts visible. The click handlers set a slide's view alpha to 1 before
        // animating it, because an AlphaAnimation is multiplied by the view's own alpha and would
        // stay invisible at 0.
        slide4.setAlpha(0);
        slide5.setAlpha(0);
        slide6.setAlpha(0);
    }

    /**
     * Rebuilds the bottom panel for the current value of current_index. Exactly one of the four
     * blocks below runs for 3, 4, 5 or 6; any other value leaves the panel empty. The panel is 90%
     * of the width wide and 70% of the width tall, which is 972 x 756 px on a 1080-px screen, and
     * sits 10 px above the bottom edge (10.8 truncated).
     */
    void layoutPanelButtom() {
        nextButton = new CardView(this);
        backButton = new CardView(this);
        // On the first call the panel is created and added. On later calls removeAllViews drops
        // the previous step's buttons, picture, caption and their listeners before the new ones
        // are added.
        if (buttomContainCardview == null) {
            buttomContainCardview = new CardView(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.9),
                    (int) (witdhScreen * 0.7)
            );
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            params.bottomMargin = (int) (witdhScreen * 0.01);
            buttomContainCardview.setLayoutParams(params);
            layoutRoot.addView(buttomContainCardview);
            buttomContainCardview.setCardBackgroundColor(Color.parseColor("#ffffff"));
            // The corner radius is 9% of the width, which is 97 px on a 1080-px screen (97.2
            // truncated).
            buttomContainCardview.setRadius((int) (witdhScreen * 0.09));
            buttomContainCardview.setMaxCardElevation(20);
        } else {
            buttomContainCardview.removeAllViews();

        }
        // First step: there is no back button, and a wide centred Next button spans 70% of the
        // width. On a 1080-px screen it is 756 x 140 px and sits 54 px above the panel's bottom
        // edge.
        if (current_index == 3) {
            FrameLayout.LayoutParams nextParam = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.7),
                    (int) (witdhScreen * 0.13)
            );
            nextParam.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            nextParam.bottomMargin = (int) (witdhScreen * 0.05);
            nextButton.setLayoutParams(nextParam);
            buttomContainCardview.addView(nextButton);
            nextButton.setCardBackgroundColor(Color.parseColor("#4e4e4e"));
            nextButton.setRadius((int) (witdhScreen * 0.05));
            nextButton.setCardElevation(0);

            TextView nextTextbtn = new TextView(this);
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            param.gravity = Gravity.CENTER;
            nextTextbtn.setLayoutParams(param);
            nextTextbtn.setTypeface(null, Typeface.BOLD);
            nextTextbtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            nextTextbtn.setTextColor(Color.WHITE);
            nextButton.addView(nextTextbtn);
            nextTextbtn.setText("Next");

            // The welcome picture is 38% of the width (410 px at 1080). It is pinned to the
            // panel's top-left corner with a 6% inset (64 px) on both sides.
            ImageView welcomeScreen = new ImageView(this);
            FrameLayout.LayoutParams param1 = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.38),
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            param1.gravity = Gravity.LEFT | Gravity.TOP;
            param1.topMargin = (int) (witdhScreen * 0.06);
            param1.leftMargin = (int) (witdhScreen * 0.06);
            welcomeScreen.setLayoutParams(param1);
            buttomContainCardview.addView(welcomeScreen);
            Glide.with(this).load("file:///android_asset/intro/welcome.png").into(welcomeScreen);
            TextView textViewWelcome = new TextView(this);
            FrameLayout.LayoutParams paramText = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // The caption is vertically centred in the panel and uses the same 6% left inset as
            // the picture, so their left edges line up.
            paramText.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

            paramText.leftMargin = (int) (witdhScreen * 0.06);
            textViewWelcome.setLayoutParams(paramText);
            textViewWelcome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textViewWelcome.setTextColor(Color.BLACK);
            buttomContainCardview.addView(textViewWelcome);
            textViewWelcome.setText("Nokia launcher for Android");

            // Acts only while current_index is still 3. It advances to step 4: slide3 slides down
            // and fades out, slide4 rises and fades in, and the panel is redrawn with the back
            // button.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An exception at any point during the step change is treated as the end of
                    // the intro. The next activity is started and this one finished, without
                    // setting intro_show.
                    try {
                        if (current_index == 3) {
                            current_index++;
                            slide3.setAlpha(1);
                            slide4.setAlpha(1);
                            moveImageIn(slide4);
                            moveImageOut(slide3);
                            layoutPanelButtom();
                        }
                    } catch (Exception e) {
                        Intent MainStart = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                        startActivity(MainStart);
                        IntroActivity.this.finish();
                    }
                }
            });
        }
        // Steps 4 to 6 share one layout: a Next button at the bottom right, 45% of the width wide,
        // and a square back button at the bottom left, 13% of the width per side. On a 1080-px
        // screen these are 486 x 140 and 140 x 140 px, both 54 px in from the edges.
        if (current_index == 4) {
            FrameLayout.LayoutParams nextParam = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.45),
                    (int) (witdhScreen * 0.13)
            );
            nextParam.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            nextParam.bottomMargin = (int) (witdhScreen * 0.05);
            nextParam.rightMargin = (int) (witdhScreen * 0.05);
            nextButton.setLayoutParams(nextParam);
            buttomContainCardview.addView(nextButton);
            nextButton.setCardBackgroundColor(Color.parseColor("#4e4e4e"));
            nextButton.setRadius((int) (witdhScreen * 0.05));
            nextButton.setCardElevation(0);

            FrameLayout.LayoutParams lpBackButton = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.13),
                    (int) (witdhScreen * 0.13)
            );
            lpBackButton.gravity = Gravity.LEFT | Gravity.BOTTOM;
            lpBackButton.bottomMargin = (int) (witdhScreen * 0.05);
            lpBackButton.leftMargin = (int) (witdhScreen * 0.05);
            backButton.setLayoutParams(lpBackButton);
            buttomContainCardview.addView(backButton);
            backButton.setCardBackgroundColor(Color.parseColor("#868686"));
            backButton.setRadius((int) (witdhScreen * 0.05));
            backButton.setCardElevation(0);

            // The back icon is 4.5% of the width wide (48 px at 1080) and is centred in the square
            // button. The white colour filter tints whatever drawable Glide places into the view.
            ImageView backIcon = new ImageView(this);
            FrameLayout.LayoutParams layoutParamsBackIcon = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.045),
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParamsBackIcon.gravity = Gravity.CENTER;
            backIcon.setLayoutParams(layoutParamsBackIcon);
            backButton.addView(backIcon);
            Glide.with(this).load("file:///android_asset/icon/back.png").into(backIcon);
            backIcon.setColorFilter(Color.WHITE);

            TextView nextTextbtn = new TextView(this);
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            param.gravity = Gravity.CENTER;
            nextTextbtn.setLayoutParams(param);
            nextTextbtn.setTypeface(null, Typeface.BOLD);
            nextTextbtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            nextTextbtn.setTextColor(Color.WHITE);
            nextButton.addView(nextTextbtn);
            nextTextbtn.setText("Next");

            ImageView welcomeScreen = new ImageView(this);
            FrameLayout.LayoutParams param1 = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.55),
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // Gravity.CENTER (0x11) OR Gravity.TOP (0x30) gives 0x31, whose vertical bits equal
            // TOP. The picture is therefore horizontally centred and pinned to the top, 6.5% of
            // the width down (70 px at 1080).
            param1.gravity = Gravity.CENTER | Gravity.TOP;
            param1.topMargin = (int) (witdhScreen * 0.065);
            welcomeScreen.setLayoutParams(param1);
            buttomContainCardview.addView(welcomeScreen);
            Glide.with(this).load("file:///android_asset/intro/custome.png").into(welcomeScreen);
            TextView textViewWelcome = new TextView(this);
            FrameLayout.LayoutParams paramText = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // The layout gravity centres the caption box in the panel, while setGravity below
            // centres each line inside the box, which matters for the two-line text.
            paramText.gravity = Gravity.CENTER;
            textViewWelcome.setLayoutParams(paramText);
            textViewWelcome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textViewWelcome.setTextColor(Color.BLACK);
            buttomContainCardview.addView(textViewWelcome);
            textViewWelcome.setGravity(Gravity.CENTER);
            textViewWelcome.setText("Easy change theme, wallpaper,\nname phone, color buton.");

            // Reverses the step 3 transition: slide4 slides out, slide3 comes back, current_index
            // returns to 3, and the panel is redrawn with the single wide Next button.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (current_index == 4) {
                            current_index--;
                            slide3.setAlpha(1);
                            slide4.setAlpha(1);
                            moveImageIn(slide3);
                            moveImageOut(slide4);
                            layoutPanelButtom();
                        }
                    } catch (Exception e) {
                        Intent MainStart = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                        startActivity(MainStart);
                        IntroActivity.this.finish();
                    }
                }
            });
            SharedPreferences pref = getSharedPreferences("nokia_launcher", MODE_PRIVATE);
            boolean is_show_intro = pref.getBoolean("intro_show", false);

            // Advances from step 4 to step 5: slide4 slides out, slide5 slides in, and the panel
            // is rebuilt with the step 5 picture and caption.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (current_index == 4) {
                            current_index++;
                            slide4.setAlpha(1);
                            slide5.setAlpha(1);
                            moveImageIn(slide5);
                            moveImageOut(slide4);
                            layoutPanelButtom();
                        }
                    } catch (Exception e) {
                        Intent MainStart = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                        startActivity(MainStart);
                        IntroActivity.this.finish();
                    }

                }
            });
        }
        // Step 5 uses the same button layout as step 4, with a different picture and caption. Back
        // returns to step 4 and Next goes to step 6.
        if (current_index == 5) {
            FrameLayout.LayoutParams nextParam = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.45),
                    (int) (witdhScreen * 0.13)
            );
            nextParam.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            nextParam.bottomMargin = (int) (witdhScreen * 0.05);
            nextParam.rightMargin = (int) (witdhScreen * 0.05);
            nextButton.setLayoutParams(nextParam);
            buttomContainCardview.addView(nextButton);
            nextButton.setCardBackgroundColor(Color.parseColor("#4e4e4e"));
            nextButton.setRadius((int) (witdhScreen * 0.05));
            nextButton.setCardElevation(0);

            FrameLayout.LayoutParams lpBackButton = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.13),
                    (int) (witdhScreen * 0.13)
            );
            lpBackButton.gravity = Gravity.LEFT | Gravity.BOTTOM;
            lpBackButton.bottomMargin = (int) (witdhScreen * 0.05);
            lpBackButton.leftMargin = (int) (witdhScreen * 0.05);
            backButton.setLayoutParams(lpBackButton);
            buttomContainCardview.addView(backButton);
            backButton.setCardBackgroundColor(Color.parseColor("#868686"));
            backButton.setRadius((int) (witdhScreen * 0.05));
            backButton.setCardElevation(0);

            ImageView backIcon = new ImageView(this);
            FrameLayout.LayoutParams layoutParamsBackIcon = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.045),
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParamsBackIcon.gravity = Gravity.CENTER;
            backIcon.setLayoutParams(layoutParamsBackIcon);
            backButton.addView(backIcon);
            Glide.with(this).load("file:///android_asset/icon/back.png").into(backIcon);
            backIcon.setColorFilter(Color.WHITE);

            TextView nextTextbtn = new TextView(this);
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            param.gravity = Gravity.CENTER;
            nextTextbtn.setLayoutParams(param);
            nextTextbtn.setTypeface(null, Typeface.BOLD);
            nextTextbtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            nextTextbtn.setTextColor(Color.WHITE);
            nextButton.addView(nextTextbtn);
            nextTextbtn.setText("Next");

            ImageView welcomeScreen = new ImageView(this);
            FrameLayout.LayoutParams param1 = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.55),
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            param1.gravity = Gravity.CENTER | Gravity.TOP;
            param1.topMargin = (int) (witdhScreen * 0.065);
            welcomeScreen.setLayoutParams(param1);
            buttomContainCardview.addView(welcomeScreen);
            Glide.with(this).load("file:///android_asset/intro/all_app.png").into(welcomeScreen);
            TextView textViewWelcome = new TextView(this);
            FrameLayout.LayoutParams paramText = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            paramText.gravity = Gravity.CENTER;
            textViewWelcome.setLayoutParams(paramText);
            textViewWelcome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textViewWelcome.setTextColor(Color.BLACK);
            buttomContainCardview.addView(textViewWelcome);
            textViewWelcome.setGravity(Gravity.CENTER);
            textViewWelcome.setText("Show all apps in grid mode");

            // Returns from step 5 to step 4, animating slide5 out and slide4 in.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (current_index == 5) {
                            current_index--;
                            slide5.setAlpha(1);
                            slide4.setAlpha(1);
                            moveImageIn(slide4);
                            moveImageOut(slide5);
                            layoutPanelButtom();
                        }
                    } catch (Exception e) {
                        Intent MainStart = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                        startActivity(MainStart);
                        IntroActivity.this.finish();
                    }
                }
            });
            SharedPreferences pref = getSharedPreferences("nokia_launcher", MODE_PRIVATE);
            boolean is_show_intro = pref.getBoolean("intro_show", false);

            // Advances from step 5 to the last step, animating slide5 out and slide6 in.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (current_index == 5) {
                            current_index++;
                            slide5.setAlpha(1);
                            slide6.setAlpha(1);
                            moveImageIn(slide6);
                            moveImageOut(slide5);
                            layoutPanelButtom();
                        }
                    } catch (Exception e) {
                        Intent MainStart = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                        startActivity(MainStart);
                        IntroActivity.this.finish();
                    }

                }
            });
        }
        // Last step: Back returns to step 5, while Next ends the intro instead of moving to
        // another slide.
        if (current_index == 6) {
            FrameLayout.LayoutParams nextParam = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.45),
                    (int) (witdhScreen * 0.13)
            );
            nextParam.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            nextParam.bottomMargin = (int) (witdhScreen * 0.05);
            nextParam.rightMargin = (int) (witdhScreen * 0.05);
            nextButton.setLayoutParams(nextParam);
            buttomContainCardview.addView(nextButton);
            nextButton.setCardBackgroundColor(Color.parseColor("#4e4e4e"));
            nextButton.setRadius((int) (witdhScreen * 0.05));
            nextButton.setCardElevation(0);

            FrameLayout.LayoutParams lpBackButton = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.13),
                    (int) (witdhScreen * 0.13)
            );
            lpBackButton.gravity = Gravity.LEFT | Gravity.BOTTOM;
            lpBackButton.bottomMargin = (int) (witdhScreen * 0.05);
            lpBackButton.leftMargin = (int) (witdhScreen * 0.05);
            backButton.setLayoutParams(lpBackButton);
            buttomContainCardview.addView(backButton);
            backButton.setCardBackgroundColor(Color.parseColor("#868686"));
            backButton.setRadius((int) (witdhScreen * 0.05));
            backButton.setCardElevation(0);

            ImageView backIcon = new ImageView(this);
            FrameLayout.LayoutParams layoutParamsBackIcon = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.045),
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParamsBackIcon.gravity = Gravity.CENTER;
            backIcon.setLayoutParams(layoutParamsBackIcon);
            backButton.addView(backIcon);
            Glide.with(this).load("file:///android_asset/icon/back.png").into(backIcon);
            backIcon.setColorFilter(Color.WHITE);

            TextView nextTextbtn = new TextView(this);
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            param.gravity = Gravity.CENTER;
            nextTextbtn.setLayoutParams(param);
            nextTextbtn.setTypeface(null, Typeface.BOLD);
            nextTextbtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            nextTextbtn.setTextColor(Color.WHITE);
            nextButton.addView(nextTextbtn);
            nextTextbtn.setText("Next");

            ImageView welcomeScreen = new ImageView(this);
            FrameLayout.LayoutParams param1 = new FrameLayout.LayoutParams(
                    (int) (witdhScreen * 0.55),
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            param1.gravity = Gravity.CENTER | Gravity.TOP;
            param1.topMargin = (int) (witdhScreen * 0.065);
            welcomeScreen.setLayoutParams(param1);
            buttomContainCardview.addView(welcomeScreen);
            Glide.with(this).load("file:///android_asset/intro/game.png").into(welcomeScreen);
            TextView textViewWelcome = new TextView(this);
            FrameLayout.LayoutParams paramText = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            paramText.gravity = Gravity.CENTER;
            textViewWelcome.setLayoutParams(paramText);
            textViewWelcome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textViewWelcome.setTextColor(Color.BLACK);
            buttomContainCardview.addView(textViewWelcome);
            textViewWelcome.setGravity(Gravity.CENTER);
            textViewWelcome.setText("Play classic snake game in nokia");

            // Returns from step 6 to step 5, animating slide6 out and slide5 in.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (current_index == 6) {
                            current_index--;
                            slide6.setAlpha(1);
                            slide5.setAlpha(1);
                            moveImageIn(slide5);
                            moveImageOut(slide6);
                            layoutPanelButtom();
                        }
                    } catch (Exception e) {
                        Intent MainStart = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                        startActivity(MainStart);
                        IntroActivity.this.finish();
                    }
                }
            });
            // Captured by the Next handler below and by its ad callback. Both write
            // intro_show=true into this preferences file before leaving the intro.
            SharedPreferences pref = getSharedPreferences("nokia_launcher", MODE_PRIVATE);
            boolean is_show_intro = pref.getBoolean("intro_show", false);

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad is shown only when one has loaded and ads are not turned off;
                    // otherwise the else branch leaves at once. Both paths end by storing
                    // intro_show=true and opening OptionTypeNokiaActivity.
                    if (mInterstitialAd != null && !AppConst.REMOVE_AD) {
                        mInterstitialAd.show(IntroActivity.this);
                        // The callback is set after show(); the ad calls it later. A dismissed ad
                        // and one that fails to show both move on.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                try {
                                    // commit writes synchronously, so the flag is saved before the
                                    // next activity starts and this one finishes.
                                    SharedPreferences.Editor editor = pref.edit();
                                    editor.putBoolean("intro_show", true);
                                    editor.commit();

                                    Intent MainStart = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                                    startActivity(MainStart);
                                    IntroActivity.this.finish();
                                } catch (Exception e){
                                    Intent MainStart = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                                    startActivity(MainStart);
                                    IntroActivity.this.finish();
                                }
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }
                        });
                    } else {
                        // No-ad path: saves the flag the same way as the dismissal callback does,
                        // then moves on straight away.
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putBoolean("intro_show", true);
                        editor.commit();
                        try {
                            Intent MainStart = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                            startActivity(MainStart);
                            IntroActivity.this.finish();
                        } catch (Exception e) {
                            Intent MainStart = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                            startActivity(MainStart);
                            IntroActivity.this.finish();
                        }
                    }

                }
            });
        }
    }

    /**
     * Plays a 500 ms set on the incoming slide: a rise from 300 px below its laid-out position up
     * to that position, together with a fade from 0 to 1. Passing true to AnimationSet makes both
     * parts share one interpolator. The listener on the translate part fixes the slide's params
     * and alpha once the move ends.
     */
    public void moveImageIn(ImageView img) {
        final AnimationSet s = new AnimationSet(true);
        s.setFillEnabled(true);
        TranslateAnimation animation = new TranslateAnimation(0, 0, 300, 0);
        animation.setDuration(500);
        animation.setFillAfter(false);
        animation.setAnimationListener(new MyAnimationInListener(img));
        s.addAnimation(animation);
        AlphaAnimation animation1 = new AlphaAnimation(0, 1);
        animation1.setDuration(500);
        // Fill-after keeps the fade at full opacity once it ends. The listener also sets the view
        // alpha to 1, so the slide stays visible after clearAnimation removes the animation.
        animation1.setFillAfter(true);
        s.addAnimation(animation1);
        img.startAnimation(s);
    }

    /**
     * Mirror of moveImageIn for the outgoing slide: it drops 300 px and fades from 1 to 0 over 500
     * ms. Neither part fills after, so without the listener's setAlpha(0) the slide would snap
     * back into view when the animation ends.
     */
    public void moveImageOut(ImageView img) {
        final AnimationSet s = new AnimationSet(true);
        s.setFillEnabled(true);
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 300);
        animation.setDuration(500);
        animation.setFillAfter(false);
        animation.setAnimationListener(new MyAnimationOutListener(img));
        s.addAnimation(animation);
        AlphaAnimation animation1 = new AlphaAnimation(1, 0);
        animation1.setDuration(500);
        animation1.setFillAfter(false);
        s.addAnimation(animation1);
        img.startAnimation(s);
    }

    public void lisentClickEvent() {

    }

    /**
     * Listener for the outgoing slide. At the end of the animation it clears the animation, gives
     * the slide fresh params at its current measured size, horizontally centred and 10% of the
     * width from the top, and hides it through the view alpha. On a 1080-px screen the top margin
     * becomes 108 px, compared with the 151 px set in sliderImage.
     */
    private class MyAnimationOutListener implements Animation.AnimationListener {
        ImageView imageView;

        public MyAnimationOutListener(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            imageView.clearAnimation();
            // The new params fix the slide's width and height at their current measured pixel
            // values. After this, the slide no longer follows WRAP_CONTENT or shares the params
            // object with the other slides.
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    imageView.getWidth(),
                    imageView.getHeight());
            param.gravity = Gravity.CENTER | Gravity.TOP;
            param.topMargin = (int) (witdhScreen * 0.1);
            imageView.setLayoutParams(param);
            imageView.setAlpha(0);


        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }
    }

    /**
     * Listener for the incoming slide. It applies the same layout as MyAnimationOutListener, but
     * sets the view alpha to 1 so the slide stays visible.
     */
    private class MyAnimationInListener implements Animation.AnimationListener {
        ImageView imageView;

        public MyAnimationInListener(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Clearing the animation before replacing the params keeps any leftover filled
            // transformation from being applied on top of the new layout.
            imageView.clearAnimation();
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    imageView.getWidth(),
                    imageView.getHeight());
            param.gravity = Gravity.CENTER | Gravity.TOP;
            param.topMargin = (int) (witdhScreen * 0.1);
            imageView.setLayoutParams(param);
            imageView.setAlpha(1);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }
    }
}
