package com.lorrovik.solnoro.ui.main.activity.book

/** A batch operation on a group's books succeeded; [title] is the group's name after it. */
class GroupBooksBatchOperationSuccessMessage(val title: String)
