// Members of ImportTask that nothing calls; they need library internals or names that no file declares, and stay out of the build.
package app.importer.task

import androidx.appcompat.app.Wwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.platform.Cc_2
import androidx.compose.ui.platform.Mmmmmmmmmmm_2
import androidx.lifecycle.Lifecycle
import com.lorrovik.common.model.vo.ReadTarget
import com.lorrovik.data.repository.ReadingTargetRepository
import reading2.SourceNames
import app.model2.ChapterEntity
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal object ImportTaskUnused {
    // The bodies for kinds 0, 1, 2 and every kind but 3; only ImportTask(3, ...) is built.
    fun ImportTask.runOther() {
        when (kind) {
            0 -> {
                // 将观察者绑定到宿主的生命周期。
                val owner = source as ReadingSummaryOwner
                val item = target as ReadingSummaryItem
                owner.lifecycle.addObserver(
                    ReadingSummaryObserver(item, owner)
                )
            }

            1 -> {
                // 绑定到传入的 Lifecycle。
                Cc_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    source as Mmmmmmmmmmm_2,
                    target as Lifecycle
                )
            }

            2 -> {
                // 运行任务，无论成功与否都调用收尾方法。
                val call = source as Runnable
                val obj = target as Wwwwwwwwwwwwwwwwwww_2
                // The wrap-up call on obj runs even when call.run() throws; the exception still
                // propagates afterwards.
                try {
                    call.run()
                } finally {
                    obj.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                }
            }

            else -> {
                val repository = source as ReadingTargetRepository
                // run() returns nothing, so the result is handed back through
                // readTargetState.element.
                val readTargetState = target as Ref.ObjectRef<ReadTarget>

                // 取当前年份
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                // The year comes from the default-zone calendar, so it can differ from UTC around
                // New Year.
                val currentYear: Long = calendar[Calendar.YEAR].toLong()

                val readTarget = repository.dao.findByPage(0, currentYear)
                // When nothing is stored for this year, a default target is built, published and
                // inserted.
                if (readTarget == null) {
                    val readTargetItem = ReadTarget()
                    readTargetItem.time = currentYear
                    readTargetItem.target = SourceNames.DEFAULT_READ_TARGET.toLong()
                    readTargetItem.type = 0
                    // element is set before the insert, so the caller holds the default even if
                    // the insert throws.
                    readTargetState.element =
                        readTargetItem

                    val readTargetEntity = ChapterEntity()
                    // 映射属性到实体类
                    readTargetEntity.id = readTargetItem.id
                    readTargetEntity.time = readTargetItem.time
                    readTargetEntity.target = readTargetItem.target
                    readTargetEntity.type = readTargetItem.type
                    // A nonzero id keeps the original creation time and stamps an update time;
                    // otherwise the creation time is now.
                    if (readTargetEntity.id != 0L) {
                        readTargetEntity.createdDateTime = readTargetItem.createdDateTime
                        readTargetEntity.updatedDateTime = System.currentTimeMillis()
                    } else {
                        readTargetEntity.createdDateTime = System.currentTimeMillis()
                    }
                    readTargetEntity.isDeleted = readTargetItem.isDeleted
                    // 执行插入操作
                    repository.dao.insert(readTargetEntity)
                } else {
                    // The caller receives a new ReadTarget rather than the object returned by the
                    // DAO.
                    val readTargetItem = ReadTarget()
                    // 将 readTarget 的属性映射到 readTargetItem
                    readTargetItem.id = readTarget.id
                    readTargetItem.target = readTarget.target
                    readTargetItem.time = readTarget.time
                    readTargetItem.type = readTarget.type
                    readTargetItem.createdDateTime = readTarget.createdDateTime
                    readTargetItem.updatedDateTime = readTarget.updatedDateTime
                    readTargetItem.isDeleted = readTarget.isDeleted
                    readTargetState.element =
                        readTargetItem
                }

            }
        }
    }
}
