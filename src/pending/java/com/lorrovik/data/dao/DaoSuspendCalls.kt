package com.lorrovik.data.dao

import app.model2.ReadTargetEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Java DAOs' suspending calls (their last parameter is the continuation) under the form the
// Kotlin repositories call them in.

@Suppress("UNCHECKED_CAST")
internal suspend inline fun <T> daoSuspend(crossinline call: (Continuation<Any?>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { cont -> call(cont as Continuation<Any?>) } as T

suspend fun ReadRecordDao.loadPageSuspend(time: Long, type: Int): ReadTargetEntity? =
    daoSuspend { loadPageSuspend(time, type, it) }
