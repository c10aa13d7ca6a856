/*
 * A FrameLayout that draws its own content into a downscaled bitmap, blurs it with a RenderScript
 * intrinsic blur, and paints the result scaled back up, then fills a translucent overlay color on
 * top. prepare() lazily builds the bitmaps, the shrinking canvas and the allocations, and rebuilds
 * them when the size or the downsample factor changes; blur() runs the script; draw() ties these
 * together on every frame. RenderScript is created in the constructor, destroyed on detach and
 * recreated on reattach. With blurring disabled the children draw normally.
 */
package net.cyritia.de.app.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

public class BlurringLayout extends FrameLayout {
    private static final int DEFAULT_OVERLAY_COLOR = 0x0DFFFFFF;

    private static final int DOWNSAMPLE_FACTOR = 4;

    private static final int BLUR_RADIUS = 5;

    /**
     * Scaled bitmap sizes are rounded to a multiple of this value in prepare().
     */
    private static final int SCALED_FACTOR = 4;

    protected int downsampleFactor;

    protected int overlayColor;

    protected Bitmap blurredBitmap;

    /**
     * Holds the shrunken drawing of the content; blurredBitmap receives the blur output and always
     * has the same size.
     */
    Bitmap bitmapToBlur;
    Canvas blurringCanvas;
    private RenderScript renderScript;
    private ScriptIntrinsicBlur blurScript;
    private Allocation blurInput;
    private Allocation blurOutput;
    /**
     * Set when the factor changes so the next prepare() rebuilds the canvas scale and the
     * allocations.
     */
    private boolean downsampleFactorChanged;
    private int blurredViewWidth;
    private int blurredViewHeight;
    private boolean blurringEnabled = true;
    private int blurRadius = BLUR_RADIUS;

    public BlurringLayout(Context context) {
        this(context, null);
    }

    public BlurringLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurringLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // RenderScript must exist before init(), because setBlurRadius calls into blurScript.
        initializeRenderScript(context);
        // In the layout editor no RenderScript is created, so init() is skipped there.
        if (blurringEnabled && !isInEditMode()) {
            init();
        }
    }

    @TargetApi(21)
    public BlurringLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeRenderScript(context);
        if (blurringEnabled && !isInEditMode()) {
            init();
        }
    }

    public static void setBlur(BlurringLayout mBlurringLayout, boolean visible) {
        if (mBlurringLayout != null) {
            mBlurringLayout.setBlurringEnabled(visible);
        }
    }

    private void init() {
        setBlurRadius(BLUR_RADIUS);
        setDownsampleFactor(DOWNSAMPLE_FACTOR);
        setOverlayColor(DEFAULT_OVERLAY_COLOR);

        // A ViewGroup can have draw() bypassed while its will-not-draw flag is set; clearing it
        // makes this overridden draw() run.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!blurringEnabled) {
            super.draw(canvas);
            return;
        }
        // The content is first rendered into bitmapToBlur through blurringCanvas, whose scale
        // shrinks it by the downsample factor, then blurred and drawn back on the real canvas
        // enlarged by the same factor.
        if (prepare()) {
            if (getHeight() <= 0 || getWidth() <= 0) {
                return;
            }

            // The bitmap is cleared each frame so pixels from the last frame do not enter the
            // blur; a ColorDrawable background supplies the fill color instead of transparent.
            if (getBackground() != null && getBackground() instanceof ColorDrawable) {
                ColorDrawable background = (ColorDrawable) getBackground();
                bitmapToBlur.eraseColor(background.getColor());
            } else {
                bitmapToBlur.eraseColor(Color.TRANSPARENT);
            }

            // Draws this layout's background and children onto the small canvas instead of the
            // screen.
            super.draw(blurringCanvas);

            blur();
            canvas.save();
            canvas.translate(getX() - getX(), getY() - getY());
            // Enlarges the small bitmap to cover the view; with factor 4 a 68-pixel-wide bitmap
            // spans 272 pixels.
            canvas.scale(downsampleFactor, downsampleFactor);
            canvas.drawBitmap(blurredBitmap, 0, 0, null);
            canvas.restore();
        }

        // In the enabled path the overlay is drawn even when prepare() returns false.
        canvas.drawColor(overlayColor);
    }

    public void setBlurRadius(int radius) {
        blurRadius = radius;
        // blurScript must already exist, created by initializeRenderScript.
        blurScript.setRadius(radius);
    }

    private void initializeRenderScript(Context context) {
        if (isInEditMode())
            return;
        renderScript = RenderScript.create(context);
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    public void setDownsampleFactor(int factor) {
        // Zero would also make prepare() divide by zero.
        if (factor <= 0) {
            throw new IllegalArgumentException("Downsample factor must be greater than 0.");
        }

        if (downsampleFactor != factor) {
            downsampleFactor = factor;
            downsampleFactorChanged = true;
        }
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
    }

    protected boolean prepare() {
        int width = getWidth();
        int height = getHeight();

        // Rebuilds only when there is no canvas yet, the factor changed, or the view size differs
        // from the last build; otherwise the existing buffers are reused.
        if (blurringCanvas == null || downsampleFactorChanged || blurredViewWidth != width
                || blurredViewHeight != height) {
            downsampleFactorChanged = false;

            blurredViewWidth = width;
            blurredViewHeight = height;

            int scaledWidth = width / downsampleFactor;
            int scaledHeight = height / downsampleFactor;

            // Rounds down to a multiple of SCALED_FACTOR and adds one full step: a width of 270
            // with factor 4 gives 67, then 67 - 3 + 4 = 68; an exact 64 also becomes 68.
            scaledWidth = scaledWidth - scaledWidth % SCALED_FACTOR + SCALED_FACTOR;
            scaledHeight = scaledHeight - scaledHeight % SCALED_FACTOR + SCALED_FACTOR;

            // Bitmaps are reallocated only when the rounded size changes, while the canvas and
            // allocations below are rebuilt on every pass through this branch.
            if (blurredBitmap == null || blurredBitmap.getWidth() != scaledWidth
                    || blurredBitmap.getHeight() != scaledHeight) {
                bitmapToBlur = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                if (bitmapToBlur == null) {
                    return false;
                }

                blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                if (blurredBitmap == null) {
                    return false;
                }
            }

            blurringCanvas = new Canvas(bitmapToBlur);
            blurringCanvas.scale(1f / downsampleFactor, 1f / downsampleFactor);
            blurInput = Allocation.createFromBitmap(renderScript, bitmapToBlur,
                    Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            blurOutput = Allocation.createTyped(renderScript, blurInput.getType());
        }

        return true;
    }

    /**
     * Copies the drawn pixels into the input allocation, runs the blur into the output allocation
     * and copies it into blurredBitmap; prepare() must have succeeded first.
     */
    protected void blur() {
        blurInput.copyFrom(bitmapToBlur);
        blurScript.setInput(blurInput);
        blurScript.forEach(blurOutput);
        blurOutput.copyTo(blurredBitmap);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // After a detach has destroyed RenderScript, a new context and script are made, the radius
        // is reapplied, and blurringCanvas is cleared so the next prepare() builds allocations for
        // the new context.
        if (renderScript == null && !isInEditMode()) {
            initializeRenderScript(getContext());
            setBlurRadius(blurRadius);
            blurringCanvas = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // renderScript is set to null so onAttachedToWindow knows to recreate it.
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }

    public void setBlurringEnabled(boolean blurringEnabled) {
        this.blurringEnabled = blurringEnabled;
        // Invalidates so the next frame switches between the blurred and plain drawing paths.
        invalidate();
    }
}
