/*
 * Declares an empty public class with no fields or methods.
 */
package com.com.retro.nlauncher.stock_wallpaper;

public class LoadBackgroundWithNameType3 {
}
