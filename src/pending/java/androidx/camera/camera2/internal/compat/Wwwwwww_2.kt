/*
 * Casts Illlllllllllllllllllllllll and Illllllllllllllllllllllll according to
 * Illllllllllllllllllllllllll. It forwards a disconnect or a processing packet, reports a capture
 * use case with no bound camera as error code 4, saves notes, or passes a dialog's last list index
 * on.
 */
package androidx.camera.camera2.internal.compat

import capture.CaptureException
import capture.CaptureUseCase

import android.hardware.camera2.CameraDevice

import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog

import app.model2.NoteEntity
import pipeline.ResultHandler
import processing.ProcessingNode

// 按任务类型分派相机断开、错误回调、批量保存和列表滚动。
class Wwwwwww_2(
    val Illlllllllllllllllllllllll: Any,
    val Illllllllllllllllllllllllll: Int,
    val Illllllllllllllllllllllll: Any
) : Runnable {
    override fun run() {
        val extra = Illllllllllllllllllllllll
        val arg = Illlllllllllllllllllllllll
        when (Illllllllllllllllllllllllll) {
            0 -> (arg as Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.onDisconnected(extra as CameraDevice)
            1 -> (arg as ResultHandler).handle(extra as ProcessingNode.Packet)
            2 -> {
                val useCase = arg as CaptureUseCase
                (extra as CaptureUseCase.CapturedCallback).onError(
                    CaptureException(4, "Not bound to a valid Camera [$useCase]", null)
                )
            }
            3 -> {
                val list = arg as List<*>
                val repository = extra as NoteRepository
                // Notes are inserted one at a time in list order, and an empty list inserts
                // nothing. An element that is not a NoteEntity throws at its cast after the
                // earlier inserts have run.
                for (item in list) {
                    repository.noteDao.insert(item as NoteEntity)
                }
            }
            else -> {
                val books = arg as List<*>
                val baseBookSelectorDialog = extra as BookSelectorDialog
                // The guard keeps the index from being -1, and five books pass index 4 to
                // Illlllllllllllllllllllllll.
                if (books.isNotEmpty()) {
                    baseBookSelectorDialog.getBinding().recyclerView.Illlllllllllllllllllllllll(books.size - 1)
                }
            }
        }
    }
}
