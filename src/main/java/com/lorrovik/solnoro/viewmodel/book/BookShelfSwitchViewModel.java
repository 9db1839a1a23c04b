/*
 * Holds a sort on/off switch for a bookshelf control, published through switchState, together with
 * a tip visibility state.
 */
package com.lorrovik.solnoro.viewmodel.book;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrovik.App;
import com.lorrovik.solnoro.ui.compose.model.TipVisibilityState;

/**
 * @desc 书架控制组件ViewModel
 */
public final class BookShelfSwitchViewModel extends ViewModel {

    public final MutableLiveData switchState;
    public final TipVisibilityState tipState;
    public boolean sortEnabled;

    public BookShelfSwitchViewModel() {
        Object obj = (Object) null;
        // switchState starts out holding null and gets a Boolean only once setSortEnabled runs.
        this.switchState = new MutableLiveData(obj);
        this.tipState = new TipVisibilityState(1);
    }

    public final void setSortEnabled(boolean enabled) {
        this.sortEnabled = enabled;
        this.switchState.setValue(enabled);
        // Also copies the flag into the static App.appInitialized, so it is visible outside this
        // ViewModel.
        App.appInitialized = enabled;
    }
}
