/*
 * Builds a file URI for a camera photo inside a fixed folder under the shared public Pictures
 * directory, and creates that folder first if it is missing.
 */
package net.cyritia.de.app.mvp.profile.presenter;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

@Deprecated
public final class PhotoUploadUtils {

    private static final String IMAGE_NAME = "photo.jpg";

    private PhotoUploadUtils() {
    }

    public static Uri getOutputMediaFileUri() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IMAGE_DIRECTORY_NAME");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                // Returns null when the folder cannot be created, so callers must check the
                // result.
                return null;
            }
        }

        // The name is always IMG_photo.jpg, so every call returns the same path.
        return Uri.fromFile(new File(mediaStorageDir.getPath() + File.separator + "IMG_" + IMAGE_NAME));
    }
}
