package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

/**
 * 加载状态
 */
public abstract class LoadState {
}
