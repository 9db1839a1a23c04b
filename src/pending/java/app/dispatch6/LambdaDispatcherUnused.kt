package app.dispatch6

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Kkkkkkk_2
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.lifecycleScope
import androidx.room.util.performBlocking
import appcore.AppHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.BookVo
import com.lorrovik.common.model.vo.NoteVo
import com.lorrovik.common.utils.extensions.TextExtensions
import com.lorrovik.data.dao.ChapterDaoQuery
import com.lorrovik.data.dao.NoteDaoQuery
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.CalendarRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.NotionProperty
import com.lorrovik.data.repository.NotionRepository
import com.lorrovik.data.repository.ReadRecordRepository
import com.lorrovik.solnoro.helper.book.BookHelperAction
import com.lorrovik.solnoro.mvp.presenter.backup.CloudBackupPresenter
import com.lorrovik.solnoro.mvp.presenter.backup.CloudBackupTask
import com.lorrovik.solnoro.mvp.presenter.data.DataImportPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteListPresenter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import com.lorrovik.solnoro.service.WebServerService
import com.lorrovik.solnoro.ui.SplashActivity
import com.lorrovik.solnoro.ui.camera.activity.OCRActivity
import com.lorrovik.solnoro.ui.chapter.compose.DragLayerState
import com.lorrovik.solnoro.ui.chapter.compose.LayerTransform
import com.lorrovik.solnoro.ui.data.activity.view.activity.SortNoteImportItemsLayout
import com.lorrovik.solnoro.ui.data.activity.view.activity.SortNoteImportTypesLayout
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.ApiLayout
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.ClipboardLayout
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.FileLayout
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.BraroVexLayout
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.QuickLayout
import com.lorrovik.solnoro.ui.main.activity.book.BookDialogAction
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import config.WenquConfigStore
import kg.LayoutDimens
import app.model2.BookEntity
import app.model2.ChapterEntity
import entity.ReadRecordEntity
import errors.DataNotFoundException
import geometry.OffsetValue
import geometry.SizeValue
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import yb.BookMapper
import org.json.JSONObject
import sizing.HeightSpec
import flags.MathUtils
import support.QueryResult

