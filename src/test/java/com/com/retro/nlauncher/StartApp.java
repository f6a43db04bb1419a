/*
 * Runs the app's start sequence under Robolectric with native graphics on a fixed 360x740dp xhdpi
 * screen. It resolves the package's MAIN/LAUNCHER activity and builds it with its intent. It then
 * repeatedly builds whichever activity the last one started until one starts nothing. After a
 * pause and another looper pass, it draws the final activity's decor view into a bitmap and saves
 * it as a PNG.
 */
package com.com.retro.nlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, not part of the test run: launches the manifest's launcher activity as a device
 * does, follows each activity it starts, prints the one on screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws when the manifest declares no launcher activity for the package; with
        // several, the first match is used.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Intent intent = launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Started " + type.getName());
            // Runs tasks queued on the main thread, so a start made from a posted task is recorded
            // before the check below.
            shadowOf(Looper.getMainLooper()).idle();
            // This returns null when nothing was started, which ends the loop; activity then holds
            // the last screen built.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("On screen: " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        // The size comes from the layout done during setup. createBitmap throws if either side is
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
