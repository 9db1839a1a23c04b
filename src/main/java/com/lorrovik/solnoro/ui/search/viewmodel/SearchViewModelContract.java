package com.lorrovik.solnoro.ui.search.viewmodel;

/**
 * 搜索界面ViewModel层契约类
 */
public interface SearchViewModelContract {
}
