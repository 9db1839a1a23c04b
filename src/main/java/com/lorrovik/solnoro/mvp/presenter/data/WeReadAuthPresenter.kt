package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.web.service.ServiceProvider
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity
import com.lorrovik.solnoro.mvp.contract.data.ImportContract
import fragment.ListeningFragmentPresenter
import kotlinx.coroutines.Job
import app.cache2.AuthCookie
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.viewmodel.data.CoverViewModel
import java.util.concurrent.CancellationException
import util.lazyThreadSafetyNone

class WeReadAuthPresenter(
    val activity: WeReadImportAuthActivity,
) : ListeningFragmentPresenter() {

    /**
     * Both repositories are resolved from ServiceProvider on first access, not when the presenter
     * is built.
     */
    val bookRepository: BookRepository2 by lazyThreadSafetyNone { ServiceProvider(11).invoke() as BookRepository2 }
    val repository: BookRepository2 by lazyThreadSafetyNone { ServiceProvider(15).invoke() as BookRepository2 }
    var job: Job? = null
    val importHelper by lazyThreadSafetyNone {
        DataBindingDispatcher(1, this)
    }

    /**
     * Uses the application's base context rather than the activity, so the login check does not
     * depend on the activity instance.
     */
    suspend fun checkLoginValid() = repository.verifyLogin(App.instance.baseContext)

    /** The screen the view model is scoped to. */
    val context: WeReadImportAuthActivity
        get() = activity

    /** The sign-in screen's state (the importHelper builds it, scoped to the activity). */
    val viewModel: CoverViewModel
        get() = importHelper.invoke() as CoverViewModel

    /**
     * The signed-in user's books: the shelf's and the noted books' ids read with [authCookie], then the
     * books themselves. They open the batch import; a lost sign-in starts the sign-in over, any other failure
     * shows its message.
     */
    suspend fun loadBookList(authCookie: AuthCookie) {
        try {
            val result = BookRepository2.loadBookList(repository, authCookie.rawCookie)
            activity.openBatchImport(result.remoteBooks)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (BookRepository2.isLoginError(0, e.message ?: "")) {
                activity.invalidateLogin(showToast = true, reload = true)
            } else {
                activity.showToast(e.message.errorMessage())
            }
        }
    }

    /** Signs in with a cookie the user entered: it is taken as the web view's login cookie. */
    fun loginWithCookie(cookie: String) {
        activity.onLoginCookieReceived(cookie)
    }
}
