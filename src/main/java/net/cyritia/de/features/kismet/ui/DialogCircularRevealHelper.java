package net.cyritia.de.features.kismet.ui;

import android.animation.Animator;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.appcompat.app.AlertDialog;

import com.facebook.R;

/**
 * Helper class to show a modal dialog with circular reveal animation applied.
 * <p>
 * The circular reveal is centered near the top right corner of the screen, under the action bar.
 * </p>
 * <p>
 * The animation runs when the modal dialog appears and, reversed, when the positive button
 * is clicked.
 * </p>
 */
public class DialogCircularRevealHelper {
    private static final int FINE_TUNNING_FACTOR = 4;

    private static class CircularRevealArguments {
        Point center;
        float radius;
    }

    /**
     * The centre sits half an action bar in from the right edge, nudged right by 4 dp, and half an
     * action bar down. With width 1080, an action bar of 168 px and density 3, x = 1080 - 84 + 12
     * = 1008 and y = 84.
     */
    private static CircularRevealArguments buildCircularRevealArguments(View decorView) {
        TypedValue attr = new TypedValue();
        decorView.getContext().getTheme().resolveAttribute(R.attr.actionBarSize, attr, true);
        DisplayMetrics dm = decorView.getResources().getDisplayMetrics();
        int actionBarSize = TypedValue.complexToDimensionPixelSize(attr.data, dm);

        CircularRevealArguments args = new CircularRevealArguments();
        args.center = new Point(
                decorView.getWidth()
                        - (actionBarSize / 2)
                        + (int) (FINE_TUNNING_FACTOR * dm.density),
                actionBarSize / 2);
        // This is the distance to the bottom-left corner, the farthest from the centre, so the
        // circle covers the whole view. With a height of 1920 it is sqrt(1836² + 1008²) ≈ 2094.5.
        args.radius = (float) Math.sqrt(
                Math.pow(decorView.getHeight() - args.center.y, 2) + Math.pow(args.center.x, 2));
        return args;
    }

    private static final class DismissWithCirculaRevealClickListener implements
            View.OnClickListener {
        private final AlertDialog dialog;
        final Animator.AnimatorListener dismissOnEndListener =
                new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The dialog closes only once the shrinking circle has finished.
                        dialog.dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                };

        private DismissWithCirculaRevealClickListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            View decorView = v.getRootView();
            CircularRevealArguments args = buildCircularRevealArguments(decorView);
            Animator anim =
                    ViewAnimationUtils.createCircularReveal(decorView, args.center.x, args.center.y,
                            args.radius, 0);
            anim.addListener(dismissOnEndListener);
            anim.start();
        }
    }

    /**
     * Show a modal dialog with circular reveal animation applied.
     *
     * @param dialog Dialog instance to show and attach circular reveal animation.
     */
    public void show(final AlertDialog dialog, final View decorView) {
        // Circular reveal needs API 21. Older devices get a plain dialog with the default button
        // handling.
        if (Build.VERSION.SDK_INT >= 21) {
            // Set before show() so the window's first layout places it at the top end.
            dialog.getWindow().getAttributes().gravity = Gravity.END | Gravity.TOP;
        }
        dialog.show();
        if (Build.VERSION.SDK_INT >= 21) {
            postCircularReveal(decorView);
            // Buttons exist only after show(). This replaces the default handler, so the dialog
            // closes when the reverse animation ends instead of at once.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                    new DismissWithCirculaRevealClickListener(dialog));
        }
    }

    /**
     * Post circular reveal animation, re-posting until the root view is attached to the window.
     *
     * @param decorView Dialog's root view.
     */
    private void postCircularReveal(final View decorView) {
        // The Handler binds to the calling thread's Looper, so this must be called from the UI
        // thread.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                View rootView = decorView.getRootView();
                // A reveal cannot start on a detached view, so the task re-posts itself on each
                // pass until the view is attached. There is no retry limit.
                if (rootView.isAttachedToWindow()) {
                    CircularRevealArguments args = buildCircularRevealArguments(rootView);
                    ViewAnimationUtils.createCircularReveal(rootView, args.center.x, args.center.y,
                            0, args.radius).start();
                } else {
                    handler.post(this);
                }
            }
        });
    }
}
