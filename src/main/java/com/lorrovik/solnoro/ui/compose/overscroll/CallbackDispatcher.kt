/*
 * Maps an integer index to one of many single-argument callbacks, so one class can serve as an
 * overscroll factory, image-request hook, time-input state saver and restorer, animation spec,
 * semantics setter or dialog dismisser. The caller fixes the branch through the constructor index
 * and then passes the argument to invoke. Branches 2 and 3 form a pair that saves and rebuilds
 * time-input errors as strings.
 */
package com.lorrovik.solnoro.ui.compose.overscroll

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import coil.request.ImageRequest
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputError
import com.lorrovik.solnoro.ui.compose.temporal.TimerMode
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputFields
import com.lorrovik.solnoro.ui.compose.temporal.InputMode
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputState
import com.lorrovik.solnoro.ui.data.activity.ServerStatus
import com.lorrovik.solnoro.viewmodel.data.Failed
import com.lorrovik.solnoro.viewmodel.data.Running
import com.lorrovik.solnoro.viewmodel.data.ServerState
import com.lorrovik.solnoro.viewmodel.data.Starting
import com.lorrovik.solnoro.viewmodel.data.WaitingForLocalNetwork

/**
 * 多个单参数 lambda 合并而成的函数对象，由 [index] 决定 [invoke] 执行哪个分支。
 *
 * @property index 分支索引。
 */
class CallbackDispatcher(val index: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts args to the type it expects, so a wrong argument type for an index throws
     * ClassCastException. Branches that only perform an action return Unit.
     */
    override fun invoke(args: Any?): Any? = when (index) {

        // 0  根据整型参数创建过度滚动效果
        0 -> {
            // The Int goes straight to the constructor, and the new effect is the result.
            StretchOverscrollEffect(args as Int)
        }

        // 1  Coil 请求配置（无额外设置）
        1 -> {
            // The cast only checks the builder type and configures nothing.
            args as ImageRequest.Builder
            Unit
        }

        // 2  从保存的列表恢复时间输入状态；错误列表以 \u001e 分隔条目、\u001f 分隔类型与信息
        2 -> {
            val restored = args as List<*>
            // The list needs at least eleven entries: the mode name at 0, field strings at 1 to 6,
            // texts at 7 to 9 and the packed errors at 10. valueOf throws if the name matches no
            // InputMode.
            val mode = InputMode.valueOf(restored[0] as String)
            val fields = TemporalInputFields(
                restored[1] as String,
                restored[2] as String,
                restored[3] as String,
                restored[4] as String,
                restored[5] as String,
                restored[6] as String,
            )
            val textAt7 = restored[7] as String
            val textAt8 = restored[8] as String
            val textAt9 = restored[9] as String
            // An empty string gives an empty list, not a single blank entry.
            val errors = (restored[10] as String)
                .takeIf { it.isNotEmpty() }
                ?.split("\u001e")
                ?.map { entry ->
                    val parts = entry.split("\u001f")
                    val kind = parts.first()
                        .takeIf { it.isNotEmpty() }
                        ?.let { TimerMode.valueOf(it) }
                    TemporalInputError(kind, parts.getOrElse(1) { "" })
                }
                ?: emptyList()
            TemporalInputState(mode, fields, textAt7, textAt8, textAt9, errors)
        }

        // 3  将单个错误保存为“类型\u001f信息”
        3 -> {
            // Produces the entry format that branch 2 parses. A null field becomes an empty name,
            // which branch 2 reads back as a null kind.
            val error = args as TemporalInputError
            "${error.field?.name ?: ""}\u001f${error.message}"
        }

        // 4  取匹配结果的文本
        4 -> {
            (args as MatchResult).value
        }

        // 5  AnimatedContent 默认淡入淡出
        5 -> {
            args as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }

        // 6  AnimatedContent 延迟淡入并放大，快速淡出
        6 -> {
            // tween(220, 90) runs for 220 ms after a 90 ms delay, so the new content starts once
            // the 90 ms fade-out ends. It also grows from 92% to full size.
            args as AnimatedContentTransitionScope<*>
            (fadeIn(tween(220, 90)) + scaleIn(tween(220, 90), initialScale = 0.92f)) togetherWith
                fadeOut(tween(90))
        }

        // 7  服务状态映射为界面状态
        7 -> {
            // Because this when has no else, the compiler treats it as covering every ServerState.
            when (args as ServerState) {
                Starting -> ServerStatus.STARTING
                WaitingForLocalNetwork -> ServerStatus.WAITING_FOR_LOCAL_NETWORK
                is Running -> ServerStatus.RUNNING
                is Failed -> ServerStatus.FAILED
            }
        }

        // 8 / 9  语义角色
        8 -> {
            (args as SemanticsPropertyReceiver).role = Role.Button
            Unit
        }

        9 -> {
            (args as SemanticsPropertyReceiver).role = Role.Checkbox
            Unit
        }

        // 10 ~ 12   ImportSSFActivity
        10, 11 -> {
            (args as MaterialDialog).dismiss()
            Unit
        }

        12 -> {
            (args as ItemSelectorDialog).dismiss()
            Unit
        }

        // 13 / 14   BookBatchExportActivity
        13, 14 -> {
            (args as BookSelectorDialog).dismiss()
            Unit
        }

        // 15 ~ 20   NoteBatchExportActivity
        15 -> {
            (args as MaterialDialog).dismiss()
            Unit
        }

        16 -> {
            (args as ItemSelectorDialog).dismiss()
            Unit
        }

        // Several indexes share one dismiss branch. The index only decides which dialog type args
        // is cast to.
        17, 18 -> {
            (args as BookSelectorDialog).dismiss()
            Unit
        }

        19 -> {
            (args as ItemSelectorDialog).dismiss()
            Unit
        }

        // 20 属于 NoteBatchExportActivity，21 / 22 属于 NoteExportActivity
        20, 21, 22 -> {
            (args as MaterialDialog).dismiss()
            Unit
        }

        // 23 ~ 26   NoteExportActivity
        23, 24 -> {
            (args as BookSelectorDialog).dismiss()
            Unit
        }

        25, 26 -> {
            (args as ItemSelectorDialog).dismiss()
            Unit
        }

        // 27  语义实时区域
        27 -> {
            (args as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
            // A polite live region lets accessibility services announce changes without
            // interrupting current speech.
            Unit
        }

        // 28 及其余索引   BraroVexActivity
        else -> {
            (args as MaterialDialog).dismiss()
            // Also catches any unlisted index, including negative ones.
            Unit
        }
    }
}
