/*
 * Shared sync helpers: timestamped and ASCII-only names, accessors for the Yuque API, graph holder
 * and repositories, and per-book sync status strings. Repositories and graph holder are resolved
 * once through lazy delegates, while getYuqueApi reads its provider on every call.
 */
package com.lorrovik.solnoro.ui.data.common

import android.content.Context
import androidx.compose.foundation.text.input.internal.MultiplexFunction3
import app.base.BaseBookLinkActivity
import app.remote.YuqueApi
import app.settings.PreferenceStore
import app.ui.util2.DateFormatter
import com.lorrovik.App
import com.lorrovik.data.repository.AuthRepository
import com.lorrovik.data.repository.BookRepository4
import com.lorrovik.data.repository.GraphApiHolder
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.solnoro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Set up when this file's class first loads, so any call into this file needs App.appContext ready
 * beforehand.
 */
val preferenceStore: PreferenceStore =
    PreferenceStore.getInstance(App.appContext)
/**
 * Each default lazy is synchronized and asks DependencyProviders only on its first read, then
 * keeps that instance.
 */
val yuqueApiDelegate = lazy { DependencyProviders.yuqueApi }
val bookRepositoryDelegate = lazy { DependencyProviders.bookRepository }
val noteRepository3Delegate = lazy { DependencyProviders.noteRepository3 }
val graphApiHolderDelegate = lazy { DependencyProviders.graphApiHolder }
/**
 * The renamed getters stop these private properties from clashing on the JVM with the public getX
 * functions of the same names.
 */
@get:JvmName("yuqueApiValue")
private val yuqueApi by yuqueApiDelegate
@get:JvmName("bookRepositoryValue")
private val bookRepository by bookRepositoryDelegate
@get:JvmName("noteRepository3Value")
private val noteRepository3 by noteRepository3Delegate
@get:JvmName("graphApiHolderValue")
private val graphApiHolder by graphApiHolderDelegate


/** 为名称追加当前时间戳。 */
fun generateUniqueName(prefix: String): String =
    "${prefix}_${DateFormatter.format("yyyyMMddHHmmss", Date())}"

/** 只保留 ASCII 字母和数字。 */
fun sanitizeName(name: String): String =
    name.filter { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' }

/** 获取和后端直接交互的 Api 类。 Made at each call, on the Yuque server setting as it stands. */
fun getYuqueApi(): YuqueApi = DependencyProviders.yuqueApi

/**
 * Repeated calls return the same cached object.
 */
fun getGraphApiHolder(): GraphApiHolder = graphApiHolder


fun getBookRepository(): BookRepository4 = bookRepository

fun getNoteRepository3(): NoteRepository3 = noteRepository3

/**
 * bookName is passed as the format argument of the string resource.
 */
fun Context.getSyncSuccessMessage(bookName: String): String =
    getString(R.string.mf_sync_success_book, bookName)

fun Context.getSyncFailureMessage(bookName: String): String =
    getString(R.string.mf_sync_failure_book, bookName)

fun Context.getSyncProgressMessage(bookName: String): String =
    getString(R.string.mf_sync_progress_book, bookName)
