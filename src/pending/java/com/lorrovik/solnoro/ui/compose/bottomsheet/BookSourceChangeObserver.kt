/*
 * Loads book sources into a SheetItemsState on its scope and reloads them each time the
 * book-source-changed bus event fires, tied to the current FragmentActivity's lifecycle; without
 * such an activity only the first load runs.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import kotlinx.coroutines.launch

class BookSourceChangeObserver {

    companion object {
        private var changeObserver: Observer<Any>? = null
    }

    fun launchLoad(vm: SheetItemsState) {
        vm.scope.launch {
            reloadBookSourcesSuspend(vm)
        }
    }

    fun observe(vm: SheetItemsState, currSelectedSourceId: Long?) {
        vm.scope.launch {
            initBookSourcesSuspend(vm, currSelectedSourceId)
        }
        val fragmentActivity = App.currentActivity as? FragmentActivity ?: return
        //监听书源变化刷新
        val bus = LiveEventBus.get<Any>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE")
        // The companion field is shared by every instance, so removing it first leaves only the
        // newest sheet's observer on the bus.
        changeObserver?.let { bus.removeObserver(it) }
        val observer = Observer<Any> { launchLoad(vm) }
        changeObserver = observer
        bus.observe(fragmentActivity, observer)
    }

}
