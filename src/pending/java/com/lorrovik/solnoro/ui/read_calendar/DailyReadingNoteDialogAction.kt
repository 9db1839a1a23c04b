/*
 * When the dialog fires, launches SaveNoteCoroutine, built from the presenter, the note and null,
 * on the presenter's lifecycle scope.
 */
package com.lorrovik.solnoro.ui.read_calendar

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.NoteVo
import com.lorrovik.solnoro.mvp.presenter.common.DailyReadingPresenter
import com.lorrovik.solnoro.mvp.presenter.read_calendar.SaveNoteCoroutine
import kotlinx.coroutines.launch

class DailyReadingNoteDialogAction(private val activity: DailyReadingBookActivity, private val note: NoteVo) : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        // Throws ClassCastException unless the presenter is a DailyReadingPresenter.
        val presenter = activity.presenter as DailyReadingPresenter
        // invoke returns at once; the coroutine is cancelled if that lifecycle is destroyed.
        presenter.lifecycleOwner.lifecycleScope
                .launch(block = SaveNoteCoroutine(presenter, note, null))
    }
}
