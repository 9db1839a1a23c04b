/*
 * Runs one of three callbacks for the floating ball settings screen, picked by the branch number
 * fixed at construction. It takes untyped arguments and casts them to the types that branch
 * expects. Branch 0 and the default branch both record a chosen book as the silent excerpt target.
 * They update the activity's settingViewModel and then write the book id to shared preferences
 * under the same key. Branch 1 instead draws a header above a settings card that holds
 * FloatingBallSettingContent with branch 3.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.content.SharedPreferences
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import reading2.BookSource
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.compose.components.PanelHeader

/**
 * branch picks which body invoke runs; any value other than 0 or 1 goes to the book list handler.
 */
class BookSelectLambda(@JvmField val activity: FloatingBallSettingActivity, @JvmField val branch: Int) :
    Function3<Any?, Any?, Any?, Any> {
    override fun invoke(value1: Any?, value2: Any?, value3: Any?): Any {
        when (branch) {
            // A book was picked together with the place it came from
            0 -> {
                val book = value2 as Book
                val bookSource = value3 as BookSource
                // A book from any other source is ignored, so neither the view model nor the
                // preferences change.
                if (bookSource == BookSource.LOCAL) {
                    activity.settingViewModel.setSilentExcerptBook(book)
                    activity.settingViewModel.saveSilentExcerptTarget(book.id)
                    val id = book.id
                    var companion = App.Companion
                    val preferences: SharedPreferences = companion.getPreferenceStore().sp
                    val editor = preferences.edit()
                    editor.putLong("silentExcerptTargetBook", id)
                    // commit writes synchronously and returns only after the value is stored, so
                    // the id is persisted before the callback returns.
                    editor.commit()
                    if (companion.getPreferenceStore().loginToken.isNotBlank()) {
                        companion.getPreferenceStore().isLoginSuccess()
                    }
                }
            }

            // Content shown inside AnimatedVisibility
            1 -> {
                val content: @Composable AnimatedVisibilityScope.() -> Unit = {
                    Column {
                        PanelHeader()
                        SettingCard {
                            (FloatingBallSettingContent(activity, 3) as (Composer, Int) -> Unit).invoke(currentComposer, 0)
                        }
                    }
                }
                // At runtime a composable lambda also takes the composer and the change flags
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                val runtimeContent = content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
                // An argument of the wrong type or order throws ClassCastException here, before
                // anything is drawn.
                runtimeContent.invoke(value1 as AnimatedVisibilityScope, value2 as Composer, value3 as Int)
            }

            // Books picked in the selector; only acts when both extra arguments are 1
            else -> {
                // The casts assume the list comes first, followed by two Int flags.
                val books = value1 as List<*>
                val intValue = value2 as Int
                val intValue1 = value3 as Int
                if (intValue == 1 && intValue1 == 1) {
                    // getOrNull gives null for an empty list, so an empty selection saves nothing
                    // even when both flags are 1; of several books only the first is kept.
                    val book = books.getOrNull(0) as Book?
                    if (book != null) {
                        activity.settingViewModel.setSilentExcerptBook(book)
                        activity.settingViewModel.saveSilentExcerptTarget(book.id)
                        var companion = App.Companion
                        val id = book.id
                        val preferences: SharedPreferences = companion.getPreferenceStore().sp
                        val editor = preferences.edit()
                        editor.putLong("silentExcerptTargetBook", id)
                        editor.commit()
                    }
                }
            }
        }
        // Every branch returns Unit, which matches the declared Any result.
        return Unit
    }
}
