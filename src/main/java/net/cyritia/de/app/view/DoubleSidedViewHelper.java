package net.cyritia.de.app.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

/**
 * Class that will rotate and flip two views
 */
public class DoubleSidedViewHelper {
    private static final int ENFORCE_CONSTANT_THREE = 7;
    private static final float ENFORCE_CONSTANT_ONE = 0.5f;
    private static final float ENFORCE_CONSTANT_TWO = 16f;
    private static final int ANIMATION_DURATION = 300;
    private static final int ROTATION = 180;
    /**
     * From halfway on, the back side is shown.
     */
    private static final double SIDE_TO_VISIBLE = ENFORCE_CONSTANT_ONE;

    float turnPosition;
    private final ViewGroup view;

    public DoubleSidedViewHelper(ViewGroup view) {
        this.view = view;
    }

    /**
     * Reset the view to the default side
     */
    public void reset() {
        setTurnPosition(0);
    }

    /**
     * Toggle the current side of the view
     */
    public void toggleSide() {
        // Any nonzero position counts as the back side, so toggling mid-turn animates from 1 to 0.
        float turnPosition = this.turnPosition;
        turnPosition = turnPosition == 0 ? 1 : 0;
        // ObjectAnimator finds setTurnPosition by the property name, so renaming that setter
        // breaks the animation. The start value is the opposite of the target.
        ObjectAnimator.ofFloat(this, "turnPosition", Math.abs(turnPosition - 1), turnPosition)
                .setDuration(ANIMATION_DURATION).start();
    }

    /**
     * Change the turn position of the view, should be between 0 and 1
     */
    public void setTurnPosition(float turnPosition) {
        this.turnPosition = turnPosition;
        updateViews();
    }

    /**
     * Stores the position without updating rotation or visibility.
     */
    public void flipTurnPosition(float turnPosition) {
        this.turnPosition = turnPosition;
    }


    private void updateViews() {
        float degrees = turnPosition * ROTATION;
        final boolean flipSide = turnPosition >= SIDE_TO_VISIBLE;

        if (flipSide) {
            // Subtracting 180 keeps the back side unmirrored. t = 0.75 gives 135 - 180 = -45
            // degrees.
            degrees -= ROTATION;
        }

        view.setRotationY(degrees);

        // Expects at least two children: index 0 is the front and index 1 is the back.
        View frontView = view.getChildAt(0);
        View backView = view.getChildAt(1);

        //Now toggle visibility
        frontView.setVisibility(flipSide ? View.INVISIBLE : View.VISIBLE);
        backView.setVisibility(flipSide ? View.VISIBLE : View.INVISIBLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Outline alpha is max(|t - 0.5| * 16 - 7, 0). It is 1 at t = 0 or 1 and 0 for t
            // between 0.0625 and 0.9375, so the shadow vanishes for most of the turn.
            enforceOutlineProvider(view).alpha = Math.max((Math.abs(turnPosition - ENFORCE_CONSTANT_ONE) * ENFORCE_CONSTANT_TWO) - ENFORCE_CONSTANT_THREE, 0);
            view.invalidateOutline();
        }
    }

    /**
     * Here we add a outlineprovider that will render our outline with the correct alpha value
     */
    @SuppressLint("NewApi")
    private AlphaOutlineProvider enforceOutlineProvider(ViewGroup viewGroup) {
        //Here we add a outlineprovider that will render our outline with the correct alpha value
        ViewOutlineProvider outlineProvider = viewGroup.getOutlineProvider();
        // Installed once and reused on later calls.
        if (!(outlineProvider instanceof AlphaOutlineProvider)) {
            outlineProvider = new AlphaOutlineProvider();
            viewGroup.setOutlineProvider(outlineProvider);
        }
        return (AlphaOutlineProvider) outlineProvider;
    }

    /**
     * This is our variation on the {@link ViewOutlineProvider#BACKGROUND} provider
     * where we also set the outline provided by the background with a alpha value
     */
    @SuppressLint("NewApi")
    private class AlphaOutlineProvider extends ViewOutlineProvider {

        public float alpha;

        @Override
        public void getOutline(View view, Outline outline) {
            // Use the background to build the outline
            ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
            //Make sure the outline uses the alpha we need
            outline.setAlpha(alpha);
        }
    }
}
