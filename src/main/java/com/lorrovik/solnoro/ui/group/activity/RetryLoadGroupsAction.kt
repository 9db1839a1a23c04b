/*
 * Exposes a no-argument callback that reloads the group view model's data, passing true.
 */
package com.lorrovik.solnoro.ui.group.activity

import com.lorrovik.solnoro.viewmodel.group.GroupViewModel

class RetryLoadGroupsAction(
    private val viewModel: GroupViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.loadData(true)
    }
}
