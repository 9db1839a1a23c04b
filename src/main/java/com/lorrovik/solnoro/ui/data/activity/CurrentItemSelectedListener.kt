package com.lorrovik.solnoro.ui.data.activity

import android.view.View
import com.lorrovik.solnoro.R

/**
 * ImportActivity's listener for the selection count the import screens post (checked items, all
 * items): the import info card shows while at least one item is checked.
 */
class CurrentItemSelectedListener(private val activity: ImportActivity) : (Int, Int) -> Unit {
    override fun invoke(selectedCount: Int, totalCount: Int) {
        activity.g1(R.id.importInfoContainer)?.visibility = if (selectedCount > 0) View.VISIBLE else View.GONE
    }
}
