/*
 * Routes one View click to one of eleven behaviours chosen by index, casting target to the screen
 * type that index expects and running the handler inside `with` so that screen's members resolve
 * directly. Indexes 0 to 10 each name a specific screen, and every other index falls through to
 * ReadTimeRecordActivity, so a target of the wrong type throws ClassCastException. Two branches
 * build cascade popup menus anchored at the clicked view. The rest call into presenters, view
 * models, dialogs or the event bus of the target screen.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.view.Gravity
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.common.widget.cascade.createCascadeDecoration
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment
import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.saket.cascade.CascadePopupMenu
/**
 * Shared click listener; [index] selects the handler and [target] is the screen it acts on.
 */
class SettingClickListener6(val index: Int, val target: Any) : View.OnClickListener {

    /**
     * v is nullable, but branches 0 and 10 use it with v!! as the popup anchor, so those two need
     * the real clicked view.
     */
    override fun onClick(v: View?) {

        when (index) {

            0 -> {
                with(target as NoteWidgetSettingActivity) {
                    // The popup is anchored at the clicked view at Gravity.END and styled by
                    // createCascadeDecoration using the screen's baseActivity.
                    with(CascadePopupMenu(baseActivity, v!!, Gravity.END, createCascadeDecoration(baseActivity))) {
                        // One entry is added per element of items, in list order, labelled by
                        // pair.first. Choosing an entry hands the whole pair to itemClickListener.
                        for (pair in items) {
                            menu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pair.first) {
                                itemClickListener.onItemClick(pair)
                            }
                        }
                        show()
                    }
                }
            }

            1 -> {
                with(target as BatchScanActivity) {
                    // With no selected books, the tip is shown and the handler returns early, so
                    // the screen stays open.
                    if (presenter.viewModel.selectedBooks.isEmpty()) {
                        presenter.view?.showMessage(presenter.context.getString(R.string.tip_not_selected_book))
                        return
                    }
                    // When mode equals 2, binding counts are queried before the screen finishes.
                    // Any other mode finishes immediately.
                    if (presenter.viewModel.mode == 2) {
                        presenter.apply {
                            val groupId = viewModel.groupId
                            val books = viewModel.selectedBooks
                            // A groupId of 0L uses the one-argument query, and any other value
                            // also passes the group id. Each query subscribes on the io scheduler
                            // and delivers on the main thread, so three selected books give three
                            // sources.
                            val sourceList =
                                if (groupId == 0L) {
                                    books.map {
                                        repository.getBindGroupCountSingle(
                                            it
                                        )
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                    }
                                } else {
                                    books.map {
                                        repository.getBindGroupCountSingle(
                                            it,
                                            viewModel.groupId
                                        )
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                    }
                                }
                            // Maybe.zip emits only after every source has emitted, so finish runs
                            // once all queries succeed, and the first error shows its message
                            // instead. The disposable is handed to the presenter's subscribe.
                            subscribe(
                                Maybe.zip(sourceList) { results -> results.size }
                                    .subscribe(
                                        { view?.finish() },
                                        { view?.showMessage(it.message ?: "") }
                                    )
                            )
                        }
                    } else {
                        presenter.view?.finish()
                    }
                }

            }

            2 -> {
                with(target as CameraFragment) {
                    // Without a flash controller, the click does nothing.
                    if (flashController == null) {
                        return
                    }
                    // This toggles the flash: state 1 switches to 2 and shows the close icon,
                    // while any other state, for example 2, switches to 1 and shows the open icon.
                    if (flashController?.state == 1) {
                        binding().flashIcon.setImageResource(R.drawable.ic_camera_flash_close)
                        flashController?.switchCameraFlash(2)
                    } else {
                        binding().flashIcon.setImageResource(R.drawable.ic_camera_flash_open)
                        flashController?.switchCameraFlash(1)
                    }
                }
            }

            3 -> {
                with(target as BraroVexActivity) {
                    // The input text is trimmed before it is passed with 20 to importNotes.
                    val cookie = binding.input.text.toString().trim()
                    presenter.importNotes(20, cookie)
                }
            }

            4 -> {
                with(target as GroupSheetFragment) {
                    x()
                }

            }

            5 -> {
                with(target as PersonalContainerFragment) {
                    // Only the confirmation dialog opens here. The confirm action is left to
                    // ConfirmListener, which holds this fragment.
                    DialogHelper.showConfirm(
                        requireContext(),
                        title = getString(R.string.message_clear_read_time),
                        content = getString(R.string.message_clear_read_time_confirm_text),
                        confirmListener = PersonalContainerFragment.ConfirmListener(this)
                    )

                }
            }

            6 -> {
                with(target as NoteListOfChapterActivity) {
                    viewModel().searchKeyword.value = ""
                }
            }

            7 -> {
                with(target as NoteManagerActivity) {
                    // The current score from scoreInfo is passed back into setScore.
                    setScore(viewModel.scoreInfo.score)
                }
            }

            8 -> {
                with(target as NoteViewActivity) {
                    val id = viewModel().aiExplainId
                    // The id is posted under the key note_view_ai_explain, so only observers
                    // registered on that key receive it.
                    LiveEventBus.get("note_view_ai_explain")
                        .post(id)
                }
            }

            9 -> {
                with(target as AboutActivity) {
                    presenter.apply {
                        // A successful version check is shown through showVersionInfo, and an
                        // error only has its stack trace printed.
                        subscribe(
                            repository.checkVersion()
                                .subscribe(
                                    { view?.showVersionInfo(it) },
                                    { it.printStackTrace() }
                                )
                        )
                    }
                }
            }

            10 -> {
                with(target as HeatChartSettingActivity) {
                    // This menu holds two entries, each of which moves the chart's date range by
                    // one year.
                    with(CascadePopupMenu(baseActivity, v!!, Gravity.END, createCascadeDecoration(baseActivity))) {
                        menu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.heat_map_jump_to_previous_year)) {
                            with(binding.heatChartView) {
                                // autoRender is set to true before the new range is applied.
                                autoRender = true
                                // Shifts the whole range back by one year.
                                builder.setDateRange(builder.firstDay.plusYears(-1), builder.lastDay.plusYears(-1))
                            }
                            // After the range moves, the current time in milliseconds is stored
                            // through saveLastHeatMapRendTime.
                            saveLastHeatMapRendTime(System.currentTimeMillis())
                        }
                        menu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.heat_map_jump_to_next_year)) {
                            with(binding.heatChartView) {
                                autoRender = true
                                // Shifts the whole range forward by one year.
                                builder.setDateRange(builder.firstDay.plusYears(1), builder.lastDay.plusYears(1))
                            }
                            // The forward jump records the same timestamp as the backward one, so
                            // both entries leave the saved render time equal to the moment of the
                            // last jump.
                            saveLastHeatMapRendTime(System.currentTimeMillis())
                        }
                        show()
                    }

                }
            }

            else -> {
                // This branch catches every index outside 0 to 10, including negative ones.
                with(target as ReadTimeRecordActivity) {
                    shareReadTimeInfo()
                }
            }

        }

    }
}
