/*
 * Binds a two-choice question to a female and a male icon button, with answer 1 behind the female
 * button and answer 0 behind the male one. Each bind stores the item and resets both buttons to
 * the inactive icon color and plain background. A click arrives through the view binding: it
 * recolors the clicked button as active and the other as inactive. It then reports the chosen
 * answer key to the GenderVo.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import de.fentemex.android.icondroid.FontDrawable;
import de.fentemex.android.icondroid.icon.FontEliteSingles;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.psytest.model.Answer;
import net.cyritia.de.app.mvp.psytest.model.question.GenderVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class GenderVh extends EfficientViewHolder<GenderVo> {
    private static final int FONT_SIZE = 40;

    private GenderVo data;

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.register_btn_female)
    ImageButton registerFemaleButton;
    @BindView(R.id.register_btn_male)
    ImageButton registerMaleButton;

    public GenderVh(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void updateView(Context context, GenderVo data) {
        // Kept for onClickGenderButtons, which reports the choice through it.
        this.data = data;
        itemView.setContentDescription(data.question.key);
        itemView.setTag(data.question.key);
        TranslationAdapter.setTextUpdate(textView, data.question.key);

        // Both icons start in the secondary color on the plain background, so after each bind the
        // row shows no choice, even if one was picked before.
        FontDrawable heDrawable = new FontDrawable(getContext(), FontEliteSingles.HE, FONT_SIZE, ContextCompat.getColor(getContext(), R.color.realSecondaryColor));
        FontDrawable sheDrawable = new FontDrawable(getContext(), FontEliteSingles.SHE, FONT_SIZE, ContextCompat.getColor(getContext(), R.color.realSecondaryColor));

        registerFemaleButton.setBackgroundResource(R.drawable.background_button_gender);
        registerMaleButton.setBackgroundResource(R.drawable.background_button_gender);
        registerFemaleButton.setImageDrawable(sheDrawable);
        registerMaleButton.setImageDrawable(heDrawable);
        // The question needs at least two answers. Index 0 is the male answer and index 1 the
        // female one.
        registerFemaleButton.setTag(data.question.answers.get(1).key);
        registerMaleButton.setTag(data.question.answers.get(0).key);
    }

    @OnClick({R.id.register_btn_female, R.id.register_btn_male})
    void onClickGenderButtons(View view) {
        // Exactly one flag is true, since this handler is bound only to these two buttons.
        boolean isFemaleVisible = view.getId() == R.id.register_btn_female;
        boolean isMaleVisible = view.getId() == R.id.register_btn_male;

        int menColor = isMaleVisible ? ContextCompat.getColor(this.getContext(), R.color.white) : ContextCompat.getColor(this.getContext(), R.color.realSecondaryColor);
        FontDrawable heDrawable = new FontDrawable(getContext(), FontEliteSingles.HE, FONT_SIZE, menColor);
        int womenColor = isFemaleVisible ? ContextCompat.getColor(this.getContext(), R.color.white) : ContextCompat.getColor(this.getContext(), R.color.realSecondaryColor);
        FontDrawable sheDrawable = new FontDrawable(getContext(), FontEliteSingles.SHE, FONT_SIZE, womenColor);

        registerFemaleButton.setImageDrawable(sheDrawable);
        registerMaleButton.setImageDrawable(heDrawable);
        // For a tap on female, isMaleVisible is false, so the female button gets the active
        // background; isFemaleVisible is true, so the male button gets the plain one. The icon
        // colors follow the same rule, white for the tapped button.
        registerFemaleButton.setBackgroundResource(isMaleVisible ? R.drawable.background_button_gender : R.drawable.background_button_gender_active);
        registerMaleButton.setBackgroundResource(isFemaleVisible ? R.drawable.background_button_gender : R.drawable.background_button_gender_active);

        // Reports the same answer key that the tapped button carries as its tag.
        String value = isFemaleVisible ? data.question.answers.get(1).key : data.question.answers.get(0).key;
        data.onValueChanged(value, data.position);
    }
}
