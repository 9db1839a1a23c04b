/*
 * Routes each call to one small callback chosen by the integer kind fixed at construction. Each
 * branch casts the captured value and the call argument to the types it expects and then runs its
 * callback. The branches cover a drag handler for a staggered grid's scroll state, a render-effect
 * builder for a blur node's draw cache, layout position functions, and UI handlers for presenters,
 * activities, views, dialogs and menus. Apart from what each branch writes into its captured
 * object, nothing is kept between calls. A wrong pairing of kind and types fails with a
 * ClassCastException at the first cast, and any kind above 28 falls to the timeline-menu handler.
 */
package androidx.compose.foundation.lazy.staggeredgrid

import android.content.Intent
import android.graphics.RenderEffect
import android.graphics.Shader
import android.widget.Toast
import androidx.collection.ScatterSet
import androidx.compose.animation.core.AnimationOutlines
import androidx.compose.foundation.FoundationLambdas
import androidx.compose.foundation.lazy.layout.LayoutLambdas
import androidx.compose.foundation.text.selection.SelectionLambdas
import androidx.compose.runtime.RuntimeHelpers
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.lifecycleScope
import backupui.BackupView
import blur.BlurNode
import blur.GradientShaders
import blur.OffsetYUniform
import blur.RadiusUniform
import blur.ShaderEffects
import blur.SizeUniform
import bookshelf.MainMenu.MainAction
import checkin.CheckInDimens
import com.afollestad.materialdialogs.MaterialDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.zalratec.app.data.calendar.model.BookGroup
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem
import com.lorrovik.common.utils.CancellationUtils
import com.lorrovik.common.utils.DialogUtils
import com.lorrovik.web.repository.WebBookRepository
import com.lorrovik.web.service.BookService
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter
import com.lorrovik.solnoro.mvp.presenter.data.ImportPresenter
import com.lorrovik.solnoro.mvp.presenter.data.export.ExportPresenter
import com.lorrovik.solnoro.mvp.presenter.data.export.ExportTasks
import com.lorrovik.solnoro.mvp.presenter.main.statistics.AiExplainTask
import com.lorrovik.solnoro.mvp.presenter.main.statistics.AiTagTask
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteDetailPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteListPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter
import com.lorrovik.solnoro.mvp.presenter.time.TimePresenter
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity
import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import com.lorrovik.solnoro.ui.checkin.view.item.CheckInItemView
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import com.lorrovik.solnoro.ui.data.activity.view.item.NoteImportItemView
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicListActivity
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.solnoro.ui.main.activity.statistics.StatisticsChartSettingActivity
import com.lorrovik.solnoro.ui.main.fragment.book.AuthorBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.setting.activity.GetDoubanCookieActivity
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import coroutineutil.CoroutineEvent
import coroutineutil.CoroutineLaunch
import direction.FadeDirection
import edges.EndEdge
import edges.StartEdge
import failures.Failures
import app.book.entity.Holder
import loading.LoadResult
import rounding.Rounding
import com.lorrovik.solnoro.ui.note.activity.NoteEditAction
import noteui.NoteDetailView
import app.core.ui.feature.note.view.NoteListView
import preconditions.PreconditionErrors
import util.ResUtils
import settings.MutableHolder
import shaderuniforms.CurveUniform
import shaderuniforms.EndFadeUniform
import shaderuniforms.StartFadeUniform
import shaderutil.OffsetXUniform
import app.core.ui.feature.note.view.StatisticsView
import timeline.AiPanel
import timeline.TimelineMenu
import timeui.TimeView
import viewutils.ViewUtils
import webmodel.BookRecord
import kotlin.math.abs

