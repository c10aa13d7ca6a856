package net.elteria.component.android.photoupload.bottomsheet.view

/**
 * The value equals the constant's name. Any reader must use this same string.
 */
const val TEMP_FILE_TITLE = "TEMP_FILE_TITLE"
