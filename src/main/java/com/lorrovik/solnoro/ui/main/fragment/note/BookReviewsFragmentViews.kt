package com.lorrovik.solnoro.ui.main.fragment.note

import ui.binding.ListSearchHolder

/** The review page's views, held by its review adapter (the page's getReviewAdapter() calls). */
fun BookReviewsFragment.getReviewAdapter(): ListSearchHolder = reviewAdapter.views(layoutInflater)
