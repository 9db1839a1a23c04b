/*
 * An MVP activity whose body holds only small callbacks for dialogs, menus and LiveData. Each
 * callback closes a dialog, cancels work through the presenter, or writes an import preference,
 * and FunctionObserver adapts a lambda to an Observer.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.view.MenuItem
import androidx.core.content.edit
import androidx.lifecycle.Observer
import app.client.core.mvp.base.BaseMvpActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.solnoro.mvp.presenter.data.WeReadImportAuthPresenter

class WeReadImportAuthActivity : BaseMvpActivity<IWeReadImportAuth.P, IWeReadImportAuth.V>(),
    IWeReadImportAuth.V {

    class CancelAuthJobAction(private val activity: WeReadImportAuthActivity) : Function1<MaterialDialog, Unit> {
        /**
         * Works only when the presenter is a WeReadImportAuthPresenter; cancel is skipped when its
         * activity is null.
         */
        override fun invoke(p1: MaterialDialog) {
            (activity.presenter as WeReadImportAuthPresenter).activity?.cancel(null)
        }
    }

    object DismissImportDialogAction : Function1<MaterialDialog, Unit> {
        override fun invoke(p1: MaterialDialog) {
            p1.dismiss()
        }
    }

    class SaveRecentBookCountAction(private val pair: Pair<String, Int>) : Function1<MenuItem, Unit> {
        /**
         * Only the Int of the pair is used; the String is ignored.
         */
        override fun invoke(item: MenuItem) {
            val settingHelper = App.appPreferences
            val count = pair.second
            val sp = settingHelper.sp
            val editor = sp.edit()
            // Publishes the count to observers first, then stores it under
            // weReadImportRecentBookCount with a synchronous commit.
            settingHelper.recentBookCountLiveData.value.postValue(count)
            editor.putInt("weReadImportRecentBookCount", count)
            editor.commit()
        }

    }

    object DisableImportTipAction : Function1<MaterialDialog, Unit> {
        override fun invoke(p1: MaterialDialog) {
            // The edit extension applies the change asynchronously by default.
            App.appPreferences.sp.edit {
                putBoolean("remindWeReadImportTip", false)
            }
        }
    }

    // Adapts a plain function to an Observer; two instances are equal when they wrap the same function.
    class FunctionObserver(init: (t: Any?) -> Unit) : Observer<Any?> {
        val function = init
        override fun onChanged(t: Any?) {
            function.invoke(t)
        }

        override fun equals(other: Any?): Boolean {
            return other is FunctionObserver && function == other.function
        }

        /**
         * Hashing the function keeps equal wrappers consistent in hash-based collections.
         */
        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
