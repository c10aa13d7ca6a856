/*
 * Reacts to the three answer buttons of a rating dialog: each wrapper calls a subclass hook, then
 * saves the app version in private shared preferences and dismisses the dialog. Only the feedback
 * hook must be implemented; the store hook opens the configured store link by default and the
 * don't-ask-again hook is empty. Each answer overwrites the one saved version key.
 */
package com.zendesk.ratemyapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

public abstract class DialogActionListener {

    protected void onStoreButtonClicked(DialogFragment dialogFragment, RateMyAppConfig config) {
         // If no installed activity handles this view intent, the version is still stored.
         Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(config.getStoreUrl()));
        try {
            dialogFragment.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open the store link; continue with storing the version.
        }
        storeVersion(dialogFragment.getContext(), config.getAppVersion());

        dialogFragment.dismiss();
    }

    /**
     * Default does nothing, so this choice only saves the version and dismisses through
     * dontAskAgainClicked.
     */
    protected void onDontAskAgainClicked(DialogFragment dialogFragment, RateMyAppConfig config) { }

    public abstract void onFeedbackButtonClicked(DialogFragment dialogFragment, RateMyAppConfig config);

    protected void feedbackButtonClicked(DialogFragment dialogFragment, RateMyAppConfig config) {
        onFeedbackButtonClicked(dialogFragment, config);
        storeVersionAndDismiss(dialogFragment, config);
    }

    /**
     * Runs after the hook even if an override skips its own storing, so the version is saved
     * either way.
     */
    protected final void storeButtonClicked(DialogFragment dialogFragment, RateMyAppConfig config) {
        onStoreButtonClicked(dialogFragment, config);
        storeVersionAndDismiss(dialogFragment, config);
    }

    protected final void dontAskAgainClicked(DialogFragment dialogFragment, RateMyAppConfig config) {
        onDontAskAgainClicked(dialogFragment, config);
        storeVersionAndDismiss(dialogFragment, config);
    }

    private void storeVersionAndDismiss(DialogFragment dialogFragment, RateMyAppConfig config) {
        storeVersion(dialogFragment.getContext(), config.getAppVersion());
        dialogFragment.dismiss();
    }

    /**
     * A null context or null version skips the write without error; apply() saves in the
     * background and reports no result.
     */
    private void storeVersion(Context context, String version) {
        // Store the app version the dialog was answered for
        if (context != null && version != null) {
            SharedPreferences preferences = context.getSharedPreferences("rateMyApp", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("appVersion", version);
            editor.apply();
        }
    }
}
