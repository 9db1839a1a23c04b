/*
 * Gets an MSAL access token and then exports one book's excerpts with it. An Rx Maybe chain finds
 * the client, looks up its account and gets an authentication result. The coroutine suspends until
 * that result arrives, then runs the export on the IO dispatcher.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import account.LoadAccountCallback
import app.auth.AuthConfig
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.common.NoteExporter
import com.lorrovik.solnoro.ui.data.common.accountLookup
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import io.reactivex.Maybe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext

/**
 * 书籍导出：先通过 MSAL 获取访问令牌，再导出书摘。
 */
internal class ExportBookAuthCoroutine(
  private val presenter: NoteExportPresenter,
  private val bookId: Long
) {
  suspend fun run() {
    val activity: NoteExportActivity = presenter.activity
    val client: ISingleAccountPublicClientApplication? = AuthConfig.singleAccountClient
    // When no client is cached, a callback bound to the activity loads one; otherwise the cached
    // client is wrapped directly.
    val accountMaybe = if (client == null) {
      Maybe.create(LoadAccountCallback(activity))
    } else {
      Maybe.just(client)
    }
    // If the chain fails or ends empty, awaitSingle throws, so the export never starts without a
    // token.
    val result: IAuthenticationResult = accountMaybe
      .flatMap { application -> application.accountLookup() }
      .flatMap { account -> activity.ensureAuthAccount(account) }
      .awaitSingle()
    val exportActivity: NoteExportActivity = presenter.activity
    val token = result.accessToken
    withContext(Dispatchers.IO) {
      NoteExporter.exportBookWork(token, "书摘导出", arrayListOf(bookId), null, exportActivity, null)
    }
  }
}
