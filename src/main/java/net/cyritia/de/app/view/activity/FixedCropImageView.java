/*
 * Replaces the cropping library's getCroppedImage. It reads the parent's private bitmap and image
 * view through reflection, finds where the bitmap is drawn center-inside the view, and scales the
 * static Edge crop-window coordinates from view pixels to bitmap pixels before cutting the
 * sub-bitmap.
 */
package net.cyritia.de.app.view.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;
import com.edmodo.cropper.cropwindow.edge.Edge;
import com.edmodo.cropper.util.ImageViewUtil;

import java.lang.reflect.Field;

public class FixedCropImageView extends CropImageView {
    public FixedCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Bitmap getCroppedImage() {
        Bitmap mBitmap = this.<Bitmap>get("mBitmap");
        ImageView mImageView = this.<ImageView>get("mImageView");

        // The on-screen rectangle the bitmap occupies; the crop edges are in view coordinates, so
        // they are measured relative to it.
        Rect bitmapRect = ImageViewUtil.getBitmapRectCenterInside(mBitmap, mImageView);

        // Bitmap pixels per displayed pixel, e.g. a 2000px-wide bitmap drawn 500px wide gives 4.
        float widthRatio = ((float) mBitmap.getWidth()) / bitmapRect.width();
        float heightRatio = ((float) mBitmap.getHeight()) / bitmapRect.height();

        // Offset from the drawn image's corner, clamped at zero, then scaled: a left edge at 120
        // with the image starting at 100 gives 20 * 4 = 80.
        int x = (int) ((Math.max(0f, Edge.LEFT.getCoordinate() - bitmapRect.left)) * widthRatio);
        int y = (int) ((Math.max(0f, Edge.TOP.getCoordinate() - bitmapRect.top)) * heightRatio);

        int width = (int) (Edge.getWidth() * widthRatio);
        int height = (int) (Edge.getHeight() * heightRatio);

        return Bitmap.createBitmap(mBitmap,
                x,
                y,
                width,
                height
        );
    }

    /**
     * Looks the field up on CropImageView itself, since getDeclaredField sees only that class's
     * own fields and not the subclass. Any lookup or access failure is rethrown unchecked with the
     * field name.
     */
    private <T> T get(String name) {
        try {
            Field mBitmap;
            mBitmap = CropImageView.class.getDeclaredField(name);
            mBitmap.setAccessible(true);
            return (T) mBitmap.get(this);
        } catch (Exception e) {
            throw new RuntimeException("Failed to get " + name, e);
        }
    }
}
