/*
 * Hosts a match profile fragment in its container, reading the profile id and open-search flag
 * from intent extras built by the companion's getStartIntent and passing both to the fragment on
 * first creation.
 */
package net.elteria.component.android.profile.matchprofile.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.spark.common.BaseActivity
import net.elteria.component.android.profile.R

class MatchProfileActivity : BaseActivity() {

    private var toolbar: Toolbar? = null

    /**
     * Read lazily from the intent; the non-null assertion throws if the extra is missing, so the
     * activity must be started with an intent carrying it, as getStartIntent builds.
     */
    private val matchProfileId: String by lazy {
        intent.getStringExtra(EXTRA_MATCH_PROFILE_ID)!!
    }

    /**
     * A missing extra defaults to false.
     */
    private val isFromOpenSearch: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_FROM_OPEN_SEARCH, false)
    }

    override fun getToolbar(): Toolbar? {
        return toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spark_profile_activity_match_profile)
        // Only on a fresh start; after recreation the fragment manager restores the fragment it
        // already holds, and adding here again would place a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, MatchProfileFragment.newInstance(matchProfileId, isFromOpenSearch))
                .commit()
        }
    }

    companion object {
        const val EXTRA_MATCH_PROFILE_ID = "EXTRA_MATCH_PROFILE_ID"
        const val EXTRA_IS_FROM_OPEN_SEARCH = "EXTRA_IS_FROM_OPEN_SEARCH"

        fun getStartIntent(
            context: Context,
            matchProfileId: String,
            isFromOpenSearch: Boolean
        ): Intent {
            return Intent(context, MatchProfileActivity::class.java).apply {
                putExtra(EXTRA_MATCH_PROFILE_ID, matchProfileId)
                putExtra(EXTRA_IS_FROM_OPEN_SEARCH, isFromOpenSearch)
            }
        }
    }
}
