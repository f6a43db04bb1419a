// Stand-in for the BiDirectionalSeekBar library (not served here): a working seek bar with only
// the members the app calls. It shows its title, a bar from min to max and the value as a label.
package com.android.faisalkhan.seekbar.bidirectionalseekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Builds a vertical column of title, platform SeekBar and value label, and keeps the value as an
 * offset from minValue: getProgress and getMaxValue add minValue back, and setMinValue re-applies
 * the old progress and top value under the new offset. Each bar move refreshes the label, then
 * calls the listener. setSeekBarStyle ignores its argument, so only this one layout is drawn.
 */
public class BiDirectionalSeekBar extends LinearLayout {
    private final TextView title;
    private final SeekBar bar;
    private final TextView label;
    private int minValue;
    private boolean percentageSign;
    private OnProgressChangeListener listener;

    public BiDirectionalSeekBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        title = new TextView(context);
        bar = new SeekBar(context);
        label = new TextView(context);
        addView(title);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(label);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showLabel();
                if (listener != null) {
                    listener.onProgressChanged(BiDirectionalSeekBar.this, getProgress(), fromUser);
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

    public interface OnProgressChangeListener {
        void onProgressChanged(BiDirectionalSeekBar seekBar, int progress, boolean fromUser);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setMinValue(int minValue) {
        int progress = getProgress();
        int max = getMaxValue();
        this.minValue = minValue;
        bar.setMax(max - minValue);
        setProgress(progress);
    }

    public void setMaxValue(int maxValue) {
        bar.setMax(maxValue - minValue);
    }

    public int getMaxValue() {
        return minValue + bar.getMax();
    }

    public void setProgress(int progress) {
        bar.setProgress(progress - minValue);
        showLabel();
    }

    public int getProgress() {
        return minValue + bar.getProgress();
    }

    public void setPercentageSign(boolean percentageSign) {
        this.percentageSign = percentageSign;
        showLabel();
    }

    private void showLabel() {
        label.setText(getProgress() + (percentageSign ? "%" : ""));
    }

    public void setIndicatorColor(int color) {
        bar.setThumbTintList(ColorStateList.valueOf(color));
        bar.setProgressTintList(ColorStateList.valueOf(color));
    }

    public void setLabelColor(int color) {
        label.setTextColor(color);
    }

    public void setSeekBarTitle(String text) {
        title.setText(text);
    }

    /** Title sizes by step: 1 is 14sp, each step 2sp more. */
    public void setSeekBarTitleSize(int size) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 + 2 * size);
    }

    public void setSeekBarTitleColor(int color) {
        title.setTextColor(color);
    }

    public void setStickColor(int color) {
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** Tints the bar's tick marks. */
    public void setZeroStickColor(int color) {
        bar.setTickMarkTintList(ColorStateList.valueOf(color));
    }

    /** The gap between the title, the bar and the label, in px. */
    public void setStickGap(int gap) {
        bar.setPadding(bar.getPaddingLeft(), gap, bar.getPaddingRight(), gap);
    }

    /** The one style this stand-in draws. */
    public void setSeekBarStyle(int style) {
    }
}
