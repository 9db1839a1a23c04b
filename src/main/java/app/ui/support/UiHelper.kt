package app.ui.support

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.util7.AppHelpers
import com.google.android.material.card.MaterialCardView

import com.lorrovik.solnoro.viewmodel.group.GroupUiState

/** Views built in code by the list items, and small helpers the screens share. */
object UiHelper {

    /** Deletes each of [files] that exists (a backup's database files before a restore replaces them). */
    @JvmStatic
    fun deleteFiles(files: List<java.io.File>) {
        files.forEach { if (it.exists()) it.delete() }
    }


    /** A system property's value, or "" when it is unset or cannot be read. */
    @JvmStatic
    fun getSystemProperty(key: String): String = AppHelpers.getSystemProperty(key)

    private fun textView(context: Context, sizeSp: Float): TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        includeFontPadding = false
    }

    /** A heading-size line of text, 20 sp. */
    @JvmStatic
    fun createTitleTextView(context: Context): TextView = textView(context, 20f)

    /** A prominent line of text, 18 sp. */
    @JvmStatic
    fun createLargeTextView(context: Context): TextView = textView(context, 18f)

    /** Body text, 14 sp. */
    @JvmStatic
    fun createMediumTextView(context: Context): TextView = textView(context, 14f)

    /** Secondary text, 12 sp. */
    @JvmStatic
    fun createSmallTextView(context: Context): TextView = textView(context, 12f)

    /** A short label, 12 sp, on one line. */
    @JvmStatic
    fun createLabelTextView(context: Context): TextView = textView(context, 12f).apply { maxLines = 1 }

    /** A description under a value, 12 sp. */
    @JvmStatic
    fun createDescriptionTextView(context: Context): TextView = textView(context, 12f)

    /**
     * A flat card filled with the colour resource [backgroundColor], its corners rounded by the
     * dimension resource [radius].
     */
    @JvmStatic
    fun createCardView(backgroundColor: Int, radius: Int, context: Context): MaterialCardView =
        MaterialCardView(context).apply {
            setCardBackgroundColor(context.getColor(backgroundColor))
            this.radius = context.resources.getDimension(radius)
            cardElevation = 0f
            strokeWidth = 0
        }

    /**
     * The string resource [id], read inside a replaceable group [key] of [group], as a composable
     * that picks one of several texts does, so each choice keeps its own slot.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun groupedStringResource(group: Composer, key: Int, id: Int, composer: Composer, forceGroup: Boolean): String {
        group.startReplaceGroup(key)
        val text = composer.consume(LocalContext).resources.getString(id)
        group.endReplaceGroup()
        return text
    }

    private val runningActions: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /**
     * Runs [block] unless an action under the same [loadingMessage] is still running, so a
     * second tap while it works does nothing; then the result is null. [errorMessage] is the
     * state of the screen the action belongs to. A failure of the block reaches the caller.
     */
    @JvmStatic
    suspend fun <T> launchDebounced(errorMessage: Any?, loadingMessage: String, block: suspend () -> T): T? {
        if (!runningActions.add(loadingMessage)) return null
        try {
            return block()
        } finally {
            runningActions.remove(loadingMessage)
        }
    }

    /** As [launchDebounced]. */
    @JvmStatic
    suspend fun <T> debounceLaunch(state: Any?, loadingMessage: String, block: suspend () -> T): T? =
        launchDebounced(state, loadingMessage, block)

    /** [ids] with [id] added when [add] is true, else with it taken out. */
    @JvmStatic
    /**
     * Runs block as the page's one running write: ignored while an earlier one still runs (the
     * state's loading flag is set), and the flag is cleared when block ends, also on failure.
     * actionKey names the write (the loading text).
     */
    suspend fun launchDebounced(state: GroupUiState, actionKey: String, block: suspend () -> Unit) {
        if (state.loading.value == true) return
        state.loading.value = true
        try {
            block()
        } finally {
            state.loading.value = false
        }
    }

    fun updateIdSet(ids: Set<Long>, id: Long, add: Boolean): Set<Long> = if (add) ids + id else ids - id
}
