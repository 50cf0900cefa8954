/*
 * The capture is a two-step exchange. capturePicture checks the camera permission, creates the
 * file and starts the camera. The hosting fragment must then forward its onActivityResult here
 * before the listener is told. pictureUri is the state the two calls share.
 */
package com.obledor.android.ebankitdemo.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Takes a picture with the device's camera for a fragment: the picture is written to a file of
 * the app's cache, shared with the camera through the app's FileProvider, and the listener hears
 * where it is once the camera answered the fragment's onActivityResult.
 */
public class LoadPhotoHelper {

    /**
     * Tags the camera request, so onActivityResult can tell the camera's answer from other results
     * the fragment gets.
     */
    private static final int CAPTURE_REQUEST_CODE = 3301;

    /**
     * Hears how taking or choosing an image went.
     */
    public interface LoadPhotoListener {
        void onCameraPermissionMissing();

        void onImageCaptured(Uri uri);

        void onImageSelected(Uri uri);

        void onImageCropped(Bitmap croppedImage);
    }

    private final Activity activity;
    private final Fragment fragment;
    private final LoadPhotoListener listener;
    /**
     * Set by capturePicture before the camera starts and null until then, so onActivityResult
     * never reports a picture that was not asked for.
     */
    private Uri pictureUri;

    public LoadPhotoHelper(Activity activity, Fragment fragment, LoadPhotoListener listener) {
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
    }

    public void capturePicture() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            listener.onCameraPermissionMissing();
            return;
        }
        File picture = new File(activity.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".provider"; FileProvider.getUriForFile throws
        // IllegalArgumentException when no provider path covers the cache file.
        pictureUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", picture);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
        // Lets the camera app write into a content URI it does not own.
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(capture, CAPTURE_REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAPTURE_REQUEST_CODE && resultCode == Activity.RESULT_OK && pictureUri != null) {
            listener.onImageCaptured(pictureUri);
        }
    }
}
