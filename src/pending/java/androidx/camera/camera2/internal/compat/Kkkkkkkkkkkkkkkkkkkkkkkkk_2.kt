/*
 * Routes one of four jobs by the integer Illllllllllllllllllllllllll and casts both untyped fields
 * to what that job needs. The jobs are forwarding a camera id to an onCameraAvailable listener,
 * failing a picture request's single callback, soft-deleting a tag with its relations, or applying
 * an autofocus result to the camera screen's focus frame.
 */
package androidx.camera.camera2.internal.compat

import capture.CaptureException
import capture.FocusResult

import com.google.common.util.concurrent.ListenableFuture
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.widget.camera.FocusView
import com.lorrovik.common.widget.camera.FrameView
import com.lorrovik.data.repository.NoteTagRepository
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment

import dao.TagRelationDao
import request.PictureRequest

// 按任务类型分派相机回调、标签删除和对焦结果处理。
class Kkkkkkkkkkkkkkkkkkkkkkkkk_2(
    val Illlllllllllllllllllllllll: Any,
    val Illllllllllllllllllllllllll: Int,
    val Illllllllllllllllllllllll: Any
) : Runnable {
    override fun run() {
        val extra = Illllllllllllllllllllllll
        val arg = Illlllllllllllllllllllllll
        when (Illllllllllllllllllllllllll) {
            0 -> (arg as Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.onCameraAvailable(extra as String)
            1 -> {
                val cfg = arg as PictureRequest
                val error = extra as CaptureException
                // Exactly one callback must be set. If only the in-memory or only the on-disk
                // callback exists, it gets the error, and if both or neither exist, run throws
                // IllegalStateException.
                val hasInMemoryCallback = cfg.getInMemoryCallback() != null
                val hasOnDiskCallback = cfg.getOnDiskCallback() != null
                if (hasInMemoryCallback && !hasOnDiskCallback) {
                    cfg.getInMemoryCallback()!!.onError(error)
                } else if (hasOnDiskCallback && !hasInMemoryCallback) {
                    cfg.getOnDiskCallback()!!.onError(error)
                } else {
                    throw IllegalStateException("One and only one callback is allowed.")
                }
            }
            2 -> {
                val tag = arg as Tag
                val repo = extra as NoteTagRepository
                // Type 1 tags clear their relations through the tag DAO itself, while other tags
                // go through the TagRelationDao held in tagRelationDaoLazy.
                if (tag.type == 1) {
                    repo.getTagDao().markRelationsDeleted(tag.id, System.currentTimeMillis())
                } else {
                    (repo.tagRelationDaoLazy.value as TagRelationDao).markDeleted(tag.id, System.currentTimeMillis())
                }
                // The tag row is marked after its relations, and each call reads the clock
                // separately, so the timestamps may differ by a few milliseconds.
                repo.getTagDao().markDeleted(tag.id, System.currentTimeMillis())
            }
            else -> {
                val fragment = arg as CameraFragment
                val future = extra as ListenableFuture<*>
                // The flag is cleared before the future is inspected, so it is reset even when the
                // future was cancelled or get throws.
                fragment.isFocusing = false
                try {
                    if (!future.isCancelled) {
                        // get blocks until the result is ready, and a failure it throws is caught
                        // below and only printed, which leaves the frame unchanged.
                        if ((future.get() as FocusResult).isFocusSuccessful) {
                            val view: FocusView = fragment.getBinding().focusView
                            // The success and failure paths differ only in border colour and in
                            // which runnable is posted 200 ms later, with code 3 or 4 and the
                            // FocusView.
                            view.focusDone = true
                            val frameView: FrameView = view.frameView
                            frameView.setBorderColor(view.successColor)
                            view.frameView.postDelayed(androidx.appcompat.app.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(3, view), 200L)
                        } else {
                            val view: FocusView = fragment.getBinding().focusView
                            view.focusDone = true
                            val frameView: FrameView = view.frameView
                            frameView.setBorderColor(view.failureColor)
                            view.frameView.postDelayed(androidx.appcompat.widget.Kkkkkkkk_2(4, view), 200L)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
