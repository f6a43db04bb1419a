/*
 * Shared static settings for one styled text: gradient, size, stroke, letter spacing, font path
 * and the text itself. Any class can read and write them, and the init methods put most of them
 * back to defaults.
 */
package com.com.retro.nlauncher.text_libary;

import android.graphics.Color;

public class MANAGER_DATA {
    public static Gradient gradient_text1 = new Gradient(Color.WHITE,Color.WHITE);
    public static int CURRENT_SIZE_TEXT1 = 19;
    public static int color_stroke_text1;
    public static int stroke_text1;
    public static int space_character1;
    public static String fontGlitch_1 = "font/nfont.ttf";
    public static final String DEFAULT_TEXT_GLITCH = "NOKIA";
    public static String TEXT_DATA_GLITCH_1 = DEFAULT_TEXT_GLITCH;

    /**
     * This resets every field except CURRENT_SIZE_TEXT1. It also clears the font path instead of
     * restoring the initial asset path.
     */
    public static void init()
    {
        gradient_text1 = new Gradient(Color.WHITE,Color.WHITE);
        stroke_text1 = 0;
        color_stroke_text1 = 0;
        fontGlitch_1 = "";
        space_character1=0;
        TEXT_DATA_GLITCH_1 = DEFAULT_TEXT_GLITCH;
    }
    /**
     * This does the same reset as init() but leaves space_character1 unchanged.
     */
    public static void init(boolean getDefaultFont)
    {
        gradient_text1 = new Gradient(Color.WHITE,Color.WHITE);
        stroke_text1 = 0;
        color_stroke_text1 = 0;
        fontGlitch_1 = "";
        TEXT_DATA_GLITCH_1 = DEFAULT_TEXT_GLITCH;
    }
}
