/*
 * Builds views for layouts made in code, placing each one inside a FrameLayout parent through a
 * single helper, place, which sets size, gravity and margins together. The public makers differ
 * only in the view type and the gravity they pass, plus a little styling for colour swatches and
 * tabs. A few file and name helpers used for photos and folders sit alongside.
 */
package com.com.retro.nlauncher.packagenew;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.com.retro.nlauncher.text_libary.StrokeTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * View makers for screens built in code. Each gives the view FrameLayout.LayoutParams(w, h) with
 * the gravity its name says and turns x/y into the margins on that side; the view is returned
 * unattached.
 */
public class Util {

    /**
     * The margin side follows the gravity: a RIGHT gravity takes x as the right margin, a BOTTOM
     * gravity takes y as the bottom margin, and any other gravity, centre included, takes them as
     * left and top. FrameLayout shifts a centred child by its margins, so createFrameCenter(ctx,
     * 20, 0, 100, 100) sits 20 px right of the centre.
     */
    static <V extends View> V place(V view, int x, int y, int w, int h, int gravity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
        params.gravity = gravity;
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            params.rightMargin = x;
        } else {
            params.leftMargin = x;
        }
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            params.bottomMargin = y;
        } else {
            params.topMargin = y;
        }
        view.setLayoutParams(params);
        return view;
    }

    public static FrameLayout createFrameTop(Context context, int x, int y, int w, int h) {
        // Sizes may be exact pixels or the LayoutParams constants MATCH_PARENT and WRAP_CONTENT,
        // as addNewTabText uses.
        return place(new FrameLayout(context), x, y, w, h, Gravity.TOP | Gravity.LEFT);
    }

    /**
     * With bottom gravity, createFrameBottom(ctx, 10, 20, 100, 50) gets a left margin of 10 and a
     * bottom margin of 20.
     */
    public static FrameLayout createFrameBottom(Context context, int x, int y, int w, int h) {
        return place(new FrameLayout(context), x, y, w, h, Gravity.BOTTOM | Gravity.LEFT);
    }

    public static FrameLayout createFrameCenter(Context context, int x, int y, int w, int h) {
        return place(new FrameLayout(context), x, y, w, h, Gravity.CENTER);
    }

    public static FrameLayout createFrameTopCenter(Context context, int x, int y, int w, int h) {
        return place(new FrameLayout(context), x, y, w, h, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    public static FrameLayout createFrameBottomCenter(Context context, int x, int y, int w, int h) {
        return place(new FrameLayout(context), x, y, w, h, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static FrameLayout createFrameLEFT(Context context, int x, int y, int w, int h) {
        return place(new FrameLayout(context), x, y, w, h, Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    /**
     * The only maker here with right gravity, so its x is measured in from the parent's right
     * edge.
     */
    public static FrameLayout createFrameRight(Context context, int x, int y, int w, int h) {
        return place(new FrameLayout(context), x, y, w, h, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    public static CardView createCardViewCenter(Context context, int x, int y, int w, int h) {
        return place(new CardView(context), x, y, w, h, Gravity.CENTER);
    }

    /** The tutorials place their texts by the picture's aspect, so the bounds follow the picture. */
    static ImageView imageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        return imageView;
    }

    public static ImageView createImageViewLeft(Context context, int x, int y, int w, int h) {
        return place(imageView(context), x, y, w, h, Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    public static ImageView createImageViewLeftTOP(Context context, int x, int y, int w, int h) {
        return place(imageView(context), x, y, w, h, Gravity.LEFT | Gravity.TOP);
    }

    /**
     * Same gravity as createImageViewLeft, so the two place a view identically.
     */
    public static ImageView createImageViewLeftCenter(Context context, int x, int y, int w, int h) {
        return place(imageView(context), x, y, w, h, Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    public static ImageView createImageViewCenterTop(Context context, int x, int y, int w, int h) {
        return place(imageView(context), x, y, w, h, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
    }

    /**
     * Same gravity as createImageViewCenterTop.
     */
    public static ImageView createImageViewTopCenter(Context context, int x, int y, int w, int h) {
        return place(imageView(context), x, y, w, h, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    public static TextView createTextViewCenter(Context context, int x, int y, int w, int h) {
        return place(new TextView(context), x, y, w, h, Gravity.CENTER);
    }

    public static TextView createTextViewTopCener(Context context, int x, int y, int w, int h) {
        return place(new TextView(context), x, y, w, h, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    public static StrokeTextView createTextViewCenter_Stroke(Context context, int x, int y, int w, int h) {
        return place(new StrokeTextView(context), x, y, w, h, Gravity.CENTER);
    }

    /** A colour swatch. */
    public static CardView addButtonColorText(Context context, int x, int y, int w, int h, int color) {
        CardView card = place(new CardView(context), x, y, w, h, Gravity.LEFT | Gravity.CENTER_VERTICAL);
        card.setCardBackgroundColor(color);
        // Corners are rounded to a sixth of the height: h = 60 gives a radius of 10 px.
        card.setRadius(h / 6f);
        return card;
    }

    /** A tab with a centred white label; it starts unselected (no background). */
    public static CardView addNewTabText(Context context, String label, int x, int y, int w, int h) {
        CardView card = place(new CardView(context), x, y, w, h, Gravity.LEFT | Gravity.CENTER_VERTICAL);
        card.setCardBackgroundColor(Color.TRANSPARENT);
        // Zero elevation also removes the card shadow, so only the white label shows.
        card.setCardElevation(0);
        // The label wraps its text and is centred in the card, whatever size the tab has.
        TextView text = createTextViewCenter(context, 0, 0, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setText(label);
        card.addView(text);
        return card;
    }

    public static void setTextAppearance(TextView textView, Context context, int style) {
        textView.setTextAppearance(context, style);
    }

    public static boolean checkExitFile(String path) {
        // An empty path gives false without touching the file system; a null path throws
        // NullPointerException.
        return !path.isEmpty() && new File(path).exists();
    }

    public static void createDirIfNotExistsFullPaht(String path) {
        // Creates every missing parent as well; an existing folder is left as it is.
        new File(path).mkdirs();
    }

    public static String createNameTime() {
        // Gives a 19-character stamp from year to millisecond, joined by underscores; Locale.US
        // keeps the digits ASCII under any device locale, and two calls in the same millisecond
        // return the same text.
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    public static void deleteDir(File file) {
        // listFiles returns null for a plain file, so the recursion stops there; children are
        // deleted first because File.delete removes only an empty folder.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }
}
