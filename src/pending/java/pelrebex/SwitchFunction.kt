/*
 * Bundles many unrelated callback bodies into one Function1 class. Each instance fixes a case
 * index plus a receiver and an argument at construction, and invoke supplies the third value p0.
 * The when expression picks the body and casts all three values to the types that body expects.
 * Cases 0–8 run a DAO call on an open SqlConnection. The later cases style views, set Compose
 * semantics, check JSON, cancel handler callbacks, or start an Rx update of a backup server.
 */
package pelrebex

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.data.dao.BookCollectionDao
import com.lorrovik.data.repository.ActionDispatcher
import com.lorrovik.data.repository.TaskMaybeSubscriber
import com.lorrovik.solnoro.mvp.presenter.backup.BackupServerCallback
import com.lorrovik.solnoro.mvp.presenter.backup.WebDavBackupPresenter
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import com.lorrovik.solnoro.ui.setting.activity.SettingClickLambda
import com.lorrovik.solnoro.ui.setting.view.OpenSourceLibraryLayout
import com.squareup.contour.ContourLayout
import database.SqlConnection
import delivery.DeliverySchedulers
import kotlin.Function0 as Provider
import geometry.PackedOffset
import kotlinx.coroutines.Job
import app.model2.CoverImage
import app.model2.DownloadItem
import app.model2.DownloadRequest
import app.model2.DownloadTask
import app.model2.GroupEntity2
import app.model2.NoteImportHashEntity
import app.model2.TagEntity
import app.model2.TagNoteEntity
import org.json.JSONObject
import schedulers.BackgroundSchedulers as WorkerSchedulers
import tasks.HandlerTaskScheduler
import app.tasks2.TaskRunnable
import app.ui.ResourceSupplier

/**
 * Nothing checks the receiver and argument types when an instance is built; a wrong pairing only
 * fails with ClassCastException once invoke runs its branch.
 */
class SwitchFunction(val `$caseIndex`: Int, val receiver: Any?, val argument: Any?) : Function1<Any?, Any?> {
    
