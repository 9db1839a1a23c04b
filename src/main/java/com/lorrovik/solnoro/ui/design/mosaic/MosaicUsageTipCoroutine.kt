/*
 * After a half-second delay, shows the feature intro only when TextViewUtils reports no entries
 * for the usage-tip key.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.ui.util2.TextViewUtils

internal suspend fun showMosaicUsageTip(showFeatureIntro: MutableState<Boolean>) {
    delay(500)
    if (!TextViewUtils.hasEntries("COVER_MOSAIC_USAGE_TIP")) {
        showFeatureIntro.value = true
    }
}
