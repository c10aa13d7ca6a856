/*
 * Drives a seek bar for one search question, where each stop on the bar stands for one answer.
 * bind rebuilds an ordered map from question key plus answer to the search answer value, sets up
 * the bar with one blank label per answer, attaches the listener and then places the bar at the
 * question's default. Dragging stores a clamped position. Releasing the bar looks up the map entry
 * at that position, shows its translated key and sends the question's searchKey with the entry
 * value to the listener. The map's insertion order is what links bar positions to answers.
 */
package net.cyritia.de.app.mvp.searchsettings.view.viewholders

import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import java.util.ArrayList
import java.util.LinkedHashMap

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaAdapter
import net.cyritia.de.app.view.seekbar.ComboSeekBar

class SearchCriteriaSeekBarVH(view: View, private val data: List<SearchQuestions>, val listener: SearchSubCriteriaAdapter.AnswersListener) : SearchSubCriteriaAdapter.BaseViewHolder(view, data){
    /**
     * Last position from dragging, clamped to the map's last index; it is read only when tracking
     * stops.
     */
    private var progress: Int = 0
    private var answersWithTranslation = LinkedHashMap<String, String>()
    private var answersList: MutableList<String> = ArrayList()
    private var comboSeekBar: ComboSeekBar = view.findViewById(R.id.search_criteria_seek_bar)
    private var importanceText: TextView = view.findViewById(R.id.search_criteria_importance_text)
    private var importanceStatusText: TextView = view.findViewById(R.id.search_criteria_importance_tv)
    /**
     * The listener reads this field when it fires, so after a rebind it reports the question this
     * holder now shows.
     */
    private var itemPosition: Int = 0

    override fun bind(position: Int) {
        super.bind(position)
        this.itemPosition = position
        importanceText.text = Language.translateKey("search.criteria.importance")

        // The holder is reused across positions, so entries from the previous question must be
        // removed before new ones are added.
        answersWithTranslation.clear()
        answersList.clear()
        for ((index, answer) in data[position].answers.withIndex()) {
            // The key joins the question key and the answer, and it is later passed to
            // translateKey for the status text.
            val key = data[position].key + answer
            val value = data[position].searchAnswers[index]
            answersWithTranslation[key] = value
            answersList.add(answer)
        }

        val color = ResourcesCompat.getColor(itemView.resources, R.color.brand, null)
        // one blank label per answer
        val items = data[position].searchAnswers.map { " " }
        comboSeekBar.setColor(color)
        comboSeekBar.setAdapter(items)
        // max equals the answer count, so progress can reach one step past the last index; for
        // example, 3 answers give progress 0 to 3.
        comboSeekBar.max = items.size

        setSeekBarListener()

        // This runs last, so the adapter and max are already set when the position is applied.
        setDefaultValue(data[position])
    }

    private fun setSeekBarListener() {
        comboSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // With 3 answers, progress 3 is clamped to 2. With no answers the result is -1,
                // and the lookup then returns null, so nothing is reported.
                this@SearchCriteriaSeekBarVH.progress = Math.min(progress, answersWithTranslation.size - 1)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) { }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val profileAnswersPair = getEntryAtPosition(progress)

                if (profileAnswersPair != null) {
                    importanceStatusText.text = Language.translateKey(profileAnswersPair.key)
                    listener.onAnswerValueChanged(hashMapOf(data[itemPosition].searchKey to profileAnswersPair.value))
                }
            }
        })
    }

    /**
     * Walks the entries in insertion order and returns null for a negative position or one at or
     * past the map size.
     */
    private fun getEntryAtPosition(position: Int): Map.Entry<String, String>? {
        var count = 0
        for (entry in answersWithTranslation.entries) {
            if (count == position) {
                return entry
            }
            count++
        }
        return null
    }

    /**
     * Returns the index of the first entry whose value matches, or 0 if none does.
     */
    private fun getPositionOfEntry(value: String): Int {
        var count = 0
        for (entry in answersWithTranslation.entries) {
            if (entry.value == value) {
                return count
            }
            count++
        }
        return 0
    }

    private fun setDefaultValue(data: SearchQuestions) {
        // A non-empty default that matches no value leaves selection, progress and status text
        // untouched.
        if (data.defaultValue != "") {
            if (answersWithTranslation.containsValue(data.defaultValue)) {
                // A default equal to the third entry's value gives index 2 for the selection, the
                // progress and the status lookup.
                comboSeekBar.setSelection(getPositionOfEntry(data.defaultValue))
                comboSeekBar.setProgress(getPositionOfEntry(data.defaultValue))
                val profileAnswersPair = getEntryAtPosition(getPositionOfEntry(data.defaultValue))
                importanceStatusText.text = Language.translateKey(profileAnswersPair?.key)
            }
        } else {
            // Without a default, the second stop is chosen, but the status text is not set and the
            // listener is not called.
            comboSeekBar.setSelection(1)
            comboSeekBar.setProgress(1)
        }
    }
}
