package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.channels.Channel

/** What a page's composables ask of their activity, sent through [LocalActivityActionBridge]. */
sealed class ActivityUIEvent {
    /** Show the page's menu as a bottom sheet. */
    object ShowMenuBottomSheet : ActivityUIEvent()

    /** Hand [viewIntent] on to the page's view model. */
    class SendViewIntent(val viewIntent: Any) : ActivityUIEvent()
}

/** The channel through which a page's composables send [ActivityUIEvent]s to the activity that collects them. */
val LocalActivityActionBridge = staticCompositionLocalOf { Channel<ActivityUIEvent>(Channel.UNLIMITED) }
