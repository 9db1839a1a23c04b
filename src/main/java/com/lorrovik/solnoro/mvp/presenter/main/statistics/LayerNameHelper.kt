/*
 * Ends the async trace section matching this name and id; below Android Q nothing happens.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import android.os.Build

object LayerNameHelper {
    fun applyLayerName(id: Int, name: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            android.os.Trace.endAsyncSection(name, id)
        }
    }
}
