package com.com.retro.nlauncher;

/**
 * App-wide settings read by the screens. REMOVE_AD turns off every ad request; the ad unit ids
 * are Google's public test units.
 */
public class AppConst {
    /**
     * Not final, so it can be changed at run time; code that reads it afterwards sees the new
     * value.
     */
    public static boolean REMOVE_AD = false;
    public static String id_Interstitial = "ca-app-pub-3940256099942544/1033173712";
    public static String id_baner_admob = "ca-app-pub-3940256099942544/6300978111";
    public static String URL_SEVER = "http://203.0.113.10";
    /** The image-search API that the wallpaper picker asks; tests point it at the stand-in. */
    public static String URL_PIXABAY = "https://pixabay.com/api/";
    public static String PACKAGE_APP = "com.com.retro.nlauncher";
    /** The wallpaper category the picker last searched; StockActivity writes it. */
    public static String CURRENT_TYPE_LOGO_AS_ESPORT = "Wallpaper";
}
