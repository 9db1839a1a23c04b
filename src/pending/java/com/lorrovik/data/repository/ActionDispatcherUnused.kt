package com.lorrovik.data.repository

import android.widget.Toast
import androidx.compose.runtime.snapshots.BackgroundPatternPick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.data.repository.RepositoryLambdaDispatcher
import com.lorrovik.web.service.ModelMapper
import com.lorrovik.solnoro.helper.DialogResultHandler
import com.lorrovik.solnoro.mvp.presenter.backup.BackupServerCallback
import com.lorrovik.solnoro.mvp.presenter.book.BatchScanCallback
import com.lorrovik.solnoro.mvp.presenter.book.BookResultHandler
import com.lorrovik.solnoro.mvp.presenter.book.CollectionBookPresenter
import com.lorrovik.solnoro.mvp.presenter.book.CollectionDetailContinuation
import com.lorrovik.solnoro.mvp.presenter.book.EditCollectionBookHandler
import com.lorrovik.solnoro.mvp.presenter.book.LoadErrorHandler
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment
import io.reactivex.functions.Consumer as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.reactivex.functions.Function as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.reactivex.functions.Action as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

// Members of ActionDispatcher that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object ActionDispatcherUnused {
    fun case0_1(kind: Int, target: Any, o: Any): Any? = when (kind) {
            0, 1 -> (target as OrderedInsertFunction).invoke(o)
        else -> null
    }

    fun case4(kind: Int, target: Any, o: Any): Any? = when (kind) {
            4 -> (target as BackgroundPatternPick).invoke(o)
            else -> null
    }

    /** Kinds 9 to 12: the WebDAV server callbacks of the older backup presenter (WebDavBackupPresenter). */
    fun accept9To12(kind: Int, target: Any, o: Any) {
        when (kind) {
            9, 10, 11, 12 -> (target as BackupServerCallback).invoke(o)
        }
    }

    fun acceptOther(kind: Int, target: Any, o: Any) {
        when (kind) {
            else -> (target as BookResultHandler).invoke(o)
        }
    }

    fun runOther(kind: Int, target: Any) {
        when (kind) {
            else -> {
                val handler = target as EditCollectionBookHandler
                // Unlike kind 24, the event is posted even when the view is null.
                LiveEventBus.get<Any>("action_collection_changed").post("")
                val view = handler.view
                if (view != null) {
                    val fragment = view as CollectionListFragment
                    // The flag is cleared first so loadData sees the fragment as not yet loaded.
                    fragment.isDataLoaded = false
                    fragment.loadData()
                }
            }
        }
    }
}
