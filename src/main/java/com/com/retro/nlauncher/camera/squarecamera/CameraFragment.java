/*
 * Runs a still camera on android.hardware.Camera behind a SurfaceView that makes up the fragment's
 * whole view. The camera is opened in onResume and released in onPause, while the surface
 * callbacks keep mSurfaceHolder current, so the preview gets its display from whichever of the two
 * comes second. takePicture captures a JPEG into mPhotoData and swaps the host's control panels;
 * savePhoto or deletePhoto then clears it and restarts the preview through backToLive. Flash mode
 * and camera id are kept in fields and applied again each time the camera is reopened.
 */
package com.com.retro.nlauncher.camera.squarecamera;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.com.retro.nlauncher.camera.MainCameraActivity;
import com.com.retro.nlauncher.packagenew.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The live camera preview in a surface, and the photo taken from it: shown, then saved as a JPEG
 * file or dropped, after which the preview goes live again.
 */
public class CameraFragment extends Fragment implements SurfaceHolder.Callback {
    public static final String TAG = "CameraFragment";
    /**
     * Kept across reopenings, and applied only where the open camera lists it as supported.
     */
    public String mFlashMode = Camera.Parameters.FLASH_MODE_AUTO;
    int mCameraID = Camera.CameraInfo.CAMERA_FACING_BACK;
    Camera mCamera;
    SurfaceHolder mSurfaceHolder;
    /**
     * JPEG bytes of the photo on screen; null while the preview is live, which makes savePhoto do
     * nothing.
     */
    byte[] mPhotoData;
    private SquareImageView mPhoto;
    private FrameLayout mLayoutControl;
    private FrameLayout mLayoutControlPreview;

    public static Fragment newInstance() {
        return new CameraFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SurfaceView preview = new SurfaceView(inflater.getContext());
        // Registering here makes surfaceCreated and surfaceDestroyed keep mSurfaceHolder current.
        preview.getHolder().addCallback(this);
        return preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    public void onPause() {
        // Released before the fragment pauses, so the camera is not held while this screen is
        // hidden.
        stopCamera();
        super.onPause();
    }

    /** Opens the camera and starts its preview; the surface is handed on once it exists. */
    void startCamera() {
        try {
            mCamera = Camera.open(mCameraID);
            applyFlash();
            // On the first resume the surface may not exist yet; surfaceCreated attaches it later.
            if (mSurfaceHolder != null) {
                mCamera.setPreviewDisplay(mSurfaceHolder);
            }
            mCamera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "Can't open the camera", e);
            // A failed open leaves mCamera null, which takePicture, turnFlash, stopCamera and
            // backToLive check before use.
            mCamera = null;
        }
    }

    void stopCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void applyFlash() {
        Camera.Parameters parameters = mCamera.getParameters();
        // A camera without flash returns null here; the chosen mode is then kept but not applied,
        // so it takes effect again once a camera with flash is opened.
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mFlashMode)) {
            parameters.setFlashMode(mFlashMode);
            mCamera.setParameters(parameters);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        try {
            if (mCamera != null) {
                mCamera.setPreviewDisplay(holder);
            }
        } catch (IOException e) {
            Log.e(TAG, "Can't show the preview", e);
        }
    }

    /**
     * Nothing is redone on a size change; the preview keeps running as it was set up.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceHolder = null;
    }

    /** Cycles the flash: auto, on, off. */
    public void turnFlash() {
        // Any mode outside the cycle falls back to auto, so the order is auto, on, off, auto.
        if (Camera.Parameters.FLASH_MODE_AUTO.equals(mFlashMode)) {
            mFlashMode = Camera.Parameters.FLASH_MODE_ON;
        } else if (Camera.Parameters.FLASH_MODE_ON.equals(mFlashMode)) {
            mFlashMode = Camera.Parameters.FLASH_MODE_OFF;
        } else {
            mFlashMode = Camera.Parameters.FLASH_MODE_AUTO;
        }
        // Without an open camera the new mode is only stored, and startCamera applies it later.
        if (mCamera != null) {
            applyFlash();
        }
    }

    /** Turns from the back camera to the front one and back, where the device has both. */
    public void switchCamera() {
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        mCameraID = mCameraID == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // Reopening through stopCamera and startCamera gives the new camera the current flash mode
        // and surface.
        stopCamera();
        startCamera();
    }

    public void takePicture(Activity activity, final SquareImageView photo, final FrameLayout layoutControl,
                            final FrameLayout layoutControlPreview, TextView save, TextView delete) {
        if (mCamera == null) {
            return;
        }
        mPhoto = photo;
        mLayoutControl = layoutControl;
        mLayoutControlPreview = layoutControlPreview;
        // The save and delete listeners are set again on every capture, replacing any earlier
        // ones.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePhoto();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePhoto();
            }
        });
        // Only the JPEG callback is given; the shutter and raw callbacks are null. The camera
        // stops its preview after a capture, which backToLive restarts.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                mPhotoData = data;
                // The bitmap is decoded only for display; mPhotoData keeps the encoded bytes that
                // savePhoto writes.
                photo.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                photo.setVisibility(View.VISIBLE);
                layoutControl.setVisibility(View.INVISIBLE);
                layoutControlPreview.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Writes the photo as a JPEG file: in the shared Pictures folder up to Android 9, where that
     * needs the storage permission, else in the app's own.
     */
    public void savePhoto() {
        if (mPhotoData == null) {
            return;
        }
        File folder;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // The host must be a MainCameraActivity; when the permission check fails the photo
            // stays pending, so saving can be tried again.
            if (!((MainCameraActivity) requireActivity()).checkPermissonStore()) {
                return;
            }
            folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else {
            folder = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        folder.mkdirs();
        // The name comes from Util.createNameTime, so two saves in the same millisecond would get
        // the same file name.
        File file = new File(folder, Util.createNameTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(mPhotoData);
            Toast.makeText(requireContext(), "Saved " + file.getName(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(requireContext(), "Can't save the photo", Toast.LENGTH_SHORT).show();
            // On a write error the photo stays on screen and the preview is not restarted.
            return;
        }
        backToLive();
    }

    public void deletePhoto() {
        backToLive();
    }

    private void backToLive() {
        // Clearing mPhotoData first makes a later save do nothing until the next capture.
        mPhotoData = null;
        mPhoto.setImageBitmap(null);
        mPhoto.setVisibility(View.INVISIBLE);
        mLayoutControlPreview.setVisibility(View.INVISIBLE);
        mLayoutControl.setVisibility(View.VISIBLE);
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }
}
