package reading

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Which sections of the reading detail panel show. Each flag is Compose state, so the panel
 * animates a section in or out when it changes.
 */
class ReadingDetailPanelStateHolder(
    val headerVisible: MutableState<Boolean> = mutableStateOf(true),
    val progressVisible: MutableState<Boolean> = mutableStateOf(true),
    val statusVisible: MutableState<Boolean> = mutableStateOf(true),
    val heatMapVisible: MutableState<Boolean> = mutableStateOf(true),
    val monthsVisible: MutableState<Boolean> = mutableStateOf(true),
    val timelineVisible: MutableState<Boolean> = mutableStateOf(true),
    val footerVisible: MutableState<Boolean> = mutableStateOf(false),
) {
    fun isStatusVisible(): Boolean = statusVisible.value

    fun isHeatMapVisible(): Boolean = heatMapVisible.value

    fun isMonthsVisible(): Boolean = monthsVisible.value
}
