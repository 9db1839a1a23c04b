/*
 * Packs four unrelated callbacks into one Function1 whose invoke casts the stored fields back to
 * the types its case needs and then acts on the scope it receives. Case 0 draws a path with a
 * brush onto a draw scope, optionally mirrored. Case 1 adds one settings row to a lazy list. Case
 * 2 and the fallback add a block of grid items built from a list. The two secondary constructors
 * fix caseIndex at 0 or 1, while the five-argument constructor takes it from the caller, so what
 * each field holds depends on the constructor used.
 */
package androidx.compose.foundation.text.selection

import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.solnoro.ui.ComposeSecondarySettingLambda
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.RemoteSyncChapterItems
import com.lorrovik.solnoro.ui.main.activity.book.ListItemGetter
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BottomSheetUiState
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CallbackDispatcher
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.LoadState
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.SelectableItems
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarColor
import composable.TrackedComposableLambda
import java.io.Serializable
import app.util.MIGRATION_4_52

// One class carries several lambda bodies; caseIndex picks the body that runs.
class SelectionLambda : Function1<Any, Unit> {
    @JvmField val caseIndex: Int
    /**
     * These three fields have no fixed type, and invoke casts them per case, so a constructor
     * whose arguments do not match caseIndex fails with ClassCastException only when invoked.
     */
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val enabled: Boolean
    @JvmField val thirdArg: Any?

    constructor(firstArg: Any?, secondArg: Serializable?, enabled: Boolean, thirdArg: Function1<*, *>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.enabled = enabled
        this.thirdArg = thirdArg
    }

    /**
     * Arguments are placed to match the casts in case 1: the title goes in secondArg and the two
     * callbacks in firstArg and thirdArg.
     */
    constructor(title: String, onClick: Function0<*>, onDismiss: Function0<*>, enabled: Boolean) {
        this.caseIndex = 1
        this.enabled = enabled
        this.secondArg = title
        this.firstArg = onClick
        this.thirdArg = onDismiss
    }

    constructor(
        isVisible: Function0<*>,
        mirrored: Boolean,
        path: androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        brush: androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwww_2,
    ) {
        this.caseIndex = 0
        this.firstArg = isVisible
        // In case 0 the enabled field decides whether the path is mirrored.
        this.enabled = mirrored
        this.secondArg = path
        this.thirdArg = brush
    }

    /**
     * scope is a draw scope for case 0, a lazy list scope for case 1, and a lazy grid scope for
     * every other case.
     */
    override fun invoke(scope: Any): Unit {
        when (caseIndex) {
            0 -> {
                val isVisible = this.firstArg as Function0<*>
                val path = this.secondArg as androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val brush = this.thirdArg as androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwww_2
                val drawScope = scope as androidx.compose.ui.node.Kkkkkkkkkk_2
                drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                val canvasScope = drawScope.Illlllllllll
                // isVisible is called on each invocation, so nothing is drawn while it returns
                // false; a non-Boolean result throws on the cast.
                if ((isVisible.invoke() as Boolean)) {
                    if (this.enabled) {
                        val pivot = canvasScope.Illllllll()
                        val drawContext = canvasScope.Illllllllll
                        // previousSize is read before the canvas call and the transform, so the
                        // finally block passes it with drawContext to
                        // HashAndStringSteps.Wwwwwwwwwww even if drawing throws.
                        val previousSize = drawContext.getSize()
                        drawContext.getCanvas().Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        // Scaling x by -1 about the pivot moves a point 10 pixels right of pivot
                        // to 10 pixels left of it, with y unchanged.
                        try {
                            // Mirror horizontally around the pivot before drawing.
                            (drawContext.transform as MIGRATION_4_52).scale(-1.0f, 1.0f, pivot)
                            androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllll(
                                drawScope, path, 0L, 0.0f, brush, 46
                            )
                        } finally {
                            androidx.collection.HashAndStringSteps.Wwwwwwwwwww(drawContext, previousSize)
                        }
                    } else {
                        // Same draw call and arguments as the mirrored branch, but without the
                        // canvas call, transform or finally step.
                        androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllll(
                            drawScope, path, 0L, 0.0f, brush, 46
                        )
                    }
                }
            }
            1 -> {
                val title = this.secondArg as String
                val onClick = this.firstArg as Function0<*>
                val onDismiss = this.thirdArg as Function0<*>
                val it = scope as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                // The row lambda gets all four stored values, is wrapped in a
                // TrackedComposableLambda, and is added to the list as a single item.
                val lambda = ComposeSecondarySettingLambda(title, onClick, onDismiss, this.enabled)
                androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(
                    it, null, TrackedComposableLambda(lambda, true, -1818073729), 3
                )
            }
            2 -> {
                val state = this.firstArg as BottomSheetUiState
                val collection = this.secondArg as Collection2
                val onItemClick = this.thirdArg as Function1<*, *>
                val gridScope = scope as androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                // Any BottomSheetUiState that is not SelectableItems throws here; its items list
                // drives the count, key, content type and content.
                val items = (state as SelectableItems).items
                val loadState = LoadState(5)
                val size = items.size
                // The key, contentType and itemContent callbacks all capture the same items list,
                // so their lookups stay in step with the count taken from items.size.
                val key = CallbackDispatcher(0, loadState, items)
                val contentType = ListItemGetter(items, 13)
                val itemContent = RemoteSyncChapterItems(items, collection, this.enabled, onItemClick, 1)
                gridScope.Wwwwwwwwwwwwwwwww(
                    size,
                    key,
                    contentType,
                    TrackedComposableLambda(itemContent, true, -1117249557)
                )
            }
            else -> {
                // Works like case 2, but takes the list directly and passes the current
                // CalendarColor instead of a Collection2, with different selector numbers for the
                // shared helper classes.
                val items = this.firstArg as List<*>
                val current = this.secondArg as CalendarColor
                val onItemClick = this.thirdArg as Function1<*, *>
                val gridScope = scope as androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val readCalendar = ReadCalendarLambda(9)
                val size = items.size
                val key = CallbackDispatcher(11, readCalendar, items)
                val contentType = ListItemGetter(items, 21)
                val itemContent = RemoteSyncChapterItems(items, current, this.enabled, onItemClick, 2)
                gridScope.Wwwwwwwwwwwwwwwww(
                    size,
                    key,
                    contentType,
                    TrackedComposableLambda(itemContent, true, -1117249557)
                )
            }
        }
    }
}
