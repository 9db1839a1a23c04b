package com.lorrovik.solnoro.ui.main.activity.book

/** An action on the group's books page (GroupBooksActivity.doAction). */
sealed class GroupBooksAction {
    /** The group now goes by [title]. */
    data class SetTitle(val title: String) : GroupBooksAction()
}
