package com.lorrovik.solnoro.viewmodel.press

/**
 * State of the press list on the press management screen: loading, loaded (PressListSuccess) or
 * failed (PressListError).
 */
sealed class PressListState

object PressListLoading : PressListState()
