/*
 * Routes one call to one of several unrelated screen callbacks, chosen by an integer id fixed at
 * construction. Each branch casts captured to the object it works on, such as a fragment,
 * activity, holder, state or colour set, and casts arg to the Compose scope or event value passed
 * at call time. A mismatched pairing throws ClassCastException. Most branches return Unit, but ids
 * 3, 9 and 13 return a value the caller needs. Any id without its own branch falls to the last
 * branch, which draws the share-template placeholder.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.chapter.compose

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.window.DialogWindowProvider
import androidx.recyclerview.widget.DiffUtil
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.compose.components.InlineDisclosureHolder
import com.lorrovik.solnoro.ui.compose.components.InlineDisclosureTextView
import com.lorrovik.solnoro.ui.compose.components.ReadingMonth
import com.lorrovik.solnoro.ui.compose.components.StateListLambdas
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteCollectionFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment
import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarShareTemplateColors
import com.lorrovik.solnoro.ui.read_calendar.compose.primary
import com.lorrovik.solnoro.ui.read_calendar.compose.secondary
import diff.CategoryDiffCallback
import app.mainthread.MainThread
import android.widget.Toast
import viewid.ViewIdGenerator

/**
 * Runs one of several small screen lambdas, picked by [lambdaId], on the [captured] value.
 */
