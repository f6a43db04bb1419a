/*
 * Shows each Gradient in the list as a plain View whose background runs left to right from color1
 * to color2. Cells are created in code and sized from the static screen dimensions on
 * TextEditActivity. A tap passes the bound Gradient object itself to changeGradient.
 */
package com.com.retro.nlauncher.text_libary;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The gradient grid: each cell a swatch from colour 1 to colour 2; a tap applies it. */
public class RecyleViewGradientAdapter extends RecyclerView.Adapter<RecyleViewGradientAdapter.ViewHolder> {
    private final TextEditActivity activity;
    private final ArrayList<Gradient> listGradient;

    public RecyleViewGradientAdapter(TextEditActivity activity, ArrayList<Gradient> listGradient) {
        this.activity = activity;
        this.listGradient = listGradient;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(activity);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (TextEditActivity.heightScreen * 0.06));
        int margin = (int) (TextEditActivity.witdhScreen * 0.01);
        params.setMargins(margin, margin, margin, margin);
        swatch.setLayoutParams(params);
        return new ViewHolder(swatch);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Gradient gradient = listGradient.get(position);
        // A fresh drawable is set on every bind, so a recycled cell never keeps the previous
        // gradient's colours.
        holder.itemView.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{gradient.getColor1(), gradient.getColor2()}));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.changeGradient(gradient);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listGradient.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
