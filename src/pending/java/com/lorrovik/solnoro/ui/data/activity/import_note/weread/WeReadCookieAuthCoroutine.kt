/*
 * Loads remote chapters after a cookie login and offers to redo the login with forced notebook
 * backfill. The load uses the auth presenter's repository on the IO dispatcher. The dialog appears
 * only when some candidate keys are still missing from the imported keys. Any failure during the
 * load ends the flow without a prompt.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.data.repository.LoadRemoteChaptersCoroutine
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.WeReadAuthPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeReadCookieAuthCoroutine(private val activity: WeReadImportAuthActivity, private val cookie: String) {

    suspend operator fun invoke(scope: CoroutineScope): Unit {
        // An exception here, including a failed cast of the presenter, becomes null, and the flow
        // then returns silently.
        val backfillResult = runCatching {
            val repository = (activity.presenter as WeReadAuthPresenter).repository
            withContext(Dispatchers.IO) {
                LoadRemoteChaptersCoroutine(repository)(this)
            }
        }.getOrNull()
        if (backfillResult == null) return
        val mappableKeys = backfillResult.candidateKeys
        // Set difference: candidates {a, b} minus imported {a} leaves {b}, so the prompt can
        // appear.
        val missingMappableKeys = mappableKeys - App.setting.importedKeys
        // Prompt only when something is pending and some of its keys are not imported yet
        if (backfillResult.pendingCount <= 0 || mappableKeys.isEmpty() || missingMappableKeys.isEmpty()) {
            return
        }
        // The load may outlive the activity, so the dialog is skipped when it is no longer alive.
        if (!activity.isAlive()) return
        activity.ensureInitialized()
        MaterialDialog(activity).show {
            title(R.string.me_weread_book_id_backfill_prompt_title)
            message(R.string.me_weread_book_id_backfill_prompt_message)
            positiveButton(R.string.me_weread_book_id_backfill_prompt_confirm) {
                // Confirming submits the same cookie again, this time forcing notebook backfill.
                activity.submitLogin(cookie, forceBackfillNotebooks = true)
            }
            negativeButton(R.string.action_cancel)
        }
    }

}
