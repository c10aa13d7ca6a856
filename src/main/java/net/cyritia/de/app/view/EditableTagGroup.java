/*
 * Lays out tag views in a flow: each tag is inflated from item_editable_tag with a title text and
 * a close image, and children are placed left to right, wrapping to a new row when the next would
 * pass the right content edge. onMeasure and onLayout run the same wrapping walk, the first to
 * total the size and the second to place each child. Setting tags, changing the editable mode and
 * restoring state all rebuild every child from a list of texts. A click passes the tag's text to
 * the listener, and in editable mode first removes the tag.
 */
package net.cyritia.de.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.R;

/**
 * {@link EditableTagGroup} is a {@link android.view.ViewGroup} that layout like flow.
 */
public class EditableTagGroup extends ViewGroup {

    /* Tags */
    private boolean isEditable = false;
    /**
     * One shared listener handles clicks for all tag views.
     */
    private final InternalTagClickListener internalTagClickListener = new InternalTagClickListener();
    private OnTagClickListener onTagClickListener;
    private final int verticalSpacing;
    private final int horizontalSpacing;
    /**
     * Field initializers run after the superclass constructor, so dp2px can already read the
     * resources here.
     */
    final float defaultHorizontalSpacing = dp2px(8);
    final float defaultVerticalSpacing = dp2px(4);
    final float defaultHorizontalPadding = dp2px(12);
    final float defaultVerticalPadding = dp2px(3);

    public EditableTagGroup(final Context context) {
        this(context, null);
    }

