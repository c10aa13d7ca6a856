/*
 * Holds shared constants: a network page size and a result code.
 */
package net.elteria.component.android.chat.utils

object Constant {
    const val DEFAULT_NETWORK_PAGE_SIZE = 10
    const val RESULT_CODE_DELETE_CONVERSATION = 2211
}
