package com.lorrovik.solnoro.viewmodel.setting

/** A paper sync that was asked for (or asked to stop) and has not answered yet; the sync button ignores clicks meanwhile. */
object SyncPendingState : OperationResult()
