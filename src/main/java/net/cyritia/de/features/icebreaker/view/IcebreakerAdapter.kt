/*
 * Shows a keyed set of question templates as a list of selectable rows and fills in the name and
 * city placeholders when each row is bound. addItems replaces the whole map and redraws every row.
 * Tapping a row moves the single selection, redraws the old and new rows, and publishes the chosen
 * key through the LiveData. Set name and city before binding, because a null value is shown as the
 * text "null".
 */
package net.cyritia.de.features.icebreaker.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import net.cyritia.de.app.R

class IcebreakerAdapter : RecyclerView.Adapter<IBViewHolder>() {
    var name: String? = null
    var city: String? = null
    /**
     * Row positions follow this HashMap's key iteration order, which has no defined sequence and
     * holds only while the map is unchanged.
     */
    val map = HashMap<String, String>()

    val onItemClickedObservable = MutableLiveData<String>()

    var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IBViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_icebreaker_question, parent, false)
        return IBViewHolder(view)
    }

    override fun getItemCount(): Int = map.size

    override fun onBindViewHolder(holder: IBViewHolder, position: Int) {
        // Each bind turns the position into a key by walking the key set, so the cost grows with
        // the position.
        var question = map[map.keys.elementAt(position)]
        question = question?.replace("{name}", name.toString())
        question = question?.replace("{location}", city.toString())
        holder.question.text = question
        holder.itemView.setOnClickListener{
            notifyItemChanged(selectedPosition)
            // The view's isSelected still holds its value from before this tap, so tapping the
            // selected row clears the selection.
            selectedPosition = if (it.isSelected) RecyclerView.NO_POSITION else holder.layoutPosition
            notifyItemChanged(selectedPosition)
            // With that old state, a deselecting tap publishes unSelectedString instead of a key.
            onItemClickedObservable.value = if (it.isSelected) unSelectedString else map.keys.elementAt(position)
        }
        holder.itemView.isSelected = selectedPosition == position

        holder.itemView.findViewById<TextView>(R.id.question).typeface = if (selectedPosition == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // An alpha of 25 out of 255 leaves the row background mostly transparent.
        holder.itemView.background.alpha = 25
    }

    fun addItems(items: HashMap<String,String>) {
        map.clear()
        map.putAll(items)
        notifyDataSetChanged()
    }

}
const val unSelectedString = "unSelected"
