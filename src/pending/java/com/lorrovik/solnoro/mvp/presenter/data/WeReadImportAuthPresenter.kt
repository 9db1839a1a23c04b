/*
 * Holds shared state for the import presenter: two repositories over the app database, an
 * activity-scoped view model and a job slot, each built lazily on first use except the job.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.data.repository.BookImportRepository
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.viewmodel.data.ImportViewModel
import contract.WeReadImportContract
import contract.WeReadImportView
import kotlinx.coroutines.Job

class WeReadImportAuthPresenter(val activity: FragmentActivity) :
        RxPresenter<WeReadImportView>(), WeReadImportContract {
    /**
     * These are internal so that the loadBooks extension in the same module can reach them.
     */
    internal val bookRepository by lazy {
        BookRepository2(App.database())
    }
    internal val importRepository by lazy {
        BookImportRepository(App.database())
    }
    private val viewModel: ImportViewModel by lazy {
        ViewModelProviders.of(activity).get(ImportViewModel::class.java)
    }
    var job: Job? = null

}
