/*
 * Runs one of two layout steps on a NoteContainerFragment, picked by which public constructor
 * built it. The (owner, flag) form stores the flag in mainViewModel.isFirstLaunch and posts a
 * NoteContainerPostRunnable to the app bar: code 2 when collapsing, 0 otherwise. The (flag, owner)
 * form calls collapseLayout or expandLayout directly.
 */
package com.lorrovik.solnoro.ui.main.container

/**
 * 笔记容器布局操作。
 *
 * @constructor 创建布局操作实例。
 * @param kind 操作类型。
 * @param owner 笔记容器 Fragment。
 * @param shouldCollapse 布局状态标记。
 */
class NoteContainerLayoutRunnable private constructor(
    private val kind: Int,
    private val owner: NoteContainerFragment,
    private val shouldCollapse: Boolean,
) : () -> Unit {

    /** 记录状态到主 ViewModel，并投递对应的布局任务。 */
    constructor(owner: NoteContainerFragment, shouldCollapse: Boolean) : this(
        kind = KIND_POST,
        owner = owner,
        shouldCollapse = shouldCollapse,
    )

    /** 直接折叠或展开布局。 */
    constructor(shouldCollapse: Boolean, owner: NoteContainerFragment) : this(
        kind = KIND_APPLY,
        owner = owner,
        shouldCollapse = shouldCollapse,
    )

    /** 执行笔记容器布局操作。 */
    override fun invoke() {
        when (kind) {
            KIND_POST -> {
                owner.mainViewModel.isFirstLaunch = shouldCollapse
                if (shouldCollapse) {
                    // View.post queues the task on the UI thread instead of running it inside this
                    // call.
                    owner.binding.appBarLayout.post(NoteContainerPostRunnable(2, owner))
                } else {
                    owner.binding.appBarLayout.post(NoteContainerPostRunnable(0, owner))
                }
            }

            else -> {
                if (shouldCollapse) {
                    owner.collapseLayout()
                } else {
                    owner.expandLayout()
                }
            }
        }
    }

    /**
     * The codes are private, so kind can only be set through the two constructors, whose argument
     * order alone picks the mode.
     */
    private companion object {
        const val KIND_POST = 0
        const val KIND_APPLY = 1
    }
}
