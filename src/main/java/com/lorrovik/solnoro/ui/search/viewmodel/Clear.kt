package com.lorrovik.solnoro.ui.search.viewmodel

/** The search history was cleared (MutationEventCollector tells it and searches again). */
object Clear : SearchViewModelContract
