package com.lorrovik.solnoro.ui.compose.model

/** The usage tips that the tips sheet shows: UsageTip's three, in order. */
object UsageTipData {
    val tips: List<UsageTip>
        get() = listOf(UsageTip.firstTip, UsageTip.secondTip, UsageTip.thirdTip).map { it.value as UsageTip }
}
