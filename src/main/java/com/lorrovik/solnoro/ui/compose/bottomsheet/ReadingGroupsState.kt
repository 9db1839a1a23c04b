package com.lorrovik.solnoro.ui.compose.bottomsheet

/**
 * Success result of GroupsLoader; a failed load yields an IconName with the error text instead.
 */
class ReadingGroupsState(
    val groups: List<Any>
) : IconSpec()
