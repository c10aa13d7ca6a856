/*
 * Presenter contract for the membership screen; it adds a single request for membership data to
 * the attach and detach lifecycle.
 */
package net.cyritia.de.app.mvp.membership.presenter;

import net.cyritia.de.app.mvp.Presenter;
import net.cyritia.de.app.mvp.membership.view.MembershipMvpView;

public interface MembershipMvpPresenter extends Presenter<MembershipMvpView> {

  void requestMembershipData();
}
