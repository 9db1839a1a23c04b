package com.lorrovik.solnoro.ui.main

import callbacks.LoadCallback

/** A load record's trace step: runs [step] when the record reaches it. */
class HomeLoadTraceWorker(private val step: () -> Unit) : LoadCallback {
    override fun invoke() = step()
}