    public EditableTagGroup(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.tagGroupStyle);
    }

    /**
     * Spacing is read from the TagGroup attributes with the given default style and the
     * EditableTagGroup style as fallback; missing values use the dp defaults and are truncated to
     * whole pixels.
     */
    public EditableTagGroup(final Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float horizontalSpacing, verticalSpacing;

        // Load styled attributes.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup, defStyle,
                R.style.EditableTagGroup);
        try {
            horizontalSpacing = a.getDimension(R.styleable.TagGroup_horizontalSpacing, defaultHorizontalSpacing);
            verticalSpacing = a.getDimension(R.styleable.TagGroup_verticalSpacing, defaultVerticalSpacing);
        } finally {
            // Recycles the TypedArray even if reading an attribute fails.
            a.recycle();
        }
        this.verticalSpacing = (int) verticalSpacing;
        this.horizontalSpacing = (int) horizontalSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Children are measured first so the row walk below can read their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        final int childCount = getChildCount();
        int row = 0; // The row counter.
        int rowWidth = 0; // Calc the current row width.
        int rowMaxHeight = 0; // Calc the max tag height, in current row.

        // Calc the total width and height
        int measureWidth = 0;
        int measureHeight = 0;


        // Each visible child joins the current row; GONE children take no space and never cause a
        // break.
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            if (child.getVisibility() != GONE) {
                // Break the line.
                if (rowWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                    rowWidth = 0;
                    row++;
                    measureHeight += rowMaxHeight + verticalSpacing;
                    rowMaxHeight = 0;
                }

                rowMaxHeight = Math.max(rowMaxHeight, childHeight);
                rowWidth += childWidth + horizontalSpacing;
            }
        }
        // Adds the last row's height and the vertical padding; the last row gets no trailing
        // spacing.
        measureHeight += rowMaxHeight + getPaddingTop() + getPaddingBottom();
        // A single row is as wide as its content plus padding, and that width includes one
        // trailing horizontal spacing; once rows wrap, the full offered width is used.
        if (row == 0) {
            measureWidth = rowWidth + getPaddingLeft() + getPaddingRight();
        } else {
            measureWidth = sizeWidth;
        }
        // EXACTLY specs are kept as given; other modes use the computed size.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? sizeWidth : measureWidth,
                (heightMode == MeasureSpec.EXACTLY) ? sizeHeight : measureHeight);
    }

    /* Layout every child like flow. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // parentRight is the right content edge in this view's own coordinates, taken from the
        // width right - left.
        final int parentLeft = getPaddingLeft();
        final int parentRight = right - left - getPaddingRight();
        final int parentTop = getPaddingTop();
        final int childCount = getChildCount();
        int childLeft = parentLeft;
        int childTop = parentTop;
        int rowMaxHeight = 0; // Calc the max tag height, in current row
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            if (child.getVisibility() != GONE) {
                // Break the line.
                if (childLeft + childWidth > parentRight) {
                    childLeft = parentLeft;
                    childTop += rowMaxHeight + verticalSpacing;
                    rowMaxHeight = childHeight;
                } else {
                    rowMaxHeight = Math.max(rowMaxHeight, childHeight);
                }
                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                // Spacing is added after each placed child, the same sum onMeasure keeps in
                // rowWidth, so both passes break at the same children.
                childLeft += childWidth + horizontalSpacing;
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Saves the current tag texts with the superclass state; the editable flag is not stored.
        final SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.tags = getTags();
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // State of another type goes straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        String[] strings = savedState.tags;
        // Restoring rebuilds every tag view from the saved texts, replacing any that are present.
        appendTags(strings);
    }

    /**
     * Rebuilds all tags from their current texts so new views pick up the flag; the close image is
     * made visible only when editable, otherwise it keeps the visibility from the layout file.
     */
    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
        String[] tags = getTags();
        appendTags(tags);
    }

    public boolean getIsEditable() {
        return isEditable;
    }

    /**
     * Reads the title of every child in child order; each child must be a tag LinearLayout with a
     * title view.
     */
    public String[] getTags() {
        int childCount = getChildCount();
        List<String> lStrings = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            lStrings.add(getTagTitle(i));
        }
        return lStrings.toArray(new String[lStrings.size()]);
    }

    /**
     * Replaces all current tags with the list's texts, in list order.
     */
    public void setTags(List<String> lStrings) {
        String[] tags = lStrings.toArray(new String[lStrings.size()]);
        appendTags(tags);
    }

    /**
     * Removes every child first, so this replaces tags rather than adding to them.
     */
    private void appendTags(String... tags) {
        removeAllViews();
        for (String str : tags)
            appendTag(str);
    }

    /**
     * Collects the title of every child, the same values as getTags but in a list.
     */
    public List<String> getSelectedTags() {
        int childCount = getChildCount();
        List<String> lStrings = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            lStrings.add(getTagTitle(i));
        }
        return lStrings;
    }

    /**
     * The cast requires each child to be the LinearLayout root of a tag.
     */
    protected LinearLayout getTagAt(int i) {
        return (LinearLayout) getChildAt(i);
    }

    private String getTagTitle(int i) {
        LinearLayout linearLayout = getTagAt(i);
        return ((TextView) linearLayout.findViewById(R.id.title)).getText().toString();
    }

    protected void appendTag(CharSequence tagText) {
        // Inflated with a null parent, so the root's layout attributes are not applied and addView
        // gives it wrap-content params.
        View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_editable_tag, null);
        AppCompatTextView textView = tagView.findViewById(R.id.title);
        ImageView imageView = tagView.findViewById(R.id.close);
        textView.setText(tagText);
        if (isEditable)
            imageView.setVisibility(VISIBLE);
        tagView.setOnClickListener(internalTagClickListener);
        this.addView(tagView);
    }

    /**
     * Converts dp to pixels with the display density; 8dp at density 2 is 16px.
     */
    public float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    /**
     * Same for sp, which also follows the user's font scale.
     */
    public float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Layout attributes of children declared in XML are parsed into this group's own
        // LayoutParams type.
        return new EditableTagGroup.LayoutParams(getContext(), attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        void onTagClick(String text);
    }

    /**
     * Removing the view is enough to drop the tag, since getTags reads the children directly.
     */
    protected void deleteTag(View tagView) {
        removeView(tagView);
    }

    class InternalTagClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Handle the tag-view click.
            LinearLayout tagLayout = (LinearLayout) v;
            TextView text = tagLayout.findViewById(R.id.title);
            // In editable mode the tag is removed before the listener runs, so the listener sees
            // the group without it; in both modes it receives the tag's text.
            if (isEditable) {
                deleteTag(tagLayout);
                tagLayout.setSelected(false);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(text.getText().toString());
                }
            } else {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(text.getText().toString());
                }
            }
        }
    }

    // /////////////////////////////////////////////////////////
    // Use to save/restore state.
    // /////////////////////////////////////////////////////////

    static class SavedState extends BaseSavedState {
        String[] tags;
        String input;
        int tagCount;

        /**
         * Reads in the order writeToParcel writes: the count, the array, then input.
         */
        public SavedState(Parcel in) {
            super(in);
            tagCount = in.readInt();
            tags = new String[tagCount];
            // The array is sized from the count read before it, because readStringArray fills an
            // existing array whose length must match the stored one.
            in.readStringArray(tags);
            input = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // tags must be set before writing; its length goes ahead of the array so the reading
            // constructor can size it.
            tagCount = tags.length;
            out.writeInt(tagCount);
            out.writeStringArray(tags);
            out.writeString(input);
        }

        public SavedState(final Parcelable state) {
            super(state);
        }

        /**
         * Used by the framework to rebuild the state from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Plain params with no extra attributes; onMeasure and onLayout read only measured sizes.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
