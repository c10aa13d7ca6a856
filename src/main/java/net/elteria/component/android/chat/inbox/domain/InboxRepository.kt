package net.elteria.component.android.chat.inbox.domain

/**
 * Changing this key string makes any value stored under the old key unreachable.
 */
private const val KEY_IS_INFO_DIALOG_SHOWN = "KEY_IS_INFO_DIALOG_SHOWN"
