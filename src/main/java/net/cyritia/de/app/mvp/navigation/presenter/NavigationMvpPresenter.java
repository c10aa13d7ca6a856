/*
 * Declares what the navigation screen's presenter must offer: routing drawer selections, supplying
 * the people fragment for a tab, loading profile and dashboard data, and answering or triggering
 * account, purchase-reminder and rating checks.
 */
package net.cyritia.de.app.mvp.navigation.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.cyritia.de.app.mvp.Presenter;
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem;
import net.cyritia.de.app.mvp.navigation.view.NavigationMvpView;

public interface NavigationMvpPresenter extends Presenter<NavigationMvpView> {
    void onMenuItemSelected(DrawerMenuItem menuItem);

    Fragment getPeopleFragmentInstance(FragmentManager fragmentManager, int tabId);

    void loadMyProfile(Context context);

    void loadDashBoard();

    boolean isAccountValidated();

    void checkForPaymentReminder();

    void checkForRating();

    boolean shouldWeDisplayRating();
}
