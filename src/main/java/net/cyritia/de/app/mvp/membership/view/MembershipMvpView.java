/*
 * Callbacks a membership screen implements so its presenter can deliver membership data and
 * loading state.
 */
package net.cyritia.de.app.mvp.membership.view;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.membership.model.Membership;

public interface MembershipMvpView extends MvpView {
    void showMembershipInfo(Membership model);
    void showLoading();
    void hideLoading();
}
