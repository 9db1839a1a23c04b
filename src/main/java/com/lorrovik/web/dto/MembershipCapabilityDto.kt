/*
 * Immutable membership flags: premium status, desktop read-only mode, permission to write core
 * data, and whether an upgrade can be offered.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class MembershipCapabilityDto(
    val isPremium: Boolean,
    val desktopReadOnly: Boolean,
    val canWriteCoreData: Boolean,
    val upgradeActionAvailable: Boolean,
)
