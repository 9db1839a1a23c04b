package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import errors.FallbackMessageException
import app.statistics.TimelineDimens

// Branches of StatisticsCallback that no caller in the component constructs (0, 1 and 2 only DialogActionHandlerUnused does, 4 none);
// they need names no file declares (presenter.data, the view model's tag lists and title) and stay out of the build.
internal object StatisticsCallbackUnused {
    fun branch0(presenter: TimelinePresenter, arg: Any?): Any? {
        return when (0) {
            // Returns whatever loadTimeline produces, so the caller receives its result.
            0 -> presenter.data.loadTimeline(arg as Long)
            else -> Unit
        }
    }

    fun branch1(presenter: TimelinePresenter, arg: Any?): Any? {
        return when (1) {
            1 -> {
                val tag = arg as Tag
                // The tag goes into both lists even with no view attached, so both lists stay in
                // step.
                presenter.viewModel.noteIdList.add(tag)
                presenter.viewModel.tagIdList.add(tag.toSelectorItem())
                val fragment = presenter.view as TimelineFragment?
                if (fragment != null) {
                    val itemSelectorDialog = fragment.itemSelectorDialog
                    // The selector dialog is updated only while it exists; the lists above already
                    // hold the tag for later.
                    if (itemSelectorDialog != null) {
                        itemSelectorDialog.addItem(tag.toSelectorItem())
                    }
                    // The change event is posted only while a view is attached, with an empty
                    // payload.
                    LiveEventBus.get<Any>("action_tag_changed").post("")
                }
                Unit
            }
            else -> Unit
        }
    }

    fun branch4(presenter: TimelinePresenter, arg: Any?): Any? {
        return when (4) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val tags = arg as List<Tag>
                val viewModel = presenter.viewModel
                val noteIdList = viewModel.noteIdList
                // Clearing first replaces the contents, so loading the same tags twice does not
                // duplicate them.
                noteIdList.clear()
                noteIdList.addAll(tags)
                val tagIdList = viewModel.tagIdList
                tagIdList.clear()
                tagIdList.addAll(tags.map { it.toSelectorItem() })
                val fragment = presenter.view as TimelineFragment?
                if (fragment != null) {
                    // The selector opens with the freshly rebuilt tagIdList.
                    fragment.showTagSelector(presenter.viewModel.tagIdList, presenter.viewModel.title, null)
                }
                Unit
            }
            else -> Unit
        }
    }

}