class ComposeLambdaDispatcher(
    @JvmField val lambdaId: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {
    /**
     * Nothing is cached between calls, so each invocation re-reads captured and arg and runs only
     * the selected branch.
     */
    override fun invoke(arg: Any?): Any? = when (lambdaId) {

        1 -> {
            (captured as ChapterManagerActions).saveEditingChapter.invoke()
            Unit
        }


        // This branch's result is the value of scope.onDispose, which DisposableEffect needs as
        // its dispose handle, so the onDispose call must stay last.
        3 -> {
            val anchorView = captured as View
            val scope = arg as DisposableEffectScope
            // The window is found only when the parent view provides a dialog window. Otherwise
            // window is null and both the change and the restore are skipped.
            val window = (anchorView.parent as? DialogWindowProvider)?.window
            val originalSoftInputMode = window?.attributes?.softInputMode
            // Stops the dialog window from adjusting for the soft keyboard.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            // Restores the soft-input mode saved before the change, but only if both the window
            // and the saved mode were found.
            scope.onDispose {
                if (window != null && originalSoftInputMode != null) {
                    window.setSoftInputMode(originalSoftInputMode)
                }
            }
        }






        9 -> {
            val holder = captured as InlineDisclosureHolder
            val context = arg as Context
            val textView = InlineDisclosureTextView(context, null)
            // If nextId is 5, the view gets id 5 and nextId becomes 4. If nextId is 1, the view
            // gets 1 and nextId becomes 16777214.
            val id: Int
            // On the main thread ids count down, starting over at 16777215 once 1 is reached.
            if (MainThread.thread == Thread.currentThread()) {
                id = ViewIdGenerator.nextId
                ViewIdGenerator.nextId = (if (id == 1) 16777215 else id) - 1
            } else {
                id = View.generateViewId()
            }
            textView.id = id
            textView.includeFontPadding = false
            // The holder keeps a reference to the new view, and the view itself is returned to the
            // caller that asked for it.
            holder.textView = textView
            textView
        }

        10 -> {
            (captured as ReadingMonth).expandedState.value = arg as Boolean
            Unit
        }

        11 -> {
            val content = captured as @Composable () -> Unit
            (arg as LazyListScope).run {
                // The fixed keys keep each item's identity across recompositions. The content item
                // is always emitted before the scroll tail.
                item(key = "state_content") {
                    content()
                }
                item(key = "state_scroll_tail", content = StateListLambdas.scrollTail)
            }
            Unit
        }


        // Returns whatever applyScrollDelta returns for the given delta.
        13 -> {
            (captured as StretchOverscrollEffect).applyScrollDelta(arg as Float)
        }





        18 -> {
            val sticker = captured as Sticker
            (arg as GraphicsLayerScope).run {
                translationX = sticker.translationX
                translationY = sticker.translationY
                // The same sticker scale is applied to both axes, so the sticker never stretches.
                scaleX = sticker.scale
                scaleY = sticker.scale
                rotationZ = sticker.rotation
            }
            Unit
        }


        20 -> {
            val fragment = captured as CollectionListFragment
            val error = arg as Throwable
            // Errors with a null message show nothing.
            error.message?.let { fragment.showMessage(it.errorMessage()) }
            Unit
        }


        22 -> {
            val fragment = captured as NoteCollectionFragment
            val error = arg as Throwable
            error.message?.let { message ->
                val text = message.errorMessage()
                val context = fragment.context
                // Falls back to the application context when the fragment has no context, so the
                // toast can still show.
                Toast.makeText(context ?: App.context, text, 0).show()
            }
            Unit
        }

        23 -> {
            val fragment = captured as StatisticsFragment
            val position = arg as Int?
            if (position != null && position == 0) {
                val tab = fragment.selectedTab
                if (tab != null && tab.position == 2) {
                    val scrollView = fragment.binding.nestedScrollView
                    // Scrolls by the negative of the current offsets, so the view returns to 0,0.
                    // For example, at scrollY 480 it scrolls by -480.
                    scrollView.smoothScrollBy(0 - scrollView.scrollX, 0 - scrollView.scrollY)
                    fragment.binding.appBarLayout.setExpanded(true, true)
                }
            }
            Unit
        }

        24 -> {
            val activity = captured as CategoryManagerActivity
            @Suppress("UNCHECKED_CAST")
            val categories = arg as List<Nothing>?
            val viewModel = activity.viewModel
            // The diff is computed from the view model's current lists before sectionList is
            // replaced. The true argument asks DiffUtil to detect moved items.
            val diffResult = DiffUtil.calculateDiff(
                CategoryDiffCallback(viewModel.sectionList, viewModel.categoryList),
                true,
            )
            diffResult.dispatchUpdatesTo(activity.adapter)
            activity.viewModel.sectionList.clear()
            // arg must be non-null here, or the !! operator throws NullPointerException.
            activity.viewModel.sectionList.addAll(categories!!)
            activity.updateEmptyView(activity.adapter, 2131231205, activity.getString(2131887196))
            Unit
        }





        else -> {
            // Every position is a fraction of the canvas. On a 200×100 canvas, the band covers y
            // 28 to 60 at full width.
            val colors = captured as ReadCalendarShareTemplateColors
            // Placeholder blocks of the share template: a header band, two bars and a divider line.
            (arg as DrawScope).run {
                drawRect(
                    color = colors.primary,
                    topLeft = Offset(0f, size.height * 0.28f),
                    size = Size(size.width, size.height * 0.32f),
                )
                // On a 200×100 canvas, this bar starts at x 0 and y 68 and is 90 wide and 9 tall.
                drawRect(
                    color = colors.secondary,
                    topLeft = Offset(0f, size.height * 0.68f),
                    size = Size(size.width * 0.45f, size.height * 0.09f),
                )
                // This bar matches the left one in size and starts at x 108, leaving a gap of 18
                // between the two bars.
                drawRect(
                    color = colors.secondary,
                    topLeft = Offset(size.width * 0.54f, size.height * 0.68f),
                    size = Size(size.width * 0.45f, size.height * 0.09f),
                )
                // The packed accent value is turned into a Color through its ULong form, and a
                // 1-pixel line is drawn across the full width at 84 percent of the height.
                drawLine(
                    color = Color(colors.accent.toULong()),
                    start = Offset(0f, size.height * 0.84f),
                    end = Offset(size.width, size.height * 0.84f),
                    strokeWidth = 1f,
                )
            }
        }
    }
}
