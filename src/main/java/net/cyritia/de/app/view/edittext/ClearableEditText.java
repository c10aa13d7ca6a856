/*
 * The clear icon lives in the end compound-drawable slot. updateClearIcon puts it there or takes
 * it out after each text or focus change, and isClearIconShown tests that slot by identity.
 * onTouchEvent then consumes touches on the icon strip at the right edge and clears the text on
 * release, while other touches get normal handling.
 */
package net.cyritia.de.app.view.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import net.cyritia.de.app.R;

/**
 * Text field (with suggestions, as for e-mail addresses) that shows a clear icon at its end
 * while it has focus and text; tapping the icon empties the field.
 */
public class ClearableEditText extends AppCompatAutoCompleteTextView {

    private final Drawable clearIcon;

    public ClearableEditText(final Context context) {
        this(context, null);
    }

    public ClearableEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.autoCompleteTextViewStyle);
    }

    public ClearableEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mutate gives this view its own drawable state, so the icon can be changed here without
        // touching other users of the shared system icon.
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel).mutate();
        // The icon is 1.5 times the text size, so 16 px text gives a 24 px square; the bounds must
        // be set because setCompoundDrawables does not set them.
        final int size = Math.round(getTextSize() * 1.5f);
        clearIcon.setBounds(0, 0, size, size);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Runs from the super constructor too, before clearIcon is set.
        if (clearIcon != null) {
            updateClearIcon();
        }
    }

    @Override
    protected void onFocusChanged(final boolean focused, final int direction, final Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // The hit strip runs from the icon's width inside the right padding to the edge, at any
        // height: for a 300 px view with 10 px padding and a 24 px icon, x of 266 or more counts.
        if (isClearIconShown() && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                setText("");
            }
            // Down and move events on the icon are consumed too, so the normal handling never sees
            // any part of that gesture.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isClearIconShown() {
        return getCompoundDrawables()[2] == clearIcon;
    }

    private void updateClearIcon() {
        final Drawable[] drawables = getCompoundDrawables();
        final boolean show = hasFocus() && length() > 0;
        // The start, top and bottom drawables are kept; only the end slot changes.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }
}
