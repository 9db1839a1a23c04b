package com.lorrovik.solnoro.helper

/** What a tab hands the main screen while its list is in edit mode (books, notes, shelf). */
interface EditHandler
