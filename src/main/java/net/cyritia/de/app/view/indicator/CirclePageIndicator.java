/*
 * Draws the dots from the pager's adapter count and current item. No dot appears until
 * setViewPager is called. Until then, or while the pager has no adapter, pageCount is 0, so
 * onMeasure asks for the padding width alone and onDraw draws nothing. Once a pager is attached, a
 * page listener redraws the row on each page selection. Changes in the page count are not listened
 * for, so the row's size is updated only by the requestLayout made here or by a later layout pass.
 */
package net.cyritia.de.app.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of a ViewPager: the page shown is a white dot, the others are
 * faint.
 */
public class CirclePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager viewPager;

    public CirclePageIndicator(final Context context) {
        this(context, null);
    }

    public CirclePageIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final float density = getResources().getDisplayMetrics().density;
        // At density 2 this makes a dot 16 px across with 12 px gaps.
        radius = 4 * density;
        gap = 6 * density;
    }

    /** Follows the pager's pages from now on; the pager should have its adapter. */
    public void setViewPager(final ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int count = pageCount();
        // Width for n dots is n diameters plus n-1 gaps: 3 dots at density 2 give 3*16 + 2*12 = 72
        // px, plus padding.
        final int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * gap)
                + getPaddingLeft() + getPaddingRight();
        final int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final int count = pageCount();
        final float rowWidth = count * 2 * radius + Math.max(0, count - 1) * gap;
        final float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The row is centred in the content area, and x starts at the first dot's centre, then
        // moves one diameter plus one gap per dot.
        float x = getPaddingLeft() + (contentWidth - rowWidth) / 2 + radius;
        final float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
