package net.cyritia.de.app.view.anim;

import android.view.View;
import android.widget.ImageView;

/**
 * Opening of a zoomed picture: the copy of the thumbnail (the transition image, laid over the
 * screen at the thumbnail's place and size) moves and grows onto the enlarged image's place while
 * the background fades in; then the enlarged image shows and the copy goes away.
 */
public class EnterScreenAnimations {

    private static final long DURATION = 300;

    private final ImageView transitionImage;
    private final ImageView enlargedImage;
    private final View background;

    public EnterScreenAnimations(final ImageView transitionImage, final ImageView enlargedImage, final View background) {
        this.transitionImage = transitionImage;
        this.enlargedImage = enlargedImage;
        this.background = background;
    }

    /** left, top, width and height are the enlarged image's bounds on screen. */
    public void playEnteringAnimation(final int left, final int top, final int width, final int height) {
        final int[] from = new int[2];
        transitionImage.getLocationOnScreen(from);
        final int fromWidth = transitionImage.getWidth();
        final int fromHeight = transitionImage.getHeight();
        if (fromWidth == 0 || fromHeight == 0) {
            transitionImage.setVisibility(View.GONE);
            return;
        }
        enlargedImage.setVisibility(View.INVISIBLE);
        transitionImage.setPivotX(0);
        transitionImage.setPivotY(0);
        transitionImage.animate()
                .translationX(left - from[0])
                .translationY(top - from[1])
                .scaleX(width / (float) fromWidth)
                .scaleY(height / (float) fromHeight)
                .setDuration(DURATION)
                .withEndAction(() -> {
                    enlargedImage.setVisibility(View.VISIBLE);
                    transitionImage.setVisibility(View.GONE);
                });
        if (background != null) {
            background.setAlpha(0f);
            background.animate().alpha(1f).setDuration(DURATION);
        }
    }
}
