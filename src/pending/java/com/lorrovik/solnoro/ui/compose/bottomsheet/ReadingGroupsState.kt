package com.lorrovik.solnoro.ui.compose.bottomsheet

/**
 * Success result of GroupsLoader; a failed load yields ReadingGroupsErrorState instead.
 */
class ReadingGroupsState(
    val groups: List<Any>
) : ReadingStatusSheetItem()
