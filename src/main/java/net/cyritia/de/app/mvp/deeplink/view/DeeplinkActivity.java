/*
 * Entry screen for links. After injection it attaches itself to the presenter and dispatches its
 * own intent, whose data Uri must be set, as getStartIntent does. The presenter then calls back
 * either openIntent, which starts the navigator's mapped activities and closes this screen, or
 * launchLoginActivity. onDestroy detaches, so a late profile reply finds no view.
 */
package net.cyritia.de.app.mvp.deeplink.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.deeplink.DeeplinkNavigator;
import net.cyritia.de.app.mvp.deeplink.presenter.DeeplinkPresenter;

public class DeeplinkActivity extends AppCompatActivity implements DeeplinkMvpView {

    @Inject
    public DeeplinkPresenter presenter;

    @Inject
    public DeeplinkNavigator deeplinkNavigator;

    public static Intent getStartIntent(Context context, Uri data) {
        Intent intent = new Intent(context, DeeplinkActivity.class);
        intent.setData(data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, since presenter is null until then.
        BaseApplication.getInstance().getApplicationComponent().inject(this);

        presenter.attachView(this);
        presenter.dispatchIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void openIntent(String path, String userId) {
        // startActivities launches the mapped array in order with the last on top, and finish then
        // removes this screen from the stack.
        Intent[] intents = deeplinkNavigator.mapLink(path, userId);
        startActivities(intents);
        finish();
    }

    @Override
    public void launchLoginActivity(String path, String userId) {
        // After logging in, the login screen opens the link's screen.
        new UiNavigator(DeeplinkActivity.this).startLoginActivityFromDeepLink(path, userId);
    }

    public enum DeepLinks {
        MATCHES, VISITORS, PROFILE_OWN, PROFILE_USER, INTERACTIONS, INTERACTIONS_USER
    }
}
