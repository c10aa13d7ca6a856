/*
 * Shows a dropdown question as a NoDefaultSpinner row. Each answer becomes an entry whose
 * translation key is the question key plus the answer key. A placeholder answer sits just past the
 * visible count, so the spinner can start on it. Each updateView call builds a fresh adapter and
 * then selects index adapter.getCount(), which is the hidden placeholder. The inhibitSpinner flag
 * swallows the first selection event after binding, so only later picks reach data.onValueChanged
 * with the chosen answer key and the item position.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.psytest.model.Answer;
import net.cyritia.de.app.mvp.psytest.model.question.RadioBesideVo;
import net.cyritia.de.app.networking.gson.GsonFactory;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

public class RadioBesideVh extends EfficientViewHolder<RadioBesideVo> {

    @BindView(R.id.spinner)
    NoDefaultSpinner defaultSpinner;

    @BindView(R.id.textView)
    TextView textView;

    private RadioBesideAdapterWithHint adapter;
    /**
     * Reset on each bind, so only the first selection event after binding is swallowed.
     */
    private boolean inhibitSpinner = true;

    public RadioBesideVh(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView(Context context, RadioBesideVo data) {
        // The row's content description holds the question key, and getCustomView reads it back to
        // build each answer's translation key.
        itemView.setContentDescription(data.question.key);

        TranslationAdapter.setTextUpdate(textView, data.question.key);

        ArrayList<Answer> answerList = new ArrayList(data.question.answers);

        adapter = new RadioBesideAdapterWithHint(getContext(), R.layout.psy_radio_beside_item, answerList);

        defaultSpinner.setTag(data.question.key);
        defaultSpinner.setAdapter(adapter);
        defaultSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<Answer> answers = data.question.answers;
                // The first event after binding is not treated as a user pick and only clears the
                // flag.
                if(inhibitSpinner) {
                    inhibitSpinner = false;
                }
                else {
                    // A position past the last real answer, such as the placeholder index, falls
                    // back to the last answer and is reported to analytics with the serialized
                    // question. With three answers, position 3 sends answers.get(2).key.
                    if (position <= answers.size() -1){
                        data.onValueChanged(answers.get(position).key, data.position);
                    } else {
                        data.onValueChanged(answers.get(answers.size() -1).key, data.position);
                        IndexOutOfBoundsException exception = new IndexOutOfBoundsException(String.format(Locale.getDefault(), "Index %d, Size %d", position, answers.size()));
                        AnalyticsFactory.report(new Exception(GsonFactory.getInstance().toJson(data.question), exception));
                    }

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Set just before setSelection so that the selection made here is the one swallowed.
        inhibitSpinner = true;
        // adapter.getCount() equals the number of real answers, so this index is the appended
        // placeholder; with three answers it is index 3.
        defaultSpinner.setSelection(adapter.getCount());
    }

    /**
     * Keeps its own list with one trailing placeholder answer that getCount hides. The spinner
     * therefore lists only real answers, while the placeholder can still be drawn at index count.
     */
    final class RadioBesideAdapterWithHint extends ArrayAdapter<Answer> {
        List<Answer> data;
        int resource;
        public static final String LANGUAGE_PSYTEST_SELECT_PLACEHOLDER = "psytest.select.placeholder";

        private RadioBesideAdapterWithHint(Context context, int resource, List<Answer> results) {
            super(context, resource, results);
            this.resource = resource;
            data = new ArrayList<>(results);
            addHintAsLastElement();
        }

        private void addHintAsLastElement() {
            data.add(new Answer(LANGUAGE_PSYTEST_SELECT_PLACEHOLDER));
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            RadioBesideAdapterVh holder;
            // A view with no holder tag is inflated fresh and tagged; otherwise its stored holder
            // is reused.
            if(convertView == null || convertView.getTag() == null) {
                convertView = LayoutInflater.from(getContext()).inflate(resource, parent,false);
                holder = new RadioBesideAdapterVh(convertView);
                convertView.setTag(holder);
            } else {
                holder = (RadioBesideAdapterVh) convertView.getTag();
            }

            holder.radioButton.setTag(data.get(position).key);
            // The placeholder is translated by its own key, while real answers are prefixed with
            // the question key.
            String textKeySuffix = data.get(position).key.equals(LANGUAGE_PSYTEST_SELECT_PLACEHOLDER) ? data.get(position).key : itemView.getContentDescription() + data.get(position).key;
            TranslationAdapter.setTextUpdate(holder.radioButton, textKeySuffix);
            return convertView;
        }

        @Override
        public int getCount() {
            // Leaves out the trailing placeholder.
            return data.size()-1;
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
