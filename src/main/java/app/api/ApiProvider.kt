package app.api

import android.app.Application
import com.lorrovik.data.repository.AccountRepository

/** The app's server APIs: the session API is the account server's (its stand-in answers not signed in). */
object ApiProvider {
    @JvmStatic
    fun getSessionApi(app: Application): AccountRepository = AccountRepository(app)
}
