package app.activation

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData

/** Publishes a change of the stored activation flag. */
object ActivationRegistry {
    /**
     * Hands [isActivate], as the caller stored it in [editor], to the screens observing [liveData], then writes
     * the editor (the store's setters publish before they apply).
     */
    @JvmStatic
    fun update(isActivate: Boolean, liveData: MutableLiveData<Boolean>, editor: SharedPreferences.Editor) {
        liveData.value = isActivate
        editor.apply()
    }
}
