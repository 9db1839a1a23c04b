/*
 * Click listener that opens an activity from the statistics container fragment, choosing the
 * target by the action code fixed at construction.
 */
package com.lorrovik.solnoro.ui.main.container

import android.view.View
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity
import com.lorrovik.solnoro.ui.search.activity.SearchActivity

class StatisticsClickListener(
    val fragment: StatisticsContainerFragment,
    val action: Int,
) : View.OnClickListener {
    // Action 0 opens search; any other value opens backup
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                val activity = fragment.requireActivity()
                SearchActivity.start(activity)
            }
            else -> {
                val context = fragment.context
                BackupActivity.start(context)
            }
        }
    }
}
