/*
 * Builds remote URLs and local file paths for the app, all local paths hanging off one static
 * root, rootFilePath, which the constructor fills in. An AppUtil must be constructed before any
 * static path method is used, because every path begins with that field. Some getters create their
 * directory through Util.createDirIfNotExistsFullPaht, some call createAllFolderIfNotExit to
 * create the whole tree, and the rest only join strings. Stamped file names put
 * Util.createNameTime directly in front of the caller's name. URL getters join AppConst.URL_SEVER,
 * or a fixed host, with fixed server paths.
 */
package com.com.retro.nlauncher.stock_wallpaper;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.com.retro.nlauncher.AppConst;
import com.com.retro.nlauncher.packagenew.Util;

import java.io.File;

public class AppUtil {
    /**
     * Shared by every instance and static method; each construction overwrites it, so the most
     * recent constructor call decides the root.
     */
    public static String rootFilePath;
    /**
     * Example: page 2 and query "red car" give
     * "...&page=3&q=red%20car&page=2&image_type=photo&pretty=true" after URL_PIXABAY and the key
     * part.
     */
    public static String getURL_PIXAY(int page, String KEY_QUERY) {
        // The query string carries page twice, a fixed "&page=3" and then the page argument.
        // KEY_QUERY is URL-encoded, so spaces or ampersands in it stay part of the search.
        return AppConst.URL_PIXABAY + "?key=YOUR_PIXABAY_API_KEY" +
                "&page=3" + "&q=" + Uri.encode(KEY_QUERY)+
                "&page=" + page +
                "&image_type=photo" + "&pretty=true";
    }

    /**
     * The node name serves as both folder and file stem, so "abc" becomes
     * ".../LOGO_MAKER_GAMING/abc/abc.ip" on the fixed host rather than AppConst.URL_SEVER.
     */
    public static String getURL_STICKER_DATA(String NodeparentLink) {
        return "http://203.0.113.10/public_html/android_ads/LOGO_MAKER_GAMING/" + NodeparentLink + "/"+NodeparentLink+".ip";

    }

    /**
     * Points at a file named by icon inside the same node folder that getURL_STICKER_DATA uses.
     */
    public static String getURL_SEVER_ICON_Sticker(String NodeparentLink, String icon) {
        return "http://203.0.113.10/public_html/android_ads/LOGO_MAKER_GAMING/" + NodeparentLink + "/"+icon;
    }

    public static String get_type_background_server() {
        return AppConst.URL_SEVER + "/public_html/android_ads/get_type_background_logo_gaming_maker.php";
    }

    /**
     * Returns the folder itself after making sure it exists; the overload below returns a file
     * path inside it.
     */
    public static String getPath_Out_LOGO_final() {
        String s = rootFilePath+"/LOGO Maker";
        Util.createDirIfNotExistsFullPaht(s);
        return s;
    }
    /**
     * The stamp and name are joined with no separator, so a name of "_logo.png" yields
     * "<root>/LOGO Maker/<stamp>_logo.png".
     */
    public static String getPath_Out_LOGO_final(String name) {
        String s = rootFilePath+"/LOGO Maker";
        Util.createDirIfNotExistsFullPaht(s);
        return s +"/"+ Util.createNameTime() +name;
    }

    /**
     * Creates nothing and gives the same string as getPath_source_video_ex.
     */
    public static String getPath_source_video_exmaple2() {
        return  rootFilePath + "/video_ex/video_temple.mp4";
    }

    /**
     * Does not create input_image; get_PathInput_Image or createAllFolderIfNotExit does.
     */
    public static String getPrefixInputImage(String name) {
        return  rootFilePath + "/input_image/"+name;
    }


    public static String getURL_LIST_MY_ADS(String string) {
        return AppConst.URL_SEVER + "/public_html/android_ads/AD_LIST/" + string;
    }



    /**
     * Returns a String.format pattern rather than a real path; formatting it with 3 gives
     * "<root>/input_image/3.jpg".
     */
    public static String getPrefixInputImage() {
        return  rootFilePath + "/input_image/%d.jpg";
    }


    public static String getURL_SEVER_MUSIC_DATA(String url) {
        return AppConst.URL_SEVER + "/public_html/android_ads/sound/" + url;
    }

    public static String getComandPHP_TABLE_ANIMATION() {
        return AppConst.URL_SEVER + "/public_html/android_ads/get_table_animation_glitch.php";
    }

    public static String getIconPhoto_ANIMATION(String name, String url) {
        return AppConst.URL_SEVER+"/public_html/android_ads/MUSIC_BIO_TIKI/"+name+"/"+url;
    }

