/*
 * Gives an AlertDialog a circular reveal when it opens and a reverse circular collapse before it
 * closes, both centred near the top-end corner of the dialog window. show pins the window to the
 * top-end, shows it, then on Lollipop and later posts the opening reveal and replaces the positive
 * button's click handling with one that collapses first. Both directions share
 * buildCircularRevealArguments, which derives the centre and radius from the root view's size and
 * the theme's action bar height.
 */
package net.cyritia.de.app.view.dialog;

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

import net.cyritia.de.app.R;

public class DialogCircularRevealHelper {
    /**
     * Multiplied by screen density, so the centre shifts right by 4dp in pixels (12 px at density
     * 3).
     */
    private static final int FINE_TUNNING_FACTOR = 4;

    /**
     * Gravity is set before dialog.show() so the window is laid out at the top-end; below Lollipop
     * the dialog shows with default placement, no animation and its normal positive button.
     */
    public void show(AlertDialog dialog, final View sourceView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().getAttributes().gravity = Gravity.TOP | Gravity.END;
        }
        dialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postCircularReveal(sourceView);
            // From here on, tapping the positive button runs the collapse, and the dialog is
            // dismissed only when that animation ends.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DismissWithCirculaRevealClickListener(dialog));
        }
    }

    private static CircularRevealArguments buildCircularRevealArguments(View view) {
        TypedValue actionBarSizeTv = new TypedValue();
        view.getContext().getTheme().resolveAttribute(R.attr.actionBarSize, actionBarSizeTv, true);
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        int actionBarSize = TypedValue.complexToDimensionPixelSize(actionBarSizeTv.data, displayMetrics);

        CircularRevealArguments ret = new CircularRevealArguments();
        int fineTunning = (int) (displayMetrics.density * FINE_TUNNING_FACTOR);
        // The centre sits half an action bar in from the right and top edges, nudged right; the
        // radius is the distance from there to the bottom-left corner (0, height), so the circle
        // covers the whole view. Example: width 1080, height 1920, action bar 168 px, density 3
        // gives centre (1008, 84), deltaX 1836 and radius sqrt(1836² + 1008²) ≈ 2094.5.
        ret.center = new Point(view.getWidth() - actionBarSize / 2 + fineTunning, actionBarSize / 2);
        int deltaX = view.getHeight() - ret.center.y;
        ret.radius = (float) Math.sqrt(Math.pow(deltaX, 2) + Math.pow(ret.center.x, 2));
        return ret;
    }

    private static class CircularRevealArguments {
        Point center;
        float radius;
    }


    private static final class DismissWithCirculaRevealClickListener implements View.OnClickListener {
        private final AlertDialog dialog;

        private DismissWithCirculaRevealClickListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {

            final View view = v.getRootView();
            final CircularRevealArguments args = buildCircularRevealArguments(view);

            // Shrinks from the full radius to 0, the reverse of the opening reveal.
            Animator animator = ViewAnimationUtils.createCircularReveal(view, args.center.x, args.center.y, args.radius, 0);
            animator.addListener(dismissOnEndListener);
            animator.start();
        }

        final Animator.AnimatorListener dismissOnEndListener = new Animator.AnimatorListener() {


            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Dismissal waits for the end so that the collapse stays visible.
                dialog.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };

    }

    private void postCircularReveal(final View view) {
        // The handler is bound to the calling thread's looper, so the runnable runs after the
        // current work, once the dialog's view has had a chance to attach.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                View rootView = view.getRootView();
                // A circular reveal cannot start on a detached view, so the runnable re-posts
                // itself until the root view is attached.
                if (rootView.isAttachedToWindow()) {
                    CircularRevealArguments args = buildCircularRevealArguments(rootView);
                    ViewAnimationUtils.createCircularReveal(rootView, args.center.x, args.center.y, 0, args.radius).start();
                } else {
                    // Retry until the dialog's view has been attached
                    handler.post(this);
                }
            }
        });
    }
}
