/*
 * Lays out tag views left to right and wraps to a new row when the next tag would pass the right
 * padding edge. onMeasure runs flow without placing children to find the size; onLayout runs it
 * again with the final width to place them. Each TagView reads its colours, sizes and padding from
 * the group's fields when it is built, so the style attributes apply to every tag added through
 * setTags. Clicks go to one group-wide listener, and the selection state lives on each TagView.
 */
package net.cyritia.de.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.R;

/**
 * Shows tags in rows like flowing text. A tag's click goes to the OnTagClickListener; a selected
 * tag is drawn filled, and getSelectedTags returns the selected tags' texts.
 */
public class TagGroup extends ViewGroup {

    private final int borderColor;
    private final int textColor;
    private final int backgroundColor;
    private final int pressedBackgroundColor;
    private final int borderStrokeWidth;
    private final float textSize;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int horizontalPadding;
    private final int verticalPadding;
    /**
     * May be null, and clicks are ignored then. It is read at click time, so a listener set after
     * setTags still receives clicks from tags that already exist.
     */
    private OnTagClickListener onTagClickListener;

    public TagGroup(final Context context) {
        this(context, null);
    }

    public TagGroup(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.tagGroupStyle);
    }

    /** Unset attributes come from R.style.TagGroup. */
    public TagGroup(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values come first from the XML attributes, then from the style the theme names through
        // defStyleAttr, and from R.style.TagGroup last.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup, defStyleAttr, R.style.TagGroup);
        try {
            borderColor = a.getColor(R.styleable.TagGroup_atg_borderColor, 0);
            textColor = a.getColor(R.styleable.TagGroup_atg_textColor, 0);
            backgroundColor = a.getColor(R.styleable.TagGroup_atg_backgroundColor, 0);
            pressedBackgroundColor = a.getColor(R.styleable.TagGroup_atg_pressedBackgroundColor, 0);
            // Clamped to at least 1 px, so a zero dimension still draws a visible outline.
            borderStrokeWidth = Math.max(1, a.getDimensionPixelSize(R.styleable.TagGroup_atg_borderStrokeWidth, 1));
            // Also used as each tag's corner radius in shape, so larger text gives rounder tags.
            textSize = a.getDimension(R.styleable.TagGroup_atg_textSize, 0);
            horizontalSpacing = a.getDimensionPixelSize(R.styleable.TagGroup_atg_horizontalSpacing, 0);
            verticalSpacing = a.getDimensionPixelSize(R.styleable.TagGroup_atg_verticalSpacing, 0);
            horizontalPadding = a.getDimensionPixelSize(R.styleable.TagGroup_atg_horizontalPadding, 0);
            verticalPadding = a.getDimensionPixelSize(R.styleable.TagGroup_atg_verticalPadding, 0);
        } finally {
            // Recycling in finally returns the TypedArray even when one of the reads throws.
            a.recycle();
        }
    }

    /** Replaces all tags, in list order, none selected. */
    public void setTags(final List<String> tags) {
        // Old tags and their selection are dropped. A null list throws NullPointerException after
        // the old views have already been removed.
        removeAllViews();
        for (String tag : tags) {
            addView(new TagView(getContext(), tag));
        }
    }

    public String[] getTags() {
        final String[] tags = new String[getChildCount()];
        for (int i = 0; i < tags.length; i++) {
            // Every child is cast to TagView, so a child added other than through setTags throws
            // ClassCastException here.
            tags[i] = getTagAt(i).getText().toString();
        }
        return tags;
    }

    public TagView getTagAt(final int index) {
        // The index must be from 0 to getChildCount() - 1; outside that range getChildAt returns
        // null.
        return (TagView) getChildAt(index);
    }

    /** Texts of the selected tags, in the order shown. */
    public List<String> getSelectedTags() {
        final List<String> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getTagAt(i).isSelected()) {
                selected.add(getTagAt(i).getText().toString());
            }
        }
        return selected;
    }

    public void setOnTagClickListener(final OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Children are measured first because flow reads their measured widths and heights.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // With no width limit the row end becomes Integer.MAX_VALUE, so every tag stays on one
        // row.
        final int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        final int[] size = flow(maxWidth, false);
        // resolveSize lets an EXACTLY parent spec override the flowed size and an AT_MOST spec cap
        // it.
        setMeasuredDimension(resolveSize(size[0], widthMeasureSpec), resolveSize(size[1], heightMeasureSpec));
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // This uses the final width from the parent, so rows can break differently from
        // measurement if that width differs from the measured one.
        flow(r - l, true);
    }

    /**
     * Puts the tags in rows no wider than maxWidth (a tag wider than a row gets a row of its own),
     * placing them if layout is set. Returns the width and height used, padding included.
     */
    private int[] flow(final int maxWidth, final boolean layout) {
        final int rowStart = getPaddingLeft();
        // MAX_VALUE is kept as is and not reduced by the padding, so it stays an unbounded row
        // end.
        final int rowEnd = maxWidth == Integer.MAX_VALUE ? maxWidth : maxWidth - getPaddingRight();
        int left = rowStart;
        int top = getPaddingTop();
        int rowHeight = 0;
        int width = rowStart;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            // The left > rowStart check keeps the first tag of each row on that row even when it
            // is too wide, so an over-wide tag never leaves an empty row. Example: with rowStart
            // 0, rowEnd 100 and spacing 8, tags 60 and 50 wide: the first sits at 0 and left
            // becomes 68; since 68 + 50 > 100, the second starts a new row at 0.
            if (left > rowStart && left + childWidth > rowEnd) {
                left = rowStart;
                top += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(left, top, left + childWidth, top + childHeight);
            }
            // Tracks the right edge of the widest row; the spacing after a row's last tag is not
            // counted.
            width = Math.max(width, left + childWidth);
            rowHeight = Math.max(rowHeight, childHeight);
            left += childWidth + horizontalSpacing;
        }
        // top plus the last row's height gives the bottom edge. With no visible children the
        // result is just the padding on each axis.
        return new int[]{width + getPaddingRight(), top + rowHeight + getPaddingBottom()};
    }

    public interface OnTagClickListener {
        void onTagClick(TagView tag);
    }

    /** One outlined tag; selected it is filled with the border colour. */
    public class TagView extends AppCompatTextView {

        public TagView(final Context context, final CharSequence text) {
            super(context);
            setText(text);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // Selected tags draw their text in the background colour so it contrasts with the
            // border-coloured fill; all other states use textColor.
            setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{backgroundColor, textColor}));
            // A state list uses the first entry whose states match, so selected wins over pressed,
            // and the empty state set must stay last as the fallback.
            final StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, shape(borderColor));
            background.addState(new int[]{android.R.attr.state_pressed}, shape(pressedBackgroundColor));
            background.addState(new int[]{}, shape(backgroundColor));
            setBackground(background);
            setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    // A click does not change the selection; the listener must call setSelected
                    // itself for getSelectedTags to report the tag.
                    onTagClickListener.onTagClick(this);
                }
            });
        }

        private GradientDrawable shape(final int fillColor) {
            final GradientDrawable shape = new GradientDrawable();
            shape.setColor(fillColor);
            shape.setStroke(borderStrokeWidth, borderColor);
            shape.setCornerRadius(textSize);
            return shape;
        }
    }

    /**
     * Carries only width and height; flow reads no margins from its children.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {

        public LayoutParams(final int width, final int height) {
            super(width, height);
        }
    }
}
