/*
 * Suspends while collecting the view model's activity row flow, branching on each emitted row's
 * type.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import android.content.Context

internal suspend fun weReadBatchImportCollect(activity: WeReadBatchImportActivity, context: Context) {
    activity.viewModel.activityRow.collect {
        when (it.type) {

            else -> {
                null
            }
        }
    }
}
