package com.com.retro.nlauncher.logic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.com.retro.nlauncher.snake.SwipeInterface;

import java.util.ArrayList;
import java.util.Random;

/**
 * The classic snake game on a grid sized from the panel: the snake moves one cell a step, food
 * makes it longer and scores a point, a wall or its own body ends the round, and a tap on the
 * ended round (or initGame) starts a new one.
 */
public class GamePanel extends View implements SwipeInterface {
    /**
     * Always 20 columns; the number of rows comes from the panel's height.
     */
    static final int COLUMNS = 20;
    static final int START_LENGTH = 3;

    int columns = COLUMNS;
    /**
     * A 20 x 20 grid until onSizeChanged gives the real size.
     */
    int rows = COLUMNS;
    int cellSize;
    /** The head first. */
    final ArrayList<Point> snake = new ArrayList<>();
    int directionX;
    int directionY;
    /** The direction of the last step, so two quick turns cannot reverse the snake into itself. */
    private int movedX;
    private int movedY;
    Point food;
    int score;
    boolean gameOver;
    MainThread thread;
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Posted to the UI thread, so step and onDraw never touch the snake list at the same time.
     */
    final Runnable stepAndDraw = new Runnable() {
        @Override
        public void run() {
            step();
            invalidate();
        }
    };

    public GamePanel(Context context) {
        super(context);
        initGame();
    }

    /**
     * Starts a fresh round: a short snake in the middle heading right, a new food, score 0. On a
     * panel that is shown, the loop runs again too (the activity calls this when coming back).
     */
    public void initGame() {
        snake.clear();
        // With 20 columns the head starts at x 10 and the body at 9 and 8, so the snake starts
        // facing right.
        int y = rows / 2;
        for (int i = 0; i < START_LENGTH; i++) {
            snake.add(new Point(columns / 2 - i, y));
        }
        directionX = movedX = 1;
        directionY = movedY = 0;
        score = 0;
        gameOver = false;
        placeFood();
        invalidate();
        // Before attachment, onAttachedToWindow starts the loop instead.
        if (isAttachedToWindow()) {
            startLoop();
        }
    }

    void placeFood() {
        // The board is full: food stays null, is never drawn, and never equals a head cell.
        if (snake.size() >= columns * rows) {
            food = null;
            return;
        }
        Point cell;
        // Retries random cells until it finds a free one; this always ends because a free cell
        // exists, but takes longer as the board fills.
        do {
            cell = new Point(random.nextInt(columns), random.nextInt(rows));
        } while (snake.contains(cell));
        food = cell;
    }

    /** Moves the snake one cell; eats, grows and scores on food; ends the round on a crash. */
    void step() {
        if (gameOver) {
            return;
        }
        Point head = snake.get(0);
        Point next = new Point(head.x + directionX, head.y + directionY);
        // Recorded before the crash check, so turn() compares against the step actually taken.
        movedX = directionX;
        movedY = directionY;
        boolean eats = next.equals(food);
        // The tail leaves its cell in this step unless the snake grows, so the head may take it.
        int body = eats ? snake.size() : snake.size() - 1;
        // The bounds checks end the round at the walls.
        if (next.x < 0 || next.y < 0 || next.x >= columns || next.y >= rows || snake.subList(0, body).contains(next)) {
            gameOver = true;
            return;
        }
        snake.add(0, next);
        if (eats) {
            score++;
            placeFood();
        } else {
            snake.remove(snake.size() - 1);
        }
    }

    private void turn(int x, int y) {
        if (x == -movedX && y == -movedY) {
            return;
        }
        directionX = x;
        directionY = y;
    }

    @Override
    public void bottom2top(View v) {
        turn(0, -1);
    }

    @Override
    public void top2bottom(View v) {
        turn(0, 1);
    }

    @Override
    public void right2left(View v) {
        turn(-1, 0);
    }

    @Override
    public void left2right(View v) {
        turn(1, 0);
    }

    @Override
    public void onClick(View v, int x, int y) {
        // Taps during a round are ignored.
        if (gameOver) {
            initGame();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onClick(this, (int) event.getX(), (int) event.getY());
        }
        // Returning true keeps the gesture coming until ACTION_UP.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: 1080 x 1920 px gives 54 px cells and 35 rows. The max guards against a zero
        // width, and rows never drop below START_LENGTH.
        cellSize = Math.max(1, w / COLUMNS);
        columns = COLUMNS;
        rows = Math.max(START_LENGTH, h / cellSize);
        // A resize always starts a new round.
        initGame();
    }

    /** Starts a loop when none runs: when the panel is shown, gets focus back or starts a round. */
    void startLoop() {
        // The running flag is shared by every MainThread, so the thread must also be alive and be
        // this panel's own.
        if (MainThread.isRunning() && thread != null && thread.isAlive()) {
            return;
        }
        MainThread.setRunning(true);
        thread = new MainThread(this);
        thread.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the field ends the running loop, since it checks that it is still the panel's
        // thread.
        thread = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.parseColor("#c5e1a5"));
        paint.setColor(Color.parseColor("#1b2a10"));
        for (Point cell : snake) {
            drawCell(canvas, cell, 1);
        }
        if (food != null) {
            // The inset of a quarter cell draws the food smaller than the body cells.
            drawCell(canvas, food, cellSize / 4);
        }
        paint.setTextSize(Math.max(12, cellSize));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Score: " + score, cellSize / 2f, cellSize * 1.2f, paint);
        if (gameOver) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("Game over", getWidth() / 2f, getHeight() / 2f, paint);
            canvas.drawText("Tap to play again", getWidth() / 2f, getHeight() / 2f + cellSize * 1.5f, paint);
        }
    }

    private void drawCell(Canvas canvas, Point cell, int inset) {
        canvas.drawRect(cell.x * cellSize + inset, cell.y * cellSize + inset,
                (cell.x + 1) * cellSize - inset, (cell.y + 1) * cellSize - inset, paint);
    }
}
