/*
 * Packs many small callbacks for the reading-detail and share screens into one class that
 * implements both a one-argument and a two-argument function, picking the behaviour by an integer
 * kind and reading its inputs from seven untyped slots. Each secondary constructor fixes the kind
 * and puts its arguments into those slots in its own order. Each branch of the two-argument invoke
 * casts the slots back in the matching order, so a constructor and its branch must change
 * together. Composable kinds get the Composer and change flags and either emit content or skip.
 * The one-argument invoke serves the reading-detail activity's status actions, chosen by an index
 * in the second slot.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.util.Range
import android.view.View
import androidx.compose.foundation.lazy.Www_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Illlllllllllllllllllllll
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Wwwwwwwwww_2
import androidx.compose.ui.input.pointer.Kkkkkkkkkkkkk_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.Wwwwwwww_2
import androidx.compose.ui.layout.Wwwwwwwww_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.QQOOO_2
import androidx.compose.ui.platform.Ssssssss_2
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.ReadingDetailInfo
import com.zalratec.app.data.calendar.model.ReadingSummary
import com.lorrovik.solnoro.mvp.presenter.data.DataBindingDispatcher
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreenKt
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookBottomSheetComponents
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateBookProgressResult
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateBookProgressSheetArgs
import com.lorrovik.solnoro.ui.compose.bottomsheet.EditStatus
import com.lorrovik.solnoro.ui.compose.components.ComposeComponentsKt
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollState
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollStyle
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponents
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import composed.ComposedModifiers
import content.ChapterItemsContent
import content.SettingItemsContent
import geometry.PackedOffset
import insets.SystemInsets
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxLayouts
import layout.BoxScopes
import layout.InsetsRegistry
import layout.Paddings
import layout.SizeModifiers
import lists.LazyLists
import reorder.ListReorderHelper
import resources.DimensionResources
import sh.calvin.reorderable.Kkkkkkkkkkk_2
import share.ShareDetailState
import units.CalendarDimension
import units.DisplayDensity
import units.PackedSize

/**
 * 阅读详情等页面共用的回调，由 kind 决定执行哪一段逻辑
 */
