// Stand-in for RenderScript's support mode (androidx.renderscript.Allocation), not the real library:
// a two-dimensional buffer of ARGB pixels, kept premultiplied by alpha as the scripts read them.
package androidx.renderscript;

import android.graphics.Bitmap;

/**
 * copyFrom premultiplies a bitmap's pixels into the array the blur reads and writes; copyTo
 * divides alpha back out, and fully transparent pixels become zero.
 */
public class Allocation {
    public static final int USAGE_SCRIPT = 0x0001;

    public enum MipmapControl {
        MIPMAP_NONE
    }

    private final Type type;
    final int[] pixels;

    private Allocation(Type type) {
        this.type = type;
        pixels = new int[type.getX() * type.getY()];
    }

    /**
     * The mips and usage arguments are ignored here, whereas the library applies them.
     */
    public static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap, MipmapControl mips, int usage) {
        Allocation allocation = new Allocation(new Type(bitmap.getWidth(), bitmap.getHeight()));
        allocation.copyFrom(bitmap);
        return allocation;
    }

    public static Allocation createTyped(RenderScript rs, Type type) {
        return new Allocation(type);
    }

    public Type getType() {
        return type;
    }

    public void copyFrom(Bitmap bitmap) {
        int width = type.getX();
        bitmap.getPixels(pixels, 0, width, 0, 0, width, type.getY());
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int a = c >>> 24;
            pixels[i] = a << 24 | (((c >> 16) & 0xff) * a / 255) << 16 | (((c >> 8) & 0xff) * a / 255) << 8
                    | (c & 0xff) * a / 255;
        }
    }

    public void copyTo(Bitmap bitmap) {
        int[] colors = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int a = c >>> 24;
            colors[i] = a == 0 ? 0 : a << 24 | Math.min(255, ((c >> 16) & 0xff) * 255 / a) << 16
                    | Math.min(255, ((c >> 8) & 0xff) * 255 / a) << 8 | Math.min(255, (c & 0xff) * 255 / a);
        }
        int width = type.getX();
        bitmap.setPixels(colors, 0, width, 0, 0, width, type.getY());
    }
}
