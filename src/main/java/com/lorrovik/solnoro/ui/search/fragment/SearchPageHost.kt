package com.lorrovik.solnoro.ui.search.fragment

import com.lorrovik.solnoro.ui.search.activity.SearchActivity

/** The search screen that hosts the book page takes its rows' clicks. */
val SearchBookListFragment.listener: SearchActivity?
    get() = activity as? SearchActivity
