package net.cyritia.de.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtil {

    private static final int JPEG_QUALITY = 90;

    private ImageUtil() {
    }

    /**
     * Writes a copy of the image whose longer side is at most maxSize pixels next to it and returns
     * the copy's path; the original path when the image can't be read or written.
     */
    public static String reduceImage(String path, int maxSize) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        float scale = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        File original = new File(path);
        File reduced = new File(original.getParentFile(), "reduced_" + original.getName());
        try (FileOutputStream out = new FileOutputStream(reduced)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            return path;
        }
        return reduced.getAbsolutePath();
    }
}
