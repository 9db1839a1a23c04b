/*
 * Runs several callbacks through one two-argument function, choosing the body by arity and casting
 * firstArg to the object that body needs. Arity 9 lists MTP object handles and wraps the outcome
 * in a Result. Arities 25 and 26 take a Composer and change flags, then draw either a book's score
 * label or a check-in amount label. Any other arity does nothing and returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.compose.components

import android.mtp.MtpDevice
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineItems
import java.io.IOException

/**
 * 多个 Compose 内容与回调 lambda 合并后的分发类，由 [arity] 选择执行的分支，[firstArg] 为该分支捕获的对象。
 */
class ComposeCallbackLambda(
    val arity: Int,
    val firstArg: Any,
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle argument is dropped, and the other two are swapped into the primary order.
     */
    constructor(firstArg: Any, ignored: Int, arity: Int) : this(arity, firstArg)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        val modifier = Modifier
        when (arity) {
            9 -> {
                // p1 is the storage id and p2 the parent object handle; a format of 0 asks for
                // every format.
                val objectHandles = (firstArg as MtpDevice).getObjectHandles(p1 as Int, 0, p2 as Int)
                // A null answer from the device becomes a failure carrying an IOException, so
                // callers always get a Result.
                return if (objectHandles != null) {
                    Result.success(objectHandles)
                } else {
                    Result.failure<IntArray>(IOException("Cannot list MTP directory"))
                }
            }
            25 -> {
                val record = firstArg as BookReadStatusRecord
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                // When the low two bits of changed equal 2, no input changed, so shouldExecute may
                // skip the body; bit 0 is passed on as its flag.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val book = record.book
                    // 状态为 3 且有评分（或无书籍信息）时显示评分
                    if (record.statusId == 3 && (book == null || book.score != 0)) {
                        composerImpl.startReplaceGroup(-1221972765)
                        // The stored score is divided by ten, so 85 shows as 8.5; a record without
                        // a book shows 0.
                        TimelineItems.ScoreLabel((book?.score ?: 0) / 10.0f, composer, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        // The empty group keeps both branches emitting one group each, so the
                        // composer's group structure still lines up.
                        composerImpl.startReplaceGroup(-1221870899)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // Skipping keeps what was drawn last time.
                    composerImpl.skipToGroupEnd()
                }
            }
            26 -> {
                val record = firstArg as CheckInRecord
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TimelineItems.AmountLabel(record.amount, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // The bodies of the arities that nothing in the build creates stand in ComposeCallbackLambdaUnused.
        }
        // Only arity 9 returns earlier.
        return Unit
    }
}
