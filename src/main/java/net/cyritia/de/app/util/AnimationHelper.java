/*
 * Provides view animations: fades that switch a view's visibility at the right end of the
 * animation, and a height animation that resizes a view through its layout params on every frame.
 * Durations are in milliseconds, so SHORT_DURATION is 300 ms.
 */
package net.cyritia.de.app.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class AnimationHelper {

    public static final int SHORT_DURATION = 300;

    private AnimationHelper(){
    }

    public static void fadeOutView(final View view, final int duration){
        final Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(duration);
        animation.setAnimationListener(new SimpleAnimationListener(){
            @Override
            public void onAnimationEnd(Animation animation) {
                // The alpha animation does not keep its end state, so the view would snap back to
                // full opacity. INVISIBLE hides it while still keeping its space in the layout.
                view.setVisibility(View.INVISIBLE);
            }
        });
        view.startAnimation(animation);
    }

    public static void fadeInView(final View view, final int duration){
        final Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(duration);
        animation.setAnimationListener(new SimpleAnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
                // The view is made visible at the start so that the fade from transparent is drawn
                // even if the view was hidden.
                view.setVisibility(View.VISIBLE);
            }
        });

        view.startAnimation(animation);
    }

    public static class HeightAnimation extends Animation {

        protected final int originalHeight;
        protected final View view;
        protected float perValue;

        public HeightAnimation(View view, int fromHeight, int toHeight) {
            this.view = view;
            this.originalHeight = fromHeight;
            // perValue holds the total change in height, which applyTransformation scales by
            // progress.
            this.perValue = toHeight - fromHeight;

            this.setAnimationListener(new AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    // Growing from zero needs the view visible before the first frame, since a
                    // GONE view is not laid out.
                    if (fromHeight == 0){
                        AnimationHelper.HeightAnimation.this.view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Collapsing to zero ends as GONE, so the view stops taking part in layout.
                    if (toHeight == 0){
                        AnimationHelper.HeightAnimation.this.view.setVisibility(View.GONE);
                    }
                }
            });
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Height grows linearly with interpolated time: going from 0 to 200 at 0.25 gives 0 +
            // 200 * 0.25 = 50 px. requestLayout makes the new height take effect.
            view.getLayoutParams().height = (int) (originalHeight + perValue * interpolatedTime);
            view.requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            // Tells the framework that the animation changes layout bounds, not just how the view
            // is drawn.
            return true;
        }
    }


    /**
     * A no-op listener, so each fade above overrides only the callback it needs.
     */
    abstract static class SimpleAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(final Animation animation) {

        }

        @Override
        public void onAnimationEnd(final Animation animation) {

        }

        @Override
        public void onAnimationRepeat(final Animation animation) {
        }
    }
}
