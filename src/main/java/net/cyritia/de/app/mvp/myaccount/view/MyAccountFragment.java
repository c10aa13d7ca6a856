/*
 * Account screen that shows the user's membership, opens the change-email, change-password,
 * membership and delete-account screens, and offers a language picker. onAttach injects the API
 * client and user helper, which onCreateView needs to bind the stored membership type. Each
 * onResume binds the current request model, restarts the membership fetch with the state set to
 * PENDING, and rebuilds the language spinner from the lang asset folder. A single shared callback
 * writes the fetched membership and SUCCESS or ERROR into the binding. onDestroyView nulls
 * binding, so the callback drops responses that arrive after the view is gone.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.databinding.FragmentMyAccountBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.membership.model.Membership;
import net.cyritia.de.app.mvp.membership.view.MembershipActivity;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;

import retrofit2.Callback;
import retrofit2.Response;

public class MyAccountFragment extends Fragment {

    private static final String TAG = "MyAccountFragment";

    @Inject
    EmsApi service;

    @Inject
    UserModelHelper userModelHelper;

    private FragmentMyAccountBinding binding;

    /**
     * One callback instance serves every fetch, including the ones started from onResume and from
     * retry.
     */
    final Callback<Membership> membershipCallback = new BaseCallback<Membership>() {
        @Override
        public void onSuccess(Response<Membership> response) {
            // The response can arrive after the fragment has detached, after its view is
            // destroyed, or while it is being removed. In that case the update is skipped.
            if (getContext() == null || isRemoving() || binding == null) return;
            // Re-reads the stored membership type, so a change made since onCreateView appears
            // once the fetch returns.
            binding.setAppUserMembership(userModelHelper.get().membershipType);
            binding.setMembership(response.body());
            binding.setLoadingState(LoadingState.SUCCESS);
        }

        @Override
        public void onError(ResponseErrorModel responseErrorModel) {
            if (getContext() == null || isRemoving() || binding == null) return;
            binding.setLoadingState(LoadingState.ERROR);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account,
                container, false);
        binding.setViewActions(new ViewActions());
        binding.setAppUserMembership(userModelHelper.get().membershipType);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here because onCreateView, which comes later, already reads
        // userModelHelper.
        BaseApplication.getInstance().getApplicationComponent().inject(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.setRequest(RequestModelHelper.Companion.fetch());
        // Runs on every resume, so returning from another screen fetches the membership again.
        loadMembership();
        loadLanguageFiles();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void loadMembership() {
        service.getMembership().enqueue(membershipCallback);
        // enqueue returns immediately, so PENDING is shown while the request runs; the callback
        // later replaces it with SUCCESS or ERROR.
        binding.setLoadingState(LoadingState.PENDING);
    }

    private void loadLanguageFiles() {
        try {
            // Keeps only asset names that contain an underscore and turns each into a locale. For
            // example, de_DE.json becomes de_DE, then Locale("de", "DE"), while a name with no
            // underscore is skipped.
            final List<Locale> lang = Observable.fromArray(getActivity().getAssets().list("lang"))
                    .filter(s -> s.contains("_"))
                    .map(s -> s.replace(".json", ""))
                    .map(s -> new Locale(s.split("_")[0], s.split("_")[1]))
                    .toList()
                    .blockingGet();
            // Puts a placeholder at position 0, which the listener ignores, so a real language is
            // applied only when the user picks it.
            lang.add(0, new Locale("select"));
            final Spinner spinner = getActivity().findViewById(R.id.spinnerCountries);
            spinner.setAdapter(
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, lang));
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Ignores the placeholder, which the spinner also reports when it first shows,
                    // and ignores the locale already in effect. Locales are compared by their
                    // toString form, such as de_DE.
                    if (position == 0 || (Locale.getDefault().toString().equals(lang.get(position).toString())))
                        return;
                    Locale.setDefault(lang.get(position));
                    Language.initFromAssets(getContext(), lang.get(position));
                    // Recreating the activity rebuilds its views so their texts are translated
                    // again with the newly loaded language.
                    getActivity().recreate();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            // Any exception ends up here and leaves the spinner without an adapter. Examples are a
            // null activity, an unreadable asset folder, or a name like x_.json whose split has no
            // second part.
            e.printStackTrace();
        }
    }

    public class ViewActions {
        public void launchChangeEmail(View v) {
            startActivity(new Intent(getContext(), ChangeEmailActivity.class));
        }

        public void launchMembershipDetails(View v) {
            startActivity(new Intent(getContext(), MembershipActivity.class));
        }

        public void launchChangePassword(View v) {
            startActivity(new Intent(getContext(), ChangePasswordActivity.class));
        }

        public void launchDeleteAccount(View v) {
            // The deletion screen opens only when the loaded membership is marked deletable.
            // Otherwise a translated dialog explains why, and its OK button just closes it.
            if (binding.getMembership().deletable) {
                startActivity(new Intent(getContext(), DeleteAccountActivity.class));
            } else {
                final String dialogTitle = Language.translateKey("my.account.menu.delete.account");
                final String dialogMessage = Language.translateKey("delete.account.cancel.subscription");
                final String dialogOk = Language.translateKey("dialog.button.ok");
                new AlertDialog.Builder(getContext())
                        .setTitle(dialogTitle)
                        .setMessage(dialogMessage)
                        .setPositiveButton(dialogOk, null)
                        .show();
            }
        }

        public void retry(View v) {
            // Restarts the fetch with the shared callback and sets the state back to PENDING.
            loadMembership();
        }
    }
}
