package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

/**
 * 加载中
 */
object LoadingState : LoadState()
