package net.elteria.component.android.profile.model

/** A data class holding the information about a tag. */
data class Tag(val content: String, val isHighlighted: Boolean)
