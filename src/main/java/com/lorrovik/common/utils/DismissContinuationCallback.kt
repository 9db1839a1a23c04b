/*
 * Bridges a one-argument callback into a suspended coroutine: invoke casts its argument according
 * to arity and resumes the shared continuation. Arity 0 and 1 dismiss the dialog and resume with
 * true or false. Arity 2 to 5 resume with Unit only while the continuation is still active. Any
 * other arity expects a Throwable and resumes with Unit. Since the same continuation backs every
 * call, only the first resume of a CancellableContinuation is accepted.
 */
package com.lorrovik.common.utils

import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.CancellableContinuation

/**
 * 用于将对话框回调桥接到挂起的协程中，在回调触发时恢复协程执行。
 * 根据不同的 [arity] 模式，以不同的结果恢复协程。
 * @property continuation 被挂起的协程续体（Continuation），用于在回调发生时恢复协程执行。
 * @property arity 回调的模式标识，决定该对象以哪种方式响应回调：
 *   - 0：参数为 [MaterialDialog]，dismiss 对话框后以 true 恢复协程（确认）。
 *   - 1：参数为 [MaterialDialog]，dismiss 对话框后以 false 恢复协程（取消）。
 *   - 2~5：参数为 [MaterialDialog]，协程仍处于活动状态时以 Unit 恢复。
 *   - 其他：参数为 [Throwable]，以 Unit 恢复协程。
 * */
@Suppress("UNCHECKED_CAST")
internal class DismissContinuationCallback(
    private val continuation: CancellableContinuation<Any>,
    private val arity: Int
) : Function1<Any, Any> {
    /**
     * The return value is always Unit in every branch, so the outcome reaches the caller only
     * through the continuation.
     */
    override fun invoke(p1: Any): Any {
        when (arity) {
            0 -> {
                //确认的时候dismiss
                val dialog = p1 as MaterialDialog
                // The dialog is dismissed before the continuation resumes, so the resumed
                // coroutine sees true only after the dialog has been closed.
                dialog.dismiss()
                continuation.resumeWith(Result.success(true))
            }
            1 -> {
            //取消的时候dismiss
                val dialog = p1 as MaterialDialog
                dialog.dismiss()
                continuation.resumeWith(Result.success(false))
            }
            /**
             * 以下这些情况全部默认是，协程任务执行完，继续执行下面的代码，而非采取指定行为。
             * */
            2 -> {
                // The cast only checks the argument type: a non-dialog argument throws
                // ClassCastException before any resume.
                p1 as MaterialDialog
                // Checking isActive skips resuming a continuation that is already completed or
                // cancelled, which kotlinx.coroutines would otherwise reject.
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(Unit))
                }
            }

            3 -> {
                p1 as MaterialDialog
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(Unit))
                }
            }

            4 -> {
                p1 as MaterialDialog
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(Unit))
                }
            }

            5 -> {
                p1 as MaterialDialog
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(Unit))
                }
            }

            else -> {
                // The argument must be a Throwable, yet the coroutine resumes successfully with
                // Unit rather than with the error, and without the isActive check.
                p1 as Throwable
                continuation.resumeWith(Result.success(Unit))
            }
        }
        return Unit
    }
}
