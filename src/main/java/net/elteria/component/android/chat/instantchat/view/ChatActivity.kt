/*
 * Hosts a ChatFragment for one conversation. getStartIntent packs the user id, conversation id and
 * open-search flag into extras, and onCreate reads them back under the same companion keys. It
 * then adds the fragment to R.id.container, so both sides must keep these keys in step.
 */
package net.elteria.component.android.chat.instantchat.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.spark.common.BaseActivity
import net.elteria.component.android.chat.R

class ChatActivity: BaseActivity() {

    private var toolbar: Toolbar? = null
    override fun getToolbar(): Toolbar? = toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.spark_chat_activity_chat)

        // Get needed parameters fromIntent
        val userId = intent.getStringExtra(ARGUMENTS_USER_ID_KEY)
        // A missing conversation id comes back as -1 and is passed to the fragment unchanged.
        val conversationId = intent.getLongExtra(ARGUMENTS_CONVERSATION_ID_KEY, -1)
        val fromOpenSearch = intent.getBooleanExtra(FROM_OPEN_SEARCH, false)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate; userId!!
        // throws here if the user id extra was absent.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, ChatFragment.newInstance(userId!!, conversationId, fromOpenSearch))
                    .commit()
        }
    }

    companion object {
        const val ARGUMENTS_USER_ID_KEY = "ARGUMENTS_USER_ID_KEY"
        const val ARGUMENTS_CONVERSATION_ID_KEY = "ARGUMENTS_CONVERSATION_ID_KEY"
        const val FROM_OPEN_SEARCH = "FROM_OPEN_SEARCH"

        fun getStartIntent(from: Context, userId: String, conversationId: Long, fromOpenSearch: Boolean): Intent {
            return Intent(from, ChatActivity::class.java).apply {
                putExtra(ARGUMENTS_USER_ID_KEY, userId)
                putExtra(ARGUMENTS_CONVERSATION_ID_KEY, conversationId)
                putExtra(FROM_OPEN_SEARCH, fromOpenSearch)
            }
        }
    }
}
