/*
 * Four states a photo can take, with no behavior attached to them.
 */
package net.cyritia.de.app.mvp.profilenew.util

enum class PhotoStatus {
    PERMANENT_APPROVED,
    REJECTED,
    UNRELEASED,
    NEW;
}
