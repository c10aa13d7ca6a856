/*
 * Binds a dropdown question whose entries are the question's answers followed by a placeholder
 * hint. The adapter appends the placeholder to the answer list but leaves it out of the count. The
 * spinner is then pointed at that hidden last index, so the closed spinner starts on the hint. One
 * routine draws both the closed row and the dropdown rows, and it translates each answer under the
 * question key followed by the answer key. A selection listener swallows the first callback after
 * a new adapter is set and reports later picks to the DropdownVo as the answer key.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.psytest.model.Answer;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

public class DropdownVh extends EfficientViewHolder<DropdownVo> {

    @BindView(R.id.spinner)
    NoDefaultSpinner noDefaultSpinner;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Set when a new adapter is installed, so the callback caused by installing it and selecting
     * the placeholder is not reported.
     */
    private boolean inhibitSpinner = true;
    private DropdownAdapterWithHint adapter;

    public DropdownVh(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void updateView(Context context, final DropdownVo data) {
        TranslationAdapter.setTextUpdate(textView, data.question.key);
        itemView.setContentDescription(data.question.key);
        // The adapter is created on the first bind and again whenever the question's answers differ.
        if (adapter == null || adapter.data != data.question.answers) {
            // The constructor appends the placeholder to this same list, so data.question.answers
            // grows by one entry unless it already ends with the placeholder.
            adapter = new DropdownAdapterWithHint(getContext(), R.layout.psy_radio_beside_item, data.question.answers);
            inhibitSpinner = true;
            noDefaultSpinner.setAdapter(adapter);
        }
        noDefaultSpinner.setTag(data.question.key);
        noDefaultSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (inhibitSpinner) {
                    inhibitSpinner = false;
                    return;
                }
                // Position indexes the same list the adapter shows, so the reported key is the
                // picked answer's own key.
                data.onValueChanged(data.question.answers.get(position).key, data.position);

            }
        });
        // Targets the placeholder's index. With three answers the list holds four entries and
        // getCount() returns 3, so index 3 is the hint.
        noDefaultSpinner.setSelection(adapter.getCount());
    }

    /**
     * Non-static inner class, because getCustomView reads the enclosing holder's itemView content
     * description.
     */
    final class DropdownAdapterWithHint extends ArrayAdapter<Answer> {
        public static final String LANGUAGE_PSYTEST_SELECT_PLACEHOLDER = "psytest.select.placeholder";
        List<Answer> data;
        int resource;

        private DropdownAdapterWithHint(Context context, int resource, List<Answer> answers) {
            super(context, resource, answers);
            this.resource = resource;
            this.data = answers;
            addHintAsLastElement();
        }

        private void addHintAsLastElement() {
            // Adds the placeholder only when the list is empty or does not already end with it.
            // Rebuilding the adapter over the same list therefore never adds a second hint.
            if (data.isEmpty() || !LANGUAGE_PSYTEST_SELECT_PLACEHOLDER.equals(data.get(data.size() - 1).key)) {
                data.add(new Answer(LANGUAGE_PSYTEST_SELECT_PLACEHOLDER));
            }
        }

        /**
         * Rows are recycled through a RadioBesideAdapterVh kept in the row's tag. A row is
         * inflated from the stored layout only when no convertView is passed in.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            View row;
            RadioBesideAdapterVh radioBesideAdapterVh;

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                row = inflater.inflate(resource, parent, false);
                radioBesideAdapterVh = new RadioBesideAdapterVh(row);
                row.setTag(radioBesideAdapterVh);
            } else {
                row = convertView;
                radioBesideAdapterVh = (RadioBesideAdapterVh) row.getTag();
            }
            radioBesideAdapterVh.radioButton.setTag(data.get(position).key);
            // Real answers are translated under the question key followed directly by the answer
            // key; for example, question q1 and answer a give q1a. The placeholder is translated
            // under its own key.
            String key = data.get(position).key.equals(LANGUAGE_PSYTEST_SELECT_PLACEHOLDER) ? data.get(position).key : itemView.getContentDescription() + data.get(position).key;
            TranslationAdapter.setTextUpdate(radioBesideAdapterVh.radioButton, key);
            return row;

        }

        @Override
        public int getCount() {
            // Leaves the trailing placeholder out of the count, so the dropdown lists only the
            // real answers.
            return data.size() - 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);

        }

    }

    final class RadioBesideAdapterVh {

        @BindView(R.id.radio)
        public TextView radioButton;

        private RadioBesideAdapterVh(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
