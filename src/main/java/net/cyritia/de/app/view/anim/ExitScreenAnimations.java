package net.cyritia.de.app.view.anim;

import android.view.View;
import android.widget.ImageView;

/**
 * Counterpart of EnterScreenAnimations for leaving a zoomed picture, made with the same views.
 * No caller plays an exit animation, so it holds only those views.
 */
public class ExitScreenAnimations {

    private final ImageView transitionImage;
    private final ImageView enlargedImage;
    private final View background;

    public ExitScreenAnimations(final ImageView transitionImage, final ImageView enlargedImage, final View background) {
        this.transitionImage = transitionImage;
        this.enlargedImage = enlargedImage;
        this.background = background;
    }
}
