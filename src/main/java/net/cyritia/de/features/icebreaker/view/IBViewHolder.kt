/*
 * Finds the question text and icon views of one icebreaker row once, when the holder is created.
 */
package net.cyritia.de.features.icebreaker.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.spark.com.silversingles.app.R

class IBViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var question: TextView
    var icon: ImageView

    init {
        question = itemView.findViewById(R.id.question)
        icon = itemView.findViewById(R.id.icon)
    }
}
