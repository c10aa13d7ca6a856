/*
 * Binds a dropdown question whose choices are the numbers 120 to 220 as strings; the answers' own
 * keys are never shown. Each bind builds a fresh string adapter, installs a selection listener and
 * preselects the middle entry. The listener swallows the callback caused by that preselection.
 * After that, it reports each user pick to the bound DropdownSingleValueVo as the chosen string.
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
import net.cyritia.de.app.mvp.psytest.model.Answer;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownSingleValueVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

public class DropdownSingleValueVh extends EfficientViewHolder<DropdownSingleValueVo> {

    private static final int ANSWER_START_VALUE = 120;
    private static final int ANSWER_END_VALUE = 220;

    /**
     * Set to true on each bind; the first selection callback after that clears it without
     * reporting.
     */
    private boolean inhibitSpinner = true;
    /**
     * Last picked string, or the first entry when the spinner reports nothing selected.
     */
    private String values;

    @BindView(R.id.spinner)
    NoDefaultSpinner spinner;
    @BindView(R.id.textView)
    TextView textView;

    public DropdownSingleValueVh(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void updateView(Context context, DropdownSingleValueVo data) {
        TranslationAdapter.setTextUpdate(textView, data.question.key);
        List<String> answers = new ArrayList<>();
        itemView.setContentDescription(data.question.key);
        // The 101 strings from 120 to 220 are appended once per answer. One answer gives 101
        // entries, two answers give 202, and no answers give an empty list.
        for (Answer answer : data.question.answers) {
            for (int i = ANSWER_START_VALUE; i <= ANSWER_END_VALUE; i++) {
                answers.add(Integer.valueOf(i).toString());
            }
        }

        ArrayAdapter<String> adapter = createDataAdapter(context, answers);
        setSpinnerData(adapter, data, answers);
    }

    /**
     * With 101 entries the preselected index is 101 / 2 = 50, which holds "170".
     */
    private void setSpinnerData(ArrayAdapter<String> adapter, final DropdownSingleValueVo data, final List<String> answers) {
        inhibitSpinner = true;
        spinner.setAdapter(adapter);
        spinner.setTag(data.question.key);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first selection callback after each bind comes from the
                // programmatic preselection. It is swallowed so that no value is reported until
                // the user picks one.
                if (inhibitSpinner) {
                    inhibitSpinner = false;
                    return;
                }
                // The reported value is the entry text itself, for example "170", not an answer
                // key.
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
                        // Each dropdown row is tagged with its own entry string, while the spinner
                        // itself carries the question key as its tag.
                        view.setTag(this.getItem(position));
                        return view;
                    }
                };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

}
