/*
 * Enum pairing each search-criteria menu category with a string title key and a drawable resource
 * for its icon.
 */
package net.cyritia.de.app.mvp.searchsettings

import net.cyritia.de.app.R

/*
 * search criteria menu categories with their title key and icon
 */

enum class SearchCriteriaCategories(val title: String, val resId: Int) {
    /**
     * Constant names equal the JSON keys in the SerializedName annotations of SearchCriteria.
     */
    AGE_AND_BODY_HEIGHT("search.criteria.menu.age.height",R.drawable.ic_age_height),
    DISTANCE(title = "search.criteria.menu.distance",resId = R.drawable.ic_location),
    CHILDREN("search.criteria.menu.children",R.drawable.ic_children),
    EDUCATION_AND_INCOME("search.criteria.edu.income",R.drawable.ic_education),
    SMOKING_AND_DRINKING("search.criteria.menu.habits",R.drawable.ic_smoke_habits),
    ETHNIE_AND_RELIGION("search.criteria.menu.ethnie",R.drawable.ic_ethnicity_religion)
}
