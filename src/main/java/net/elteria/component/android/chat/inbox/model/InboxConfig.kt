package net.elteria.component.android.chat.inbox.model

/**
 * Feature switches the app hands to the inbox. The app sets the first four; the inbox screen reads
 * the last three, which are on unless the app turns them off.
 */
data class InboxConfig(
    val isGoldMembershipAvailable: Boolean,
    val isBlockedUsersFeatureEnabled: Boolean,
    val isPremiumBadgeVisible: Boolean,
    val isProfileBackNavigationEnabled: Boolean,
    val hasInboxInfoDialog: Boolean = true,
    val hasLockIcon: Boolean = true,
    val hasCellDivider: Boolean = true,
)
