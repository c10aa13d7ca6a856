/*
 * Adds pinch zoom on top of ViewPager by feeding every touch event to a ScaleGestureDetector
 * before normal dispatch. When a pinch begins, the page under the pinch focus becomes zoomedPage
 * with its pivot at the focus, and each scale step multiplies zoom and applies it to that page.
 * While zoom is above 1 or a pinch is in progress, the pager intercepts and consumes touches, so
 * ViewPager's paging never sees them. resetZoom restores the page's scale and clears both fields
 * together.
 */
package net.cyritia.de.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages can be pinched to zoom (up to MAX_ZOOM) around the pinch point. While a
 * page is zoomed, swipes don't turn the page; pinching back to 1x, a new page or a new adapter
 * ends the zoom.
 */
public class ZoomableViewPager extends ViewPager {

    private static final float MAX_ZOOM = 3f;

    private final ScaleGestureDetector scaleDetector;
    private View zoomedPage;
    /**
     * Kept between 1 and MAX_ZOOM by onScale. It carries over between pinches, so a new pinch on a
     * zoomed page continues from the current scale.
     */
    private float zoom = 1f;

    public ZoomableViewPager(final Context context) {
        this(context, null);
    }

    public ZoomableViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(final ScaleGestureDetector detector) {
                // A pinch that starts at 1x drops any old page, so the loop picks the page under
                // the new focus. A pinch on an already zoomed pager keeps the same page and pivot,
                // because the loop stops while zoomedPage is set.
                if (zoom <= 1f) {
                    resetZoom();
                }
                // Adding scrollX turns the focus from view coordinates into the content
                // coordinates that the pages' left and right edges use.
                final float x = detector.getFocusX() + getScrollX();
                for (int i = 0; i < getChildCount() && zoomedPage == null; i++) {
                    final View page = getChildAt(i);
                    if (x >= page.getLeft() && x < page.getRight()) {
                        zoomedPage = page;
                        page.setPivotX(x - page.getLeft());
                        page.setPivotY(detector.getFocusY() - page.getTop());
                    }
                }
                // Returning false when no page is under the focus makes the detector ignore this
                // pinch, so onScale never runs with a null page.
                return zoomedPage != null;
            }

            @Override
            public boolean onScale(final ScaleGestureDetector detector) {
                // Example: at zoom 2, a scale factor of 1.8 gives 3.6, which is capped to 3; a
                // factor of 0.4 gives 0.8, which is raised to 1.
                zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                zoomedPage.setScaleX(zoom);
                zoomedPage.setScaleY(zoom);
                return true;
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Turning the page unscales the page that was zoomed, so it is not still magnified
                // when swiped back to.
                resetZoom();
            }
        });
    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
        // The reset runs before the new adapter is set, so the old page is unscaled while it is
        // still referenced.
        resetZoom();
        super.setAdapter(adapter);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // The detector sees every event, including ones a child would consume, so pinches work
        // over any page content.
        scaleDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Intercepting while zoomed takes the events away from child views, so the pager's
        // onTouchEvent can consume them.
        return isZoomed() || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // Returning true without calling super keeps ViewPager from dragging pages while zoomed.
        return isZoomed() || super.onTouchEvent(ev);
    }

    private boolean isZoomed() {
        // A pinch in progress counts too, so paging is blocked from the start of a pinch at 1x,
        // before zoom rises.
        return zoom > 1f || scaleDetector.isInProgress();
    }

    private void resetZoom() {
        if (zoomedPage != null) {
            zoomedPage.setScaleX(1f);
            zoomedPage.setScaleY(1f);
            zoomedPage = null;
        }
        zoom = 1f;
    }
}
