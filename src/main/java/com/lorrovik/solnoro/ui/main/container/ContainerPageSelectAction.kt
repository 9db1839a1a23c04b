package com.lorrovik.solnoro.ui.main.container

import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.ui.main.MainActivity

/**
 * 容器页面选择操作。
 *
 * @property fragment 书籍容器或统计容器 Fragment。
 * @property position 目标页面位置。
 * @property activity 主 Activity，可为空。
 * @property kind 操作类型。
 * @constructor 创建页面选择操作实例。
 */
class ContainerPageSelectAction(
    private val fragment: SimpleFragment,
    private val position: Int,
    private val activity: MainActivity?,
    private val kind: Int,
) : () -> Unit, Runnable {

    /** Run as a posted task (the pager's page-change dispatch hands it on as a Runnable). */
    override fun run() = invoke()

    /**
     * 切换容器页面。
     */
    override fun invoke() {
        // When kind is KIND_BOOK_CONTAINER the fragment must be a BookContainerFragment, and
        // otherwise a StatisticsContainerFragment. Otherwise the cast throws.
        when (kind) {
            KIND_BOOK_CONTAINER -> {
                val bookFragment = fragment as BookContainerFragment
                bookFragment.activityViewModel?.currentBookId = position
                // The book container passes tab 1 and statistics passes tab 0. With a null
                // activity only the ViewModel field changes.
                activity?.updatePageState(1, position)
                // 访问 viewModel，未初始化时抛出异常
                bookFragment.viewModel
            }

            else -> {
                (fragment as StatisticsContainerFragment).statisticsViewModel?.selectedIndex = position
                activity?.updatePageState(0, position)
            }
        }
    }

    private companion object {
        const val KIND_BOOK_CONTAINER = 0
    }
}
