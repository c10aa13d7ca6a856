/*
 * Robolectric test of MatchProfileActivity with its fragment wired by hand. The test application's
 * inject hook gives the fragment recording localization and navigation managers, plus a factory
 * whose view model reads a fake repository holding one profile. After starting the activity for id
 * "42", the test drains the main looper so the fetched profile reaches the screen, and lays out
 * the recycler before reading its rows. It then clicks the message button and checks the recorded
 * navigation for a single chat opening.
 */
package net.elteria.component.android.profile.matchprofile.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.spark.common.UserWrapper
import com.spark.common.di.ViewModelFactory
import com.spark.common.model.AppUser
import com.spark.common.model.Gender
import com.spark.common.model.SearchGender
import com.spark.common.model.matchprofile.MatchProfile
import com.spark.common.model.matchprofile.MatchProfileFabButton
import com.spark.common.model.matchprofile.MatchProfileFabButtonType
import com.spark.common.model.matchprofile.MatchProfileInfoItem
import com.spark.common.model.matchprofile.MatchProfileIntoType
import javax.inject.Provider
import net.elteria.component.android.profile.R
import net.elteria.component.android.profile.model.Tag
import net.elteria.component.android.profile.utils.UserInfoMapper
import net.elteria.component.android.InjectingTestApplication
import net.elteria.component.android.recorder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApplication::class)
class MatchProfileScreenTest {

    private val navigation = mutableListOf<String>()
    private val userWrapper = UserWrapper(AppUser(Gender.FEMALE, SearchGender.MALE, isPremium = false))

    /**
     * The profile has no photos, so the photo poke shows. The top item and the one tag item become
     * list positions 0 and 1.
     */
    private val profile = MatchProfile(
        "42", "Ben", emptyList(), isFavorite = false, isPhotoPokeAvailable = true,
        infoItems = listOf(
            MatchProfileInfoItem(null, null, "Ben, 35", "Hamburg", false, false, MatchProfileIntoType.TOP_INFO),
            MatchProfileInfoItem("HOBBIES", null, "Hobbies", listOf(Tag("sailing", true)), false, false, MatchProfileIntoType.TAG)
        ),
        leftFabButton = MatchProfileFabButton(0, android.R.color.black, android.R.color.white, false, MatchProfileFabButtonType.SMILE),
        rightFabButton = MatchProfileFabButton(0, android.R.color.black, android.R.color.white, false, MatchProfileFabButtonType.MESSAGE)
    )

    @Test
    fun theProfileScreenShowsTheMemberAndOpensTheChat() {
        val app = RuntimeEnvironment.getApplication() as InjectingTestApplication
        // The view model is built from the fragment's own fields, so the id and flags come from
        // the start intent.
        app.inject = { fragment ->
            fragment as MatchProfileFragment
            fragment.localizationManager = recorder { it }
            fragment.navigationManager = recorder(navigation)
            fragment.viewModelFactory = ViewModelFactory(mapOf(MatchProfileViewModel::class.java to Provider<ViewModel> {
                MatchProfileViewModel(
                    fragment.matchProfileId, fragment.isWithoutOptionsMenu, fragment.isWithoutFavoriteCta,
                    fragment.isWithoutLikeFreeTextCta, fragment.isWithoutSmileCta,
                    FakeMatchProfileRepository(userWrapper, Result.success(profile)), UserInfoMapper(),
                    userWrapper, recorder { false }, recorder(), null
                )
            }))
        }
        // setup() takes the activity through create, start and resume. The idle call after it runs
        // work posted to the main thread.
        val activity = Robolectric.buildActivity(
            MatchProfileActivity::class.java, MatchProfileActivity.getStartIntent(app, "42", false)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.match_profile_recycler_view)
        // A RecyclerView makes no view holders until it is measured and laid out. The 1080 by 1920
        // frame leaves room for both rows, so position 1 has a holder.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("Ben, 35", list.findViewById<TextView>(R.id.name).text)
        assertEquals("Hamburg", list.findViewById<TextView>(R.id.city).text)
        assertEquals("Hobbies", (list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.title)).text)
        // no photos: the photo poke asks for one
        assertEquals("getPhotoPoke", activity.findViewById<TextView>(R.id.requestPhoto).text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.requestPhoto).visibility)

        val message = activity.findViewById<FloatingActionButton>(R.id.right_fab_button)
        assertEquals(View.VISIBLE, message.visibility)
        message.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one showChat call is expected, ending in the member id 42 and false.
        assertEquals(1, navigation.count { it.startsWith("showChat(") && it.contains(", 42, false)") })
    }
}
