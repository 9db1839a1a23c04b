package com.lorrovik.solnoro.viewmodel.setting;

import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.ViewModel;

import com.lorrovik.App;
import com.lorrovik.solnoro.viewmodel.book.BookViewState;

/**
 * @desc: 配置页ViewModel
 */
public final class SettingViewModel extends ViewModel {

    public final BookViewState bookViewModel = new BookViewState(2);

    public SettingViewModel() {
        // 根据配置初始化排序方式
        MutableIntState category = (MutableIntState) bookViewModel.category;
        // Store the mode first, because the branch below reads it back through getIntValue.
        category.setIntValue(App.Companion.getSetting().getSortMode());
        // Mode 0 takes the default sort pair and mode 1 the alternate pair. Any other value leaves
        // bookViewModel's sort settings unchanged.
        if (category.getIntValue() == 0) {
            bookViewModel.setSortType(App.Companion.getSetting().getDefaultSortType());
            bookViewModel.setSortOrder(App.Companion.getSetting().getDefaultSortOrder());
        } else if (category.getIntValue() == 1) {
            bookViewModel.setSortType(App.Companion.getSetting().getAltSortType());
            bookViewModel.setSortOrder(App.Companion.getSetting().getAltSortOrder());
        }
    }
}
