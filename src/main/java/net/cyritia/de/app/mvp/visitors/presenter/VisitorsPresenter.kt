/*
 * Loads visitor pages and turns each page into a flat list of header and user items for the view.
 * Each page is split by whether a user's addedToList time falls on today. Today's users go under
 * the first header. The rest go under a second header, whose count comes from the server total.
 * Header flags, counts and the offset persist across pages, so init resets them before a fresh
 * load.
 */
package net.cyritia.de.app.mvp.visitors.presenter

import android.util.Log
import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.mvp.visitors.data.VisitorsRepository
import net.cyritia.de.app.mvp.visitors.model.VisitorsInteraction
import net.cyritia.de.app.mvp.visitors.model.VisitorsInteraction.VisitorsInteractionType
import net.cyritia.de.app.mvp.visitors.model.VisitorsInteraction.VisitorsInteractionType.*
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.util.DateUtils
import net.cyritia.de.app.util.espresso.EspressoIdlingResource
import net.cyritia.de.app.util.getTag
import timber.log.Timber

class VisitorsPresenter(
        private val repository: VisitorsRepository,
        override val view: VisitorsContract.View)
    : BasePresenter<VisitorsContract.View>(), VisitorsContract.Presenter {

    /**
     * These flags make each header appear at most once across all loaded pages.
     */
    private var yesterdayVisitorsBarAdded = false
    private var visitorsBarAdded = false

    /**
     * The server total minus the running count of today's users gives the second header's number.
     */
    private var totalVisitorsNumber = 0
    private var yesterdayVisitorsNumber = 0

    /**
     * Start of the next page; each successful load advances it by the number of users received.
     */
    private var visitorsOffset = 0
    /**
     * Reused buffer that holds only the current page's items; it is cleared on every load before
     * being handed to the view.
     */
    private val visitorsArrayList: ArrayList<VisitorsInteraction> = ArrayList()

    /**
     * A single header object: it is added once, and its title is rewritten in place as later pages
     * bring more of today's users.
     */
    private var yesterdayVisitorsBar = VisitorsInteraction(HEADER, null, "")

    override fun loadVisitors(isNetworkAvailable: Boolean) {
        visitorsArrayList.clear()

        EspressoIdlingResource.increment()
        // Pages are requested 20 at a time, so full pages move the offset 0 → 20 → 40.
        val disposable = repository.loadVisitors(isNetworkAvailable, visitorsOffset, 20).subscribe(
                { (partnerSuggestions, total) ->
                    visitorsOffset += partnerSuggestions.size

                    // Once the visitors header has been added, today's visitors are no longer split out
                    if (!visitorsBarAdded) {
                        processYesterdayVisitorsResponse(partnerSuggestions)
                    }

                    // The total must be set before processVisitorsResponse, which subtracts
                    // today's count from it.
                    totalVisitorsNumber = total
                    processVisitorsResponse(partnerSuggestions)

                    view.addVisitors(visitorsArrayList)
                    EspressoIdlingResource.decrement()
                }, { throwable ->
            Timber.e(throwable, getTag(this::class.java))
            view.onError(BaseCallback.ResponseErrorModel(throwable))
            EspressoIdlingResource.decrement()
        }, {
            // Runs only when the stream completes.
            view.hideProgress()
        }
        )
        addSubscription(disposable)
    }

    fun init() {
        yesterdayVisitorsBarAdded = false
        visitorsBarAdded = false

        totalVisitorsNumber = 0
        yesterdayVisitorsNumber = 0

        // After a reset, the bar carries the title for a count of 0, which picks the singular key.
        yesterdayVisitorsBar = VisitorsInteraction(HEADER, null, getHeaderTitleFromInteractionType(YESTERDAY_VISITORS, 0))

        visitorsOffset = 0
    }

    /**
     * Picks a translation key by type and count, then passes the count as the only argument.
     * Counts of 0 or 1 pick the singular key. HEADER maps to a blank key, so "" is returned
     * without translating.
     */
    fun getHeaderTitleFromInteractionType(interactionType: VisitorsInteractionType, usersCount: Int): String {
        val headerKey = when(interactionType) {
            YESTERDAY_VISITORS -> {
                if (usersCount > 1) {
                    "visitors.section.header.new"
                } else {
                    "visitors.section.header.new.singular"
                }
            }
            VISITORS -> {
                if (usersCount > 1) {
                    "visitors.section.header.other"
                } else {
                    "visitors.section.header.other.singular"
                }
            }

            HEADER -> ""
        }

        if (headerKey.isBlank()) {
            return ""
        }

        return Language.getInstance().translate(headerKey, null, arrayOf(usersCount.toString()))
    }

    private fun processYesterdayVisitorsResponse(partnerSuggestions: List<User>) {
        if (partnerSuggestions.isNullOrEmpty()) {
            Log.e(getTag(this::class.java), "Partner Suggestions list is empty!")
            return
        }

        val yesterdayVisitorsList = getYesterdayVisitorsFromList(partnerSuggestions)
        // Cumulative across pages, so header titles reflect all of today's users seen so far.
        yesterdayVisitorsNumber += yesterdayVisitorsList.size
        val yesterdayVisitors = yesterdayVisitorsList.map {
            VisitorsInteraction(YESTERDAY_VISITORS, it, null)
        }

        // Example: page one has 2 of today's users, so the bar is added with a count of 2. Page
        // two has 1 more, so the else branch only retitles the bar to 3.
        if (!yesterdayVisitorsBarAdded && yesterdayVisitorsNumber > 0) {
            yesterdayVisitorsBar.headerTitle = getHeaderTitleFromInteractionType(YESTERDAY_VISITORS, yesterdayVisitorsNumber)
            visitorsArrayList.add(yesterdayVisitorsBar)
            yesterdayVisitorsBarAdded = true
        } else if (yesterdayVisitorsList.size > 0) {
            yesterdayVisitorsBar.headerTitle = getHeaderTitleFromInteractionType(YESTERDAY_VISITORS, yesterdayVisitorsNumber)
        }

        visitorsArrayList.addAll(yesterdayVisitors)

    }

    // Users whose addedToList timestamp falls on today
    fun getYesterdayVisitorsFromList(partnerSuggestions: List<User>): List<User> {
        val newVisitors = mutableListOf<User>()
        for (user in partnerSuggestions) {
            // addedToList must be non-null or the !! throws; its value is read as a long
            // timestamp.
            if (DateUtils.isToday(user.addedToList!!.toLong())) {
                newVisitors.add(user)
            }
        }

        return newVisitors
    }

    private fun processVisitorsResponse(partnerSuggestions: List<User>) {
        if (partnerSuggestions.isNullOrEmpty()) {
            Log.e(getTag(this::class.java), "Partner Suggestions list is empty!")
            return
        }

        val visitorsList = getVisitorsFromList(partnerSuggestions)
        val visitors = visitorsList.map {
            VisitorsInteraction(VISITORS, it, null)
        }

        // The header is added only when this page holds at least one user not from today. Example:
        // a total of 50 with 3 of today's users counted gives a header for 47.
        if (!visitorsBarAdded && visitorsList.size > 0) {
            val visitorsNumber = totalVisitorsNumber - yesterdayVisitorsNumber
            val visitorsBar = VisitorsInteraction(HEADER, null, getHeaderTitleFromInteractionType(VISITORS, visitorsNumber))

            visitorsArrayList.add(visitorsBar)
            visitorsBarAdded = true
        }

        visitorsArrayList.addAll(visitors)

    }

    fun getVisitorsFromList(partnerSuggestions: List<User>): List<User> {
        val newVisitors = mutableListOf<User>()
        for (user in partnerSuggestions) {
            // The exact complement of getYesterdayVisitorsFromList, so every user lands in one of
            // the two sections.
            if (!DateUtils.isToday(user.addedToList!!.toLong())) {
                newVisitors.add(user)
            }
        }

        return newVisitors
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
    }
}