    public static String get_URL_Background_PHP() {
        return AppConst.URL_SEVER+"/public_html/android_ads/get_background_cutout.php";
    }

    public static String get_filter_art_type() {
        return AppConst.URL_SEVER + "/public_html/android_ads/get_intro_glitch_filter_type.php";
    }

    public static String get_type_art() {
        return AppConst.URL_SEVER + "/public_html/android_ads/get_all_intro_glitch_type.php";
    }
    /**
     * Reads data.ip from the BG_CutOut folder, while the VIDEO_EX variant below reads
     * "<parent>_video_ex.ip" from INTRO_GLITCH.
     */
    public static String getURL_SEVER_DATA_LIB_THEME_ANIMATION(String parentLink) {
        return AppConst.URL_SEVER + "/public_html/android_ads/BG_CutOut/" + parentLink + "/data.ip";
    }
    public static String getURL_SEVER_DATA_LIB_THEME_ANIMATION_VIDEO_EX(String parentLink) {
        return AppConst.URL_SEVER + "/public_html/android_ads/INTRO_GLITCH/" + parentLink + "/" + parentLink + "_video_ex.ip";
    }

    public static String getURL_SEVER_ICON_LIB_THEME_ANIMATION(String parentLink, String iconLink) {
        return AppConst.URL_SEVER + "/public_html/android_ads/INTRO_GLITCH/" + parentLink + "/" + iconLink;
    }
    /**
     * Same BG_CutOut folder as getURL_SEVER_DATA_LIB_THEME_ANIMATION, with an arbitrary file name.
     */
    public static String getURL_ICON_BACKGROUND(String url_icon, String iconLink) {
        return AppConst.URL_SEVER + "/public_html/android_ads/BG_CutOut/"+url_icon+"/"+ iconLink;
    }

    /**
     * This constructor's only effect is on the static root, built from the application context's
     * external files directory plus AppConst.PACKAGE_APP; it creates no folders.
     */
    public AppUtil(Context c) {
        rootFilePath = c.getApplicationContext().getExternalFilesDir("") + "/" + AppConst.PACKAGE_APP;
    }

    public static String getPath_Out_Video_Temp() {
        String s = rootFilePath + "/out_temp_video";
        Util.createDirIfNotExistsFullPaht(s);
        return s;
    }
    /**
     * Same folder as the no-argument version, returning "<folder>/<stamp><name>" instead of the
     * folder.
     */
    public static String getPath_Out_Video_Temp(String name) {
        String s = rootFilePath + "/out_temp_video";
        Util.createDirIfNotExistsFullPaht(s);
        return s + "/"+ Util.createNameTime() +name;
    }
    /**
     * Mirrors the LOGO Maker pair but under "Intro Maker", which createAllFolderIfNotExit never
     * creates, so these getters are its only creators here.
     */
    public static String getPath_Out_Video_final(String name) {
        String s = rootFilePath + "/Intro Maker";
        Util.createDirIfNotExistsFullPaht(s);
        return s + "/"+ Util.createNameTime() +name;
    }
    public static String getPath_Out_Video_final() {
        String s = rootFilePath + "/Intro Maker";
        Util.createDirIfNotExistsFullPaht(s);
        return s;
    }

    /**
     * Only builds the string; source_effect exists only after createAllFolderIfNotExit or a
     * creating getter has run.
     */
    public static String getPath_source_effect(String name) {
        String s = rootFilePath + "/source_effect";
        return s + "/" + name;
    }
    /**
     * Creates source_effect but not the returned "<name>_video_ex" folder itself.
     */
    public static String getPath_source_effect_video_example(String name) {
        String s = rootFilePath + "/source_effect";
        String s1 = s+"/"+name +"_video_ex" ;
        Util.createDirIfNotExistsFullPaht(s);
        return s1;
    }
    /**
     * childLink is inserted as a subfolder: ("a", "b") gives "<root>/source_effect/b/a".
     */
    public static String getPath_source_effect(String name, String childLink) {
        String s = rootFilePath + "/source_effect/"+childLink;
        return s + "/" + name;
    }

    /**
     * Calls createAllFolderIfNotExit, which makes source_effect/pixay along with every other
     * folder and the .nomedia files on each call.
     */
    public static String getPath_source_Pixay(String name) {
        String s = rootFilePath + "/source_effect/pixay";
        createAllFolderIfNotExit();
        return s + "/" + name;
    }
    public static String getPath_source_effect() {
        return  rootFilePath + "/source_effect";
    }

