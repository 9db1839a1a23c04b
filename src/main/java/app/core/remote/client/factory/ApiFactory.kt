package app.core.remote.client.factory

import android.app.Application
import app.core.remote.service.activate.ActivateApi
import com.lorrovik.data.repository.AccountRepository

/** The app's server APIs: activation goes to the licence server's stand-in, which refuses every key. */
object ApiFactory {
    @JvmStatic
    fun create(app: Application): ActivateApi = AccountRepository(app)
}
