/*
 * Callbacks taking a view: four directional swipe events and a click that also receives x and y
 * coordinates.
 */
package com.com.retro.nlauncher.snake;

import android.view.View;

public interface SwipeInterface {
    public void bottom2top(View v);

    public void left2right(View v);

    public void right2left(View v);

    public void top2bottom(View v);

    public void onClick(View v, int x, int y);
}
