/*
 * Entry for a radio-button question in side-by-side, two-column or pushed-in layout. It passes the
 * parameter type "a" to BaseVo.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class RadioBesideVo extends BaseVo {
    public static final String TYPE_RADIO_BESIDE = "RADIO_BESIDE";
    public static final String TYPE_RADIO_BESIDE_2_COLUMN = "RADIO_BESIDE_2_COLUMN";
    public static final String TYPE_RADIO_PUSHED = "RADIO_PUSHED_IN_7";
    public static final String PARAMETER_TYPE = "a";

    public RadioBesideVo(Question question, int position, ValueChangeListener valueChangeListener) {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}
