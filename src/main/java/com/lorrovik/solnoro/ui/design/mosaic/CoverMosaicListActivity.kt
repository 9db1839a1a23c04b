/*
 * Shows the items from MosaicViewModel in a grid, with loading, error and empty states, a floating
 * button that asks the view model for a new mosaic, and a top-bar menu that slides in upward.
 * Content asks the view model to load items once, then redraws from its state holder: the branch
 * is chosen by the state's type, and grid clicks, edits and deletes go back to the view model. One
 * remembered Boolean is shared by the top-bar button, the AnimatedVisibility and the popup menu,
 * so all three read and write the same flag.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import backhandler.BackPressHandler
import app.ui3.BaseActivity
import app.book.BookCard
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.Failed
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicLoading
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.Success
import common.EmptyView
import common.ErrorView
import app.client.feature.note.contract.dialog.LoadingView
import util.ResUtils.getColor as colorOf
import com.lorrovik.solnoro.ui.compose.components.TopBar as AppTopBar

class CoverMosaicListActivity : BaseActivity() {
    companion object {
        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (ChapterMosaicToggleAction) read them. */
        const val defaultPosition = 0
    }


    /**
     * ViewModelLazy builds the model on first access from the store, factory and extras lambdas;
     * later reads return the cached instance, and the store keeps one instance per class.
     */
    val viewModel: MosaicViewModel by androidx.lifecycle.ViewModelLazy(
        MosaicViewModel::class,
        { ActivityStoreProvider(this, 0).invoke() as androidx.lifecycle.ViewModelStore },
        { CoverMosaicListViewModelFactory(this).invoke() as androidx.lifecycle.ViewModelProvider.Factory },
        { ActivityStoreProvider(this, 1).invoke() as androidx.lifecycle.viewmodel.CreationExtras },
    )

    /** A mosaic saved in the editor reloads the list. */
    override fun onObserverEvent() = observeMosaicUpdate()

    @Composable
    override fun Content() {
        // Keyed on Unit, so the load runs once each time Content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.loadItems()
        }
        val density = LocalDensity.current
        // Reading value here makes Content recompose whenever the view model replaces the state.
        val state = viewModel.state.pivot.value
        // Starts hidden and is flipped to true only by the top bar button, so AnimatedVisibility sees a
        // false-to-true change and plays its enter animation when shown.
        val showActionsPopupMenu = remember {
            mutableStateOf(false)
        }
        // Also keyed on Unit, so the flag is set back to false only when the composition starts,
        // not while the menu is open.
        LaunchedEffect(Unit) {
            showActionsPopupMenu.value = false
        }
        Box(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
                // Back finishes the activity; the trailing content lambda is empty, so nothing is
                // drawn here.
                BackPressHandler(onBack = { finish() }) {}
                Column(modifier = Modifier.fillMaxSize()) {
                    AppTopBar(
                        title = stringResource(2131887440),
                        actions = {
                            IconButton(onClick = { showActionsPopupMenu.value = !showActionsPopupMenu.value }) {
                                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                            }
                        },
                        onBack = { finish() },
                    )
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // Branches only on MosaicLoading, Failed and Success; a state of any other
                        // type leaves this centered box blank.
                        when (state) {
                            is MosaicLoading -> {
                                LoadingView(text = stringResource(2131888088))
                            }

                            is Failed -> {
                                ErrorView(throwable = state.exception)
                            }

                            is Success -> {
                                // The empty check runs before the BookCard filter, so a list of,
                                // say, three items with no BookCard among them shows an empty grid
                                // rather than EmptyView.
                                if (state.items.isEmpty()) {
                                    EmptyView(iconRes = 2131231601, text = stringResource(2131886479))
                                } else {
                                    // The spacing value is read as pixels and turned into dp with
                                    // the current density, then passed as a bare float: 24 px at
                                    // density 3.0 gives 8.dp, so 8f.
                                    MosaicGrid(
                                        items = state.items.filterIsInstance<BookCard>(),
                                        spacing = with(density) { viewModel.state.intState.intValue.toDp() }.value,
                                        onItemClick = { viewModel.openItem(it) },
                                        onEdit = { viewModel.selectItem(it) },
                                        onDelete = { viewModel.deleteItem(it.id) },
                                    )
                                }
                            }
                        }
                    }
                }
                // Aligned bottom-end inside the system-bars-padded box; the Spacer below raises
                // the button above the bottom inset by a dimension resource.
                Column(modifier = Modifier.align(Alignment.BottomEnd)) {
                    ExtendedFloatingActionButton(
                        text = { Text(text = stringResource(2131887440)) },
                        icon = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
                        onClick = { viewModel.createMosaic() },
                        shape = CircleShape,
                        containerColor = colorOf(2131100607),
                        contentColor = colorOf(2131100563),
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(2131165552)))
                }
            }
            // Placed in the outer box after the padded content, so the menu draws on top of
            // everything and is not inset by the system bars. The offset lambda returns the full
            // height, so the menu starts one height below its place. The 0.75 damping gives a
            // slight overshoot on entry; on exit the critically damped spring runs together with a
            // 200 ms fade.
            AnimatedVisibility(
                visible = showActionsPopupMenu.value,
                enter = slideInVertically(spring(dampingRatio = 0.75f, stiffness = 200f)) { it },
                exit = slideOutVertically(spring(dampingRatio = 1f, stiffness = 200f)) { it } +
                    fadeOut(tween(200)),
            ) {
                // Passing the same MutableState means any write to it inside the menu also drives
                // this AnimatedVisibility.
                ActionsPopupMenu(
                    activity = this@CoverMosaicListActivity,
                    visibleState = showActionsPopupMenu,
                )
            }
        }
    }
}
