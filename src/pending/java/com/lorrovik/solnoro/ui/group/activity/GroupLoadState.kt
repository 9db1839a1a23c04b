package com.lorrovik.solnoro.ui.group.activity

/** Which content the group page shows: a load in progress, a failure, no groups, or the list. */
enum class GroupLoadState {
    Loading,
    Error,
    Empty,
    List,
}