// Runs one of several small callbacks, chosen by kind, against the captured value.
class DispatchLambda(
  @JvmField val kind: Int, @JvmField val captured: Any?,
  ) : (Any?) -> Any? {
  /**
   * Branches return different things: the scroll branch returns a Float, the layout branches
   * return XInt or YInt, branch 1 returns the set-membership result and most UI branches return
   * Unit.
   */
  override fun invoke(obj: Any?): Any? {
    return when (kind) {
      // The raw delta is negated into the grid's direction, and the consumed amount is negated
      // again on return, so the caller gets it back in its own sign. Example: obj = 10f gives
      // delta = -10f, and if all of it is used, 10f is returned.
      0 -> {
        val s = captured as LazyStaggeredGridState
        var delta = -(obj as Float)
        var consumed = 0f
        // Scrolling is tried only when the grid can move that way. A negative delta needs
        // canScrollForward and a positive one needs canScrollBackward, while zero passes both
        // tests. Otherwise consumed stays 0f.
        if (
          (!(delta < 0f) || s.canScrollForward)
          && (!(delta > 0f) || s.canScrollBackward)
        ) {
          // A drag must start with no more than half a pixel still pending, because a larger
          // leftover means an earlier delta was never applied. In that case an
          // IllegalStateException is raised.
          if (!(abs(s.scrollToBeConsumed) <= 0.5f)) {
            PreconditionErrors.throwIllegalState("entered drag with non-zero pending scroll")
          }
          s.scrollToBeConsumed += delta
          // The layout only shifts by whole pixels, so pending amounts of half a pixel or less are
          // left pending and not applied yet.
          if (abs(s.scrollToBeConsumed) > 0.5f) {
            val scrollToApply = s.scrollToBeConsumed
            // Rounds to whole pixels. Example: 2.6f becomes 3.
            val intOffset = Rounding.round(scrollToApply)
            val layoutInfoState = s.layoutInfoState
            // Tries to shift the current layout result by the whole-pixel offset without
            // remeasuring. A null result sends control to the forced-remeasure path below.
            var scrolled = layoutInfoState.value.copyWithScrollDeltaWithoutRemeasure(
              intOffset, !s.hasLookaheadOccurred
            )
            if (scrolled != null) {
              val approach = s.approachLayoutInfo
              // When an approach layout exists, it must shift too. If its copy fails, the main
              // copy is also discarded, so the two results never apply out of step and the
              // remeasure path runs instead.
              if (approach != null) {
                val scrolledApproach = approach.copyWithScrollDeltaWithoutRemeasure(intOffset, true)
                if (scrolledApproach != null) {
                  s.approachLayoutInfo = scrolledApproach
                } else {
                  scrolled = null
                }
              }
            }
            if (scrolled != null) {
              // Applies the shifted result and invalidates placement so items are placed at the
              // new offsets. Prefetching is then told the applied amount, which is what was
              // pending minus what is still pending.
              s.applyMeasureResult(scrolled, s.hasLookaheadOccurred, true)
              s.placementScopeInvalidator.invalidateScope()
              s.notifyPrefetchOnScroll(scrollToApply - s.scrollToBeConsumed, scrolled)
            } else {
              // Requests a full remeasure if a remeasurement handle is set, and reports prefetch
              // against the unshifted layout.
              s.remeasurement?.forceRemeasure()
              s.notifyPrefetchOnScroll(scrollToApply - s.scrollToBeConsumed, layoutInfoState.value)
            }
          }
          // whatever could not be consumed is handed back instead of kept pending
          if (!(abs(s.scrollToBeConsumed) <= 0.5f)) {
            // Hands back the part that could not be applied. Example: with delta -10f and -3f
            // still pending, delta becomes -7f and the pending amount resets to 0f.
            delta -= s.scrollToBeConsumed
            s.scrollToBeConsumed = 0f
          }
          // Remainders of half a pixel or less stay pending for the next call but are still
          // counted as consumed here.
          consumed = delta
        }
        -consumed
      }
      1 -> {
        // Checks whether the argument is a member of the captured scatter set.
        RuntimeHelpers.contains(captured as ScatterSet<Any?>, obj)
      }
      2 -> {
        val inner = (captured as Holder).inner
        // A holder without an inner predicate lets every argument pass.
        if (inner != null) inner.test(obj) else true
      }
      3 -> {
        Failures.unreachable(captured)
      }
      // Builds the blur node's effect chain inside a draw-cache pass: an optional color filter,
      // then blur, then a rounded fade mask, optionally followed by a gradient. It then records
      // the node's content into its layer and registers a behind-draw callback.
      4 -> {
        val node = captured as BlurNode
        val scope = obj as CacheDrawScope
        val style = node.resolveStyle()
        val colorFilter = style.blur.colorFilter
        // When a color filter exists, it becomes the innermost effect, so it runs before the blur.
        var effect: RenderEffect? = if (colorFilter != null) {
          RenderEffect.createColorFilterEffect(colorFilter.asAndroidColorFilter())
        } else {
          null
        }
        // Converts the radius to pixels using the density. Example: radius 8 at density 2.5 gives
        // 20f. A result of zero or below skips the blur step entirely.
        val blurRadiusPx = scope.density * style.blur.radius
        if (blurRadiusPx > 0f) {
          effect = if (effect != null) {
            // The blur takes the color-filter effect as its input. CLAMP extends edge pixels past
            // the bounds instead of leaving them transparent.
            RenderEffect.createBlurEffect(
              blurRadiusPx, blurRadiusPx,
              effect,
              Shader.TileMode.CLAMP
            )
          } else {
            RenderEffect.createBlurEffect(
              blurRadiusPx, blurRadiusPx,
              Shader.TileMode.CLAMP
            )
          }
        }
        // Resolves the corner radius to pixels against the cache size.
        val cornerRadiusPx = style.shape.corner.toPx(scope.size, scope)
        val fade = style.fade
        // Both fade edges are cast to their Fixed variants, so any other edge kind throws a
        // ClassCastException here.
        var startPx = with(scope) { (fade.start as StartEdge.Fixed).size.toPx() }
        val endPx = with(scope) { (fade.end as EndEdge.Fixed).size.toPx() }

        // The node's mask shader is reused on every pass, and its size, radius, fade lengths and
        // curve uniforms are overwritten each time.
        val shader = node.maskShader
        SizeUniform.set(shader, scope.size.width, scope.size.height)
        RadiusUniform.set(shader, cornerRadiusPx)
        StartFadeUniform.set(shader, startPx)
        EndFadeUniform.set(shader, endPx)
        CurveUniform.set(shader, fade.curve)
        var combined = ShaderEffects.create(shader)

        val offsetY: Float
        // None zeroes both the offset and the start length, so no gradient is built. Reversed
        // shifts the gradient up by the end fade length.
        when (style.direction) {
          FadeDirection.None -> {
            offsetY = 0f
            startPx = 0f
          }
          FadeDirection.Reversed -> offsetY = -endPx
          is FadeDirection.Custom -> {
            startPx *= 0f
            offsetY = -endPx * 0f
          }
          else -> throw NoWhenBranchMatchedException()
        }

        // A gradient effect is built only when both the start length and the vertical offset are
        // non-zero.
        val gradientEffect: RenderEffect? =
          if (startPx == 0f || offsetY == 0f) {
            null
          } else {
            // The gradient shader is created on first need and stored on the node for later
            // passes.
            var gradientShader = node.gradientShader
            if (gradientShader == null) {
              gradientShader = GradientShaders.create()
              node.gradientShader = gradientShader
            }
            SizeUniform.set(gradientShader, scope.size.width, scope.size.height)
            RadiusUniform.set(gradientShader, cornerRadiusPx)
            OffsetXUniform.set(gradientShader, startPx)
            OffsetYUniform.set(gradientShader, offsetY)
            ShaderEffects.create(gradientShader)
          }

        // In createChainEffect(outer, inner) the inner effect runs first. So the gradient is
        // applied to the mask output, and the whole mask chain is applied to the filtered and
        // blurred image.
        if (gradientEffect != null) {
          combined = RenderEffect.createChainEffect(gradientEffect, combined)
        }
        if (effect != null) {
          combined = RenderEffect.createChainEffect(combined, effect)
        }
        // The Compose wrapper is set on the node's layer, if the node has one, before content is
        // recorded.
        val composeEffect = combined.asComposeRenderEffect()
        node.graphicsLayer()?.renderEffect = composeEffect

        // Recording happens only when a layer exists, but the behind-draw callback bound to the
        // node is registered in every case.
        val layer = node.graphicsLayer()
        if (layer != null) {
          with(scope) {
            layer.record(block = SelectionLambdas(2, node) as ContentDrawScope.() -> Unit)
          }
        }
        scope.onDrawBehind(LayoutLambdas(4, node) as DrawScope.() -> Unit)
      }
      5 -> {
        val s = captured as WebBookRepository.ReadTimeCache
        val record = obj as BookRecord
        val repository = WebBookRepository
        // Reads the read time stored under the record's id, or 0L when the id is absent.
        s.readTimeMap[record.id] ?: 0L
      }
      6 -> {
        val s = captured as BookService.ReadTimeCache
        val record = obj as BookRecord
        val service = BookService
        // Does the same lookup against the service's own cache.
        s.readTimeMap[record.id] ?: 0L
      }
      7 -> {
        val s = captured as BackupPresenter
        val message = (obj as Throwable).message
        // An error is shown only when the throwable carries a message, prefixed with fixed text.
        // Nothing happens if the view is absent.
        if (message != null) {
          (s.view as BackupView?)?.showError("出错了：$message")
        }
        Unit
      }
      8 -> {
        // Passes the presenter and the string to the export task and returns whatever that call
        // returns.
        ExportTasks.exportBook(captured as ExportPresenter, obj as String)
      }
      9 -> {
        val s = captured as StatisticsPresenter
        // The integer is only type-checked, so any value triggers a refresh.
        obj as Int
        (s.view as StatisticsView?)?.refreshData()
        Unit
      }
      10 -> {
        val s = captured as NoteManagerPresenter
        // Sets the edited note's chapter, then passes the view the value read back from the note.
        s.noteEditor().note().chapter = obj as Chapter
        s.view?.onChapterChanged(s.noteEditor().note().chapter)
        Unit
      }
      11 -> {
        val s = captured as NoteDetailPresenter
        val message = (obj as Throwable).message
        // Follows the same rule as branch 7: no message means no error is shown.
        if (message != null) {
          (s.view as NoteDetailView?)?.showError("出错了：$message")
        }
        Unit
      }
      12 -> {
        val s = captured as NoteListPresenter
        // The load result is only type-checked, and loading is hidden whatever it holds.
        obj as LoadResult
        (s.view as NoteListView?)?.hideLoading()
        Unit
      }
      13 -> {
        val s = captured as TimePresenter
        val id = obj as Long?
        val action = NoteEditAction.CREATE
        // The id must be non-null, otherwise !! throws before anything is posted.
        val timestamp = id!!
        // The CREATE action is posted with the id on the event bus before the view refreshes.
        LiveEventBus.get("action_relevant_changed")
          .post(Pair(action, timestamp))
        (s.view as TimeView?)?.onRefresh()
        Unit
      }
      14 -> {
        val s = captured as UnProtectedNoteWidgetSettingActivity
        obj as BookSelectorDialog
        // Unless the search state is to be kept, this clears the query, the more-pages flag and
        // the list.
        if (!s.keepSearchState) {
          val viewModel = s.viewModel
          viewModel.query = ""
          viewModel.hasMore = false
          viewModel.list.clear()
        }
        Unit
      }
      15 -> {
        val s = captured as RemoteBackupStrategyActivity
        // The switch mirrors the argument. When the strategy has auto-backup on, a dialog with a
        // string resource is shown, with a callback bound to the activity.
        s.binding().autoBackupSwitch.isChecked = obj as Boolean
        if (s.strategy().autoBackup) {
          val message = s.getString(2131887768)
          DialogUtils.showDialog(s, message, FoundationLambdas(8, s))
        }
        Unit
      }
      16 -> {
        val s = captured as BatchScanActivity
        val group = obj as BookGroup
        val viewModel = s.viewModel
        // Stores the chosen group and its id in the view model, then displays the group's name.
        viewModel.selected = group
        viewModel.id = group.id
        s.showGroupName(group.name)
        Unit
      }
      17 -> {
        val s = captured as MutableHolder
        // Uses setValue, which LiveData requires to be called on the main thread.
        s.flagLiveData.setValue(obj as Boolean)
        Unit
      }
      18 -> {
        val s = captured as BookSearchFragment
        val dialog = obj as MaterialDialog
        // Starts the activity named in the Intent, then dismisses the dialog.
        s.startActivity(Intent(s.activity, GetDoubanCookieActivity::class.java))
        dialog.dismiss()
        Unit
      }
      19 -> {
        val s = captured as CheckInItemView
        val container = obj as LayoutContainer
        val parentTop = AnimationOutlines.parentTop(container, "\$this\$topTo")
        // top is twice the padding plus the parent top plus the title height. The icon is centred
        // within the tallest of the icon, title and summary views. Example: padding 8, parent top
        // 0 and title 20 give top 36; with a max height of 60 and an icon of 24, y = 30 + 36 - 12
        // = 54.
        val top = CheckInDimens.padding * 2 + parentTop + CheckInDimens.titleHeight
        val y = ViewUtils.maxHeight(s, s.iconView, s.titleView, s.summaryView) / 2 + top -
          s.heightOf(s.iconView) / 2
        YInt(y)
      }
      20 -> {
        val s = captured as ImportSSFActivity
        val dialog = obj as ItemSelectorDialog
        // With no selection, the selected item is cleared. Otherwise the first selected index
        // picks the item, which is cast to BookGroup. Either way the channel gets the new value
        // and the dialog is dismissed.
        if (s.viewModel().selectedIndexes.isEmpty()) {
          val viewModel = s.viewModel()
          viewModel.selectedItem = null
          viewModel.mSelectedChannel.setValue(viewModel.selectedItem)
        } else {
          val viewModel = s.viewModel()
          viewModel.selectedItem =
            s.viewModel().items[s.viewModel().selectedIndexes[0]] as BookGroup
          viewModel.mSelectedChannel.setValue(viewModel.selectedItem)
        }
        dialog.dismiss()
        Unit
      }
      21 -> {
        val s = captured as ImportActivity
        obj as MaterialDialog
        (s.presenter as ImportPresenter).importJob?.cancel(null)
        Unit
      }
      22 -> {
        val s = captured as NoteImportItemView
        obj as LayoutContainer
        val right = s.rightOf(s.checkBox)
        // X is the checkbox's right edge plus a fixed dimension resource, in pixels.
        val x = ViewUtils.dimenPx(2131165404) + right
        XInt(x)
      }
      23 -> {
        val s = captured as CoverMosaicListActivity
        // Writes the picked index into the view model's state.
        s.viewModel().state.selectedIndex.intValue = obj as Int
        Unit
      }
      24 -> {
        // The event is only type-checked, and a null callback turns this branch into a no-op.
        val callback = captured as (() -> Any?)?
        obj as CoroutineEvent
        callback?.invoke()
        Unit
      }
      25 -> {
        val s = captured as MainActivity
        when (obj as MainAction) {
          MainAction.BOOK_PIN -> {
            val viewModel = s.viewModel
            // This action needs count plus other to be non-zero. With zero, the branch returns
            // without posting anything.
            if (viewModel.count + viewModel.other == 0) {
              return Unit
            }
            viewModel.pinEvent.postValue(Unit)
          }

          MainAction.MOVE_BOOK_TO_START -> {
            val viewModel = s.viewModel
            if (viewModel.count + viewModel.other == 0) {
              return Unit
            }
            viewModel.moveToStartEvent.postValue(Unit)
          }

          MainAction.MOVE_BOOK_TO_END -> {
            val viewModel = s.viewModel
            if (viewModel.count + viewModel.other == 0) {
              return Unit
            }
            viewModel.moveToEndEvent.postValue(Unit)
          }

          MainAction.MOVE_BOOK_TO_GROUP -> {
            val viewModel = s.viewModel
            // Here count alone must be non-zero. When it is zero, a string resource is shown as a
            // short toast only if CancellationUtils accepts it, and nothing is posted. The next
            // three actions follow the same pattern with their own strings.
            if (viewModel.count == 0) {
              val msg = s.getString(2131887856)
              if (CancellationUtils.isCancellationMessage(msg)) {
                Toast.makeText(s.applicationContext, msg, Toast.LENGTH_SHORT).show()
              }
              return Unit
            }
            viewModel.moveToGroupEvent.postValue(Unit)
          }

          MainAction.ADD_TO_BOOK_LIST -> {
            val viewModel = s.viewModel
            if (viewModel.count == 0) {
              val msg = s.getString(2131887854)
              if (CancellationUtils.isCancellationMessage(msg)) {
                Toast.makeText(s.applicationContext, msg, Toast.LENGTH_SHORT).show()
              }
              return Unit
            }
            viewModel.addToListEvent.postValue(Unit)
          }

          MainAction.ADD_TAG -> {
            val viewModel = s.viewModel
            if (viewModel.count == 0) {
              val msg = s.getString(2131887855)
              if (CancellationUtils.isCancellationMessage(msg)) {
                Toast.makeText(s.applicationContext, msg, Toast.LENGTH_SHORT).show()
              }
              return Unit
            }
            viewModel.addTagEvent.postValue(Unit)
          }

          MainAction.SET_BOOK_READ_STATUS -> {
            val viewModel = s.viewModel
            if (viewModel.count == 0) {
              val msg = s.getString(2131887857)
              if (CancellationUtils.isCancellationMessage(msg)) {
                Toast.makeText(s.applicationContext, msg, Toast.LENGTH_SHORT).show()
              }
              return Unit
            }
            viewModel.readStatusEvent.postValue(Unit)
          }

          MainAction.SET_BOOK_SOURCE -> {
            val viewModel = s.viewModel
            if (viewModel.count == 0) {
              val msg = s.getString(2131887858)
              if (CancellationUtils.isCancellationMessage(msg)) {
                Toast.makeText(s.applicationContext, msg, Toast.LENGTH_SHORT).show()
              }
              return Unit
            }
            viewModel.sourceEvent.postValue(Unit)
          }

          MainAction.EXPORT_NOTE -> {
            val viewModel = s.viewModel
            if (viewModel.count + viewModel.other == 0) {
              return Unit
            }
            viewModel.exportNoteEvent.postValue(Unit)
          }

          MainAction.EXPORT_BOOK -> {
            val viewModel = s.viewModel
            if (viewModel.count + viewModel.other == 0) {
              return Unit
            }
            viewModel.exportBookEvent.postValue(Unit)
          }

          MainAction.DELETE -> {
            val viewModel = s.viewModel
            if (viewModel.count + viewModel.other == 0) {
              return Unit
            }
            viewModel.deleteEvent.postValue(Unit)
          }

          // Calls exit on the view model, then posts false under the search-visibility key.
          MainAction.EXIT -> {
            s.viewModel.exit()
            LiveEventBus.get("action_book_shelf_search_visibility").post(false)
          }

          MainAction.BACK_TO_TOP -> {
            // Posted without any selection check.
            s.viewModel.backToTopEvent.postValue(Unit)
          }

          else -> {}
        }
        Unit
      }
      26 -> {
        val s = captured as GroupBooksActivity
        s.viewModel().state.selectedIndex.intValue = obj as Int
        Unit
      }
      27 -> {
        val s = captured as StatisticsChartSettingActivity
        val item = obj as StatisticsChartItem
        val state = s.viewModel
        val items = state.chartItems
        // Finds the item by id, flips the matching entry's visibility by replacing it with a copy,
        // and saves. An id that is not in the list changes nothing and is not saved.
        val index = items.indexOfFirst { position -> position.id == item.id }
        if (index != -1) {
          items[index] = items[index].copy(isVisible = !items[index].isVisible)
          state.saveChartItems()
        }
        Unit
      }
      28 -> {
        val s = captured as AuthorBookListFragment
        obj as Book
        // Any book argument reloads the list.
        s.reload()
        Unit
      }
      else -> {
        // Handles a timeline menu pick. The menu panel is always hidden first. Then, if a note is
        // selected, the tags "ai_explain" and "ai_tag" each open their panel; other tags do
        // nothing more.
        val s = captured as TimelineFragment
        val menuHolder = obj as TimelineMenu.MenuItemHolder
        s.binding().menuPanel.setVisible(false)
        val note = s.viewModel.selectedItem
        if (note == null) {
          Unit
        } else {
          val tag = menuHolder.tag
          if (tag == "ai_explain") {
            s.binding().explainPanel.show(AiPanel.Content.ExplainRequest(note))
            val presenter = s.presenter as StatisticsPresenter
            val explainResult = presenter.viewModel().aiState.explainResult
            // Without a signed-in user, a string resource is shown as a message instead of
            // launching the task. The panel has already been opened at this point.
            if (App.user == null) {
              val viewModel = presenter.viewModel()
              val message = ResUtils.getString(2131887142)
              viewModel.aiState.showMessage(message)
            } else {
              // The launched job is kept on the presenter as explainJob. The task receives the
              // explain result state and the selected note.
              presenter.explainJob = CoroutineLaunch.launch(
                presenter.lifecycleOwner.lifecycleScope,
                null, null,
                AiExplainTask(explainResult, note, null), 3
              )
            }
          } else if (tag == "ai_tag") {
            s.binding().tagPanel.show(AiPanel.Content.TagRequest(note))
            val presenter = s.presenter as StatisticsPresenter
            if (App.user == null) {
              val viewModel = presenter.viewModel()
              val message = ResUtils.getString(2131887142)
              viewModel.aiState.showMessage(message)
            } else {
              val tagResult = presenter.viewModel().aiState.tagResult
              // The launched job is kept on the presenter as tagJob. The task receives the tag
              // result state, the presenter and the note.
              presenter.tagJob = CoroutineLaunch.launch(
                presenter.lifecycleOwner.lifecycleScope,
                null, null,
                AiTagTask(tagResult, presenter, note, null), 3
              )
            }
          }
          Unit
        }
      }
    }
  }
}
