package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.web.service.ServiceProvider
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity
import com.lorrovik.solnoro.mvp.contract.data.ImportContract
import fragment.ListeningFragmentPresenter
import kotlinx.coroutines.Job
import util.lazyThreadSafetyNone

class WeReadAuthPresenter(
    val activity: WeReadImportAuthActivity,
) : ListeningFragmentPresenter<ImportContract.ArgumentsBundle>(), ImportContract.Presenter {

    /**
     * Both repositories are resolved from ServiceProvider on first access, not when the presenter
     * is built.
     */
    val bookRepository: BookRepository2 by lazyThreadSafetyNone { ServiceProvider.bookRepository }
    val repository: BookRepository2 by lazyThreadSafetyNone { ServiceProvider.weReadBookRepository }
    var job: Job? = null
    val importHelper by lazyThreadSafetyNone {
        DataBindingDispatcher(this)
    }

    /**
     * Uses the application's base context rather than the activity, so the login check does not
     * depend on the activity instance.
     */
    suspend fun queryImportState() = repository.verifyLogin(App.instance.baseContext)

}
