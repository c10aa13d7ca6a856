/*
 * Maps each question value object in a recycler list to a row layout and a view holder.
 * getItemViewType tests the item's class against a fixed series of instanceof checks and returns a
 * type id. The library then passes that id to getViewHolderClass and getLayoutResId, which must
 * handle every id the first method can return. Several dropdown kinds share the radio-beside
 * layout while keeping their own holders, and item ids come from each item's position field.
 */
package net.cyritia.de.app.mvp.psytest.view;

import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.psytest.model.question.BaseVo;
import net.cyritia.de.app.mvp.psytest.model.question.BirthdayVo;
import net.cyritia.de.app.mvp.psytest.model.question.ButtonVo;
import net.cyritia.de.app.mvp.psytest.model.question.CheckboxVo;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownCountryVo;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownSingleValueVo;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownVo;
import net.cyritia.de.app.mvp.psytest.model.question.FreetextOccupationVo;
import net.cyritia.de.app.mvp.psytest.model.question.FreetextUnameVo;
import net.cyritia.de.app.mvp.psytest.model.question.FreetextVo;
import net.cyritia.de.app.mvp.psytest.model.question.GenderVo;
import net.cyritia.de.app.mvp.psytest.model.question.HeightDropdownVo;
import net.cyritia.de.app.mvp.psytest.model.question.RadioBesideVo;
import net.cyritia.de.app.mvp.psytest.model.question.SliderVo;
import net.cyritia.de.app.mvp.psytest.view.viewholder.BirthdayVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.ButtonVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.CheckboxVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.DropdownCountryVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.DropdownSingleValueVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.DropdownVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.FreetextOccupationVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.FreetextUnameVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.FreetextVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.GenderVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.HeightDropDownVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.RadioBesideVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.SliderVh;

public class PsyTestAdapter extends EfficientRecyclerAdapter {

    // View type ids, one per question kind
    private static final int TYPE_GENDER = 2098783937;
    /**
     * Only equality matters: these values are compared with == and handed to the library as view
     * types, so a new kind needs a value different from every other constant here.
     */
    private static final int TYPE_RADIO_BESIDE = -1803687682;
    private static final int TYPE_BIRTHDAY = 1852002941;
    private static final int TYPE_SLIDER = -489962407;
    private static final int TYPE_DROPDOWN = 1707588662;
    private static final int TYPE_DROPDOWN_SINGLE_VALUE = -1752025080;
    private static final int TYPE_FREETEXT = -754764391;
    private static final int TYPE_FREETEXT_OCCUPATION = 1536568241;
    private static final int TYPE_FREETEXT_UNAME = 865043002;
    private static final int TYPE_CHECKBOX = 1449911001;
    private static final int TYPE_BUTTON = 1970608946;
    private static final int TYPE_DROPDOWN_COUNTRY = 329933227;
    private static final int TYPE_HEIGHT_DROPDOWN = -1991845198;

    /**
     * Checks run top to bottom and the first match wins, so if one value class extends another
     * listed later, this order decides its view type. get(position) is looked up again for each
     * check.
     */
    @Override
    public int getItemViewType(int position) {
        if( get(position) instanceof GenderVo )
            return TYPE_GENDER;

        if( get(position) instanceof RadioBesideVo )
            return TYPE_RADIO_BESIDE;

        if( get(position) instanceof BirthdayVo )
            return TYPE_BIRTHDAY;

        if( get(position) instanceof SliderVo )
            return TYPE_SLIDER;

        if( get(position) instanceof DropdownVo )
            return TYPE_DROPDOWN;

        if( get(position) instanceof DropdownSingleValueVo )
            return TYPE_DROPDOWN_SINGLE_VALUE;

        if( get(position) instanceof FreetextVo )
            return TYPE_FREETEXT;

        if( get(position) instanceof FreetextOccupationVo )
            return TYPE_FREETEXT_OCCUPATION;

        if( get(position) instanceof FreetextUnameVo )
            return TYPE_FREETEXT_UNAME;

        if( get(position) instanceof CheckboxVo )
            return TYPE_CHECKBOX;

        if( get(position) instanceof ButtonVo )
            return TYPE_BUTTON;

        if( get(position) instanceof DropdownCountryVo )
            return TYPE_DROPDOWN_COUNTRY;

        if( get(position) instanceof HeightDropdownVo )
            return TYPE_HEIGHT_DROPDOWN;

        // An item of any other class fails here with its class name in the message, rather than
        // being bound to a wrong holder.
        throw new IllegalStateException("ViewType error: " + get(position).getClass().getName());
    }

