/*
 * Builds a Compose settings screen for syncing, with its state held in PaperSettingViewModel.
 * Content lays out cards for books, tags and interval above a bottom sync button. Each card gets a
 * value from the view model and a listener, so the sections keep no state of their own. The book
 * and tag listeners launch coroutines on the activity's lifecycle scope, and the interval card
 * toggles a menu flag and writes the chosen minutes through setSyncInterval.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui3.BaseActivity
import widget.SettingsCard
import com.lorrovik.solnoro.helper.ShapeHelper
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt
import com.lorrovik.solnoro.viewmodel.setting.PaperSettingViewModel
import com.lorrovik.solnoro.viewmodel.setting.SyncPendingState
import com.lorrovik.solnoro.viewmodel.setting.Syncing
import util.ResUtils.getDimen as dimenToDp
import app.theme4.Palette
import theme.ShapeStyle

class PaperSettingActivity : BaseActivity() {

    /**
     * Created on first access. ViewModelProvider scoped to this activity returns the same instance
     * across recreation, so every composable here reads one shared state.
     */
    val viewModel by lazy { ViewModelProvider(this)[PaperSettingViewModel::class.java] }

    /**
     * Only 60 and 120 have their own strings. Any other value uses the third string with minutes
     * as its format argument, so 5, 10 and 30 from the interval menu all take that path.
     */
    fun getSyncIntervalLabel(minutes: Int): String = when (minutes) {
        60 -> getString(2131886625)
        120 -> getString(2131886626)
        else -> getString(2131886627, minutes)
    }

    @Composable
    fun SyncButton() {
        // The background shifts over 300 ms, faster than the 800 ms text crossfade. Only
        // Syncing gets the error colours; every other state uses primary.
        val containerColor by animateColorAsState(
            targetValue = if (viewModel.syncState.value is Syncing) Palette.colorScheme.error else Palette.colorScheme.primary,
            animationSpec = tween(durationMillis = 300),
            label = "syncButtonColor",
        )
        // Unlike the background, the text colour switches at once when syncState changes.
        val contentColor =
            if (viewModel.syncState.value is Syncing) Palette.colorScheme.onError else Palette.colorScheme.onPrimary
        val shape = ShapeHelper.rememberShape(ShapeStyle.Button)
        // The horizontal padding sits outside the background as a margin. The clip keeps the press
        // ripple inside the shape, and the vertical padding after clickable lies inside the touch
        // area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimenToDp(2131165552))
                .background(containerColor, shape)
                .clip(shape)
                // clicks are ignored while a sync is pending
                .clickable(
                    enabled = viewModel.syncState.value !is SyncPendingState,
                    onClick = { viewModel.onSyncClick() },
                )
                .padding(vertical = 14.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The crossfade runs whenever syncState changes by equality, so moving between two
            // non-Syncing states still fades the same label out and back in.
            AnimatedContent(
                targetState = viewModel.syncState.value,
                transitionSpec = {
                    fadeIn(tween(800)) togetherWith fadeOut(tween(800))
                },
                label = "syncButtonContent"
            ) { state ->
                Text(
                    text = if (state is Syncing) "立即取消" else "立即同步",
                    color = contentColor,
                    fontSize = 16.sp,
                )
            }
        }
    }

    @Composable
    fun BookSection(showSyncing: Boolean, listener: () -> Unit) {
        SettingsCard {
            ComponentsKt.UIMenuItemArrow(
                title = "书籍",
                onActionClicked = listener,
                trailingSuffix = {
                    Switch(checked = showSyncing, onCheckedChange = { listener() })
                }
            )
        }
    }

    @Composable
    fun TagSection(showSyncing: Boolean, listener: () -> Unit) {
        SettingsCard {
            ComponentsKt.UIMenuItemArrow(
                title = "标签",
                onActionClicked = listener,
                trailingSuffix = {
                    Switch(checked = showSyncing, onCheckedChange = { listener() })
                }
            )
        }
    }

    /**
     * Here showSyncing decides whether the dropdown is open. Tapping the row and dismissing the
     * menu both call the listener, which Content wires to toggleIntervalMenu.
     */
    @Composable
    fun IntervalSection(showSyncing: Boolean, listener: () -> Unit) {
        val timeArray = listOf(5, 10, 30, 60, 120)
        SettingsCard {
            ComponentsKt.UIMenuItemArrow(
                title = "间隔",
                onActionClicked = listener,
                trailingSuffix = {
                    DropdownMenu(expanded = showSyncing, onDismissRequest = listener) {
                        // Each item passes its minutes straight to setSyncInterval.
                        timeArray.forEach { minutes ->
                            DropdownMenuItem(
                                text = { Text(text = getSyncIntervalLabel(minutes)) },
                                onClick = { viewModel.setSyncInterval(minutes) },
                            )
                        }
                    }
                },
            )
        }
    }


    @Composable
    override fun Content() {
        val title = getString(2131886656)
        ComponentsKt.SettingScaffold(
            title = title,
            bottomBar = { SyncButton() },
            onBackClick = { finish() },
            content = {
                Column {
                    // The selector is built with the activity and then invoked with the launched
                    // coroutine's scope.
                    BookSection(viewModel.syncBooks.value) { lifecycleScope.launch { PaperBookSelectorCoroutine(this@PaperSettingActivity)(this) } }
                    TagSection(viewModel.syncTags.value) { lifecycleScope.launch { PaperTagPickerCoroutine(this@PaperSettingActivity) } }
                    IntervalSection(viewModel.intervalMenuExpanded.value) { viewModel.toggleIntervalMenu() }
                }
            },
        )
    }

}
