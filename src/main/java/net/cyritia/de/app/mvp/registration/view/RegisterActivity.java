/*
 * Hosts one of two registration screens in R.id.container, chosen by an int extra that the two
 * static intent builders set: the pre-registration fragment by default, or RegisterFragment for
 * the second step. The toolbar is looked up from the layout for BaseActivity.
 */
package net.cyritia.de.app.mvp.registration.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.spark.common.BaseActivity;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.preregistration.view.PreRegisterFragment;

public class RegisterActivity extends BaseActivity {

    private static final String EXTRA_FRAGMENT_CHOOSE = "EXTRA_FRAGMENT_CHOOSE";

    private static final int FRAGMENT_PREREGISTER = 0;
    private static final int FRAGMENT_REGISTER = 1;

    public static Intent getStartIntent(Context context){
        return new Intent(context, RegisterActivity.class)
                .putExtra(EXTRA_FRAGMENT_CHOOSE, FRAGMENT_PREREGISTER);
    }

    public static Intent getSecondIntent(Context context){
        return new Intent(context, RegisterActivity.class).putExtra(EXTRA_FRAGMENT_CHOOSE, FRAGMENT_REGISTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_mvp);

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, so adding again would stack a second one in the container.
        if (savedInstanceState == null) {
            // A missing extra falls back to FRAGMENT_PREREGISTER, so any intent not built by
            // getSecondIntent shows the pre-registration fragment.
            if (getIntent().getIntExtra(EXTRA_FRAGMENT_CHOOSE, FRAGMENT_PREREGISTER) == FRAGMENT_REGISTER){
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, RegisterFragment.newInstance())
                        .commit();
            } else {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, PreRegisterFragment.newInstance())
                        .commit();
            }
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }
}
