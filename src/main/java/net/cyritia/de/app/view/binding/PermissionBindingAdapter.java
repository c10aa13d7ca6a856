/*
 * Binding adapters that hide or show a view by the stored user's premium status, plus a check of
 * whether a user model grants a campaign permission. Visibility is set at once from the attribute,
 * then may be set again when an observable emits on the main thread.
 */
package net.cyritia.de.app.view.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.cyritia.de.app.networking.gson.GsonFactory;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

import retrofit2.HttpException;

public final class PermissionBindingAdapter {
    /**
     * 403 is the HTTP status that isHighSegmentUser matches.
     */
    private static final int HTTP_EXCEPTION = 403;

    private PermissionBindingAdapter() {
    }

    public static Observable<Boolean> isHighSegmentUserObs() {
        // Emits false once, and the value is delivered on the Android main thread, so subscribers
        // can update views.
        return Observable.just(false)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @BindingAdapter("userHighSegment")
    public static void checkPermission(final View v, final Boolean premiumPermissionRequired) {
        final UserModelHelper helper = new UserModelHelper(new SharedPreferencesUtil(v.getContext()), GsonFactory.getInstance());
        // The first visibility comes from the attribute alone; for a non-premium user the later
        // emission sets it again.
        v.setVisibility(premiumPermissionRequired?View.GONE:View.VISIBLE);
        if (!helper.isPremium()) {
            isHighSegmentUserObs()
                    .subscribe(
                            isUserHighSegment -> v.setVisibility(isUserHighSegment ? View.GONE : View.VISIBLE)
                            , PermissionBindingAdapter::isHighSegmentUser);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    //The failure of the request will signal that the user should have no permission, so the error is eaten
    static boolean isHighSegmentUser(final Throwable throwable) {
        //a 403 response from the backend means the user should be hidden.
        return throwable instanceof HttpException && ((HttpException) throwable).code() == HTTP_EXCEPTION;
    }

    public static boolean isAllowedByCampaign(final UserModel model, final UserModel.UserPermissions campaignPermission) {
        // Returns false for a null model. A premium user passes for any permission; otherwise the
        // permission must be in the list, and a null list counts as not containing it.
        return model != null &&
                ((model.userPermissions != null && model.userPermissions.contains(campaignPermission)) || model.isPremium());
    }
}
