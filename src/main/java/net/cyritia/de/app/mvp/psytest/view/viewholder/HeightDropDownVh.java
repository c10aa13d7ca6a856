/*
 * Binds a height question to a spinner of generated heights: centimeters from 120 to 220, or feet
 * and inches from 3'0" to 7'2". The unit is chosen on each bind from the configured locale string.
 * A string containing US or GB selects feet; any other string, or a missing locale, selects
 * centimeters. Each bind installs a fresh string adapter and preselects the middle entry, and the
 * callback from that preselection is swallowed. Each later pick is reported to the
 * HeightDropdownVo as the displayed string.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.psytest.model.Answer;
import net.cyritia.de.app.mvp.psytest.model.question.HeightDropdownVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

public class HeightDropDownVh extends EfficientViewHolder<HeightDropdownVo> {

    private static final int INCHES_END = 12;
    private static final int ANSWER_START_HEIGHT_FEET = 3;
    private static final int ANSWER_END_HEIGHT_FEET = 7;
    private static final int ANSWER_START_HEIGHT_CM = 120;
    private static final int ANSWER_END_HEIGHT_CM = 220;

    private static final String LOCALE_US = "US";
    private static final String LOCALE_GB = "GB";

    /**
     * Set to true on each bind until the preselection callback clears it without reporting.
     */
    private boolean inhibitSpinner = true;
    private String values;

    @BindView(R.id.spinner)
    NoDefaultSpinner spinner;
    @BindView(R.id.textView)
    TextView textView;

    public HeightDropDownVh(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void updateView(Context context, HeightDropdownVo data) {
        TranslationAdapter.setTextUpdate(textView, data.question.key);
        List<String> answers = new ArrayList<>();
        itemView.setContentDescription(data.question.key);
        checkCurrentLocale(answers, data);
        ArrayAdapter<String> adapter = createDataAdapter(context, answers);
        setSpinnerData(adapter, data, answers);
    }

    /**
     * The middle preselection is index count/2. In cm that is 101/2 = 50, giving "170". In feet it
     * is 51/2 = 25, giving 5'1".
     */
    private void setSpinnerData(ArrayAdapter<String> adapter, final HeightDropdownVo data, final List<String> answers) {
        inhibitSpinner = true;
        spinner.setAdapter(adapter);
        spinner.setTag(data.question.key);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (inhibitSpinner) {
                    inhibitSpinner = false;
                    return;
                }
                // The reported value is the shown text, for example "170" or 5'1", with no unit
                // conversion.
                values = answers.get(position);
                data.onValueChanged(values, data.position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first entry without reporting it to the item.
                values = answers.get(0);
            }
        });
        // preselect the middle entry
        spinner.setSelection(adapter.getCount() / 2);
    }

    private ArrayAdapter<String> createDataAdapter(Context context, List<String> answers) {

        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, answers) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        // Each dropdown row is tagged with its own entry string.
                        view.setTag(this.getItem(position));
                        return view;
                    }
                };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private void checkCurrentLocale(List<String> answers, HeightDropdownVo data) {
        if (useImperialUnits()) {
            setHeightInFeet(answers, data);
        } else {
            setHeightInCm(answers, data);
        }
    }

    /**
     * A plain substring test on the locale string: en_US and en_GB both give true. A null config
     * locale, or a null locale string inside it, falls back to centimeters.
     */
    private boolean useImperialUnits() {
        if (ConfigDataHelper.getLocale() == null) {
            return false;
        }
        String currentLocale = ConfigDataHelper.getLocale().getLocale();
        if (currentLocale == null) {
            return false;
        } else {
            return currentLocale.contains(LOCALE_US) || currentLocale.contains(LOCALE_GB);
        }
    }

    private void setHeightInCm(List<String> answers, HeightDropdownVo data) {
        // Appends the 101 strings from 120 to 220 once per answer, so the list holds 101 times the
        // number of answers.
        for (Answer answer : data.question.answers) {
            for (int i = ANSWER_START_HEIGHT_CM; i <= ANSWER_END_HEIGHT_CM; i++) {
                answers.add(Integer.valueOf(i).toString());
            }
        }
    }

    /**
     * Lists 3'0" to 6'11" (4 feet × 12 inches = 48 entries) plus 7'0" to 7'2", 51 entries per
     * answer.
     */
    private void setHeightInFeet(List<String> answers, HeightDropdownVo data) {
        // Like the centimeter list, the feet list is appended once per answer.
        for (Answer answer : data.question.answers) {
            for (int i = ANSWER_START_HEIGHT_FEET; i <= ANSWER_END_HEIGHT_FEET; i++) {
                if (i == ANSWER_END_HEIGHT_FEET) {
                    // for 7 feet only 0, 1 and 2 inches are listed
                    answers.add(i + "'" + "0\"");
                    answers.add(i + "'" + "1\"");
                    answers.add(i + "'" + "2\"");
                    continue;
                }
                // INCHES_END is exclusive, so inches run from 0 to 11.
                for (int j = 0; j < INCHES_END; j++) {
                    answers.add(i + "'" + j + "\"");
                }
            }
        }
    }
}
