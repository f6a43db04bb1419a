package com.com.retro.nlauncher.text_libary;

/** A text fill running from one colour to another. */
public class Gradient {
    /**
     * In the swatches color1 is drawn at the left end and color2 at the right.
     */
    private final int color1;
    private final int color2;

    public Gradient(int color1, int color2) {
        this.color1 = color1;
        this.color2 = color2;
    }

    public int getColor1() {
        return color1;
    }

    public int getColor2() {
        return color2;
    }
}
