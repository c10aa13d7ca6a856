/*
 * Binds a birthday question row: the title is set from the question key, and a tap on the
 * non-focusable text field opens a date picker dialog. The dialog fragment limits the choice to
 * dates between 100 and 18 years before today, and it opens on the date 35 years back. Its
 * onDateSet passes the chosen day to a listener that the holder installs. That listener shows the
 * date in a translated display format and reports it to the bound BirthdayVo as a yyyy-MM-dd
 * string. The fragment keeps the range in its saved state, so a recreated dialog applies the same
 * limits.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.util.Calendar;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.psytest.model.question.BirthdayVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class BirthdayVh extends EfficientViewHolder<BirthdayVo> {
    private static final String TAG = BirthdayVh.class.getSimpleName();

    /**
     * Years before today of the latest selectable date; MIN_DATE_VALUE gives the earliest, so the
     * picker only offers dates from 100 to 18 years back.
     */
    private static final int MAX_DATE_VALUE = 18;
    private static final int MIN_DATE_VALUE = 100;

    /**
     * Last bound item. The date listener reads this field rather than the method argument, so a
     * picked date goes to whichever item the holder shows when the date is set.
     */
    BirthdayVo data;

    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.textView)
    TextView textView;

    public BirthdayVh(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void updateView(Context context, final BirthdayVo data) {
        // Showing a DialogFragment needs a FragmentActivity's support fragment manager. With any
        // other context, the whole row is left unbound, including its title.
        if (!(context instanceof FragmentActivity)) return;
        final FragmentActivity activity = (FragmentActivity) context;
        this.data = data;
        itemView.setContentDescription(data.question.key);
        // Non-focusable, so a tap reaches the click listener and opens the picker instead of a
        // keyboard.
        editText.setFocusable(false);
        editText.setTag(data.question.key);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePickerFragment(activity, data, editText);
            }
        });
        TranslationAdapter.setTextUpdate(textView, data.question.key);
    }

    private void openDatePickerFragment(FragmentActivity activity, BirthdayVo questionVo, TextView textView) {
        DatePickerFragment date = new DatePickerFragment();
        date.setListener(new DatePickerFragment.DateListener() {
            @Override
            public void onDateChanged(int year, int month, int day) {
                try {
                    // The picker's month is zero-based while Joda's is one-based: choosing the
                    // third month arrives here as 2 and becomes month 3 in the LocalDate.
                    LocalDate localDate = new LocalDate(year, month + 1, day);
                    DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd");
                    // One date yields two strings. The shown text uses the pattern stored under
                    // the translation key date.format, while the reported value always uses the
                    // fixed yyyy-MM-dd pattern.
                    String text = localDate.toString(Language.translateKey("date.format"));
                    String value = dtf.print(localDate);
                    editText.setText(text);
                    data.onValueChanged(value, data.position);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        });
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Both bounds keep today's month and day and only shift the year: the earliest is the same
        // day 100 years ago, the latest the same day 18 years ago.
        minDate.set(thisYear-MIN_DATE_VALUE, Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        maxDate.set(thisYear-MAX_DATE_VALUE, Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        // maxDate (18 years back) is passed as the upper limit and minDate (100 years back) as the
        // lower one, matching the parameter order of setYearRange.
        date.setYearRange(maxDate, minDate);
        date.show(activity.getSupportFragmentManager(), date.getClass().getSimpleName());
    }

    /**
     * Wraps the platform DatePickerDialog. onCreateDialog reads both bounds, so setYearRange must
     * run before the dialog is shown unless the bounds can be restored from saved state.
     */
    static public class DatePickerFragment extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {
        private static final int MINUS_YEARS_VALUE = 35;
        Calendar minYear;
        Calendar maxYear;
        /**
         * Widens each bound by one second (1000 ms) when it is applied to the picker.
         */
        private static final long OFFSET = 1000L;

        public interface DateListener {
            void onDateChanged(int year, int month, int day);
        }

        private DateListener mListener;

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            if (minYear != null && maxYear != null) {
                outState.putLong("maxYear", maxYear.getTimeInMillis());
                outState.putLong("minYear", minYear.getTimeInMillis());
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Restores the range only on recreation. If setYearRange already ran on this instance,
            // those values win over the saved ones.
            if (minYear == null && savedInstanceState != null && savedInstanceState.containsKey("minYear")) {
                setYearRange(savedInstanceState.getLong("maxYear"), savedInstanceState.getLong("minYear"));
            }
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(requireActivity(), this, year, month, day);
            dpd.getDatePicker().setMinDate(minYear.getTimeInMillis() - OFFSET);
            dpd.getDatePicker().setMaxDate(maxYear.getTimeInMillis() + OFFSET);

            LocalDate bd = LocalDate.fromCalendarFields(c);
            // Starts on the current month and day 35 years back. The one-based Joda month is
            // turned back into the picker's zero-based month by subtracting one.
            dpd.getDatePicker().init(bd.minusYears(MINUS_YEARS_VALUE).getYear(), bd.getMonthOfYear() - 1, bd.getDayOfMonth(), null);

            dpd.setTitle(null);
            return dpd;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // With no listener set, a chosen date goes nowhere.
            if (mListener != null) {
                mListener.onDateChanged(year, month, day);
            }
        }

        public void setListener(DateListener listener) {
            this.mListener = listener;
        }

        public void setYearRange(Calendar maxYear, Calendar minYear) {
            setYearRange(maxYear.getTimeInMillis(), minYear.getTimeInMillis());
        }

        /**
         * Each bound gets its own Calendar built from the milliseconds, so later changes to the
         * caller's Calendars do not move the range.
         */
        public void setYearRange(long maxYear, long minYear) {
            this.minYear = Calendar.getInstance();
            this.minYear.setTimeInMillis(minYear);

            this.maxYear = Calendar.getInstance();
            this.maxYear.setTimeInMillis(maxYear);
        }
    }
}
