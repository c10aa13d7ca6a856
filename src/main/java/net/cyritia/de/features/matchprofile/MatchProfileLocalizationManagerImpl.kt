/*
 * Supplies the match-profile screen's user-facing texts by looking up translation keys with
 * Language.translateKey. Texts that name a user pass null and then the nickname after the key. The
 * others pass only the key. Some keys are reused, so editing one translation changes several
 * texts. The report dialog title is an empty string instead of a looked-up text. The class holds
 * no state and takes no injected dependencies, so every call does a fresh lookup.
 */
package net.cyritia.de.features.matchprofile

import net.cyritia.de.app.language.Language
import net.elteria.component.android.profile.manager.MatchProfileLocalizationManager
import javax.inject.Inject

class MatchProfileLocalizationManagerImpl @Inject constructor() :
    MatchProfileLocalizationManager {

    override fun getPhotoPoke(): String = Language.translateKey("profile.photopoke.request")

    /**
     * The success and error texts differ only in their key. Both receive the nickname in the same
     * argument position.
     */
    override fun getSendSmileSuccessMessage(nickname: String): String =
        Language.translateKey("profile.send.smile.success", null, nickname)

    override fun getSendSmileErrorMessage(nickname: String): String =
        Language.translateKey("profile.send.smile.error", null, nickname)

    override fun getFavoriteSuccessMessage(): String =
        Language.translateKey("profile.favorite.add.success")

    override fun getRemoveFavoriteSuccessMessage(): String =
        Language.translateKey("profile.favorite.remove.success")

    override fun getFavoriteErrorMessage(nickname: String): String =
        Language.translateKey("profile.favorite.add.error", null, nickname)

    override fun getRemoveFavoriteErrorMessage(nickname: String): String =
        Language.translateKey("profile.favorite.remove.error", null, nickname)

    override fun getRequestPhotoSuccessMessage(): String =
        Language.translateKey("profile.photo.request.success")

    /**
     * This uses a general error key, not a profile-specific one.
     */
    override fun getRequestPhotoErrorMessage(): String {
        return Language.translateKey("kismet.error.description")
    }

    override fun getReportUserCtaTitle(): String {
        return Language.translateKey("list.actions.report")
    }

    /**
     * This is the same key as getBlockUserDialogTitle, so the block button and the dialog heading
     * always show identical text.
     */
    override fun getBlockUserCtaTitle(): String {
        return Language.translateKey("list.item.block.user")
    }

    /**
     * Returns a fixed empty string without calling Language, so changing a translation never gives
     * this dialog a title.
     */
    override fun getReportUserDialogTitle(): String =
        ""

    override fun getReportUserDialogMessage(nickname: String): String =
        Language.translateKey("message.dialog.message.report.user", null, nickname)

    override fun getReportUserDialogPositiveCta(): String =
        Language.translateKey("messages.report.feedback.modal.button")

    override fun getReportUserDialogNegativeCta(): String =
        Language.translateKey("dialog.button.cancel")

    override fun getReportUserSuccessMessage(): String {
        return Language.translateKey("list.actions.report.successful")
    }

    /**
     * getBlockUserErrorMessage uses this same key, so failed reports and failed blocks show the
     * same error text.
     */
    override fun getReportUserErrorMessage(): String {
        return Language.translateKey("common.ajax.error.401.title")
    }

    override fun getBlockUserDialogTitle(): String =
        Language.translateKey("list.item.block.user")

    override fun getBlockUserDialogMessage(): String =
        Language.translateKey("list.item.block.prompt")

    override fun getBlockUserDialogPositiveCta(): String =
        Language.translateKey("list.item.block.prompt.ok")

    override fun getBlockUserDialogNegativeCta(): String =
        Language.translateKey("list.item.block.prompt.cancel")

    /**
     * This shares its key with getReportUserErrorMessage. Giving blocking its own error text would
     * need a separate key.
     */
    override fun getBlockUserErrorMessage(): String =
        Language.translateKey("common.ajax.error.401.title")
}
