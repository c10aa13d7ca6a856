/*
 * Supplies the user-facing strings of the match profile screen. These are outcome messages for
 * each action, plus the title, message and two button labels of the block and report dialogs.
 */
package net.elteria.component.android.profile.manager

interface MatchProfileLocalizationManager {
    fun getPhotoPoke(): String
    fun getSendSmileSuccessMessage(nickname: String): String
    /**
     * The nickname-taking error messages line up with SendSmileError, FavoriteUserError and
     * RemoveFavoriteUserError, which each carry a nickname.
     */
    fun getSendSmileErrorMessage(nickname: String): String
    fun getRequestPhotoSuccessMessage(): String
    fun getRequestPhotoErrorMessage(): String
    fun getFavoriteSuccessMessage(): String
    fun getFavoriteErrorMessage(nickname: String): String
    fun getRemoveFavoriteSuccessMessage(): String
    fun getRemoveFavoriteErrorMessage(nickname: String): String
    fun getBlockUserDialogTitle(): String
    fun getBlockUserDialogMessage(): String
    fun getBlockUserDialogPositiveCta(): String
    fun getBlockUserDialogNegativeCta(): String
    fun getBlockUserErrorMessage(): String
    fun getBlockUserCtaTitle(): String
    fun getReportUserDialogTitle(): String
    fun getReportUserDialogMessage(nickname: String): String
    fun getReportUserDialogPositiveCta(): String
    fun getReportUserDialogNegativeCta(): String
    fun getReportUserErrorMessage(): String
    fun getReportUserSuccessMessage(): String
    fun getReportUserCtaTitle(): String
}
