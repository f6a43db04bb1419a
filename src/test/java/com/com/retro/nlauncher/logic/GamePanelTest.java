/*
 * Drives GamePanel's snake logic on a Robolectric application context, calling step() by hand
 * instead of running a game loop. The tests check movement, turning, growth, scoring, wall and
 * self collisions, and restarting. Each test gets a fresh panel from newPanel with the food parked
 * at (0,0), so the snake only eats where a test places food. The direction calls pass the panel
 * itself as their first argument, and each call is checked against the last move made.
 */
package com.com.retro.nlauncher.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GamePanelTest {
    private GamePanel panel;

    @Before
    public void newPanel() {
        panel = new GamePanel(RuntimeEnvironment.getApplication());
        // (0,0) is off the rightward path from the starting head at (10,10), so no step eats by
        // chance.
        panel.food = new Point(0, 0);
    }

    private Point head() {
        return panel.snake.get(0);
    }

    @Test
    public void snakeMovesOneCellAStepAndTurnsButNeverReverses() {
        // A new panel is expected to start with its head at (10,10), three cells long, moving one
        // column right per step.
        assertEquals(new Point(10, 10), head());
        panel.step();
        assertEquals(new Point(11, 10), head());
        assertEquals(3, panel.snake.size());

        panel.bottom2top(panel);
        panel.step();
        assertEquals(new Point(11, 9), head());
        // top2bottom would reverse the upward move, so it is dropped and the head keeps going up,
        // from (11,9) to (11,8).
        panel.top2bottom(panel);
        panel.step();
        assertEquals(new Point(11, 8), head());

        // Left then down before one step: left would reverse the last move, down is taken.
        panel.right2left(panel);
        panel.left2right(panel);
        panel.step();
        assertEquals(new Point(12, 8), head());
        // With two turns queued before one step, the later one wins unless it reverses the last
        // move: left would reverse the rightward move into (12,8), so up is kept and the head goes
        // to (12,7).
        panel.bottom2top(panel);
        panel.right2left(panel);
        panel.step();
        assertEquals(new Point(12, 7), head());
    }

    @Test
    public void foodMakesTheSnakeLongerAndScores() {
        // Food on the head's next cell is eaten by the first step, giving one more cell and one
        // point.
        panel.food = new Point(11, 10);
        panel.step();
        assertEquals(4, panel.snake.size());
        assertEquals(1, panel.score);
        // The food is moved to a cell off the snake, so it also differs from the cell just eaten.
        assertFalse(panel.snake.contains(panel.food));
        assertNotEquals(new Point(11, 10), panel.food);
    }

    @Test
    public void hittingTheWallEndsTheRound() {
        // Nine steps right from x = 10 reach x = 19, the last column the test expects inside the
        // grid; the tenth step hits the wall.
        for (int i = 0; i < 9; i++) {
            panel.step();
        }
        assertEquals(new Point(19, 10), head());
        assertFalse(panel.gameOver);
        panel.step();
        assertTrue(panel.gameOver);
        // Once gameOver is set, step leaves the snake where it was.
        panel.step();
        assertEquals(new Point(19, 10), head());
    }

    @Test
    public void hittingItselfEndsTheRoundButTheLeavingTailIsFree() {
        // A square of four: the head moves into the cell the tail leaves.
        panel.snake.clear();
        panel.snake.addAll(Arrays.asList(new Point(5, 5), new Point(5, 6), new Point(6, 6), new Point(6, 5)));
        // left2right replaces the queued up turn, so the head moves right from (5,5) into (6,5),
        // the cell the tail leaves in the same step, and the test expects that not to count as a
        // hit.
        panel.bottom2top(panel);
        panel.left2right(panel);
        panel.step();
        assertFalse(panel.gameOver);
        assertEquals(new Point(6, 5), head());

        // Five cells in a U: the head turns into its own body.
        panel.snake.clear();
        // The step's right move lands on (6,5), now the fourth cell; only the tail at (6,4) is
        // leaving, so this is a hit.
        panel.snake.addAll(Arrays.asList(new Point(5, 5), new Point(5, 6), new Point(6, 6), new Point(6, 5), new Point(6, 4)));
        panel.step();
        assertTrue(panel.gameOver);
    }

    @Test
    public void aTapOnTheEndedRoundOrInitGameStartsANewOne() {
        panel.food = new Point(11, 10);
        panel.step();
        // A tap during a running round does not reset it, so the snake keeps the length of 4 it
        // grew to.
        panel.onClick(panel, 0, 0);
        assertEquals(4, panel.snake.size());
        // The bound keeps the loop finite; from column 11 the wall comes within ten steps.
        for (int i = 0; i < 10 && !panel.gameOver; i++) {
            panel.step();
        }
        assertTrue(panel.gameOver);
        panel.onClick(panel, 0, 0);
        assertFalse(panel.gameOver);
        assertEquals(0, panel.score);
        assertEquals(3, panel.snake.size());
        assertEquals(new Point(10, 10), head());

        // Calling initGame directly in the middle of a round also puts the head back at the
        // centre.
        panel.step();
        panel.initGame();
        assertEquals(new Point(10, 10), head());
    }
}
