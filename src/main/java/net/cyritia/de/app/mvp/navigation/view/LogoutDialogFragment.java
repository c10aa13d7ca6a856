/*
 * Builds a two-button confirmation dialog whose title, message and button labels come from
 * translation keys resolved through Language.translateKey each time the dialog is created. Only
 * the positive button reaches the listener passed to newInstance; the negative button just cancels
 * the dialog with no callback.
 */
package net.cyritia.de.app.mvp.navigation.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import net.cyritia.de.app.language.Language;

public class LogoutDialogFragment extends DialogFragment{
    final String languageLogoutPromptTitle = "logout.confirm.title";
    final String languageLogoutPromptMessage = "logout.confirm.text";
    final String languageLogoutPromptButtonCancel = "logout.confirm.button.cancel";
    final String languageLogoutPromptButtonOk = "logout.confirm.button.ok";

    private LogoutConfirmationListener logoutConfirmationListener;

    public interface LogoutConfirmationListener {
        void onLogoutConfirmed();
    }

    /**
     * The listener is kept in a plain field, not in the empty arguments Bundle, so an instance the
     * framework recreates on its own starts with a null listener.
     */
    public static LogoutDialogFragment newInstance(LogoutConfirmationListener logoutConfirmationListener){
        LogoutDialogFragment frag = new LogoutDialogFragment();
        Bundle args = new Bundle();
        frag.setArguments(args);
        frag.logoutConfirmationListener = logoutConfirmationListener;
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        return new AlertDialog.Builder(getContext())
                .setTitle(Language.translateKey(languageLogoutPromptTitle))
                .setMessage(Language.translateKey(languageLogoutPromptMessage))
                .setPositiveButton(Language.translateKey(languageLogoutPromptButtonOk),
                        (dialog, which) -> {
                            // The dialog is dismissed before the listener is notified, so it is
                            // already closing when the caller reacts. The null check covers an
                            // instance that has no listener.
                            dialog.dismiss();
                            if(logoutConfirmationListener != null){
                                logoutConfirmationListener.onLogoutConfirmed();
                            }
                        }
                )
                .setNegativeButton(Language.translateKey(languageLogoutPromptButtonCancel),
                        (dialog, which) -> dialog.cancel())
                .create();
    }
}
