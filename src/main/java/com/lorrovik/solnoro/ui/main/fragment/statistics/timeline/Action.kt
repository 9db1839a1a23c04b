/*
 * Describes one menu entry by its id, title and icon, with optional icon and title colouring.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Icon tint and title colour default to the same colour resource, so they match unless one is set.
 */
internal data class Action(
    val actionId: String,
    val title: String,
    @param:DrawableRes val iconRes: Int,
    val showLeadingIcon: Boolean = true,
    @param:ColorRes val iconTintRes: Int = 2131100757,
    @param:ColorRes val titleColorRes: Int = 2131100757,
    val preserveIconColor: Boolean = false,
) : MenuEntry
