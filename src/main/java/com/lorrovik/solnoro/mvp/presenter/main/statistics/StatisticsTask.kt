/*
 * Carries out one of several small callbacks through three interfaces: subscribe starts a
 * coroutine behind an Rx Completable, updateView changes widgets and images, and run updates
 * presenters and posts bus events. The constructor fields are the only state. kind picks the
 * branch, and target and data are cast to whatever that branch expects, so a mismatched pairing
 * throws ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.lorrovik.solnoro.mvp.presenter.main.statistics

import android.content.res.ColorStateList
import android.widget.ImageButton
import callback.ActionCallbacks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.common.widget.BottomNavigationBar
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import completable.OnCompletableSubscribe
import notes.model.EditAction
import hook.NoteChangeHooks
import app.image.ImageLoader
import app.image.transform.ScaleType
import app.image.transform.ResourceKind
import imageloader.ViewFinder
import io.reactivex.CompletableEmitter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.rx2.RxCancellable
import kotlinx.coroutines.rx2.RxCompletableCoroutine
import kotlin.Triple
import app.tag.TagManagePresenter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter
import viewupdate.ViewUpdater

/**
 * Runs one of several small callbacks; [kind] selects which one and what
 * [target] and [data] hold.
 */
class StatisticsTask(
  val kind: Int,
  val target: Any?,
  val data: Any?,
) : ViewUpdater, ActionCallbacks, OnCompletableSubscribe {

  /** Starts the suspend block held in [data] as a coroutine bound to [emitter]. */
  @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
  override fun subscribe(emitter: CompletableEmitter) {
    // Here target must be a CoroutineContext and data a suspend block with a CoroutineScope
    // receiver; kind is not checked.
    val parentContext = target as CoroutineContext
    val block = data as suspend CoroutineScope.() -> Unit
    // GlobalScope contributes no Job, so the coroutine's parent is whatever Job parentContext
    // holds, and a default dispatcher is added if parentContext has none.
    val newContext = GlobalScope.newCoroutineContext(parentContext)
    val coroutine = RxCompletableCoroutine(newContext, emitter)
    // Disposing the Completable cancels the coroutine, and it is registered before the start so an
    // early dispose still reaches it.
    emitter.setCancellable(RxCancellable(coroutine))
    // The coroutine serves as both receiver and completion, so its normal end or failure is passed
    // to emitter.
    CoroutineStart.DEFAULT.invoke(block, coroutine, coroutine)
  }

  override fun updateView() {

    // Only kinds 2, 6 and 3 are named; every other kind falls to the else branch and expects an
    // UnProtectedNoteWidgetSettingActivity.
    when (kind) {
      2 -> {
        (target as ImageButton).setImageResource(R.drawable.ic_dark_mode_24px)
        (target as ImageButton).imageTintList =
          ColorStateList.valueOf(
            (data as BottomNavigationBar).context.getColor(R.color.icon_tint_selector)
          )
      }

      6 -> {
        (target as NoteWidgetSettingActivity)
          .apply {
            applyTheme(data as RecordFilterConfig)
            // Transparency is read from the activity's own view model, not from data.
            setTransparency(viewModel.config.transparent)
          }
      }

      3 -> {
        // target holds the image source string, and data is the fragment whose binding supplies
        // the background view.
        ViewFinder.loadImage(
          target as String,
          (data as ReadTimingFragment).binding.backgroundImage,
          ResourceKind.NONE,
          ScaleType.CENTER_CROP
        )
      }

      else -> {
        (target as UnProtectedNoteWidgetSettingActivity)
          .apply {
            applyThemeColors(data as RecordFilterConfig)
            setTransparency(viewModel.config.transparent)
          }
      }
    }
  }

  override fun run() {
    // Kinds 0 and 1 expect a TimelinePresenter; any other kind expects a TagManagePresenter.
    when (kind) {
      0 -> {
        (target as TimelinePresenter).apply {
          (listener as TimelineFragment?)?.updateItemTags(data as ArrayList<Tag>)
        }
      }

      1 -> {
        (target as TimelinePresenter).apply {
          // The note-changed hook and the delete event both run only while a listener is attached.
          if (listener != null) {
            val action = EditAction.DELETE
            NoteChangeHooks.onNoteChanged?.invoke()
            LiveEventBus.get<Any>("action_note_changed")
              .post(Triple(action, data as Note, ""))
          }
        }
      }

      else -> {
        (target as TagManagePresenter).apply {
          fragmentViewModel.dataList.apply {
            // Clearing and refilling replaces the contents in place, keeping the same list
            // instance.
            clear()
            addAll(data as List<Tag>)
          }
          // The list is replaced either way; only the tag-changed event depends on activity being
          // non-null.
          if (activity != null) {
            LiveEventBus.get<Any>("action_tag_changed").post("")
          }
        }
      }
    }
  }
}
