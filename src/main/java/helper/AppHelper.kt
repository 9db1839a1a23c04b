package helper

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App

/**
 * Observers of the app's change events for the list screens, each bound to the owner's lifecycle,
 * and the feature flag lookup.
 */
object AppHelper {

    /** Notes were added, edited or deleted: [callback] gets the event key and its value. */
    fun observeNoteChanged(owner: LifecycleOwner, callback: (String, Any?) -> Unit) {
        LiveEventBus.get<Any>("action_note_changed").observe(owner) { callback("action_note_changed", it) }
    }

    /**
     * A book's info or the book list changed: [callback] gets the event key, its value and whether
     * the whole list changed.
     */
    fun observeBookChanged(owner: LifecycleOwner, callback: (String, Any?, Boolean) -> Unit) {
        LiveEventBus.get<Any>("action_book_info_changed").observe(owner) { callback("action_book_info_changed", it, false) }
        LiveEventBus.get<Any>("action_book_list_changed").observe(owner) { callback("action_book_list_changed", it, true) }
    }

    /** The note display settings changed. */
    fun observeSettingsChanged(owner: LifecycleOwner, callback: (Any?) -> Unit) {
        LiveEventBus.get<Any>("action_note_review_setting_changed").observe(owner) { callback(it) }
    }

    /** A feature is on while its key is stored in the app's preferences. */
    fun isFeatureEnabled(key: String): Boolean = App.settings.sp.contains(key)
}
