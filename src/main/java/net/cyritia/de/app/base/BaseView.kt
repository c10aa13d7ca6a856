/*
 * Minimal contract presenters rely on to show and hide progress.
 */
package net.cyritia.de.app.base

interface BaseView {
    fun showProgress()
    fun hideProgress()
}
