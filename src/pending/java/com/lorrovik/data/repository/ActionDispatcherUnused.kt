package com.lorrovik.data.repository

import android.widget.Toast
import androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwww_2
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
            4 -> (target as Wwwwwwwwwwwwwwww_2).invoke(o)
            else -> null
    }

}
