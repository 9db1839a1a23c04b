package com.lorrovik.solnoro.viewmodel.main.home

import kotlin.coroutines.Continuation

/**
 * The mapping step of a home load that keeps the loaded value as it is (the timeline's load hands
 * it on unchanged, as HomeSyncManager's own step does); [completion] is the step's continuation.
 */
class HomeSuspendLambda(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}
