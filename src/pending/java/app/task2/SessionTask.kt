/*
 * Bundles unrelated callbacks behind one class: four untyped fields are cast to whatever each
 * callback needs, so an instance only works for the callback whose types it was built with.
 * attachCompleter and apply open a camera capture session and ignore kind. subscribe saves books
 * inside a database transaction and may start a background cover download. run checks a finished
 * download and either installs or deletes the file. kind chooses the branch taken in subscribe and
 * run.
 */
package app.task2

import android.hardware.camera2.CameraDevice
import androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwwwwwww_2
import androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.camera.core.impl.DeferrableSurface
import app.action.Action
import app.config.SessionConfig
import app.device.CameraDeviceHolder
import app.download.DownloadInfo
import app.ui.util2.BookSaveSubscriber
import app.importer.task.Completer
import app.opener.SessionOpener
import app.session.CaptureSessionImpl
import app.session.SessionCore
import app.core.io.buffer.chunk.Resolver
import app.uri2.BookMoveCallback
import app.ui.util2.TextViewUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.google.common.util.concurrent.ListenableFuture
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.CoverCacheLoader
import com.lorrovik.solnoro.helper.MainStartupHelper
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class SessionTask : Resolver, BookSaveSubscriber, BookMoveCallback, Action {
  /** Selects which of the bundled callbacks [subscribe] and [run] perform. */
  val kind: Int
  /**
   * Cast to a different type in each callback, so a wrongly built instance fails with
   * ClassCastException at call time.
   */
  val session: Any?

  val completer: Any?

  val holder: Any?

  val list: Any?

  constructor(
    session: SessionCore, list: List<*>, completer: CameraDeviceHolder, holder: SessionConfig
  ) {
    // Kind 1 matches no explicit branch, so subscribe and run would take their else branches.
    this.kind = 1
    this.session = session
    this.list= list
    this.completer= completer
    this.holder = holder

  }
  /**
   * Arguments map as map to session, context to completer, config to holder and entity to list,
   * whatever their names suggest.
   */
  constructor(
    map: Any?, context: Any?, config: Any?, entity: Any?,kind: Int
  ) {
    this.kind= kind
    this.session= map
    this.completer = context
    this.holder = config
    this.list = entity
  }

  @Throws(Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2::class, DeferrableSurface.SurfaceClosedException::class)
  override fun attachCompleter(completer: Completer): String {
    val sess = session as SessionCore
    val list1 = list as List<*>
    val dev = this.completer as CameraDeviceHolder
    val config = holder as SessionConfig
    lateinit var concat:String
    // Both blocks take the same monitor; JVM monitors are reentrant, so the inner one does not
    // block.
    synchronized(sess.lock) {
      synchronized(sess.lock) {
        sess.checkClosed()
        if (!list1.isEmpty()) {
          var i = 0
          // With three surfaces where the third is closed, i is 2 when the exception hits, so
          // counts at indexes 1 and 0 are released.
          try {
            do {
              (list1[i] as DeferrableSurface).incrementUseCount()
              i++
            } while (i < list1.size)
          } catch (e: DeferrableSurface.SurfaceClosedException) {
            // Give back the use counts already taken before rethrowing
            for (j in i - 1 downTo 0) {
              (list1[j] as DeferrableSurface).decrementUseCount()
            }
            throw e
          }
        }
        // The surfaces are recorded only once every use count has been taken.
        sess.pending = list1
      }
      // Requires sess.completer to still be null, so a session accepts its completer only once.
      TextViewUtils.checkState(
        "The openCaptureSessionCompleter can only set once!", sess.completer == null
      )
      sess.completer = completer
      (dev.impl as Wwwwwwwwwwwwwwwwww_2).Wwwwwwwww(config)
      // The returned label embeds the session's string form.
      concat = "openCaptureSession[session=$sess]"
    }
    return concat
  }


  override fun subscribe(emitter: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {

    // Kind 2 saves one book through saveBook; every other kind goes through saveBooks.
    when(kind){
      2->{
        val repository = session as BookRepository
        val book = completer as Book
        val group = holder as Group
        val books = list as List<*>
        var bookId = 0L
        (repository.db as NoteDatabase).runInTransaction(Runnable {
          bookId = repository.saveBook(book, group, books)
        })

       val coverUrl =  book.cover
        if (!coverUrl.isBlank()&& !coverUrl.contains("cdn.example") && !coverUrl.contains(
            "myqcloud.com"
          ) && !coverUrl.startsWith("file://") && !coverUrl.startsWith("/") && (coverUrl.startsWith("http://") || coverUrl.startsWith(
            "https://"
          ))
        ) {
          val element = bookId
          val cover = book.cover
          // Fire-and-forget: the emitter succeeds below without waiting for the cover load.
          CoroutineScope(Dispatchers.IO).launch {
            CoverCacheLoader(repository, bookId = element, coverUrl = cover).run()
          }
        }
        emitter.onSuccess(bookId)
      }
      else->{
        val repository = session as BookRepository
        val book = completer as Book
        val group= holder as Group
        // Needs an ArrayList, not just any List.
        val bookList= list as ArrayList<*>
        var result: Any? = null
        (repository.db as NoteDatabase).runInTransaction(Runnable {
          result = repository.saveBooks(book, group, bookList)
        })
        emitter.onSuccess(result)

      }
    }
  }

  /**
   * The argument o is unused; the session opens from the stored opener, device, config and
   * surfaces.
   */
  override fun apply(o: Any?): ListenableFuture<*> {
    val mMpl = session as SessionOpener
    val device = completer as CameraDevice
    val dispatchThreadExecutor = holder as SessionConfig
    val list4= list as List<*>
   return CaptureSessionImpl.openCaptureSession(mMpl.impl as CaptureSessionImpl, device, dispatchThreadExecutor, list4)
  }




  override fun run() {

      val sess = session as DownloadInfo
      val file = completer as File
     when(kind){
      4->{
      val helper = holder as MainStartupHelper
     val dlg= list as MaterialDialog
        // The install happens only when the file length equals the recorded size; otherwise the
        // partial file is deleted. The dialog is dismissed either way.
        if (sess.size == file.length()) {
          TextViewUtils.installApk(helper.activity,file)
        } else {
          file.delete()
        }
        dlg.dismiss()
      }
       else->{
          val aboutActivity = holder as AboutActivity
         val dlg= list as MaterialDialog
         if (sess.size == file.length()) {
            TextViewUtils.installApk(aboutActivity.context,file)
          } else {
            file.delete()
          }
          dlg.dismiss()
       }
      }

  }

}
