/*
 * Entry for a gender question shown as radio buttons. It passes the parameter type "a" to BaseVo.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class GenderVo extends BaseVo {
    /**
     * These two type strings have the same values as the matching ones in RadioBesideVo.
     */
    public static final String TYPE_RADIO_BESIDE = "RADIO_BESIDE";
    public static final String TYPE_RADIO_PUSHED = "RADIO_PUSHED_IN_7";
    public static final String GENDER = "GENDER";
    public static final String PARAMETER_TYPE = "a";

    public GenderVo(Question question, int position, ValueChangeListener valueChangeListener) {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}
