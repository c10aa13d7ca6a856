/*
 * Lets the user delete their account after choosing a reason and entering their password. onCreate
 * injects dependencies through the application component, binds the layout in FORM state and fills
 * the reason spinner from a JSON asset. The update action checks the password length. It then
 * deletes directly for NO_ABO and PRE_ACTIVE memberships and asks for confirmation in a dialog for
 * every other type. The request goes through EmsApi with the selected reason. On success the state
 * becomes SUCCESS and, after DELAY, the user is logged out and sent to pre-registration. On error
 * a message is shown and the form returns.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.spark.common.BaseActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.databinding.ActivityDeleteAccountBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.BaseModel;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.AccountUtils;
import net.cyritia.de.app.util.KeyboardUtil;
import net.cyritia.de.app.view.spinner.SpinnerAdapterWithHint;

import retrofit2.Response;

public class DeleteAccountActivity extends BaseActivity {

    @Inject
    EmsApi emsApi;
    @Inject
    UserModelHelper userModelHelper;
    ActivityDeleteAccountBinding dataBinding;
    String[] reasonsArray;
    ViewActions viewActions = new ViewActions();
    /**
     * Milliseconds to wait between a successful deletion and logout.
     */
    private static final int DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This class extends BaseActivity rather than InjectorActivity, so it injects itself here.
        // emsApi and userModelHelper stay null until this line runs.
        BaseApplication.getInstance().getApplicationComponent().inject(this);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account);
        dataBinding.setViewState(ViewState.FORM);
        dataBinding.setViewActions(viewActions);
        // Stays false until the user picks a real reason; the flag is bound to the layout.
        dataBinding.setIsSpinnerSelected(false);
        reasonsArray = getArrayFromJson(this);

        SpinnerAdapterWithHint adapter = new SpinnerAdapterWithHint(this,
                android.R.layout.simple_spinner_item, reasonsArray, "delete.account.choose.reason");
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dataBinding.spReasons.setAdapter(adapter);
        // The spinner starts at position getCount(). The listener only counts positions below
        // getCount() as a choice, so this starting position leaves isSpinnerSelected false.
        dataBinding.spReasons.setSelection(adapter.getCount());
        dataBinding.spReasons.setOnItemSelectedListener(dataBinding.getViewActions().spinnerListener);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(Language.translateKey("delete.account.header"));
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    /*
     * Reads the delete reasons from the json file in the local assets folder
     * and returns them as an array of String
     **/
    private String[] getArrayFromJson(Context context) {
        String[] reasonsArray;
        // Expects an object holding a "reasons" array of strings; for example
        // {"reasons":["a","b"]} gives ["a","b"]. A missing file, bad JSON or a missing array lands
        // in the catch and yields an empty array. Both the stream and the reader are closed by the
        // try-with-resources.
        try (InputStream stream = context.getAssets().open("delete-reason.json");
             BufferedReader
                    reader = new BufferedReader(new InputStreamReader(stream))) {
            Gson gson = new Gson();
            JsonObject obj = gson.fromJson(reader, JsonObject.class);
            JsonArray myReasonsArray = obj.getAsJsonArray("reasons");
            reasonsArray = new String[myReasonsArray.size()];

            for (int i = 0; i < myReasonsArray.size(); i++) {
                reasonsArray[i] = myReasonsArray.get(i).getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            reasonsArray = new String[0];
        }
        return reasonsArray;
    }


    public class ViewActions {
        public AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores the starting position set in onCreate. Once the flag is set, this
                // listener never resets it to false.
                if (position < dataBinding.spReasons.getAdapter().getCount())
                    dataBinding.setIsSpinnerSelected(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        /**
         * The password must have at least six characters before anything is sent; a shorter one
         * only sets an error on the password field. NO_ABO and PRE_ACTIVE memberships are deleted
         * straight away. Any other type first sees a dialog whose positive button deletes and
         * whose negative button only closes it.
         */
        public void updateClicked(View view) {
            if (ChangePasswordValidator.checkPassword(dataBinding.edtPassword)) {
                UserModel.MembershipType memType = userModelHelper.get().membershipType;
                if (memType.equals(UserModel.MembershipType.NO_ABO) || memType.equals(UserModel.MembershipType.PRE_ACTIVE)) {
                    onDeleteClicked();
                } else {
                    AlertDialog deleteDialog = new AlertDialog.Builder(view.getContext())
                            .setTitle(Language.translateKey("delete.account.header"))
                            .setMessage(Language.translateKey("delete.account.gplay.subscription"))
                            .setPositiveButton(Language.translateKey("delete.account.button"), (dialog, which) -> {
                                onDeleteClicked();
                                dialog.dismiss();
                            })
                            .setNegativeButton(Language.translateKey("dialog.button.cancel"), (dialog, which) -> dialog.dismiss())
                            .create();
                    deleteDialog.show();
                }
            } else
                dataBinding.tilPassword.setError(Language.translateKey("account.error.password"));
        }

        private void onDeleteClicked() {
            RequestModelHelper requestModelHelper = RequestModelHelper.Companion.fetch();
            // The selected spinner position indexes reasonsArray directly, so spinner positions
            // must line up with the array read from the asset.
            String reason = reasonsArray[dataBinding.spReasons.getSelectedItemPosition()];
            String password = dataBinding.edtPassword.getText().toString();
            requestDeleteAccount(requestModelHelper.getEmail(), password, reason);
        }
    }

    void requestDeleteAccount(String email, String password, String reason) {
        KeyboardUtil.hideKeyboard(this);
        // SUBMITTING is set before the call is enqueued, and only the callback moves the state on
        // from there.
        dataBinding.setViewState(ViewState.SUBMITTING);
        emsApi.deleteAccount(0, reason, email, password).enqueue(deleteAccountCallback);
    }

    BaseCallback deleteAccountCallback = new BaseCallback<BaseModel>() {
        @Override
        public void onSuccess(Response<BaseModel> response) {
            dataBinding.setViewState(ViewState.SUCCESS);
            logout();
        }

        @Override
        public void onError(BaseCallback.ResponseErrorModel errorModel) {
            String info;
            // Only a body with an errors list gets the validation message. A null model, a null
            // body or a body without errors all get the generic error text.
            if (errorModel != null && errorModel.errorBody != null)
                if (errorModel.errorBody.getErrors() != null)
                    info = Language.translateKey("account.delete.validation.failed");
                else
                    info = Language.translateKey("common.ajax.error.default.title");
            else
                info = Language.translateKey("common.ajax.error.default.title");
            Toast.makeText(DeleteAccountActivity.this, info, Toast.LENGTH_SHORT).show();
            dataBinding.setViewState(ViewState.FORM);
        }
    };

    void logout() {
        // A Handler created with no arguments uses this thread's looper, so the block runs on the
        // same thread DELAY ms later. It logs out through AccountUtils, opens the pre-registration
        // flow, and finishes this activity along with the activities below it in the task that
        // share its affinity.
        new Handler().postDelayed(() -> {
            AccountUtils.doLogout(this);
            UiNavigator ui = new UiNavigator(this);
            ui.startPreRegistrationFlow();
            ActivityCompat.finishAffinity(this);
        }, DELAY);
    }
}
