/*
 * Robolectric tests for the square camera screen opened from the option screen's Camera row.
 * Before each test, a back and a front camera are registered with ShadowCamera, the screen is
 * opened and its camera permission request is checked. Each test then answers that request and
 * drives the screen through its control views. assertLive tells the live-preview state from the
 * photo-review state by the visibility of three views. saved lists the files written to the app's
 * external pictures directory.
 */
package com.com.retro.nlauncher.camera.squarecamera;

import static com.com.retro.nlauncher.TestViews.openFromOptions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.com.retro.nlauncher.R;
import com.com.retro.nlauncher.camera.MainCameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private MainCameraActivity activity;

    @Before
    public void openCamera() {
        // Each facing constant is also used as the camera index, so camera 0 faces back and camera
        // 1 faces front.
        for (int id : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
        }
        activity = openFromOptions("Camera", MainCameraActivity.class);
        // Opening the screen must ask for the camera permission first.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    }

    /** The user's answer to the camera permission request. */
    private void answer(boolean allow) {
        if (allow) {
            // The grant is recorded on the shadow application first, so a later permission check
            // made by the screen sees it as granted.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // The result callback is called directly, as the system would after the dialog. Draining
        // the looper then lets work posted by the callback run before the asserts.
        activity.onRequestPermissionsResult(290, new String[]{Manifest.permission.CAMERA},
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CameraFragment allowed() {
        answer(true);
        // The fragment is found by its TAG, and after a grant its camera must already be
        // previewing.
        CameraFragment fragment = (CameraFragment) activity.getSupportFragmentManager().findFragmentByTag(CameraFragment.TAG);
        assertTrue(shadowOf(fragment.mCamera).isPreviewing());
        return fragment;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertLive(boolean live) {
        // In live mode the review controls and the photo are invisible and the capture controls
        // are visible; review mode is the exact reverse.
        assertEquals(live ? View.INVISIBLE : View.VISIBLE, activity.findViewById(R.id.layoutControlPreview).getVisibility());
        assertEquals(live ? View.VISIBLE : View.INVISIBLE, activity.findViewById(R.id.layoutControl).getVisibility());
        assertEquals(live ? View.INVISIBLE : View.VISIBLE, activity.findViewById(R.id.photo).getVisibility());
    }

    private File[] saved() {
        // listFiles returns null when the directory does not exist, so that case counts as zero
        // saved files.
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void captureThenSaveWritesAJpegAndGoesLive() {
        CameraFragment fragment = allowed();
        assertLive(true);
        // img_arrow_top acts as a shutter, like txt_capture. Saving writes one .jpg, returns to
        // live mode and restarts the preview.
        click(R.id.img_arrow_top);
        assertLive(false);
        click(R.id.txt_save);
        assertLive(true);
        assertEquals(1, saved().length);
        assertTrue(saved()[0].getName().endsWith(".jpg"));
        assertTrue(shadowOf(fragment.mCamera).isPreviewing());
    }

    @Test
    public void captureThenDeleteWithTheLeftKeyGoesLiveWithoutAFile() {
        allowed();
        click(R.id.txt_capture);
        assertLive(false);
        // In review mode the left key discards the photo, so the screen goes live and nothing is
        // written.
        click(R.id.button_left);
        assertLive(true);
        assertEquals(0, saved().length);
    }

    @Test
    public void flashLabelFollowsTheModeAndSwitchTurnsToTheFrontCamera() {
        CameraFragment fragment = allowed();
        TextView flash = activity.findViewById(R.id.txt_flash);
        // The flash label alternates: the first click shows "Flash On" and the second "Flash Off".
        // The right key then sets the mode to "auto".
        click(R.id.txt_flash);
        assertEquals("Flash On", flash.getText().toString());
        click(R.id.txt_flash);
        assertEquals("Flash Off", flash.getText().toString());
        click(R.id.button_right);
        assertEquals("auto", fragment.mFlashMode);

        // Switch opens the front camera. In live mode the left key switches back to the back
        // camera.
        click(R.id.txt_switch);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        click(R.id.button_left);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void afterRecreationTheShutterDrivesTheRestoredFragment() {
        allowed();
        // A fresh activity is built and recreated, and the shutter must still reach the restored
        // fragment and enter review.
        activity = Robolectric.buildActivity(MainCameraActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.txt_capture);
        assertLive(false);
    }

    @Test
    public void deniedCameraPermissionClosesTheScreen() {
        // A denial shows this toast and finishes the screen.
        answer(false);
        assertEquals("Camera Permission Denied", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