    /**
     * Each item must be a BaseVo or the cast throws ClassCastException. Its position field becomes
     * the id returned to the list, so two items with the same position get the same id.
     */
    @Override
    public long getItemId(int position) {
        BaseVo vo = (BaseVo)get(position);
        return vo.position;
    }

    /**
     * Every id that getItemViewType can return has a branch here; one that is missing throws below
     * as soon as the list needs a holder of that type.
     */
    @Override
    public Class<? extends EfficientViewHolder> getViewHolderClass(int viewType) {
        if( viewType == TYPE_GENDER )
            return GenderVh.class;

        if( viewType == TYPE_RADIO_BESIDE )
            return RadioBesideVh.class;

        if( viewType == TYPE_BIRTHDAY )
            return BirthdayVh.class;

        if( viewType == TYPE_SLIDER )
            return SliderVh.class;

        if( viewType == TYPE_DROPDOWN )
            return DropdownVh.class;

        if( viewType == TYPE_DROPDOWN_SINGLE_VALUE )
            return DropdownSingleValueVh.class;

        if( viewType == TYPE_FREETEXT )
            return FreetextVh.class;

        if( viewType == TYPE_FREETEXT_OCCUPATION )
            return FreetextOccupationVh.class;

        if( viewType == TYPE_FREETEXT_UNAME )
            return FreetextUnameVh.class;

        if( viewType == TYPE_CHECKBOX )
            return CheckboxVh.class;

        if( viewType == TYPE_BUTTON )
            return ButtonVh.class;

        if( viewType == TYPE_DROPDOWN_COUNTRY )
            return DropdownCountryVh.class;

        if( viewType == TYPE_HEIGHT_DROPDOWN )
            return HeightDropDownVh.class;

        throw new IllegalStateException("ViewHolderClass error: " + viewType);
    }

    /**
     * Follows the same id order as getViewHolderClass. The holder chosen there is bound to the
     * layout returned here, so for each id both must expect the same views.
     */
    @Override
    public int getLayoutResId(int viewType) {
        if( viewType == TYPE_GENDER )
            return R.layout.psy_gender;

        if( viewType == TYPE_RADIO_BESIDE )
            return R.layout.psy_radio_beside;

        if( viewType == TYPE_BIRTHDAY )
            return R.layout.psy_birthday;

        if( viewType == TYPE_SLIDER )
            return R.layout.psy_slider;

        // Plain dropdowns reuse the radio-beside layout with their own holder class, so a change
        // to that layout affects DropdownVh as well as RadioBesideVh.
        if( viewType == TYPE_DROPDOWN )
            return R.layout.psy_radio_beside;

        // Single-value dropdowns also share the radio-beside layout, paired with
        // DropdownSingleValueVh.
        if( viewType == TYPE_DROPDOWN_SINGLE_VALUE )
            return R.layout.psy_radio_beside;

        if( viewType == TYPE_FREETEXT )
            return R.layout.psy_freetext;

        if( viewType == TYPE_FREETEXT_OCCUPATION )
            return R.layout.psy_freetext_occupation;

        if( viewType == TYPE_FREETEXT_UNAME )
            return R.layout.psy_freetext_uname;

        if( viewType == TYPE_CHECKBOX )
            return R.layout.psy_checkbox;

        if( viewType == TYPE_BUTTON )
            return R.layout.psy_button;

        if( viewType == TYPE_DROPDOWN_COUNTRY )
            return R.layout.psy_country;

        // Height dropdowns are the fourth type on this shared layout, alongside radio-beside,
        // plain and single-value dropdowns.
        if( viewType == TYPE_HEIGHT_DROPDOWN )
            return R.layout.psy_radio_beside;

        // Reached for any id that has no branch above, such as a constant added without a layout.
        throw new IllegalStateException("LayoutRes error: " + viewType);
    }
}
