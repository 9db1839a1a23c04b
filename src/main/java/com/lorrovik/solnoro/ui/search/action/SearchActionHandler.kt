package com.lorrovik.solnoro.ui.search.action

import android.content.Context

/**
 * The global search page's handler of result actions, made with the page (SearchActivity); the page reads the
 * [context] its actions run in (whether another app takes selected text, say).
 */
class SearchActionHandler(val context: Context)
