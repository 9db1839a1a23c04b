/*
 * Hosts the group management screen and connects its view model to outside events and the Compose
 * UI. initView subscribes to refresh, reload, group-select and group-changed events, and each one
 * reloads or refreshes the view model. Content reads the view model's page state, handles back
 * presses for the sort and edit modes, and passes view-model callbacks to GroupManageScreen.
 */
package com.lorrovik.solnoro.ui.group.activity

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.viewmodel.group.GroupUiState
import com.lorrovik.solnoro.viewmodel.group.GroupViewModel
import app.ui3.BaseActivity
import effect.BackPressEffect
import state.GroupStateHost
import app.network2.AppUtils

class GroupManageActivity : BaseActivity() {

    val viewModel: GroupViewModel by viewModels()
    /**
     * A getter rather than a stored field, so every read returns the view model's current
     * pageState.
     */
    private val uiState: GroupUiState get() = viewModel.pageState

    override fun initView() {
        // Starts the helper's time-throttled task in this activity's scope
        KeywordHighlighter.launchThrottled(lifecycleScope)
        AppUtils.observeRefreshEvent(this) {
            viewModel.refresh()
        }
        AppUtils.observeReloadEvent(this) {
            viewModel.loadGroups()
        }
        AppUtils.observeGroupSelectEvent(this) {
            viewModel.loadGroups()
        }
        // A string-keyed bus channel, so any sender has to post under exactly this key to trigger
        // a reload.
        LiveEventBus.get<Any>("action_group_changed").observe(this) {
            viewModel.loadGroups()
        }
    }

    @Composable
    override fun Content() {
        // Keyed on dialogMessage, so refresh runs on first composition and again each time the
        // message changes.
        LaunchedEffect(uiState.dialogMessage) {
            viewModel.refresh()
        }
        BackPressEffect(uiState.interceptBack) {
            // Sort mode is checked first, so when both modes are on, one press leaves sort mode
            // only; with neither mode on, this handler changes nothing.
            when {
                viewModel.isSortOrderMode() -> {
                    viewModel.exitSortOrderMode()
                }

                uiState.menuEditMode -> {
                    viewModel.setMenuEditMode(false)
                }
            }
        }
        GroupStateHost(uiState)
        // The callbacks are positional, so their order must match GroupManageScreen's parameter
        // order.
        GroupManageScreen(
            uiState,
            { finish() },
            viewModel::showCreateGroupDialog,
            viewModel::toggleEditMode,
            { viewModel.openGroup(this, it) },
            viewModel::onGroupLongClick,
            viewModel::toggleSelected,
            viewModel::refresh,
            viewModel::showDeleteDialog,
            viewModel::moveGroup,
            viewModel::persistGroupOrder,
            viewModel::onGroupNameChanged,
            viewModel::dismissGroupNameDialog,
            viewModel::submitGroupName,
            viewModel::dismissDeleteDialog,
            viewModel::setDeletePlaceAt,
            viewModel::confirmDelete
        )
    }
}
