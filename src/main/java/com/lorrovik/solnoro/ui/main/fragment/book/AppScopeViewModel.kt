package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view model that the host activity's pages share (the main screen's tabs read the same
 * instance), created on first use.
 */
fun <T : ViewModel> Fragment.getAppScopeViewModel(modelClass: Class<T>): T =
    ViewModelProvider(requireActivity()).get(modelClass)
