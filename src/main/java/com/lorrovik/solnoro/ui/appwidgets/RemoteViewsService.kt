/*
 * Serves widget list views by handing each request's intent to a new RemoteListFactory.
 */
package com.lorrovik.solnoro.ui.appwidgets

import android.content.Intent
import widget.RemoteListFactory

class RemoteViewsService : android.widget.RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return RemoteListFactory(applicationContext, intent)
    }
}
