/*
 * Exception carrying only a nullable cause, whose toString also becomes its message.
 */
package net.elteria.component.android.chat.exceptions

class UserLoadFailedException(throwable: Throwable?) : Exception(throwable)
