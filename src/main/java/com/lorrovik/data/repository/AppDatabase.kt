package com.lorrovik.data.repository

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.lorrovik.App
import com.lorrovik.common.model.config.QQGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The app's online parameters (remote configuration): values by key, read by the splash's
 * sync into local settings, the VIP tips and the QQ group sheet.
 *
 * The parameter server is outside code that cannot be had; its values are kept in the
 * "app_remote_config" preferences file, which stands in for it. A key that holds nothing reads
 * as null, and every caller then keeps its local value or default.
 */
class AppDatabase(private val app: Application = App.instance) {

    private val store get() = app.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)

    /** The parameter stored under [key], or null when there is none. */
    suspend fun fetchString(key: String): String? = withContext(Dispatchers.IO) { store.getString(key, null) }

    /** The same lookup, under the names the loaders use. */
    suspend fun fetch(key: String): String? = fetchString(key)

    suspend fun resolveKey(key: String): String? = fetchString(key)

    /** The QQ groups the support sheet lists: the JSON list under [QQ_GROUPS_KEY]; none when unset. */
    suspend fun getQqGroups(): List<QQGroup> = loadQqGroups()

    suspend fun loadQqGroups(): List<QQGroup> {
        val json = fetchString(QQ_GROUPS_KEY) ?: return emptyList()
        return Gson().fromJson<List<QQGroup>>(json, QqGroupList().type) ?: emptyList()
    }

    suspend fun hexBytesLoader16(): String? = HexBytesLoader16(this)()

    suspend fun hexBytesLoader24(): String? = HexBytesLoader24(this)()

    suspend fun hexBytesLoader32(): String? = HexBytesLoader32(this)()

    suspend fun hexDecodeSuspendAction1(): String? = HexDecodeSuspendAction1()

    suspend fun hexDecodeSuspendAction2(): String? = HexDecodeSuspendAction2()

    suspend fun hexDecodeSuspendAction3(): String? = HexDecodeSuspendAction3()

    suspend fun hexDecodeFirst(): String? = coroutineScope { with(HexDecodeFirst(this@AppDatabase)) { invoke() } }

    suspend fun hexDecodeSecond(): String? = coroutineScope { with(HexDecodeSecond(this@AppDatabase)) { invoke() } }

    suspend fun hexDecodeThird(): String? = coroutineScope { with(HexDecodeThird(this@AppDatabase)) { invoke() } }

    /**
     * Copies the online parameters into the local settings (RemoteConfigSyncCoroutine). A sync
     * that fails leaves the local settings as they were; the start goes on without it.
     */
    suspend fun syncRemoteConfig(context: Context) {
        try {
            coroutineScope { with(RemoteConfigSyncCoroutine(context, this@AppDatabase)) { sync() } }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.w("AppDatabase", "online parameters not synced", e)
        }
    }

    companion object {
        const val STORE_NAME = "app_remote_config"
        const val QQ_GROUPS_KEY = "qqGroups"

        @Volatile
        private var shared: AppDatabase? = null

        /** The one instance over the application. */
        @JvmStatic
        fun getInstance(): AppDatabase = shared ?: synchronized(this) {
            shared ?: AppDatabase(App.instance).also { shared = it }
        }

        @JvmStatic
        fun instant(): AppDatabase = getInstance()
    }
}