    /**
     * Points at video.mp4 inside the "<icon>_video_ex" folder named by
     * getPath_source_effect_video_example.
     */
    public static String getPath_source_video_exmaple(String icon_name) {
        String s = rootFilePath + "/source_effect";
        return s + "/" + icon_name +"_video_ex"+"/video.mp4";
    }

    public static String getURL_SEVER_MUSIC_PHP() {
        return AppConst.URL_SEVER + "/public_html/android_ads/get_all_music.php";
    }

    public static String getURL_SEVER_DATA_MUSIC_ONLINE_PHP() {
        return AppConst.URL_SEVER + "/public_html/android_ads/get_data_music_online.php";
    }
    public static String getSEVER_DATA_MUSIC_ONLINE(String url) {
        return AppConst.URL_SEVER + "/public_html/android_ads/data_music_online/"+url;
    }
    /**
     * Item name is both folder and file stem, as in getURL_STICKER_DATA, but under
     * AppConst.URL_SEVER.
     */
    public static String getSEVER_DATA_MAGIC_ITEM(String url) {
        return AppConst.URL_SEVER + "/public_html/android_ads/MAGIC_EDITOR_2020/"+url+"/"+url+".ip";
    }



    /**
     * The music folder is created only here; createAllFolderIfNotExit does not include it.
     */
    public static String get_Path_Music() {
        String s = rootFilePath + "/music";
        Util.createDirIfNotExistsFullPaht(s);
        return s;
    }
    public static String get_Path_DATA_Music_ONline() {
        String s = rootFilePath + "/music_online";
        Util.createDirIfNotExistsFullPaht(s);
        return s;
    }
    /**
     * Builds the path without creating music_online; the no-argument overload creates it.
     */
    public static String get_Path_DATA_Music_ONline(String name) {
        return  rootFilePath + "/music_online/"+name;
    }
    public static String get_Path_Music(String name) {
        return  rootFilePath + "/music/"+name;
    }


    /**
     * Three audio layouts share source_effect: "<icon>/data/sound.aac" here, "<icon>/sound.aac"
     * for FxMagic and "<icon>/data/sound_effect.aac" for effects.
     */
    public static String getPath_source_audio(String icon_name) {
        String s = rootFilePath + "/source_effect";
        return s + "/" + icon_name+"/data/sound.aac";
    }
    public static String getPath_source_audioFxMagic(String icon_name) {
        String s = rootFilePath + "/source_effect";
        return s + "/" + icon_name+"/sound.aac";
    }
    public static String getPath_source_audio_effect(String icon_name) {
        String s = rootFilePath + "/source_effect";
        return s + "/" + icon_name+"/data/sound_effect.aac";
    }


    public static String getPath_source_video_ex() {
        String s = rootFilePath + "/video_ex";
        return s + "/video_temple.mp4";
    }

    public static String getPath_source_image_ex() {
        return  rootFilePath + "/image_ex";
    }
    public static String getPath_source_video_ex_no_child() {
        return  rootFilePath + "/video_ex";
    }
    /**
     * The full folder tree is ensured first so image_temp exists before a stamped name inside it
     * is returned.
     */
    public static String getPath_ImageTemp(String name) {
        String s =  rootFilePath;
        createAllFolderIfNotExit();
        return s + "/image_temp/" + Util.createNameTime() + name;
    }
    public static String getPath_ImageTemp() {
        return  rootFilePath + "/image_temp";
    }
    public static String getPath_Music_trim_temp() {
        createAllFolderIfNotExit();
        return  rootFilePath + "/music_trim_temp";
    }

    public static String getPath_DataTemp() {
        createAllFolderIfNotExit();
        return  rootFilePath + "/data_temp";
    }
    /**
     * Creates only music_trim_temp, unlike getPath_Music_trim_temp, which creates the whole tree.
     */
    public static String getPath_Out_Music_trim_Temp(String name) {
        String s =  rootFilePath + "/music_trim_temp";
        Util.createDirIfNotExistsFullPaht(s);
        return s + "/" + Util.createNameTime() + name;
    }

    /**
     * Only source_effect is created, so the "<name>_video_ex" folder must already exist before
     * static.png can be written there.
     */
    public static String getPath_source_effect_static_image(String name) {
        String s = rootFilePath + "/source_effect";
        String s1 = s+"/"+name +"_video_ex"+"/static.png" ;
        Util.createDirIfNotExistsFullPaht(s);
        return s1;
    }

    public static String getPath_source_effect_Video_BACKGROUND(String name) {
        String s = rootFilePath + "/source_effect";
        return s + "/" + name+"/video_background.mp4";
    }

