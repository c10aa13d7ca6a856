package net.elteria.component.android.profile.model

/** A data class holding the information about a tag. */
internal data class Tag(val content: String, val isHighlighted: Boolean)