    /**
     * Each branch's value is returned, and side-effect branches return Unit; any index outside
     * 0–16, negative ones included, falls to the else branch.
     */
    override fun invoke(p0: Any?): Any? = when(`$caseIndex`) {
        // In cases 0–8, p0 is the live connection, the receiver supplies the DAO and the argument
        // is passed through; the DAO call's value becomes the result.
        0 -> (receiver as WebBookRepository).bookDao.insertGroup((p0 as SqlConnection), (argument as GroupEntity2))
        1 -> (receiver as WebNoteRepository).noteExtraDao.insertCoverImage((p0 as SqlConnection), (argument as CoverImage))
        2 -> (receiver as WebNoteRepository).noteIndexDao.insertTagNote((p0 as SqlConnection), (argument as TagNoteEntity))
        3 -> (receiver as WebNoteRepository).noteDao.queryNoteIds((p0 as SqlConnection), (argument as List<*>))
        4 -> (receiver as WebNoteRepository).noteDao.insertHash((p0 as SqlConnection), (argument as NoteImportHashEntity))
        5 -> (receiver as BookCategoryRepository).readRecordDao.insertDownloadTask((p0 as SqlConnection), (argument as DownloadTask))
        6 -> (receiver as NoteQueries).noteMapper.queryDownloadItem((p0 as SqlConnection), (argument as DownloadItem))
        7 -> (receiver as SingleDatabaseHolder).limiter.updateDownloadRequest((p0 as SqlConnection), (argument as DownloadRequest))
        8 -> (receiver as SerialDatabaseHolder).database.insertTagEntity((p0 as SqlConnection), (argument as TagEntity))
        // Returns a Boolean; optJSONObject gives null when "icon" is missing or not an object, so
        // that case yields false, and optString gives an empty string for a missing type, which
        // counts as blank.
        9 -> { val receiver = receiver as String
            val argument = argument as JSONObject
            val p0 = p0 as String
            // a callout's icon that is the light bulb emoji, with no type or type "emoji"
            if (receiver == "callout" && p0 == "icon") {
                val icon = argument.optJSONObject(p0)
                if (icon != null && icon.optString("emoji") == "\ud83d\udca1") {
                    val type = icon.optString("type")
                    type.isBlank() || type == "emoji"
                } else false
            } else false
        }
        10 -> { val receiver = receiver as HandlerTaskScheduler
            val argument = argument as TaskRunnable
            // The Throwable is only cast and never read, so the runnable's pending posts are
            // removed whether or not an error arrived.
            val error = p0 as Throwable?
            receiver.handler.removeCallbacks(argument)
            Unit
        }
        11 -> { val receiver = receiver as Int
            val argument = argument as Function1<Any?, Any?>
            val p0 = p0 as PackedOffset
            // lower 32 bits of the packed value
            val height = (p0.packedPosition and 0xffffffffL).toInt()
            // A receiver or height of zero or less passes the fixed value; only when both are
            // positive is the height wrapped and passed.
            argument(if (receiver <= 0 || height <= 0) me.saket.cascade.internal.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                else me.saket.cascade.internal.Wwwwwwwwwwwwwwwwww_2(height))
            Unit
        }
        12 -> me.saket.cascade.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(receiver as me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwww,
            argument as me.saket.cascade.Wwwwwww_2, p0 as androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
        // Assigning to the MutableState lets any Compose code reading that state see the new
        // value.
        13 -> { (argument as MutableState<Any?>).value = me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p0 as LayoutCoordinates, receiver as View).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            Unit
        }
        14 -> { val receiver = receiver as Context
            val argument = argument as ResourceSupplier
            val p0 = p0 as me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2
            val v = p0.Illllllllll
            // The textSize setter goes through TextView.setTextSize(float), so 14 is read in sp.
            v.textSize = 14f
            // Only a row whose text equals that string resource gets one shared colour for both
            // icon tint and text; every other row gets separate icon and text colours.
            when(v.text == receiver.getString(2131887515)) { true -> {
                p0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().imageTintList = ColorStateList.valueOf(receiver.getColor(2131100018))
                v.setTextColor(receiver.getColor(2131100018))
            }
            else -> {
                p0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().imageTintList = ColorStateList.valueOf(receiver.getColor(2131100096))
                v.setTextColor(receiver.getColor(2131100757))
            } }
            // A null from the supplier clears the item background.
            val interactiveBackground = argument.invoke() as Drawable?
            p0.itemView.background = interactiveBackground
            val backgroundColor = receiver.getColor(2131099866)
            val v2 = p0.Illlll
            // reuse the existing PaintDrawable background if there is one
            val drawable: ShapeDrawable = v2.background as? PaintDrawable ?: PaintDrawable()
            // Only the paint colour changes, so other settings of a reused PaintDrawable stay as
            // they were.
            drawable.paint.color = backgroundColor
            v2.background = drawable
            Unit
        }
        15 -> { val receiver = receiver as String
            val argument = argument as Provider
            val p0 = p0 as SemanticsPropertyReceiver
            // The provider is wrapped with case 19 of SettingClickLambda and stored beside the
            // receiver string in one semantics value.
            val clickAction = SettingClickLambda(19, argument)
            p0.set(androidx.compose.ui.semantics.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                androidx.compose.ui.semantics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(receiver, clickAction))
            Unit
        }
        // The MaterialDialog is cast but not used; the statement pairs 1, the current time and the
        // server id, and is run inside a Room transaction.
        16 -> { val receiver = receiver as WebDavServerManagerActivity
            val argument = argument as BackupServer
            val p0 = p0 as MaterialDialog
            val presenter = receiver.lifecycleObserver as WebDavBackupPresenter
            val repository = presenter.repository
            val backupServerDao = repository.backupServerDao
            val serverId = argument.id
            val currentTimeMillis = System.currentTimeMillis()
            val database = backupServerDao.database
            val statement = BookCollectionDao(1, currentTimeMillis, serverId)
            // Removing the Job key means the query's lifetime follows the Rx Disposable, which the
            // check below requires.
            val queryContext = database.Wwwwwwwwwwwwwwwwwwwwwwwww().minusKey(Job)
            val transaction = androidx.room.PerformSuspendingBlock(database, false, true, statement, null)
            if (queryContext[Job] != null) {
                throw IllegalArgumentException("Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had $queryContext")
            }
            val onSubscribe = TaskMaybeSubscriber(queryContext, transaction, 1)
            val maybe = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(onSubscribe)
                .subscribeOn(WorkerSchedulers.WORKER)
                .observeOn(DeliverySchedulers.scheduler())
            val onSuccess = BackupServerCallback(presenter, 2)
            val successConsumer = ActionDispatcher(11, onSuccess)
            val onError = BackupServerCallback(presenter, 3)
            // Handing the Disposable to the presenter ties the update to the presenter; a result
            // goes to callback case 2 and an error to case 3.
            presenter.addDisposable(maybe.subscribe(successConsumer, ActionDispatcher(12, onError)))
            Unit
        }
        else -> { val layout: ContourLayout = receiver as OpenSourceLibraryLayout
            val view = argument as View
            val container = p0 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
            // The call runs inside the layout's scope so the extension on view resolves against
            // it; the container value is cast but unused.
            with(layout) { view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() }
        }
    }
    
}