    public static String getPath_Out_Temp() {
        createAllFolderIfNotExit();
        return  rootFilePath + "/out_slide_temp";
    }
    /**
     * Creates nothing, relying on an earlier getPath_Out_Temp() or createAllFolderIfNotExit call
     * for out_slide_temp.
     */
    public static String getPath_Out_Temp(String name) {
        return  rootFilePath + "/out_slide_temp/" +Util.createNameTime()+name;
    }

    public static String get_PathInput_Image() {
        String s = rootFilePath + "/input_image";
        Util.createDirIfNotExistsFullPaht(s);
        return s;
    }

    public static String getPath_source_music_ex() {
        return  rootFilePath + "/music_ex";
    }

    /**
     * face_source is created here and again by createAllFolderIfNotExit.
     */
    public static String getFaceSource() {
        String s = rootFilePath + "/face_source";
        Util.createDirIfNotExistsFullPaht(s);
        return s;
    }

    /**
     * LOGO_DATA, font and pattern are created only by createAllFolderIfNotExit; these getters just
     * join strings.
     */
    public static String getPath_LOGO_DATA_SDCARD() {
        return  rootFilePath + "/LOGO_DATA";
    }

    public static String getPath_Font() {
        return  rootFilePath + "/font";
    }

    public static String getPath_PATTERN() {
        return  rootFilePath + "/pattern";
    }
    /**
     * Makes 17 folders, then .nomedia files in six of them; the folders come first because
     * createNewFile needs its parent to exist.
     */
    public static void  createAllFolderIfNotExit() {
        Util.createDirIfNotExistsFullPaht(rootFilePath+"/pattern");
        Util.createDirIfNotExistsFullPaht(rootFilePath+"/font");
        Util.createDirIfNotExistsFullPaht(rootFilePath+"/face_source");
        Util.createDirIfNotExistsFullPaht(rootFilePath+"/out_temp_video");
        Util.createDirIfNotExistsFullPaht( rootFilePath+"/Music_Magic");
        Util.createDirIfNotExistsFullPaht( rootFilePath+"/source_effect");
        Util.createDirIfNotExistsFullPaht( rootFilePath+"/video_ex");
        Util.createDirIfNotExistsFullPaht( rootFilePath+"/image_ex");
        Util.createDirIfNotExistsFullPaht( rootFilePath+"/image_temp");
        Util.createDirIfNotExistsFullPaht( rootFilePath+"/music_trim_temp");
        Util.createDirIfNotExistsFullPaht( rootFilePath+"/music_online");
        Util.createDirIfNotExistsFullPaht( rootFilePath+"/data_temp");
        Util.createDirIfNotExistsFullPaht( rootFilePath+"/out_slide_temp");
        Util.createDirIfNotExistsFullPaht( rootFilePath+"/input_image");
        Util.createDirIfNotExistsFullPaht( rootFilePath+"/music_ex");
        Util.createDirIfNotExistsFullPaht( rootFilePath+"/source_effect/pixay");
        Util.createDirIfNotExistsFullPaht( rootFilePath+"/LOGO_DATA");

        //put a .nomedia file in these folders so media scanners skip them
        createNewFile( rootFilePath+"/source_effect",".nomedia");
        createNewFile( rootFilePath+"/out_temp_video",".nomedia");
        createNewFile( rootFilePath+"/Music_Magic",".nomedia");
        createNewFile( rootFilePath+"/video_ex",".nomedia");
        createNewFile( rootFilePath+"/image_temp",".nomedia");
        createNewFile( rootFilePath+"/image_ex",".nomedia");
    }
    /**
     * cmd_ext is not among the folders this class creates.
     */
    public static String pathExCommand() {
        return  rootFilePath+"/cmd_ext";
    }
    /**
     * File.createNewFile returns false, not an error, when the file exists, so repeated calls are
     * harmless; an IOException such as a missing parent is logged under tag "xx", and the boolean
     * result is dropped.
     */
    public static void createNewFile(String Parent, String child) {
        try {
            new File(Parent+"/"+ child).createNewFile();
        } catch (Exception ex) {
            Log.d("xx", "can't create new file");
        }
    }


    /**
     * Like the sticker URLs, this and the next getter use the fixed host instead of
     * AppConst.URL_SEVER.
     */
    public static String getURL_SEVER_ALL_LOGO_GAMING() {
        return "http://203.0.113.10/public_html/android_ads/get_all_logo_maker_gaming2.php";
    }
    public static String get_type_sticker_server() {
        return "http://203.0.113.10/public_html/android_ads/get_type_sticker_logo_gaming_maker_cutout.php";
    }
}
