package app.compose.internal

import android.view.View
import android.view.Window
import androidx.activity.compose.Wwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.activity.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.animation.core.Illlllllllllll_2
import androidx.compose.animation.core.Illlllllllllllllllll_2
import androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwww_2
import androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwww
import androidx.compose.foundation.text.IIllll_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.book.dao.NavLifecycleObserver
import backpress.BackOwner
import com.lorrovik.solnoro.ui.chapter.compose.GeometryIndex
import com.lorrovik.solnoro.ui.chapter.compose.GeometryRegistration
import kotlin.jvm.internal.Ref

// Members of DisposeAction that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object DisposeActionUnused {
            0 -> {
                val node = first as AttachTracker
                val view = second as View
                // Several holders share one tracker. Only the disposal that brings refCount to 0
                // clears the view's owner tags and detaches the listener.
                node.refCount -= 1
                if (node.refCount == 0) {
                    ViewTags.ViewBinder.bindOwner(view, null)
                    ViewTags.ViewTags.setOwner(view, null)
                    view.removeOnAttachStateChangeListener(node.listener)
                }
            }
            1 -> (first as BackOwner).unregister(second as Wwwwwwwwwwwwwwwwwwwwwwwwwww_2)
            2 -> (first as BackOwner).unregister(second as Wwwwwwwwwwwwwwwwwwwwwwww_2)
            3 -> (first as Illlllllllllll_2).Wwwwwwwwwwwwwwwwwwwwwwwww.remove(second as Illlllllllllll_2)
            4 -> {
                val key = (second as Illlllllllllllllllll_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()?.Illlllllllll
                // With no key, nothing is removed.
                if (key != null) {
                    (first as Illlllllllllll_2).Wwwwwwwwwwwwwwwwwwwwwwwwww.remove(key)
                }
            }
            5 -> {
                val mutableState = first as MutableState<Any?>
                // A pending interaction is wrapped and handed to second, if present. The state is
                // then reset to null so a later disposal does nothing.
                val interaction = mutableState.value as Wwwwwwwwwwwwwwwwwwww_2?
                if (interaction != null) {
                    (second as Wwwwwwwwwwwwwwwwwwwwww?)?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwww_2(interaction))
                    mutableState.value = null
                }
            }
            6 -> {
                val listeners = (first as IIllll_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                listeners.remove(second as FloatCallback)
            }
            7 -> {
                val ref = first as Ref.ObjectRef<Any?>
                // The ref is cleared only if it still holds this effect's value. A newer value
                // placed there must be kept.
                if (ref.element === second) {
                    ref.element = null
                }
            }
            8 -> {
                val ref = first as Ref.ObjectRef<Any?>
                if (ref.element === second) {
                    ref.element = null
                }
            }
            // A null saved mode leaves the window's soft input mode unchanged.
            9 -> {
                (first as Int?)?.let {
                    (second as Window).setSoftInputMode(it)
                }
            }
            10 -> {
                val store = first as GeometryIndex
                val entry = second as GeometryRegistration
                val current = store.registrations[entry.chapterId]
                // The entry is removed only when the stored token matches. A later registration
                // under the same chapterId must survive.
                if (current != null && current.token == entry.token) {
                    store.registrations.remove(entry.chapterId)
                }
            }
            11 -> {
                val ref = first as Ref.ObjectRef<Any?>
                if (ref.element === second) {
                    ref.element = null
                }
            }
            12 -> {
                val ref = first as Ref.ObjectRef<Any?>
                if (ref.element === second) {
                    ref.element = null
                }
            }
            13 -> (first as LifecycleOwner).lifecycle.removeObserver(second as NavLifecycleObserver)
            14 -> (first as LifecycleOwner).lifecycle.removeObserver(second as NavLifecycleObserver)
}
