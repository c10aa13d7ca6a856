/*
 * Shows a slider question as a ComboSeekBar with one empty dot per answer, plus the question text
 * and translated labels for the first, middle and last answers. Each bind starts the bar at index
 * size/2 and stores that answer's key in value. When the user releases the thumb, the last
 * reported progress, capped at the final answer index, picks the answer key sent to
 * data.onValueChanged with the item position.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.psytest.model.Answer;
import net.cyritia.de.app.mvp.psytest.model.question.SliderVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.cyritia.de.app.view.seekbar.ComboSeekBar;

public class SliderVh extends EfficientViewHolder<SliderVo> {

    SliderVo data;

    @BindView(R.id.rangeBar)
    ComboSeekBar comboSeekBar;

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.textView2)
    TextView resultView1;

    @BindView(R.id.textView3)
    TextView resultView2;

    @BindView(R.id.textView4)
    TextView resultView3;

    Object value;

    public SliderVh(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView(Context context, final SliderVo data) {
        this.data = data;

        itemView.setContentDescription(this.data.question.key);

        int color = getResources().getColor(R.color.psy_slider_color);
        comboSeekBar.setColor(color);

        List<String> dots = new ArrayList<>(data.question.answers.size());

        List<Answer> answers = data.question.answers;
        int size = data.question.answers.size();
        // With five answers, i=0 fills resultView1, i=2 fills resultView2 and i=4 fills
        // resultView3; with one answer, all three labels get the same key.
        for (int i = 0; i < size; i++) {
            String answerKey = data.question.key + answers.get(i).key;
            if (i == 0)
                TranslationAdapter.setTextUpdate(resultView1, answerKey);
            if (i == size / 2)
                TranslationAdapter.setTextUpdate(resultView2, answerKey);
            if (i == size - 1)
                TranslationAdapter.setTextUpdate(resultView3, answerKey);
            dots.add("");
        }
        comboSeekBar.setTag(data.question.key);
        comboSeekBar.setAdapter(dots);

        TranslationAdapter.setTextUpdate(textView, this.data.question.key);

        // The max equals the answer count, one above the last valid index, which is why
        // onProgressChanged caps progress at size-1.
        comboSeekBar.setMax(dots.size());
        comboSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Starts at the middle index, so a release with no progress change sends the middle
            // answer.
            int progress = dots.size() / 2;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                this.progress = Math.min(progress, data.question.answers.size() - 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                value = data.question.answers.get(this.progress).key;
                SliderVh.this.data.onValueChanged(value, SliderVh.this.data.position);
            }
        });

        // Preselects the middle answer, for example index 2 of four answers.
        value = data.question.answers.get(dots.size() / 2).key;
        comboSeekBar.setSelection(dots.size() / 2);
        comboSeekBar.setProgress(dots.size() / 2);
        value = data.question.answers.get(dots.size() / 2).key;
    }
}
