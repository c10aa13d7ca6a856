/*
 * Shows a list of icebreaker questions for one recipient and sends the question the user picks.
 * The recipient id and the source ("profile" or "new-message") travel as intent extras. They are
 * read during injection because `IcebreakersModule` is built from them. The adapter reports
 * selections to the view model. The view model's states then fill the list, finish the screen
 * after a send, or show an error toast.
 */
package net.cyritia.de.features.icebreaker.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import net.cyritia.de.app.R
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.dagger.module.IcebreakersModule
import net.cyritia.de.app.databinding.ActivityIcebreakerBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.view.activity.InjectorActivity
import net.cyritia.de.app.vo.Status

class IcebreakerActivity : InjectorActivity() {

    companion object {
        private const val FROM = "FROM"
        private const val RECIPIENT_ID= "RECIPIENT_ID"
        private const val RECIPIENT_NAME= "NAME"
        private const val RECIPIENT_CITY= "CITY"

        const val FROM_PROFILE = "profile"
        const val FROM_INBOX = "new-message"

        const val SHOW_SNACKBAR = 1

        /**
         * Callers pass `FROM_PROFILE` or `FROM_INBOX` as `from`; only `FROM_PROFILE` leads to a
         * `SHOW_SNACKBAR` result.
         */
        fun getIntent(context: Context?, from: String, recipientId: Long, name: String, city: String): Intent {
            val intent = Intent(context, IcebreakerActivity::class.java)
            intent.putExtra(FROM, from)
            intent.putExtra(RECIPIENT_ID, recipientId)
            intent.putExtra(RECIPIENT_NAME, name)
            intent.putExtra(RECIPIENT_CITY, city)
            return intent
        }
    }
    lateinit var binding: ActivityIcebreakerBinding

    private lateinit var from: String
    private var recipientId: Long = 0L

    @Inject
    lateinit var viewModel: IcebreakerViewModel

    /**
     * This runs before `onCreate` reads anything else, so the extras are read here to build the
     * module; a missing source becomes "" and a missing id becomes 0.
     */
    override fun injectDependencies(component: ApplicationComponent?) {
        from = intent.getStringExtra(FROM) ?: ""
        recipientId = intent.getLongExtra(RECIPIENT_ID, 0L)

        component?.plus(IcebreakersModule(from, recipientId))?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_icebreaker)
        binding.vm = viewModel
        binding.lifecycleOwner = this

        title = Language.translateKey("message.dialog.title")

        val messageTitle = intent.getStringExtra(RECIPIENT_NAME) ?: ""
        val messageCity = intent.getStringExtra(RECIPIENT_CITY) ?: ""

        // The adapter must be set before the observers below, because the questions observer casts
        // the RecyclerView's adapter.
        initAdapter(messageTitle, messageCity)

        observeIcebreakerObservables()
    }

    private fun observeIcebreakerObservables() {
        viewModel.icebreakerQuestions.observe(this, Observer {
            val adapter = binding.recyclerView.adapter as IcebreakerAdapter
            adapter.addItems(it)
        })
        // The fetch starts only after the observer is registered; LiveData would still deliver a
        // value posted earlier.
        viewModel.fetchIcebreakerQuestions()

        viewModel.questionSentState.observe(this, Observer { state: Status ->
            if (state == Status.SUCCESS) {
                // A send from the inbox just closes the screen; a send from a profile also returns
                // `SHOW_SNACKBAR` to the caller.
                if(from == FROM_PROFILE) setResult(SHOW_SNACKBAR)
                finish()
            } else if (state == Status.ERROR) {
                Toast.makeText(
                    this,
                    Language.translateKey("common.ajax.error.500.title"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        viewModel.exceptionState.observe(this, Observer {
            it.handleErrors(this)
        })
    }

    private fun initAdapter(nickname: String, city: String) {
        binding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.addItemDecoration(IBItemDecoration(recyclerView.context))

            val adapter = IcebreakerAdapter()
            adapter.name = nickname
            adapter.city = city


            adapter.onItemClickedObservable.observe(
                this,
                Observer { source ->
                    viewModel.selectedQuestion = if (source == "unSelected") null else source
                    viewModel.isItemSelected().value = source != "unSelected"
                })

            recyclerView.adapter = adapter
        }
    }
}
