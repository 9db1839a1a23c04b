package com.lorrovik.solnoro.ui.compose.model

import androidx.lifecycle.ViewModel

/**
 * Base of the view models that keep their screen's state in Compose state holders.
 */
abstract class UiStateViewModel : ViewModel()
