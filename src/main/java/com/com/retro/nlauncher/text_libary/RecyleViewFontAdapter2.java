/*
 * Fills a RecyclerView with one TextView row per font entry, each showing the same sample text.
 * Rows are built in code rather than inflated, and their height comes from the static
 * TextEditActivity.heightScreen. Binding loads the typeface from the activity's assets and
 * replaces the click listener on the recycled view, so a tap always reports the entry now shown to
 * textChangedFont.
 */
package com.com.retro.nlauncher.text_libary;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The font grid: each cell a sample drawn in the font at source_link; a tap applies that font. */
public class RecyleViewFontAdapter2 extends RecyclerView.Adapter<RecyleViewFontAdapter2.ViewHolder> {
    private final TextEditActivity activity;
    private final List<InforIcon> listFont;

    public RecyleViewFontAdapter2(TextEditActivity activity, List<InforIcon> listFont) {
        this.activity = activity;
        this.listFont = listFont;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView sample = new TextView(activity);
        sample.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (TextEditActivity.heightScreen * 0.07)));
        sample.setGravity(Gravity.CENTER);
        sample.setTextColor(Color.WHITE);
        sample.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        sample.setBackgroundColor(Color.parseColor("#3c3c3c"));
        return new ViewHolder(sample);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This is final so the listener below can capture it. The listener is replaced on every
        // bind, so a recycled row never reports the entry it showed before.
        final InforIcon font = listFont.get(position);
        TextView sample = (TextView) holder.itemView;
        sample.setText(MANAGER_DATA.TEXT_DATA_GLITCH_1);
        try {
            // A new Typeface is created from the asset on every bind. createFromAsset throws when
            // the path cannot be loaded, and the fallback keeps the sample readable in the default
            // font.
            sample.setTypeface(Typeface.createFromAsset(activity.getAssets(), font.source_link));
        } catch (Exception e) {
            sample.setTypeface(Typeface.DEFAULT);
        }
        sample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.textChangedFont(font.source_link);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listFont.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
