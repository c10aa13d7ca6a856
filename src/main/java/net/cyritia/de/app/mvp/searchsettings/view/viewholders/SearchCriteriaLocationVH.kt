/*
 * Shows the zip code of a location question in a text view and forwards clicks on it to the
 * supplied click listener, passing the whole item view. The chosen location comes back through
 * onLocationChanged, which displays it and reports its wgs84Id to the AnswersListener.
 */
package net.cyritia.de.app.mvp.searchsettings.view.viewholders

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.psytest.model.country.Countries
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaAdapter

class SearchCriteriaLocationVH(
    var view: View,
    val data: List<SearchQuestions>,
    val listener: SearchSubCriteriaAdapter.AnswersListener,
    val clickListener: View.OnClickListener)
        : SearchSubCriteriaAdapter.BaseViewHolder(view, data){


    private val locationView = view.findViewById<AppCompatTextView>(R.id.search_criteria_location)

    override fun bind(position: Int) {
        super.bind(position)
        setDefaultValue(data[position])
        addLocationListener()

    }
    private fun setDefaultValue(item: SearchQuestions) {
        val value = item.zipCode
        locationView.setText(value)

    }

    private fun addLocationListener(){
        locationView.setOnClickListener { clickListener.onClick(view)}
    }

    fun onLocationChanged(country: Countries?){
            // A null country is shown as the text "null". A country with no wgs84Id is shown but
            // not reported.
            locationView.text = country.toString()
            // when the value is empty
            if (country?.wgs84Id.isNullOrEmpty()){
                return
            }
            val hashMap = HashMap<String, String>()
            hashMap["wgs84Id"] = country?.wgs84Id.toString()
            listener.onLocationValueChanged(hashMap)
    }
}
