/*
 * Groups a drawable resource id, title, description and supporting text; only the supporting text
 * may be null.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.annotation.DrawableRes

internal data class StatePresentation(
    @DrawableRes val imageRes: Int,
    val title: String,
    val description: String,
    val supportingText: String?
)
