/*
 * Binding adapters for TextView: compound drawables and their tint, dates formatted relative to
 * today and this week, string arrays joined into lines, and typeface style from text. Compound
 * drawables are handled in the order left, top, right, bottom that getCompoundDrawables returns.
 * The resource-id variants replace one slot and keep the other three, while the Drawable variants
 * with requireAll false clear the other slots. The date adapters check today first, then the
 * current week, then fall back to a full date, so an event today always shows as a time.
 */
package net.cyritia.de.app.view.binding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.Locale;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.util.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class TextViewBindingAdapters {

    private static final int COMPOUND_DRAWABLE_MAX_SIZE = 3;

    private TextViewBindingAdapters() {
    }

    @BindingAdapter("drawableLeft")
    public static void setDrawableLeft(final TextView textView, @DrawableRes final int leftDrawable) {
        // Behaves the same as drawableStart: both fill the left slot.
        setTextViewDrawable(textView, leftDrawable);
    }

    @BindingAdapter("drawableStart")
    public static void setDrawableStart(final TextView textView, @DrawableRes final int startDrawable) {
        setTextViewDrawable(textView, startDrawable);
    }

    /**
     * Loads the resource as a vector drawable with the view's theme; if creation returns null, the
     * left slot is emptied.
     */
    private static void setTextViewDrawable(final TextView textView, @DrawableRes final int resId) {

        final Drawable drawLeft = VectorDrawableCompat.create(textView.getResources(), resId, textView.getContext().getTheme());
        if (drawLeft != null) {
            // setCompoundDrawables draws with the bounds already on each drawable, so the new one
            // needs explicit bounds at its intrinsic size.
            drawLeft.setBounds(0, 0, drawLeft.getIntrinsicWidth(), drawLeft.getIntrinsicHeight());
        }
        final Drawable[] compoundDrawables = textView.getCompoundDrawables();

        // Indexes 1 to 3 are top, right and bottom, and they are kept as they are.
        textView.setCompoundDrawables(drawLeft, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    @BindingAdapter("drawableRight")
    public static void setDrawableRight(final TextView textView, @DrawableRes final int rightDrawable) {
        // Mirrors setTextViewDrawable for the right slot, index 2.
        final Drawable drawRight = VectorDrawableCompat.create(textView.getResources(), rightDrawable, textView.getContext().getTheme());
        if (drawRight != null) {
            drawRight.setBounds(0, 0, drawRight.getIntrinsicWidth(), drawRight.getIntrinsicHeight());
        }
        final Drawable[] compoundDrawables = textView.getCompoundDrawables();

        textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], drawRight, compoundDrawables[3]);
    }

    /**
     * drawableColor is a color resource id, resolved against the view's theme.
     */
    @BindingAdapter("drawableTint")
    public static void setDrawableTint(final TextView textView, @ColorRes int drawableColor) {
        final Context context = textView.getContext();
        final Drawable[] drawables = textView.getCompoundDrawables();
        if (drawables.length == 0)
            return;
        for (int i = 0; i < drawables.length; ++i) {
            if (drawables[i] != null) {
                // Each non-null drawable is wrapped and tinted with SRC_IN, so the color replaces
                // the drawable's own colors and only its alpha shape stays. The wrapped drawable
                // is then stored back in its slot.
                Drawable wrapDrawable = DrawableCompat.wrap(drawables[i]);
                final int tintColor = ResourcesCompat.getColor(context.getResources(), drawableColor, context.getTheme());
                DrawableCompat.setTint(wrapDrawable, tintColor);
                DrawableCompat.setTintMode(wrapDrawable, PorterDuff.Mode.SRC_IN);
                drawables[i] = wrapDrawable;
            }
        }
        // All four are set again with intrinsic bounds, which replaces any custom bounds set
        // earlier.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        textView.setCompoundDrawablePadding(textView.getCompoundDrawablePadding());
    }

    /**
     * With requireAll false, an unset setDrawableTint arrives as 0, and the drawable keeps its own
     * colors. The call replaces all four compound drawables, so top, right and bottom are cleared.
     */
    @BindingAdapter(value = {"drawableLeft", "setDrawableTint"} ,requireAll = false)
    public static void setDrawableLeft(final TextView textView, final Drawable leftDrawable, @ColorInt int drawableBackground) {
        if (leftDrawable!=null ) {
            textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
            if (drawableBackground != 0) {
                DrawableCompat.setTintList(leftDrawable, Converters.convertColorToColorStateList(drawableBackground));
            }
        }
    }

    /**
     * Clears left, top and bottom; an unset tint arrives as 0 and leaves the drawable untinted.
     */
    @BindingAdapter(value = {"drawableRight", "setDrawableTint"} ,requireAll = false)
    public static void setDrawableRight(final TextView textView, final Drawable rightDrawable, @ColorInt int drawableBackground) {
        if (rightDrawable!=null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            if (drawableBackground != 0) {
                DrawableCompat.setTintList(rightDrawable, Converters.convertColorToColorStateList(drawableBackground));
            }
        }
    }



    /**
     * Like drawableRight, the end drawable goes into the right slot, the other three are cleared,
     * and a tint of 0 leaves it untinted. The tint is applied to the passed drawable after it is
     * set.
     */
    @BindingAdapter(value = {"drawableEnd", "setDrawableTint"} ,requireAll = false)
    public static void setDrawableEnd(final TextView textView, final Drawable end, @ColorInt int drawableBackground) {
        if (end!=null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, end, null);
            if (drawableBackground != 0) {
                DrawableCompat.setTintList(end, Converters.convertColorToColorStateList(drawableBackground));
            }
        }
    }

    @BindingAdapter(value = {"setDrawableTint"} ,requireAll = false)
    public static void setTintDrawable(final TextView textView, @ColorInt int drawableBackground) {
        // Here a tint of 0 is applied as well, as a color list of that value, to every non-null
        // drawable.
        for (final Drawable rightDrawable : textView.getCompoundDrawables()) {
            if (rightDrawable != null) {
                DrawableCompat.setTintList(rightDrawable, Converters.convertColorToColorStateList(drawableBackground));
            }
        }
    }

    @BindingAdapter("dateFormat")
    public static void setDate(final TextView textView, final long date) {

        String formattedDateTime;

        // date is in epoch milliseconds. Example: an event at 09:30 today shows only the time, one
        // earlier this week shows the weekday name, such as Monday, in the default locale, and
        // older ones show a numeric date.
        if (DateUtils.isEventInInterval(date, DateUtils.isTodayInterval())) {
            formattedDateTime = android.text.format.DateUtils.formatDateTime(textView.getContext(), date, android.text.format.DateUtils.FORMAT_SHOW_TIME);
        } else if (DateUtils.isEventInInterval(date, DateUtils.getCurrentWeekInterval())) {
            final DateTime dateTime = new DateTime(date);
            formattedDateTime = DateTimeFormat.forPattern("EEEE")
                    .withLocale(Locale.getDefault())
                    .print(dateTime);
        } else {
            formattedDateTime = android.text.format.DateUtils.formatDateTime(textView.getContext(), date, android.text.format.DateUtils.FORMAT_NUMERIC_DATE);
        }
        textView.setText(formattedDateTime);
    }

    @BindingAdapter("dbDate")
    public static void setDbDate(final TextView textView, final long dbDate) {

        String dbFormattedDateTime;

        // The first two branches match setDate; only the fallback differs.
        if (DateUtils.isEventInInterval(dbDate, DateUtils.isTodayInterval())) {
            dbFormattedDateTime = android.text.format.DateUtils.formatDateTime(textView.getContext(), dbDate, android.text.format.DateUtils.FORMAT_SHOW_TIME);
        } else if (DateUtils.isEventInInterval(dbDate, DateUtils.getCurrentWeekInterval())) {
            final DateTime dateTime = new DateTime(dbDate);
            dbFormattedDateTime = DateTimeFormat.forPattern("EEEE")
                    .withLocale(Locale.getDefault())
                    .print(dateTime);
        } else {
            final DateTime dateTime = new DateTime(dbDate);
            DateTimeFormatter dateTimeFormatter;
            try {
                // The pattern comes from the translation of date.format. If the lookup or the
                // pattern parsing throws, the long date-time format is used instead.
                dateTimeFormatter = DateTimeFormat.forPattern(Language.translateKey("date.format"));
            } catch (final Exception e) {
                dateTimeFormatter = DateTimeFormat.longDateTime();
            }
            dbFormattedDateTime = dateTimeFormatter.print(dateTime);
        }
        textView.setText(dbFormattedDateTime);
    }

    @BindingAdapter("arrayItems")
    public static void setArray(final TextView textView, final String[] array) {
        // A null array leaves the current text; an empty array sets empty text.
        if (array == null) {
            return;
        }
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            final String text = array[i];
            // Each item is formatted through the list_answers_format string resource, and items
            // are joined with the platform line separator, with none after the last. Example:
            // {"a","b"} gives two lines.
            builder.append(textView.getContext().getString(R.string.list_answers_format, text));
            if (i < array.length - 1) {
                builder.append(System.getProperty("line.separator"));
            }
        }
        textView.setText(builder.toString());
    }

    @BindingAdapter("textStyle")
    public static void setTypeface(final TextView textView, final String style) {
        // Only these exact lowercase strings match. "bold|italic" and "italic|bold" both give
        // BOLD_ITALIC, and anything else gives NORMAL. A null family keeps the default family in
        // that style.
        switch (style) {
            case "bold":
                textView.setTypeface(null, Typeface.BOLD);
                break;
            case "italic":
                textView.setTypeface(null, Typeface.ITALIC);
                break;
            case "bold|italic":
            case "italic|bold":
                textView.setTypeface(null, Typeface.BOLD_ITALIC);
                break;
            default:
                textView.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

    /**
     * Uses the same mapping as textStyle, under the style attribute.
     */
    @BindingAdapter("style")
    public static void setTypeStyle(final TextView text, final String style) {
        switch (style) {
            case "bold":
                text.setTypeface(null, Typeface.BOLD);
                break;
            case "italic":
                text.setTypeface(null, Typeface.ITALIC);
                break;
            case "bold|italic":
            case "italic|bold":
                text.setTypeface(null, Typeface.BOLD_ITALIC);
                break;
            default:
                text.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }
}
