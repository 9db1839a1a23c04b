/*
 * Runs one of two small callbacks chosen by switchIndex, using three captured values whose types
 * depend on that choice. Value 20 puts a book group back into the book editor's view model, but
 * only while a sheet is hidden. Any other value takes a date-time picker result, turns it into
 * epoch milliseconds in a given zone, passes that on and closes the picker. The casts inside each
 * branch decide the types the constructor arguments must have.
 */
package app.observer

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.model.vo.AlphabetAuthors
import com.lorrovik.common.model.vo.AlphabetConfig
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import com.lorrovik.solnoro.ui.book.author.AuthorManagementActivity
import com.lorrovik.solnoro.ui.book.press.PressEditActivity
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity
import com.lorrovik.solnoro.ui.compose.model.EmptyMessage
import com.lorrovik.solnoro.viewmodel.press.PressListSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.compose.temporal.DateTimeValue
import com.lorrovik.solnoro.ui.compose.temporal.DateValue
import com.lorrovik.solnoro.ui.compose.temporal.YearMonthValue
import com.lorrovik.solnoro.viewmodel.book.BookListMarker
import app.ui.util2.DateFormatter
import java.time.ZoneId
import java.util.Date
import java.util.regex.Pattern
import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import com.lorrovik.data.dao.CategoryContentDao
import com.lorrovik.solnoro.mvp.presenter.book.BookCoverDownloadAction
import com.lorrovik.solnoro.mvp.presenter.book.EditCollectionBookPresenter
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import androidx.sqlite.SQLiteConnection
import android.os.Build
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import com.lorrovik.common.model.vo.Group
import com.lorrovik.web.model.agent.AgentBookSummaryDto
import com.lorrovik.web.model.agent.AgentBooklistMembershipDto
import com.lorrovik.web.model.agent.AgentNamedResourceDto
import com.lorrovik.web.model.agent.AgentTagDto
import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity
import com.lorrovik.solnoro.ui.chapter.compose.ChapterAnimationState
import com.lorrovik.solnoro.ui.compose.temporal.DateTimeResult
import com.lorrovik.solnoro.ui.compose.temporal.TemporalResult
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

/**
 * The three captures are typed Any, so a mismatch between switchIndex and the captured types only
 * shows up as a ClassCastException inside invoke, not when the object is built.
 */
class EditBookCallbacks(
    @JvmField val capture0: Any,
    @JvmField val capture1: Any,
    @JvmField val activityRef: Any,
    @JvmField val switchIndex: Int,
) : Function1<Any?, Any?> {

    // The parts of this class name the same three captured values and the selector in their
    // own words; these read them under those names.
    private val first: Any? get() = capture0
    private val second: Any? get() = capture1
    private val third: Any? get() = activityRef
    private val firstArg: Any? get() = capture0
    private val secondArg: Any? get() = capture1
    private val callback: Any? get() = activityRef
    /**
     * arity holds switchIndex, the branch selector, not a parameter count; invoke takes exactly
     * one argument whatever its value.
     */
    private val arity: Int get() = switchIndex

    // 出错时回退到原来的分组
    private fun onGroupRollback(error: Any?): Any {
        val state = first as SheetState
        val activity = second as EditOrAddBookActivity
        val ref = third as BookGroupRef
        // While the sheet is still visible nothing is restored and loading is left as it is.
        if (!state.isVisible) {
            activity.viewModel.run {
                loading.value = false
                // The LiveData and the plain field both receive the same ref, so observers and
                // direct readers of selectedGroup see the same group.
                selectedGroupLiveData.value = ref
                selectedGroup = ref
            }
        }
        // Unit is returned as Any to satisfy the Function1<Any?, Any?> contract.
        return Unit
    }

// Holds the bodies of several small callbacks; [arity] picks the one that runs
// and the three captured values feed it.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (arity) {
        // Only 20 reaches the group branch; every other value, including 0 or negatives, runs the
        // date branch.
        20 -> invokeCase20(p1)
        else -> {
            val onDateSelected = firstArg as (Any?) -> Any?
            val zoneId = secondArg as ZoneId
            val pickerVisible = callback as MutableState<Boolean>
            val result = p1 as TemporalResult
            // Any TemporalResult that is not a DateTimeResult fails this cast. atZone applies the
            // zone's offset, so with a fixed +02:00 zone the result is 7,200,000 ms smaller than
            // for the same wall time in UTC. For a wall time in a daylight-saving gap, java.time
            // moves it forward by the gap length.
            onDateSelected.invoke((result as DateTimeResult).dateTime.atZone(zoneId).toInstant().toEpochMilli())
            // The picker is hidden only after the callback returns; if onDateSelected throws, it
            // stays visible.
            pickerVisible.value = false
            Unit
        }
    }

    // The handlers of the screens that build this class, in the order of their owners' names:
    // author pages, the category-content query and the collection book editor, the book editor,
    // then the press pages.

    private fun invokeCase20(p1: Any?): Any? = onGroupRollback(p1)
}
