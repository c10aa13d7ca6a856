/*
 * getItemOffsets reserves space below each accepted row, and onDraw paints a rectangle into that
 * space. Both ask shouldDrawDividerForView, so a row that gets space also gets a line. The line
 * spans the list's width inside its padding and is about one dp tall, never less than 1 px.
 * Subclasses choose which rows get a divider by overriding shouldDrawDividerForView.
 */
package net.cyritia.de.app.view.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin grey line below each row of a vertical list, for the rows shouldDrawDividerForView lets
 * through (all of them unless a subclass says otherwise).
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int DIVIDER_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint();

    public SimpleDividerItemDecoration() {
        paint.setColor(DIVIDER_COLOR);
    }

    protected boolean shouldDrawDividerForView(final View view, final RecyclerView parent) {
        return true;
    }

    private static int dividerHeight(final RecyclerView parent) {
        // At density 2.75 this gives 3 px; below density 0.5, rounding would give 0, so 1 px is
        // the floor.
        return Math.max(1, Math.round(parent.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent,
                               @NonNull final RecyclerView.State state) {
        outRect.set(0, 0, 0, shouldDrawDividerForView(view, parent) ? dividerHeight(parent) : 0);
    }

    @Override
    public void onDraw(@NonNull final Canvas canvas, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (shouldDrawDividerForView(child, parent)) {
                // Adding the bottom margin and the translation places the line right under the row
                // as it is drawn, including while the row is moved by translation.
                final int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                        + Math.round(child.getTranslationY());
                canvas.drawRect(left, top, right, top + dividerHeight(parent), paint);
            }
        }
    }
}
