/*
 * Shows the signed-in user's membership details as a list of rows. onCreate attaches the activity
 * to the injected presenter, onResume asks the presenter for data each time the screen comes back
 * to the foreground, and onDestroy detaches it again. The presenter answers through
 * showMembershipInfo. That method combines the Membership model with the user held by
 * UserModelHelper to decide which rows appear and in what order. It then hands the rows to the
 * inner adapter, which picks one of three row layouts from each row's key.
 */
package net.cyritia.de.app.mvp.membership.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import javax.inject.Inject;

import net.cyritia.de.app.R;
import net.cyritia.de.app.dagger.component.ApplicationComponent;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.membership.model.Membership;
import net.cyritia.de.app.mvp.membership.presenter.MembershipPresenter;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.view.activity.InjectorActivity;

public class MembershipActivity extends InjectorActivity implements MembershipMvpView {

    private static final String MEMBERSHIP_TITLE = "membership.title";
    public static final String MEMBERSHIP_MOBILEPASS_TITLE = "membership.mobilepass.title";
    /**
     * These two keys are never shown as text. The adapter matches them to inflate the upsell
     * button row or the mobile pass heading row instead of a key/value row.
     */
    private static final String BECOME_PREMIUM = "becomePremium";
    private static final String MOBILE_PASS = "mobilePass";
    private final String languageAccountMembership = "menu.account.membership";
    private ListView memberShipListView;
    @Inject
    UserModelHelper userModelHelper;
    @Inject
    MembershipPresenter presenter;
    private UiNavigator uiNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership);
        memberShipListView = findViewById(R.id.lvMemberShip);
        uiNavigator = new UiNavigator(this);
        // Attached here and detached in onDestroy, so the presenter holds this view only between
        // creation and destruction.
        presenter.attachView(this);
        getSupportActionBar().setTitle(Language.translateKey(MEMBERSHIP_TITLE));
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is requested again on every resume, so coming back from another screen rebuilds
        // the list.
        presenter.requestMembershipData();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showMembershipInfo(Membership model) {
        // Rows are added in a fixed order. First comes membership since, if present, then the
        // membership type. Users with MOBILE_PASS get the mobile pass heading next. Premium users
        // then get one start row and one duration row. The free period row follows if set, and
        // last comes the become-premium button for users who are neither premium nor hold a pass.
        // For example, a premium user whose membershipStart is null but whose mobilePassStart is
        // set gets the mobile pass start row.
        ArrayList<Membership.MemberShipKeyValue> values = new ArrayList<>();
        if (model.membershipSince() != null) {
            values.add(model.membershipSince());
        }
        // The type row is always added, and its type comes from the stored user rather than from
        // the model.
        values.add(model.membershipType(userModelHelper.get().membershipType));
        if (userModelHelper.get().membershipType == UserModel.MembershipType.MOBILE_PASS) {
            values.add(new Membership.MemberShipKeyValue(MOBILE_PASS, null));
        }

        if (userModelHelper.isPremium()) {
            // Membership dates take priority and mobile pass dates are only the fallback, so at
            // most one start row and one duration row appear.
            if (model.membershipStart() != null) {
                values.add(model.membershipStart());
            } else if (model.mobilePassStart() != null) {
                values.add(model.mobilePassStart());
            }

            if (model.membershipDuration() != null) {
                values.add(model.membershipDuration());
            } else if (model.mobilePassDuration() != null) {
                values.add(model.mobilePassDuration());
            }
        }

        if (model.freePeriod) {
            values.add(model.freePeriod());
        }

        if (!userModelHelper.isPremium() && !model.hasPass) {
            values.add(new Membership.MemberShipKeyValue(BECOME_PREMIUM, null));
        }

        // A new adapter is set on each call, which replaces any earlier rows instead of merging
        // with them.
        MembershipAdapter adapter = new MembershipAdapter(this, values);
        memberShipListView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Uses the list passed in by showMembershipInfo as it is; item ids are simply the positions.
     */
    public class MembershipAdapter extends BaseAdapter {
        ArrayList<Membership.MemberShipKeyValue> membershipValues = new ArrayList<>();
        Context context;

        public MembershipAdapter(Context context, ArrayList<Membership.MemberShipKeyValue> membershipValues) {
            this.context = context;
            this.membershipValues = membershipValues;
        }

        @Override
        public int getCount() {
            return membershipValues.size();
        }

        @Override
        public Membership.MemberShipKeyValue getItem(int position) {
            return membershipValues.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Membership.MemberShipKeyValue item = getItem(position);
            LayoutInflater inflater = LayoutInflater.from(context);

            if (item.key.equals(BECOME_PREMIUM)) {
                convertView = inflater.inflate(R.layout.btn_become_premium_membership, parent, false);
                AppCompatButton btnBecomePremium = convertView.findViewById(R.id.btnDrawerGreen);
                btnBecomePremium.setText(Language.translateKey("menu.upsellhook"));
                btnBecomePremium.setOnClickListener(v -> uiNavigator.showPaywall(false));
            } else if (item.key.equals(MOBILE_PASS)) {
                convertView = inflater.inflate(R.layout.item_mobilepass_title, parent, false);
                TextView tvMobilePass = convertView.findViewById(R.id.tvMembershipCellTitle);
                tvMobilePass.setText(Language.translateKey(MEMBERSHIP_MOBILEPASS_TITLE));
            } else {
                convertView = inflater.inflate(R.layout.item_membership, parent, false);
                TextView tvKey = convertView.findViewById(R.id.tvMembershipTitle);
                TextView tvValue = convertView.findViewById(R.id.tvMembershipValue);
                if (item.key.isEmpty()) {
                    tvKey.setVisibility(View.GONE);
                } else {
                    tvKey.setVisibility(View.VISIBLE);
                    tvKey.setText(item.key);
                }
                tvValue.setText(item.value.toString());
            }
            return convertView;
        }
    }
}
