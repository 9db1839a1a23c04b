package com.lorrovik.solnoro.ui.main.fragment.statistics

import app.camera.CommonUtils
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import homestate.newHomeViewModelFromState

/**
 * The timeline handler's call form of [newHomeViewModelFromState]: a copy of the page state
 * [model] whose refresh step also runs [suspendLambda].
 */
internal fun CommonUtils.newHomeViewModelFromState(model: HomePageUiState, suspendLambda: () -> Any?): HomePageUiState =
    model.newHomeViewModelFromState(suspendLambda)