// Members of LambdaDispatcher that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object LambdaDispatcherUnused {
            // Cases 0 to 10 return a y position wrapped in YInt. The cases that add ITEM_SPACING
            // leave a gap below the anchor view; the others line up flush with it. p1 is cast only
            // to check its type and is not used.
            0 -> {
                val layout = capture as SortNoteImportItemsLayout
                p1 as LayoutContainer
                return YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.anchorView))
            }
            1 -> {
                val layout = capture as SortNoteImportTypesLayout
                p1 as LayoutContainer
                return YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.anchorView))
            }
            2 -> {
                val layout = capture as ApiLayout
                p1 as LayoutContainer
                return YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.anchorView) + LayoutDimens.ITEM_SPACING)
            }
            3 -> {
                val spec = capture as HeightSpec
                p1 as LayoutContainer
                return YInt(spec.height)
            }
            4 -> {
                val layout = capture as ClipboardLayout
                p1 as LayoutContainer
                return YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.anchorView) + LayoutDimens.ITEM_SPACING)
            }
            5 -> {
                val spec = capture as HeightSpec
                p1 as LayoutContainer
                return YInt(spec.height)
            }
            6 -> {
                val layout = capture as FileLayout
                p1 as LayoutContainer
                return YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.anchorView) + LayoutDimens.ITEM_SPACING)
            }
            7 -> {
                val spec = capture as HeightSpec
                p1 as LayoutContainer
                return YInt(spec.height)
            }
            8 -> {
                val layout = capture as BraroVexLayout
                p1 as LayoutContainer
                return YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.anchorView))
            }
            9 -> {
                val layout = capture as QuickLayout
                p1 as LayoutContainer
                return YInt(layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.anchorView) + LayoutDimens.ITEM_SPACING)
            }
            10 -> {
                val spec = capture as HeightSpec
                p1 as LayoutContainer
                return YInt(spec.height)
            }
            11 -> {
                val store = capture as WenquConfigStore
                p1 as String
                // commit() writes synchronously on the calling thread, and its success result is
                // ignored.
                val edit = store.preferences.edit()
                edit.putString("wenquConfig", p1)
                edit.commit()
                return Unit
            }
            12 -> {
                val repository = capture as BookRepository
                val book = p1 as BookEntity?
                return if (book == null) {
                    Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(0, Throwable("未根据书籍编号查找到对应书籍"))
                } else {
                    val bookVo = BookMapper.toBookVo(book).apply {
                        this.readDoneCount = (repository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3 as NoteDatabase)
                            .bookReadDao().getReadDoneCount(this.id)
                    }
                    QueryResult.of(bookVo)
                }
            }
            13 -> {
                val repository = capture as NoteRepository
                p1 as NoteVo
                val id = p1.id
                // Look up the owning book of the note, then its title
                val bookId = performBlocking(repository.noteDao().database, true, false, NoteDaoQuery(id, 24)) as Long?
                    ?: throw DataNotFoundException()
                val title = performBlocking(
                    repository.bookRepository.value.bookDao().database, true, false,
                    androidx.compose.foundation.text.MultiplexLongFunction(bookId, 14)
                ) as String? ?: throw DataNotFoundException()
                p1.bookTitle = title
                repository.fillNote(p1)
                val chapterDao = repository.chapterDao()
                // A chapter is optional, so a note without one keeps its current chapter value.
                val chapter = performBlocking(chapterDao.database, true, false, ChapterDaoQuery(p1.id, 15)) as ChapterEntity?
                if (chapter != null) {
                    p1.chapter = repository.toChapterVo(chapter, LinkedHashMap())
                }
                return QueryResult.of(p1)
            }
            14 -> {
                val repository = capture as NotionRepository
                p1 as JSONObject
                // p1 is changed in place. Its entries are grouped by the reading-status select
                // property, in manual order, with empty groups hidden.
                val groupBy = JSONObject()
                groupBy.put("type", "select")
                groupBy.put("property_id", repository.getProperty(NotionProperty.READING_STATUS).id)
                groupBy.put("sort", JSONObject().put("type", "manual"))
                groupBy.put("hide_empty_groups", true)
                p1.put("group_by", groupBy)
                p1.put("cover", JSONObject().put("type", "page_cover"))
                p1.put("cover_size", "medium")
                p1.put("cover_aspect", "contain")
                p1.put("card_layout", "compact")
                return Unit
            }
            15 -> {
                (capture as CalendarRepository).getCalendar().apply { this.timeInMillis = (p1 as Long) }[1]
            }
            16 -> ReadRecordRepository.compareRecords(capture as ReadRecordEntity, p1 as ReadRecordEntity)
            17 -> {
                capture as BookDialogAction
                p1 as MaterialDialog
                capture.invoke()
                return Unit
            }
            18 -> {
                capture as BookHelperAction
                p1 as MaterialDialog
                capture.invoke()
                return Unit
            }
            19 -> {
                capture as CloudBackupPresenter
                val result = p1 as com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // A backup starts only when the backup type is 0. Because it runs in the lifecycle
                // scope, it is cancelled when the owner is destroyed.
                if (AppHolder.getInstance().getBackupType() == 0) {
                    capture.lifecycleOwner.lifecycleScope.launch(block = CloudBackupTask(result, capture, null))
                }
                return Unit
            }
            20 -> {
                capture as DataImportPresenter
                p1 as BookVo
                capture.importState.selectedBook = p1
                return Unit
            }
            21 -> {
                val presenter = capture as NoteListPresenter
                val message = (p1 as Throwable).message
                // An error with a null message shows nothing, and so does a presenter whose view
                // is gone.
                if (message != null) {
                    val view = presenter.view
                    if (view != null) {
                        val text = TextExtensions.toDisplayMessage(message)
                        (view as BaseFragment).showMessage(text)
                    }
                }
                return Unit
            }
            22 -> {
                capture as StatisticsPresenter
                p1 as Throwable
                // Throwables that are not Exceptions, such as Errors, are dropped without being
                // handled.
                if (p1 is Exception) {
                    capture.handleError(p1)
                }
                return Unit
            }
            24 -> {
                capture as WebServerService
                p1 as Exception
                capture.onServerError(p1)
                return Unit
            }
            26 -> {
                capture as SplashActivity
                p1 as MaterialDialog
                capture.finish()
                p1.dismiss()
                return Unit
            }
            27 -> {
                capture as ContentDrawScope
                p1 as DrawScope
                // Only the wrapped content is drawn, with nothing added on top of it.
                capture.drawContent()
                return Unit
            }
            28 -> {
                capture as OCRActivity
                p1 as String
                capture.finish()
                return Unit
            }
            else -> {
                val dragState = capture as DragLayerState
                val scope = p1 as GraphicsLayerScope
                val layerScope = scope as Kkkkkkk_2
                // The layer size is one Long holding two float bit patterns, width in the high 32
                // bits and height in the low 32 bits. The layer is left unchanged unless both are
                // positive.
                if (!(Float.fromBits((layerScope.IIlllll and 0xffffffffL).toInt()) <= 0.0f)
                    && !(Float.fromBits((layerScope.IIlllll shr 32).toInt()) <= 0.0f)
                ) {
                    val size = layerScope.IIlllll
                    val progress = (dragState.progress.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as Number).toFloat()
                    val offset = OffsetValue.combine(
                        (dragState.dragOffset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as OffsetValue).packedValue,
                        dragState.originOffset
                    )
                    // Four density units turned into pixels; at density 2.5 this is 10 px.
                    val stretch = layerScope.IIllll.density * 4.0f
                    val widthBits = (size shr 32).toInt()
                    val heightBits = (size and 0xffffffffL).toInt()
                    val transform: LayerTransform
                    if (!(Float.fromBits(widthBits) <= 0.0f) && !(Float.fromBits(heightBits) <= 0.0f)) {
                        val width = Float.fromBits(widthBits)
                        val height = Float.fromBits(heightBits)
                        // With 10 px of stretch on a 200 px high layer the ratio is 0.05, so
                        // progress 1.0 moves baseScale from 1.0 to 1.05.
                        val stretchRatio = stretch / height
                        val baseScale = MathUtils.lerp(1.0f, stretchRatio + 1.0f, progress)
                        val limit = SizeValue.minDimension(size)
                        val offsetX = Float.fromBits((offset shr 32).toInt())
                        val offsetY = Float.fromBits((offset and 0xffffffffL).toInt())
                        // Dampened translation that never exceeds the smaller side
                        val translationX = Math.tanh((offsetX * 0.05f / limit).toDouble()).toFloat() * limit
                        // For offsetX 100 and limit 200, 100 * 0.05 / 200 = 0.025, and tanh is
                        // nearly linear there, so translationX is about 5 px. Longer drags flatten
                        // out toward limit.
                        val translationY = limit * Math.tanh((offsetY * 0.05f / limit).toDouble()).toFloat()
                        // Splitting the drag by angle means a horizontal drag stretches only X and
                        // a vertical drag stretches only Y, and a diagonal drag shares the stretch
                        // between the two.
                        val angle = Math.atan2(offsetY.toDouble(), offsetX.toDouble()).toFloat().toDouble()
                        val cos = Math.cos(angle).toFloat()
                        // Clearing the sign bit gives the absolute width and height.
                        val absWidth = Float.fromBits(((size shr 32) and 0x7fffffffL).toInt())
                        val absHeight = Float.fromBits((size and 0x7fffffffL).toInt())
                        val stretchX = Math.abs(offsetX * cos / Math.max(absWidth, absHeight)) * stretchRatio
                        // min(width / height, 1) damps the X stretch on tall layers. For width 100
                        // and height 200 the X stretch is halved, while Y keeps its full amount.
                        val scaleX = Math.min(width / height, 1.0f) * stretchX + baseScale
                        val sin = Math.sin(angle).toFloat()
                        val stretchY = Math.abs(offsetY * sin / Math.max(absWidth, absHeight)) * stretchRatio
                        val scaleY = Math.min(height / width, 1.0f) * stretchY + baseScale
                        transform = LayerTransform(translationX, translationY, scaleX, scaleY)
                    } else {
                        transform = LayerTransform(0.0f, 0.0f, 1.0f, 1.0f)
                    }
                    layerScope.Wwwwwwwwwwwwwww(transform.translationX)
                    layerScope.Wwwwwwwwwwwww(transform.translationY)
                    layerScope.Wwwwwwwwwwwwwwwwwwwwwwwwww(transform.scaleX)
                    layerScope.Wwwwwwwwwwwwwwwwwwwwwwwww(transform.scaleY)
                }
                return Unit
            }
}
