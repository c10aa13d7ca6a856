/*
 * Draws one font glyph, taken from an Icon, as a square Drawable. The constructors chain to the
 * four-argument one, which sets up a TextPaint with the icon's typeface, centered fill text and
 * antialiasing, then sizes and colors it. The chainable setters return the same object. draw reads
 * the current bounds and paint to center the glyph in those bounds.
 */
package de.fentemex.android.icondroid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import de.fentemex.android.icondroid.icon.Icon;
import de.fentemex.android.icondroid.util.Converter;

public class FontDrawable extends Drawable {
    public static final int ANDROID_ACTIONBAR_ICON_SIZE_DP = 24;
    private static final int SIZE = 20;
    private static final String DEFAULT_COLOR = "#939192";
    private final Context context;
    private final Icon icon;
    private final TextPaint paint;
    /**
     * Applied to the paint inside draw rather than when set, so setBold only shows up on the next
     * draw.
     */
    private boolean fakeBoldText = false;
    /**
     * Side length in px reported as both intrinsic width and height; it stays -1 only until sizePx
     * runs, which the constructor always does through sizeDp.
     */
    private int size = -1;
    /**
     * The last value passed to setAlpha, -2 until setAlpha is first called.
     */
    private int alpha = -2;

    public FontDrawable(Context context, Icon icon) {
        // Chains to a 20 dp size and, through the next constructor, the theme's textColorPrimary.
        this(context, icon, SIZE);
    }

    public FontDrawable(Context context, Icon icon, int size) {
        this(context, icon, size, getThemeAttrColor(context, android.R.attr.textColorPrimary));
    }

    public FontDrawable(Context context, Icon icon, int sizeDp, int color) {
        this.context = context;
        this.icon = icon;
        this.paint = new TextPaint();
        paint.setTypeface(icon.getIconicTypeface().getTypeface(context));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setUnderlineText(false);
        paint.setAntiAlias(true);
        // sizeDp converts to px and sets the bounds to a square at the origin, whose height draw
        // later uses as the text size.
        this.sizeDp(sizeDp);
        this.color(color);
    }

    /**
     * returns the color from the theme attr
     *
     * @param context the context
     * @param attr    the attr
     * @return the theme color
     */
    public static int getThemeAttrColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, references are followed. If the result is still not an inline
        // color but names a resource, such as a color state list, that resource's default color is
        // returned instead of the raw data.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        if ((typedValue.type < TypedValue.TYPE_FIRST_COLOR_INT || typedValue.type > TypedValue.TYPE_LAST_COLOR_INT)
                && typedValue.resourceId != 0) {
            return context.getResources().getColorStateList(typedValue.resourceId).getDefaultColor();
        }
        return typedValue.data;
    }

    /**
     * FakeBold
     *
     * @param should whether the icon is drawn fake bold
     * @return FontDrawable
     */
    public FontDrawable setBold(final boolean should) {
        this.fakeBoldText = should;
        return this;
    }

    public FontDrawable actionBarSize() {
        return sizeDp(ANDROID_ACTIONBAR_ICON_SIZE_DP);
    }

    public FontDrawable sizeRes(final int sizeRes) {
        // getDimensionPixelSize rounds the dimension to whole pixels before it becomes the size.
        return sizePx(context.getResources().getDimensionPixelSize(sizeRes));
    }

    /**
     * Set the size of the icon in dp
     *
     * @param sizeDp size in dp
     * @return FontDrawable
     */
    public FontDrawable sizeDp(final int sizeDp) {
        return sizePx(Converter.convertDpToPx(context, sizeDp));
    }

    /**
     * Set the size of the icon in px
     *
     * @param sizePx size in px
     * @return FontDrawable
     */
    
    public FontDrawable sizePx(final int sizePx) {
        size = sizePx;
        // The host can replace these bounds later. draw uses the bounds height, not size, so the
        // glyph follows the latest bounds.
        setBounds(0, 0, size, size);
        invalidateSelf();
        return this;
    }

    public FontDrawable color(final int color) {
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    
    public FontDrawable colorRes(final int colorRes) {
        paint.setColor(context.getResources().getColor(colorRes));
        invalidateSelf();
        return this;
    }

    public FontDrawable alpha(final int alpha) {
        // setAlpha itself does not invalidate, so this wrapper requests the redraw.
        this.setAlpha(alpha);
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The text size equals the bounds height in px, so a 48 px square gives a 48 px font.
        paint.setTextSize(getBounds().height());
        paint.setFakeBoldText(fakeBoldText);

        final Rect bounds = new Rect();
        final String iconAsText = String.valueOf(icon.getIconUtfValue());
        // The whole icon value is measured; an empty one, like DefaultIcons.DEFAULT, gives empty
        // bounds.
        paint.getTextBounds(iconAsText, 0, iconAsText.length(), bounds);

        // Centers the glyph's ink box vertically. With 48 px bounds at top 0 and text bounds top
        // -40, bottom 4 (height 44), yPos = 0 + (48 - 44) / 2 + 44 - 4 = 42, so the glyph spans 2
        // to 46.
        final float yPos = getBounds().top + (((getBounds().height() - bounds.height()) / 2f) + bounds.height() - bounds.bottom);

        // x is the horizontal center of the bounds, which Align.CENTER from the constructor turns
        // into a horizontally centered glyph.
        canvas.drawText(iconAsText, getBounds().left + getBounds().width() / 2f, yPos, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void clearColorFilter() {
        paint.setColorFilter(null);
    }

    @Override
    public int getOpacity() {
        // Antialiased glyph edges and the area around the glyph are partly or fully transparent,
        // hence translucent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    /**
     * Replaces the FILL style set in the constructor; STROKE, for example, draws only glyph
     * outlines.
     */
    public void setStyle(Paint.Style fill) {
        paint.setStyle(fill);
    }
}
