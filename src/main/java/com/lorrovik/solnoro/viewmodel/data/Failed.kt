package com.lorrovik.solnoro.viewmodel.data

/**
 * @desc 操作意外失败
 */
data class Failed(val e: Exception) : BaseViewModelData(), DataMarker, ServerState
