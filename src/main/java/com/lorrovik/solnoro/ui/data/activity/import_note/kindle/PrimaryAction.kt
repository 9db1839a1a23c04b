/*
 * Pairs a string resource id for a title with a no-argument callback.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.annotation.StringRes

internal data class PrimaryAction(
    @StringRes val titleRes: Int,
    val onClick: () -> Unit
)
