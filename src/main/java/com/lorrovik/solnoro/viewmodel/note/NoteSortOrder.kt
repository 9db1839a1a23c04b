package com.lorrovik.solnoro.viewmodel.note

/** The sort selection's starting value: no sort rule picked yet. */
object NoteSortOrder
