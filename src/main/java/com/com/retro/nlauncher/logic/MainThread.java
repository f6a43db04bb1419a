package com.com.retro.nlauncher.logic;

/**
 * The game loop: every STEP_MS it hands the panel one step, which the panel runs and draws on the
 * UI thread. setRunning(false) ends the loop; the panel starts a new thread when shown again.
 */
public class MainThread extends Thread {
    /**
     * 150 ms a step, about 6.7 steps a second.
     */
    static final long STEP_MS = 150;
    /**
     * One flag for all loop threads; volatile makes a change seen at once by the thread reading
     * it.
     */
    private static volatile boolean running;
    private final GamePanel gamePanel;

    public MainThread(GamePanel gamePanel) {
        this.gamePanel = gamePanel;
    }

    public static void setRunning(boolean isRunning) {
        running = isRunning;
    }

    static boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // A thread the panel has replaced ends even when the flag is set again for its successor.
        while (running && gamePanel.thread == this) {
            // This only queues the step; the UI thread runs it.
            gamePanel.post(gamePanel.stepAndDraw);
            try {
                sleep(STEP_MS);
            } catch (InterruptedException e) {
                // An interrupt ends the loop without clearing the flag.
                return;
            }
        }
    }
}
