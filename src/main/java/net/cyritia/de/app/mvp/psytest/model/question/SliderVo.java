/*
 * Entry for a SLIDER_7 question. It passes the parameter type "a" to BaseVo.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class SliderVo extends BaseVo {
    public static final String TYPE_SLIDER_7 = "SLIDER_7";
    public static final String PARAMETER_TYPE = "a";

    public SliderVo(Question question, int position, ValueChangeListener valueChangeListener) {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}
