package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import events.NoteChangeNotify
import notes.model.EditAction

/** Tells the app's screens that a related category changed through the web service, as UpdateRelatedCategoryCoroutine does. */
object PushEventDispatcher {
    fun dispatch(action: EditAction) {
        NoteChangeNotify.onChanged?.invoke()
        LiveEventBus.get<Any>("action_relevant_changed").post(action to 0L)
    }
}
