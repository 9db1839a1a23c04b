package event

import androidx.lifecycle.LifecycleOwner
import com.lorrovik.App

/**
 * The app's setting events as an editor observes them: [callback] runs when the single-image OCR mode
 * changes (the editors' OCR menu title follows it), while [owner] is active.
 */
object AppEventObserver {
    fun observe(app: App, owner: LifecycleOwner, callback: () -> Unit) {
        app.settings.singleOcrLiveData.observe(owner) { callback() }
    }
}
