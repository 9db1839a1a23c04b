/*
 * Implements a one-argument function whose behaviour is picked by caseIndex. Each case casts the
 * three captured values to the types it expects. Case 14 checks a tag name entered in a dialog,
 * then either reports a problem or launches work with the fragment and tag and closes the dialog.
 * Case 24 answers a menu item by launching BookStatisticsSaveLambda with a context and a book. Any
 * other index does nothing, and every path returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.components

import android.content.Context
import android.view.MenuItem
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.App
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.AddTagContinuation
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.BookStatisticsSaveLambda
import kotlinx.coroutines.launch

/**
 * 多个界面共用的 lambda 实现：由 [caseIndex] 选择 invoke 的分支，
 * 构造时传入的对象作为各分支使用的捕获值。
 */
class ComposeSwitchLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Each cast throws ClassCastException if the captures or p1 do not match the types the chosen
     * case expects.
     */
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        14 -> {
            val tag = firstCapture as Tag
            val vm = thirdCapture as DefaultBookListFragment
            val hostView = secondCapture as TextInputLayout
            (p1 as MaterialDialog).apply {
                when {
                    // A blank name, meaning empty or whitespace only, shows a short toast and
                    // leaves the dialog open.
                    tag.name.isBlank() -> {
                        val tip = vm.getString(2131889193)
                        // When the fragment has no context, App.context is used for the toast
                        // instead.
                        val context = vm.context
                        Toast.makeText(
                            context ?: App.context, tip, Toast.LENGTH_SHORT,
                        ).show()
                    }
                    // This runs only after the blank test passes. With a counterMaxLength of 20, a
                    // 21-character name sets an error on the input layout, formatted with that
                    // limit, and keeps the dialog open.
                    tag.name.length > hostView.counterMaxLength -> {
                        hostView.error = vm.getString(
                            2131887983,
                            hostView.counterMaxLength,
                        )
                    }
                    else -> {
                        // Only a name that passes both checks reaches here. The coroutine is tied
                        // to the fragment's lifecycle, and the dialog is dismissed right after the
                        // launch without waiting for it.
                        vm.lifecycleScope.launch(block = { AddTagContinuation(vm, tag) })
                        dismiss()
                    }
                }
            }
            Unit
        }
        24 -> {
            val readingFragment = firstCapture as ReadingFragment
            val anchor = thirdCapture as Context
            val book = secondCapture as Book
            // The menu item is cast but not otherwise read.
            p1 as MenuItem
            readingFragment.lifecycleScope.launch(
                block = BookStatisticsSaveLambda(anchor, book),
            )
            Unit
        }
        // The bodies of the cases that nothing in the build creates stand in ComposeSwitchLambdaUnused.
        else -> Unit
    }
}
