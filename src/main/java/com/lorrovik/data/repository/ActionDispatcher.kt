package com.lorrovik.data.repository

import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.data.repository.RepositoryLambdaDispatcher
import com.lorrovik.web.service.ModelMapper
import com.lorrovik.solnoro.helper.DialogResultHandler
import com.lorrovik.solnoro.mvp.presenter.book.BatchScanCallback
import com.lorrovik.solnoro.mvp.presenter.book.CollectionBookPresenter
import com.lorrovik.solnoro.mvp.presenter.book.CollectionDetailContinuation
import com.lorrovik.solnoro.mvp.presenter.book.LoadErrorHandler
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Action

/**
 * 多个 lambda 合并后的分发类: 按 kind 把调用转给捕获的 target.
 */
class ActionDispatcher(@JvmField val kind: Int, @JvmField val target: Any) :
    Consumer<Any>,
    Function<Any, Any>,
    Action {

    /**
     * Kinds 0 to 6 pick a function type; any other kind falls to the ModelMapper cast, which
     * throws ClassCastException if target is something else.
     */
    override fun apply(o: Any): Any? {
        return when (kind) {
            2, 3 -> (target as RepositoryLambdaDispatcher).invoke(o)
            // Kinds 0, 1 and 4 wait in ActionDispatcherUnused; nothing builds them.
            5, 6 -> (target as RepositoryLambdaDispatcher).invoke(o)
            else -> (target as ModelMapper).invoke(o)
        }
    }

    /**
     * Kinds 13, 18, 26 and anything above 28 fall through to BookResultHandler.
     */
    override fun accept(o: Any) {
        when (kind) {
            7, 8 -> (target as DialogResultHandler).invoke(o)
            // the WebDAV server page's list query: its result and its error (WebDavBackupPresenter)
            9, 10 -> (target as com.lorrovik.solnoro.mvp.presenter.backup.BackupResultHandler).invoke(o)
            14, 15, 16, 17 -> (target as BatchScanCallback).invoke(o)
            19, 20, 21, 22, 23, 25 -> (target as CollectionDetailContinuation).invoke(o)
            27, 28 -> (target as CollectionDetailContinuation).invoke(o)
            // Kinds 11, 12, 13, 18, 26 and above 28 wait in ActionDispatcherUnused; nothing builds them as a Consumer.
        }
    }

    /**
     * Only kind 24 is told apart here; every other kind must carry an EditCollectionBookHandler.
     */
    override fun run() {
        when (kind) {
            24 -> {
                val view = (target as CollectionBookPresenter).view
                // With no attached view, nothing is shown or posted and no back press happens.
                if (view != null) {
                    val activity = view as BooksOfCollectionActivity
                    val message = activity.getString(2131887534)
                    if (StringUtils.isNotEmpty(message)) {
                        Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
                    }
                    // The change event is posted before the back press closes the activity.
                    LiveEventBus.get<Any>("action_collection_changed").post("")
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            // Every other kind waits in ActionDispatcherUnused; nothing builds one as an Action.
        }
    }
}
