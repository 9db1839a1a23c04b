package com.lorrovik.solnoro.ui.read_calendar

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.base.BaseActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarContent
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarViewModel
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState
import com.lorrovik.web.service.ReviewUploadHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Calendar
import kotlin.coroutines.resume

/**
 * The reading calendar's share page, written for the build from its callers (ShareCalendarLauncher's target, which
 * nothing in the build opens: the start command opens it). It shows the card of the month of the launcher's
 * "KEY_SELECTED_MONTH" extra (this month when missing, or beyond the premium check's six months): save keeps the card as an image ([shareCalendar] without
 * sharing), share keeps it and hands it to the system's share sheet ([saveCalendar]).
 */
class ShareReadCalendarActivity : BaseActivity() {

    val viewModel: CalendarViewModel by ViewModelLazy(
        CalendarViewModel::class,
        { ShareReadCalendarStoreSupplier(this, 0).invoke() as ViewModelStore },
        { ShareReadCalendarFactorySupplier(this).invoke() as ViewModelProvider.Factory },
        { ShareReadCalendarStoreSupplier(this, 1).invoke() as CreationExtras },
    )

    override fun getContentView(): View = ComposeView(this).apply { setContent { this@ShareReadCalendarActivity.Content() } }

    override fun bindViews() {
        val month = intent.getLongExtra("KEY_SELECTED_MONTH", 0L)
        // Without the premium check only the latest six months are shared, as the calendar opens them; an earlier
        // month stays this one.
        val earliest = Calendar.getInstance().apply { timeInMillis = viewModel.currentState().selectedMonth; add(Calendar.MONTH, -5) }
        if (month > 0L && (month >= earliest.timeInMillis || ReviewUploadHelper.isPremiumMember(this))) {
            viewModel.setState(viewModel.currentState().copy(selectedMonth = month))
        }
        viewModel.load(this)
    }

    @Composable
    fun Content() {
        val uiState = viewModel.currentState()
        Column(Modifier.fillMaxSize()) {
            ReadCalendarContent(Modifier.weight(1f), uiState, true)
            Row {
                TextButton(onClick = { lifecycleScope.launch { shareCalendar(this@ShareReadCalendarActivity, uiState, false) } }) {
                    Text(stringResource(R.string.save))
                }
                TextButton(onClick = { lifecycleScope.launch { saveCalendar() } }) {
                    Text(stringResource(R.string.title_share))
                }
            }
        }
    }

    /** The card of the month shown, saved, and shared after when [shouldShareAfterSave]. */
    suspend fun prepareCalendarShare(shouldShareAfterSave: Boolean) =
        saveCalendarImage(this, viewModel.currentState(), shouldShareAfterSave)

    /** Draws the card of [uiState], keeps it in the pictures folder, then shares it or says where it is. */
    suspend fun saveCalendarImage(activity: FragmentActivity, uiState: ReadCalendarShareUiState, shareAfterSaved: Boolean) {
        val uri: Uri? = ShareCardImageExporter(captureCalendarBitmap(uiState), activity, this).export()
        if (uri == null) {
            showToast(getString(R.string.save_failure))
        } else if (shareAfterSaved) {
            val shareIntent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri).setType("image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.title_share)))
        } else {
            showToast(getString(R.string.tip_save_image_complete))
        }
    }

    /** Returns once [view] has been laid out. */
    suspend fun awaitViewLayout(view: View) = suspendCancellableCoroutine { continuation ->
        view.doOnLayout { continuation.resume(Unit) }
    }
}
