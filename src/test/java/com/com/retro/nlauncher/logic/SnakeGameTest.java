/*
 * Runs the real snake screen end to end under Robolectric, opening it from the options screen's
 * Snake entry. The game-loop thread moves the snake in real time. The test then pauses the
 * activity and steps the panel by hand to check each keypad and arrow button. Finally it checks
 * that restarting recentres the snake and that resuming starts a new live loop. The loop's running
 * flag is set through a static call.
 */
package com.com.retro.nlauncher.logic;

import static com.com.retro.nlauncher.TestViews.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.widget.FrameLayout;

import com.com.retro.nlauncher.R;
import com.com.retro.nlauncher.SnakeGameAcitivity;
import com.com.retro.nlauncher.TestViews;
import com.com.retro.nlauncher.intro.OptionTypeNokiaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SnakeGameTest {

    @Test
    public void theLoopMovesTheSnakeTheKeysSteerItAndPauseStopsTheLoop() throws Exception {
        TestViews.introSeen();
        OptionTypeNokiaActivity options = Robolectric.setupActivity(OptionTypeNokiaActivity.class);
        click(options, "Snake");
        Intent intent = shadowOf(options).getNextStartedActivity();
        ActivityController<SnakeGameAcitivity> controller = Robolectric.buildActivity(SnakeGameAcitivity.class, intent).setup();
        SnakeGameAcitivity game = controller.get();
        GamePanel panel = (GamePanel) ((FrameLayout) game.findViewById(R.id.layout_game)).getChildAt(0);
        // Idling the main looper lets layout run, so the panel has a size before the snake is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.getWidth() > 0);
        Point start = new Point(panel.snake.get(0));

        // Four step periods of real time let the loop thread advance the head to the right at
        // least once.
        Thread.sleep(4 * MainThread.STEP_MS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.snake.get(0).x > start.x);

        // Pausing must end the loop thread; joining it first keeps the later manual step() calls
        // from racing it.
        controller.pause();
        MainThread loop = panel.thread;
        loop.join(1000);
        assertFalse(loop.isAlive());
        shadowOf(Looper.getMainLooper()).idle();

        // Each row is a button id followed by the expected change in the head's x and y after one
        // step. The order up, left, down, right never reverses the previous move, so every press
        // is taken.
        int[][] keys = {{R.id.button_two, 0, -1}, {R.id.button_four, -1, 0}, {R.id.button_eight, 0, 1},
                {R.id.button_six, 1, 0}, {R.id.img_arrow_top, 0, -1}, {R.id.img_arrow_left, -1, 0},
                {R.id.img_arrow_bottom, 0, 1}, {R.id.img_arrow_right, 1, 0}};
        for (int[] key : keys) {
            Point head = new Point(panel.snake.get(0));
            game.findViewById(key[0]).performClick();
            panel.step();
            assertEquals(new Point(head.x + key[1], head.y + key[2]), panel.snake.get(0));
        }

        // Stopping and restarting resets the head to the grid centre, at columns/2 and rows/2.
        controller.stop().restart();
        assertEquals(new Point(panel.columns / 2, panel.rows / 2), panel.snake.get(0));
        controller.start().resume();
        assertTrue(panel.thread.isAlive());
        // The static flag is cleared so the thread started on resume stops after the test.
        MainThread.setRunning(false);
    }
}
