/*
 * A text view that outlines its glyphs by running the parent draw twice: first with the paint in
 * stroke style and the stroke colour, then in fill style with the original text colour. A drawing
 * flag blocks the redraw requests that changing the colour would otherwise set off.
 */
package com.com.retro.nlauncher.text_libary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {
    private static final int DEFAULT_STROKE_WIDTH = 0;
    private int _strokeColor = Color.WHITE;
    private float _strokeWidth = 0.0f;
    /**
     * This is true only during the two-pass draw.
     */
    private boolean isDrawing;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void invalidate() {
        // Calling setTextColor inside onDraw invalidates the view, and without this guard every
        // frame would schedule another one.
        if (isDrawing) {return;}
        super.invalidate();
    }


    public void setStrokeColor(int color){
        _strokeColor = color;
        invalidate();
    }
    public void setStrokeWidth(float width) {
        _strokeWidth = width;
        invalidate();
    }
    /**
     * This converts the width to pixels; for example, 2 in dp units at density 3 becomes 6 px. It
     * does not invalidate, so the new width applies at the next redraw.
     */
    public void setStrokeWidth(int unit, float width){
        _strokeWidth = TypedValue.applyDimension(unit, width, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of zero or less skips the outline and draws once.
        if(_strokeWidth > 0){
            isDrawing = true;
            Paint paint = getPaint();

            // The text colour is saved before the stroke colour replaces it, so the fill pass can
            // restore it.
            int textColor = getCurrentTextColor();

            // draw text stroke
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(_strokeWidth);
            setTextColor(_strokeColor);
            super.onDraw(canvas);

            // draw text fill
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColor);
            super.onDraw(canvas);

            isDrawing = false;
        } else {super.onDraw(canvas);}
    }
}
