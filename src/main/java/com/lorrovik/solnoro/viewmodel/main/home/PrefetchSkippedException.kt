package com.lorrovik.solnoro.viewmodel.main.home

/** Thrown by a page's load when it leaves a prefetch undone; the load reports SKIPPED_PREFETCH. */
class PrefetchSkippedException : RuntimeException("prefetch skipped")
