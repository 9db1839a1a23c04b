package dao

import com.lorrovik.common.model.vo.BackupServer
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import okhttp3.Credentials
import okhttp3.OkHttpClient
import java.util.Date

/**
 * WebDAV access to one backup server: an OkHttp client that signs every request with the server's
 * account (Basic), and the PROPFIND listings made over it. [baseUrl] is the server's backup folder.
 */
class BackupDao(val server: BackupServer, val baseUrl: String) {

    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("Authorization", Credentials.basic(server.account, server.password))
                    .build()
            )
        }
        .build()

    private val sardine = OkHttpSardine(client)

    /** PROPFIND with depth 0: false when the server answers 404. */
    fun exists(url: String): Boolean = sardine.exists(url)

    /** Whether the folder at [url] can be reached on the server, so there is something to list. */
    fun isWebDavEnabled(url: String): Boolean = exists(url)

    /** The folder's entries (PROPFIND depth 1), the folder itself first. */
    fun listResources(url: String): MutableList<WebDavEntry> =
        sardine.list(url).mapTo(ArrayList()) { WebDavEntry(it.name, it.contentType, it.modified) }

    fun listBackups(url: String): MutableList<WebDavEntry> = listResources(url)
}

/** One entry of a WebDAV listing; a folder's content type is "httpd/unix-directory". */
data class WebDavEntry(val name: String?, val contentType: String?, val modifiedTime: Date?) {
    val lastModified: Date?
        get() = modifiedTime
}
