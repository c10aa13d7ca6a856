package net.cyritia.de.app.mvp.gdpr

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.spark.common.BaseActivity
import net.cyritia.de.app.mvp.feedback.view.ZendeskHelpFragment

/**
 * Customer care for a member who hasn't verified the email address yet: the help screen, opened
 * from the verification page.
 */
class ContactUsActivity : BaseActivity() {

    override fun getToolbar(): Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ZendeskHelpFragment.newInstance(Bundle(), true))
                .commit()
        }
    }
}