class ReadingDetailLambda private constructor(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val fourth: Any?,
  @JvmField val fifth: Any?,
  @JvmField val sixth: Any?,
  @JvmField val seventh: Any?,
) : (Any?, Any?) -> Any?, (Any?) -> Any? {

  /**
   * Builds kind 4, which places the sticker action menu. menuOffsetState goes to the third slot
   * and anchorState to the fourth, so the slot order differs from the parameter order and must
   * match the reads in the kind 4 branch.
   */
  constructor(
    density: DisplayDensity,
    sticker: Sticker,
    anchorState: MutableState,
    popupSizeState: MutableState,
    containerSizeState: MutableState,
    menuOffsetState: MutableState,
    selectedIdState: MutableState,
  ) : this(4, density, sticker, menuOffsetState, anchorState, popupSizeState, containerSizeState, selectedIdState)

  /**
   * Builds kind 2, the drag handler. The range list takes the first slot, the view the third and
   * lastIndexState the seventh, matching the casts in the kind 2 branch.
   */
  constructor(
    view: View,
    scrollOffset: Illlllllllllllllllllllll,
    lastIndexState: MutableIntState,
    showIndicatorState: MutableState,
    currentRangeState: MutableState,
    list: SnapshotStateList<*>,
    onSelect: Function1<*, *>,
  ) : this(2, list, scrollOffset, view, showIndicatorState, currentRangeState, onSelect, lastIndexState)

  /**
   * Builds kind 1, the chapter locator list. The list and click callback go last, in the sixth and
   * seventh slots, after the two states.
   */
  constructor(
    lazyState: Www_2,
    overscrollState: OverscrollState,
    overscrollStyle: OverscrollStyle,
    list: List<*>,
    onItemClick: Function1<*, *>,
    firstState: MutableState,
    secondState: MutableState,
  ) : this(1, lazyState, overscrollState, overscrollStyle, firstState, secondState, list, onItemClick)

  /**
   * Any kind other than 6 or 8 that reaches invoke runs the else branch, which casts the list to
   * ArrayList. Callers using another kind must pass an ArrayList, or the cast throws
   * ClassCastException.
   */
  constructor(
    lazyState: Www_2,
    overscrollState: OverscrollState,
    list: List<*>,
    reorderState: Kkkkkkkkkkk_2,
    reorderHelper: ListReorderHelper,
    onMove: Function2<*, *, *>,
    editingState: MutableState,
    kind: Int,
  ) : this(kind, lazyState, overscrollState, list, editingState, reorderState, reorderHelper, onMove)

  /**
   * Builds kind 0, the share screen content, keeping the activity, share state, graphics layer,
   * three toggle states and the coroutine scope in slot order.
   */
  constructor(
    activity: ShareBookReadingDetailActivity,
    shareState: ShareDetailState,
    graphicsLayer: androidx.compose.ui.graphics.layer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    visibleState: MutableState,
    contentToggleState: MutableState,
    optionToggleState: MutableState,
    scope: CoroutineScope,
  ) : this(0, activity, shareState, graphicsLayer, visibleState, contentToggleState, optionToggleState, scope)

  /**
   * Stores six values and a callback straight into the slots in order, with the kind given by the
   * caller. The callback fills the seventh slot, which kinds 3 and 5 cast to a function, and flags
   * is not stored in any field.
   */
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    callback: Function<*>,
    flags: Int,
    kind: Int,
  ) : this(kind, first, second, third, fourth, fifth, sixth, callback)

  /**
   * The reading-detail screen's one-argument actions: one instance per lambdaIndex, kept in the
   * second slot. invoke(value) casts value to the type that index expects, so a mismatched value
   * throws ClassCastException.
   */
  constructor(activity: BookReadingDetailActivity, lambdaIndex: Int) :
    this(STATUS_ACTION_KIND, activity, lambdaIndex, null, null, null, null, null)

  /**
   * 处理更新阅读进度弹窗的结果，在 viewModelScope 中保存进度。
   */
  constructor(activity: BookReadingDetailActivity) :
    this(PROGRESS_RESULT_KIND, activity, null, null, null, null, null, null)

  /**
   * Reads the activity from the first slot and the action index from the second. Indexes 0 to 3
   * match the companion constants, and any other index, including a negative one, edits the record
   * passed as value. Always returns Unit.
   */
  override fun invoke(value: Any?): Any? {
    val activity = first as BookReadingDetailActivity
    when (second as Int) {
      SAVE_READING_STATUS_SCORE_LAMBDA -> {
        // value must be a boxed Int score, and the view model does the saving.
        activity.viewModel.saveReadingStatusScore(value as Int)
      }

      VIEW_BOOK_CAPTURE_LAMBDA -> {
        // Opens the share activity for the given book, passing only its id in the key_book_id
        // extra.
        val bookId = (value as Book).id
        activity.startActivity(
          Intent(activity, ShareBookReadingDetailActivity::class.java)
            .putExtra("key_book_id", bookId)
        )
      }

      UPDATE_READING_STATUS_LAMBDA -> {
        val book = value as Book
        // Shows the progress sheet as a Compose overlay hosted and owned by the activity. The
        // sheet's result goes to a ReadingDetailClickHandler for the same activity.
        BookBottomSheetComponents.addComposeOverlay(
          host = activity,
          args = UpdateBookProgressSheetArgs(book = book),
          owner = activity,
          callback = ReadingDetailClickHandler(activity),
        )
      }

      BEFORE_DELETE_READING_STATUS_LAMBDA -> {
        // Here value is a String handed to the status editor before deletion, not a record.
        activity.viewModel.readStatusEditor.beforeDeleteReadingStatus(value as String)
      }

      else -> {
        // Writes an EditStatus wrapping the record into the editor's editSheetState, so any
        // composition reading that state recomposes with the new value.
        activity.viewModel.readStatusEditor.editSheetState.value =
          EditStatus(value as BookReadStatusRecord)
      }
    }
    return Unit
  }

  /**
   * Dispatches on kind. Composable kinds take a Composer and changed flags, kind 2 takes a pointer
   * change and a drag amount, kind 4 takes start and end offsets, and the progress kind takes a
   * result and a completion callback. Every branch returns Unit.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val empty = androidx.compose.runtime.Composer.Empty
    val modifier = androidx.compose.ui.Modifier
    return when (kind) {
      0 -> {
        val activity = first as ShareBookReadingDetailActivity
        val shareState = second as ShareDetailState
        val graphicsLayer = third as androidx.compose.ui.graphics.layer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
        val visibleState = fourth as MutableState
        val contentToggleState = fifth as MutableState
        val optionToggleState = sixth as MutableState
        val scope = seventh as CoroutineScope
        val composer = p1 as Composer
        val changed = p2 as Int
        val activityFlag = ShareBookReadingDetailActivity.screenFlag
        // The two low bits of changed equal 2 only when the caller reports no changed inputs. In
        // that case shouldExecute may let the branch skip to the group end instead of emitting
        // again.
        val shouldCompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
          val densityLocal = QQOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww
          val density = composerImpl.consume(densityLocal) as DisplayDensity
          val insetHolders = InsetsRegistry.holders
          val topInset = SystemInsets.current(composer).systemBars.insets().top
          composerImpl.startReplaceGroup(-1780973138)
          val currentDensity = composerImpl.consume(densityLocal) as DisplayDensity
          // getDimension returns pixels, dividing by density turns that into dp, and dpToPx
          // converts it back. So extraTop is about the resource size in pixels: for example, 24 px
          // at density 2 becomes 12 dp and then 24 px again.
          val extraTop = density.dpToPx(
            (composerImpl.consume(AndroidCompositionLocals_androidKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3) as Resources)
              .getDimension(2131165718) / currentDensity.density
          )
          composerImpl.endReplaceGroup()
          // Adds the system bar top inset to that extra space. Both this value and the bottom
          // inset are later passed to the action bar content.
          val topPadding = topInset + extraTop.toInt()
          val bottomPadding = SystemInsets.current(composer).systemBars.insets().bottom
          val boxModifier = SizeModifiers.fillSize(modifier, 1.0f)
          val measurePolicy = BoxLayouts.measurePolicyFor(androidx.compose.ui.Alignment.TopStart, false)
          val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
          val localMap = composerImpl.currentCompositionLocalMap
          val materializedModifier = ComposedModifiers.materialize(composer, boxModifier)
          val nodeFactory = app.compose.internal.NodeCalls.constructor()
          // Emits a full-size Box node by hand. A new node is created only while inserting,
          // otherwise the existing one is reused, and then its measure policy, composition locals,
          // key hash and modifier are written. endNode below closes it.
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
          } else {
            composerImpl.useNode()
          }
          app.compose.internal.NodeCalls.set(
            composer, measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy()
          )
          app.compose.internal.NodeCalls.set(
            composer, localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals()
          )
          app.compose.internal.NodeCalls.set(
            composer, compositeKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash()
          )
          app.compose.internal.NodeCalls.init(
            composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
          )
          app.compose.internal.NodeCalls.set(
            composer, materializedModifier, app.compose.internal.NodeCalls.setModifier()
          )
          // The pointer handler is created on first composition and then reused from the slot
          // table, with no keys, so it keeps the visibleState it was first built with.
          var pointerHandler = composerImpl.rememberedValue()
          if (pointerHandler === empty) {
            pointerHandler = StatePointerHandler(visibleState, 0)
            composerImpl.updateRememberedValue(pointerHandler)
          }
          // The handler is attached with Unit as its key, so recomposition does not restart it.
          val screenModifier = Kkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            modifier, Unit, pointerHandler as PointerInputEventHandler
          )
          val httpClient = activity.viewModel().detailState.httpClient
          val contentToggle = contentToggleState.value as Boolean
          // detailInfo() must be non-null when this composes, or the !! throws
          // NullPointerException.
          val detailInfo = activity.viewModel().detailState.detailInfo()!!
          val optionToggle = optionToggleState.value as Boolean
          val shareStyle = activity.shareStyle
          val stickers = activity.viewModel().detailState.stickerList()
          val listValue = activity.viewModel().detailState.listState.value as List<*>?
          val summary = activity.viewModel().detailState.summaryState.value as ReadingSummary?
          val secondaryList = activity.viewModel().detailState.secondaryListState.value as List<*>?
          val activityChanged = composerImpl.changedInstance(activity)
          // The action callback is rebuilt only when the activity instance changes, so the screen
          // gets the same lambda across recompositions.
          var onAction = composerImpl.rememberedValue()
          if (activityChanged || onAction === empty) {
            onAction = DataBindingDispatcher(14, activity)
            composerImpl.updateRememberedValue(onAction)
          }
          val layerCompanion = androidx.compose.ui.graphics.layer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwww
          // All screen inputs are read from the view model's detail state at this point, so
          // reading those states here ties this group's recomposition to them.
          ReadingDetailScreenKt.ShareReadingDetailScreen(
            screenModifier, httpClient, shareState, graphicsLayer, contentToggle,
            detailInfo, optionToggle, shareStyle, stickers, listValue,
            summary, secondaryList, onAction as Function0<Any?>, composer,
            0x1000 or (ReadingDetailInfo.`$stable` shl 15)
          )
          // visibleState shows or hides the bottom-centred action bar, which is padded on all
          // sides by a dimension resource. Its content is a remembered composable lambda that
          // captures the paddings and states computed above.
          val visible = visibleState.value as Boolean
          val bottomCenter = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illll
          androidx.compose.animation.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            visible,
            Paddings.padAll(
              BoxScopes.shared.alignIn(modifier, bottomCenter),
              DimensionResources.dimension(2131165552, composer, 0)
            ),
            null, null, null, null,
            ComposableLambdas.rememberLambda(
              -1529024127,
              ActionBarContent(
                activity, shareState, scope, graphicsLayer, topPadding, bottomPadding,
                visibleState, optionToggleState
              ),
              composer
            ),
            composer, 1572864, 60
          )
          // Closes the Box node opened by startReusableNode, so the screen and action bar above
          // are its children.
          composerImpl.endNode()
        } else {
          // When the flags show nothing changed, skipping keeps the previous output.
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      1 -> {
        val lazyState = first as Www_2
        val overscrollState = second as OverscrollState
        val overscrollStyle = third as OverscrollStyle
        val list = sixth as List<*>
        val onItemClick = seventh as Function1<Any?, Any?>
        val firstState = fourth as MutableState
        val secondState = fifth as MutableState
        val composer = p1 as Composer
        val changed = p2 as Int
        val shouldCompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
          // Fills the width and caps the height before tagging the list with chapter_locator_list.
          val listModifier = Ssssssss_2.Wwwwww(
            SizeModifiers.limitHeight(SizeModifiers.fillSpan(modifier, 1.0f), 0.0f, 452, 1),
            "chapter_locator_list"
          )
          val contentPadding = Paddings.valuesOf(
            DimensionResources.dimension(2131165416, composer, 0),
            0.0f,
            DimensionResources.dimension(2131165416, composer, 0),
            DimensionResources.dimension(2131165439, composer, 0),
            2
          )
          val rowArrangement = androidx.compose.foundation.layout.Arrangement.Start
          val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(DimensionResources.dimension(2131165507, composer, 0))
          // The item content is rebuilt only when the list instance or the click callback changes.
          // The two states are captured when the content is built and are not keys.
          val inputsChanged = composerImpl.changedInstance(list) or
            composerImpl.changed(onItemClick)
          var itemsContent = composerImpl.rememberedValue()
          if (inputsChanged || itemsContent === empty) {
            itemsContent = ChapterItemsContent(list, onItemClick, firstState, secondState, 9)
            composerImpl.updateRememberedValue(itemsContent)
          }
          LazyLists.verticalList(
            listModifier, lazyState, contentPadding, spacing, null, null, false,
            overscrollState, overscrollStyle, itemsContent as Function1<Any?, Any?>,
            composer, 6, 0, 232
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      2 -> {
        // first is a snapshot list of pairs, each pairing an index with a Range<Int> of scroll
        // offsets.
        val ranges: Iterable<*> = first as SnapshotStateList<*>
        val scrollOffset = second as Illlllllllllllllllllllll
        val view = third as View
        val onSelect = sixth as Function1<Any?, Any?>
        val showIndicatorState = fourth as MutableState
        val currentRangeState = fifth as MutableState
        val lastIndexState = seventh as MutableIntState
        val change = p1 as Wwwwwwww_2
        val dragAmount = p2 as PackedOffset
        val animationSpec = ComposeComponentsKt.defaultAnimationSpec
        val floatValue = scrollOffset.floatValue
        // The low 32 bits of the packed drag amount hold the y component as float bits, so only
        // vertical movement is added to the running offset.
        scrollOffset.floatValue = Float.fromBits((dragAmount.packedValue and 0xffffffffL).toInt()) + floatValue
        // 根据拖动后的位置查找所在区间，区间变化时震动并回调
        val matched = ranges.firstOrNull {
          ((it as Pair<*, *>).second as Range<Int>).contains(scrollOffset.floatValue.toInt())
        } as Pair<*, *>?
        if (matched != null) {
          // Writes true only when it is not already set, so the state is not written again on
          // every drag event.
          if (!(showIndicatorState.value as Boolean)) {
            showIndicatorState.value = true
          }
          currentRangeState.value = matched
          val index = (matched.first as Number).toInt()
          // For example, offset 120.7 truncates to 120, and with pairs (0, 0..99) and (1,
          // 100..199) the first match is index 1. A later drag inside the same range finds index 1
          // again and neither vibrates nor calls onSelect. An offset outside every range leaves
          // the indicator and the current range unchanged.
          if (index != lastIndexState.intValue) {
            // Haptic feedback runs only on API 27 and above, but older devices still get the
            // onSelect call.
            if (Build.VERSION.SDK_INT >= 27) {
              view.performHapticFeedback(4)
            }
            onSelect(index)
            // Stored after the callback, so the next drag event compares against this index.
            lastIndexState.intValue = index
          }
        }
        Unit
      }

      // Kind 3 emits the sticker action menu with the modifier and six callbacks from the slots.
      // It has no skip check and passes changed flags of 1 to the callee.
      3 -> {
        val menuModifier = first as androidx.compose.ui.Modifier
        val firstCallback = second as Function0<Any?>
        val secondCallback = third as Function0<Any?>
        val thirdCallback = fourth as Function0<Any?>
        val fourthCallback = fifth as Function0<Any?>
        val fifthCallback = sixth as Function0<Any?>
        val sixthCallback = seventh as Function0<Any?>
        val composer = p1 as Composer
        MosaicComponents.StickerActionMenu(
          menuModifier, firstCallback, secondCallback, thirdCallback, fourthCallback,
          fifthCallback, sixthCallback, composer,
          app.compose.internal.NodeCalls.updateChangedFlags(1)
        )
        Unit
      }

      4 -> {
        val density = first as DisplayDensity
        val sticker = second as Sticker
        val anchorState = fourth as MutableState
        val popupSizeState = fifth as MutableState
        val containerSizeState = sixth as MutableState
        val menuOffsetState = third as MutableState
        val selectedIdState = seventh as MutableState
        val start = p1 as PackedOffset
        val end = p2 as PackedOffset
        // Until the anchor's layout coordinates have been stored, nothing happens, not even the
        // selection toggle.
        val coordinates = anchorState.value as Wwwwwwwww_2?
        if (coordinates != null) {
          val startPosition = coordinates.Www(start.packedValue)
          val endPosition = coordinates.Www(end.packedValue)
          val gap = density.dpIntToPx(28)
          // Uses the measured popup height from the low 32 bits once it is positive, and 56 dp
          // before the popup is measured. The width below works the same way, using the high bits
          // and a 320 dp fallback.
          val menuHeight = if (((popupSizeState.value as PackedSize).packedSize and 0xffffffffL).toInt() > 0) {
            ((popupSizeState.value as PackedSize).packedSize and 0xffffffffL).toInt().toFloat()
          } else {
            density.dpIntToPx(56)
          }
          val menuWidth = if (((popupSizeState.value as PackedSize).packedSize shr 32).toInt() > 0) {
            ((popupSizeState.value as PackedSize).packedSize shr 32).toInt().toFloat()
          } else {
            density.dpIntToPx(320)
          }
          val margin = density.dpIntToPx(16)
          // 优先放在选区上方，空间不足时放到选区下方
          var top = Float.fromBits((startPosition and 0xffffffffL).toInt()) - menuHeight - gap
          // At density 1 with a 56 px menu, a selection starting at y 100 gives 100 - 56 - 28 =
          // 16, which is not below the 16 margin, so the menu stays above. Starting at y 90 gives
          // 6, so the menu moves below the selection end: for example, end 130 + 28 + 10 = 168.
          if (top < margin) {
            val below = Float.fromBits((endPosition and 0xffffffffL).toInt()) + gap
            top = density.dpIntToPx(10) + below
          }
          // The highest allowed top keeps the menu one margin above the container bottom, for
          // example 800 - 56 - 16 = 728. When the container is too small, the bound falls back to
          // the margin, so coerceIn never gets a maximum below its minimum.
          val maxTop = (MosaicComponents.readContainerSize(containerSizeState) and 0xffffffffL).toInt() - menuHeight - margin
          val clampedTop = top.coerceIn(margin, if (maxTop < margin) margin else maxTop)
          // Centres the menu horizontally on the selection start. For example, start x 50 with
          // width 320 gives -110, which the clamp below raises to 16.
          val left = Float.fromBits((startPosition shr 32).toInt()) - menuWidth / 2.0f
          val maxLeft = ((containerSizeState.value as PackedSize).packedSize shr 32).toInt() - menuWidth - margin
          // Packs left into the high 32 bits and top into the low 32 bits as raw float bits, the
          // same layout the reads above use.
          val packed = (left.coerceIn(margin, if (maxLeft < margin) margin else maxLeft).toRawBits().toLong() shl 32) or
            (clampedTop.toRawBits().toLong() and 0xffffffffL)
          menuOffsetState.value = PackedOffset(packed)
          val selectedId = selectedIdState.value as Int?
          val id = sticker.id
          // Toggles the selection: tapping the sticker that is already selected clears it to null,
          // and any other case selects this sticker.
          selectedIdState.value = if (selectedId == null || selectedId != id) sticker.id else null
        }
        Unit
      }

      // Kind 5 forwards the seven slots unchanged to the calendar header, with no skip check.
      5 -> {
        val list = first as List<*>
        val text = second as String
        val flag = third as Boolean
        val number = fourth as Int
        val dimension = fifth as CalendarDimension
        val graphicsValue = sixth as Wwwwwwwwww_2
        val onClick = seventh as Function1<Any?, Any?>
        val composer = p1 as Composer
        ReadCalendarComposables.CalendarHeader(
          list, text, flag, number, dimension, graphicsValue, onClick, composer,
          app.compose.internal.NodeCalls.updateChangedFlags(1)
        )
        Unit
      }

      6 -> {
        val lazyState = first as Www_2
        val overscrollState = second as OverscrollState
        val list = third as List<*>
        val reorderState = fifth as Kkkkkkkkkkk_2
        val reorderHelper = sixth as ListReorderHelper
        val onMove = seventh as Function2<Any?, Any?, Any?>
        val editingState = fourth as MutableState
        val composer = p1 as Composer
        val changed = p2 as Int
        val shouldCompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
          // Fills the whole size and tags the list with book_action_menu_setting_list.
          val listModifier = Ssssssss_2.Wwwwww(SizeModifiers.fillSize(modifier, 1.0f), "book_action_menu_setting_list")
          val arrangement = androidx.compose.foundation.layout.Arrangement.Top
          // The item content is rebuilt when the list instance or any reorder input changes.
          // editingState is captured at build time and is not a key.
          val inputsChanged = composerImpl.changedInstance(list) or
            composerImpl.changed(reorderState) or
            composerImpl.changed(reorderHelper) or
            composerImpl.changed(onMove)
          var itemsContent = composerImpl.rememberedValue()
          if (inputsChanged || itemsContent === empty) {
            itemsContent = SettingItemsContent(list, reorderState, reorderHelper, onMove, editingState, 11)
            composerImpl.updateRememberedValue(itemsContent)
          }
          LazyLists.verticalList(
            listModifier, lazyState, null, arrangement, null, null, false,
            overscrollState, null, itemsContent as Function1<Any?, Any?>,
            composer, 24582, 0, 748
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      PROGRESS_RESULT_KIND -> {
        val activity = first as BookReadingDetailActivity
        val params = p1 as UpdateBookProgressResult
        val onComplete = p2 as (Int) -> Unit
        // UNDISPATCHED runs the block on the calling thread until its first suspension. invoke
        // then returns Unit without waiting, so the caller learns the outcome only through
        // onComplete.
        activity.viewModel.viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
          // Passes the result's totalValue as readStatusId and its readPosition as submitStatusId.
          saveReadProgress(
            viewModel = activity.viewModel,
            book = params.book,
            readStatusId = params.totalValue,
            submitStatusId = params.readPosition,
            callback = onComplete
          )
        }
        Unit
      }

      else -> {
        // Builds the same reorderable list as kind 6, but tagged for the text tool list and using
        // SettingItemsContent's shorter argument list.
        val lazyState = first as Www_2
        val overscrollState = second as OverscrollState
        val list = third as ArrayList<*>
        val reorderState = fifth as Kkkkkkkkkkk_2
        val reorderHelper = sixth as ListReorderHelper
        val onMove = seventh as Function2<Any?, Any?, Any?>
        val editingState = fourth as MutableState
        val composer = p1 as Composer
        val changed = p2 as Int
        val shouldCompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
          val listModifier = Ssssssss_2.Wwwwww(
            SizeModifiers.fillSize(modifier, 1.0f),
            "text_edit_toolbar_setting_text_tool_list"
          )
          val arrangement = androidx.compose.foundation.layout.Arrangement.Top
          val inputsChanged = composerImpl.changedInstance(list) or
            composerImpl.changed(reorderState) or
            composerImpl.changed(reorderHelper) or
            composerImpl.changed(onMove)
          var itemsContent = composerImpl.rememberedValue()
          if (inputsChanged || itemsContent === empty) {
            itemsContent = SettingItemsContent(list, reorderState, reorderHelper, onMove, editingState)
            composerImpl.updateRememberedValue(itemsContent)
          }
          LazyLists.verticalList(
            listModifier, lazyState, null, arrangement, null, null, false,
            overscrollState, null, itemsContent as Function1<Any?, Any?>,
            composer, 24582, 0, 748
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }
    }
  }

  /**
   * Values 0 to 3 choose one-argument actions by index. Values 7 and 8 are kinds placed above 0 to
   * 6, the kinds the two-argument invoke handles by number.
   */
  private companion object {
    const val UPDATE_READING_STATUS_LAMBDA = 0
    const val VIEW_BOOK_CAPTURE_LAMBDA = 1
    const val BEFORE_DELETE_READING_STATUS_LAMBDA = 2
    const val SAVE_READING_STATUS_SCORE_LAMBDA = 3
    const val STATUS_ACTION_KIND = 7
    const val PROGRESS_RESULT_KIND = 8
  }
}
