/*
 * Holds eight Compose content bodies and click handlers behind one three-argument function, and
 * `switchIndex` picks which one runs. Each body reads two captured values that it casts to the
 * types it expects. The composable bodies skip work when their change flags allow it, and call
 * `skipToGroupEnd` instead. They cache click lambdas with
 * `rememberedValue`/`updateRememberedValue` and rebuild them when a captured input changes. Where
 * they emit layout nodes, they follow a fixed sequence: `startReusableNode`, then create or reuse
 * the node, set the measure policy, locals, key hash and modifier, emit the children, and close
 * the node.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import android.content.Context
import androidx.compose.material.MaterialText
import calendar.HeatmapData
import calendar.HeatmapDay
import constants.BookSearchConstants
import paging.SearchPagingState
import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity
import com.lorrovik.solnoro.ui.setting.activity.BookSearchSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity
import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import java.util.ArrayList
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * The meaning of `capturedValue` and `capturedOther` depends on `switchIndex`. For example, in
 * case 0 they are the heatmap data and its colors, and in case 1 they are the search action and
 * the item. Every branch casts them unchecked, so a mismatched pair throws `ClassCastException`
 * only when `invoke` runs.
 */
class ComposeContentLambda (
  val switchIndex: Int,
  val capturedValue: Any?,
  val capturedOther: Any?
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(
      p1: Any?,
      p2: Any?,
      p3: Any?,
  ): Any? {
    // Cases 0–6 are matched exactly. Any other index, including a negative one, falls to the
    // reading-time menu. The three parameters are cast to the chosen branch's types, so callers
    // must pass the arguments in the order that branch expects.
    return when (switchIndex) {
      0 -> heatmapContent(p1 as Kkkkkkkkkkkk.Wwww_2, p2 as androidx.compose.runtime.Composer, p3 as Int)
      1 -> onSearchItemChosen(p1 as com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwww_2, p2 as Int, p3 as CharSequence)
      2 -> paginationStatusItem(p1 as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, p2 as androidx.compose.runtime.Composer, p3 as Int)
      3 -> apiIntegrationTopBar(p1 as androidx.compose.animation.Kkkkkkkkkkkkkk_2, p2 as androidx.compose.runtime.Composer, p3 as Int)
      4 -> bookSearchSourceMenu(p1 as me.saket.cascade.Wwwwwwwwwwwwwwwwww_2, p2 as androidx.compose.runtime.Composer, p3 as Int)
      5 -> desktopClientContent(p1 as androidx.compose.animation.Kkkkkkkkkkkkkk_2, p2 as androidx.compose.runtime.Composer, p3 as Int)
      6 -> floatingBallMenu(p1 as me.saket.cascade.Wwwwwwwwwwwwwwwwww_2, p2 as androidx.compose.runtime.Composer, p3 as Int)
      else -> readingTimeRecordMenu(p1 as me.saket.cascade.Wwwwwwwwwwwwwwwwww_2, p2 as androidx.compose.runtime.Composer, p3 as Int)
    }
  }

  /**
   * Draws one row per heatmap row: a label, a gap, then up to 31 square cells coloured by level.
   * Everything sits inside a full-width column whose rows are spaced by `rowSpacing`.
   */
  private fun heatmapContent(scope: Kkkkkkkkkkkk.Wwww_2, composer: androidx.compose.runtime.Composer, changed: Int): Any {
    // region：阅读时光热力图卡片
    val baseModifier = androidx.compose.ui.Modifier
    val data = capturedValue as HeatmapData
    val colors = capturedOther as ReadCalendarShareTemplateColors
    val baseColor = colors.baseColor
    // When bits 1–2 of `changed` are clear, the caller has not said whether `scope` changed. In
    // that case the code asks the composer and records 4 for changed or 2 for unchanged. The skip
    // test below then only sees the value 18 when the scope is known to be the same.
    var dirty = changed
    if ((dirty and 6) == 0) {
      dirty = dirty or if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2
    }
    val composerImpl = composer as androidx.compose.runtime.Composer
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
      // Width left for 31 day cells and their 30 gaps after the label, clamped to the allowed cell size
      val cellSize = ((scope as Kkkkkkkkkkkk.Www_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
          - HeatmapDimens.labelWidth - HeatmapDimens.labelGap
          - HeatmapDimens.cellSpacing * 30) / 31
      // The value read back is `cellSize` bounded by the min and max dimens. For example, with a
      // width of 340, a label of 24, a gap of 4 and spacing of 2, the raw size is (340 − 24 − 4 −
      // 60) / 31 ≈ 8.13 before bounding.
      val clampedCellSize = (i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(
          O00.BoxedDp(cellSize),
          O00.BoxedDp(HeatmapDimens.minCellSize),
          O00.BoxedDp(HeatmapDimens.maxCellSize)
      ) as O00.BoxedDp).value
      val columnModifier = baseModifier.fillMaxWidth(1.0f)
      val columnPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
          androidx.compose.foundation.layout.Arrangement.spacedBy(HeatmapDimens.rowSpacing),
          androidx.compose.ui.Alignment.Start,
          composer, 6
      )
      val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
      val columnLocalMap = composerImpl.currentCompositionLocalMap
      val materializedColumnModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, columnModifier)
      val columnFactory = app.compose.internal.NodeCalls.constructor()
      // On the first composition `inserting` is true and a new column node is created. On
      // recomposition the existing node is reused. Either way, the setters below must run in this
      // order before any child is emitted.
      composerImpl.startReusableNode()
      if (composerImpl.inserting) {
        composerImpl.createNode(columnFactory)
      } else {
        composerImpl.useNode()
      }
      app.compose.internal.NodeCalls.set(composer, columnPolicy,
          app.compose.internal.NodeCalls.setMeasurePolicy())
      app.compose.internal.NodeCalls.set(composer, columnLocalMap,
          app.compose.internal.NodeCalls.setResolvedCompositionLocals())
      app.compose.internal.NodeCalls.set(composer, columnKeyHash,
          app.compose.internal.NodeCalls.setCompositeKeyHash())
      app.compose.internal.NodeCalls.init(composer,
          app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
      app.compose.internal.NodeCalls.set(composer, materializedColumnModifier,
          app.compose.internal.NodeCalls.setModifier())
      // The fixed key wraps the loop, so the number of emitted rows can change between
      // compositions without disturbing sibling groups.
      composerImpl.startReplaceGroup(-650786863)
      for (row in data.rows) {
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        val rowPolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Start,
            centerVertically, composer, 48
        )
        // The key hash and locals are read again inside each row, because the composer's position
        // has moved since the column read them.
        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val materializedRowModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, baseModifier)
        val rowFactory = app.compose.internal.NodeCalls.constructor()
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(rowFactory)
        } else {
          composerImpl.useNode()
        }
        val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
        app.compose.internal.NodeCalls.set(composer, rowPolicy, setMeasurePolicy)
        val setLocalMap = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
        app.compose.internal.NodeCalls.set(composer, rowLocalMap, setLocalMap)
        val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
        app.compose.internal.NodeCalls.set(composer, rowKeyHash, setKeyHash)
        val applyNode = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
        app.compose.internal.NodeCalls.init(composer, applyNode)
        val setModifier = app.compose.internal.NodeCalls.setModifier()
        app.compose.internal.NodeCalls.set(composer, materializedRowModifier, setModifier)
        val labelModifier = Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwww(baseModifier, HeatmapDimens.labelWidth)
        // The row label is formatted into a resource string and placed in a fixed-width box. This
        // keeps every row's cells starting at the same x position.
        MaterialText.text(
            app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllll(2131888504, arrayOf<Any?>(row.label), composer),
            labelModifier,
            colors.textColor,
            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(8), null, null, null, 0L, null,
            null, 0L, 0, false, 1, 0, null, app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(),
            composer, 3120, 3072, 57328
        )
        app.compose.internal.NodeCalls.spacer(Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwww(baseModifier, HeatmapDimens.labelGap),
            composer)
        // The cells share one row whose spacing is `cellSpacing`. This matches the 30 gaps assumed
        // in the width calculation.
        val cellsPolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.spacedBy(HeatmapDimens.cellSpacing),
            androidx.compose.ui.Alignment.Top,
            composer, 6
        )
        val cellsKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val cellsLocalMap = composerImpl.currentCompositionLocalMap
        val materializedCellsModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, baseModifier)
        // This opens a second nested node inside the label row. It reuses the row factory and
        // setter objects created for the outer row just above.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(rowFactory)
        } else {
          composerImpl.useNode()
        }
        app.compose.internal.NodeCalls.set(composer, cellsPolicy, setMeasurePolicy)
        app.compose.internal.NodeCalls.set(composer, cellsLocalMap, setLocalMap)
        com.lorrovik.solnoro.helper.ComposeNodeHelper.setKeyHashAndApply(cellsKeyHash, composer, setKeyHash, composer, applyNode)
        app.compose.internal.NodeCalls.set(composer, materializedCellsModifier, setModifier)
        composerImpl.startReplaceGroup(209610993)
        // Only the first 31 days are drawn, which matches the 31 cells in the width formula. A
        // shorter row leaves empty space at its end, and an empty row draws only its label.
        for (day in row.days.toList().take(31) as List<HeatmapDay>) {
          val cellSizeModifier = Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(baseModifier, clampedCellSize)
          val clippedModifier = cellSizeModifier.clip(z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(composer)))
          val level = day.level
          // A dimmed row ignores the level, so every cell in it uses `dimmedColor` at 0.35 alpha.
          val cellColor: Long = if (row.dimmed) {
            androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.35f, colors.dimmedColor)
          } else if (colors.useClassicPalette) {
            // Fixed five-step green scale indexed by the day's level
            when (i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(level, 0, 4)) {
              // Levels 0–3 each pick one fixed colour. Any other value, including one above 4 or
              // below 0, takes the last colour.
              0 -> androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(4293914868L)
              1 -> androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(4288407976L)
              2 -> androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(4282500194L)
              3 -> androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(4281311311L)
              else -> androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(4280446521L)
            }
          } else {
            // Base color with increasing alpha per level
            when (i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(level, 0, 4)) {
              // Level 0 shows `emptyColor`. Levels 1 to 3 raise the alpha through 0.3, 0.5 and
              // 0.72. Any other level, for example 4 or 9, uses 0.92.
              0 -> colors.emptyColor
              1 -> androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.3f, baseColor)
              2 -> androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.5f, baseColor)
              3 -> androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.72f, baseColor)
              else -> androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.92f, baseColor)
            }
          }
          Kkkkkkkkkkkk.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
              clippedModifier.background(cellColor, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
              composer, 0
          )
        }
        // This is the only closing call inside the row loop. It must balance the inner replace
        // group and the two nodes that this iteration opened before the next row starts.
        androidx.collection.HashAndStringSteps.endGroups(composerImpl, false, true, true)
      }
      // These close the loop's replace group and then the column node, in the reverse of the order
      // they were opened.
      composerImpl.endReplaceGroup()
      composerImpl.endNode()
    } else {
      // Skipping keeps the previously emitted column and rows as they were, without re-reading
      // `data` or `colors`.
      composerImpl.skipToGroupEnd()
    }
    // endregion：阅读时光热力图卡片

    return Unit
  }

  /**
   * Forwards only the chosen index and the action's type, together with the item, to
   * `applyChoice`. The dialog and the chosen text are not used.
   */
  private fun onSearchItemChosen(dialog: com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwww_2, index: Int, text: CharSequence): Any {
    val action = capturedValue as com.lorrovik.solnoro.ui.search.action.SearchAction
    val item = capturedOther as com.lorrovik.common.model.vo.SearchItem
    com.lorrovik.common.utils.SearchOptionUtils.applyChoice(index, action.actionType, item)
    return Unit
  }

  private fun paginationStatusItem(itemScope: androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, composer: androidx.compose.runtime.Composer, changed: Int): Any {
    val pagingState = capturedValue as SearchPagingState
    val onRetry = capturedOther as Function0<*>
    val composerImpl = composer as androidx.compose.runtime.Composer
    // Unlike the heatmap, this path does not query the composer about `itemScope`. It decides from
    // the incoming `changed` flags alone.
    if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
      // Loading is checked before error, so a state that is both loading and failed shows Loading.
      // If neither flag is set, the state is None.
      val refreshState = when {
        pagingState.isLoading -> com.lorrovik.solnoro.ui.search.compose.PaginationStatus.Loading
        pagingState.hasError -> com.lorrovik.solnoro.ui.search.compose.PaginationStatus.Failure
        else -> com.lorrovik.solnoro.ui.search.compose.PaginationStatus.None
      }
      val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
      val contentAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllll
      // The transition spec is remembered without keys. It is created only when the slot is still
      // `Empty`, so the same instance is reused on every recomposition.
      var transitionSpec = composerImpl.rememberedValue()
      if (transitionSpec === androidx.compose.runtime.Composer.Empty) {
        transitionSpec = ComposeSpecLambda(23)
        composerImpl.updateRememberedValue(transitionSpec)
      }
      // Animates between the three statuses under the label "global_search_pagination_status". The
      // content lambda captures `onRetry`, so the Failure content can call it.
      androidx.compose.animation.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
          refreshState,
          modifier,
          transitionSpec as Function1<*, *>,
          contentAlignment,
          "global_search_pagination_status",
          null,
          Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
              1372226236,
              com.lorrovik.solnoro.ui.data.activity.AnimatedContentLambda(1, onRetry),
              composer
          ),
          composer, 1600944, 32
      )
    } else {
      composerImpl.skipToGroupEnd()
    }

    return Unit
  }

  private fun apiIntegrationTopBar(visibilityScope: androidx.compose.animation.Kkkkkkkkkkkkkk_2, composer: androidx.compose.runtime.Composer, changed: Int): Any {
    // The activity serves as the `Context` for reading the title string.
    val context: Context = capturedValue as ApiIntegrationActivity
    val onBack = capturedOther as Function0<*>
    // Height and horizontal padding are read as dimension resources through the composer. This
    // means they are resolved on every call, because this body has no skip check.
    val height = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165596, composer, 0)
    val horizontalPadding = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165439, composer, 0)
    val title: String = context.getString(2131888773)
    com.lorrovik.solnoro.ui.compose.components.TopBars.SimpleTopBar(
        onBack, null, false, title, height, 0.0f, horizontalPadding, composer, 0, 38
    )

    return Unit
  }

  /**
   * Emits one menu item per entry of `BOOK_SEARCH_SOURCE_LIST`, in list order. Each item's click
   * handler captures the activity, its own source and `onDismiss`.
   */
  private fun bookSearchSourceMenu(menuScope: me.saket.cascade.Wwwwwwwwwwwwwwwwww_2, composer: androidx.compose.runtime.Composer, changed: Int): Any {
    val activity = capturedValue as BookSearchSettingActivity
    val onDismiss = capturedOther as Function0<*>
    val composerImpl = composer as androidx.compose.runtime.Composer
    if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
      val sources: ArrayList<*> = BookSearchConstants.BOOK_SEARCH_SOURCE_LIST
      sources.forEachIndexed { _, element ->
        val source = element as com.lorrovik.common.model.vo.BookSearchSource
        // Remembered slots are matched by position. If a different source lands in this
        // iteration's position, or the activity or `onDismiss` changes, the old handler is
        // replaced rather than reused.
        val instancesChanged = composerImpl.changedInstance(activity) or
            composerImpl.changedInstance(source) or
            composerImpl.changed(onDismiss)
        var onClick = composerImpl.rememberedValue()
        if (instancesChanged || onClick === androidx.compose.runtime.Composer.Empty) {
          onClick = com.lorrovik.solnoro.ui.note.fragment.MenuClickLambda(activity, source, onDismiss, 6)
          composerImpl.updateRememberedValue(onClick)
        }
        // The item's content is a composable lambda that captures the source, and it is wrapped
        // under a fixed key.
        androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            onClick as Function0<*>,
            null, false, null, null,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                -736966880,
                com.lorrovik.solnoro.ui.main.fragment.statistics.MenuItemTextLambda(13, source),
                composer
            ),
            composer, 196608, 30
        )
      }
    } else {
      composerImpl.skipToGroupEnd()
    }

    return Unit
  }

  private fun desktopClientContent(visibilityScope: androidx.compose.animation.Kkkkkkkkkkkkkk_2, composer: androidx.compose.runtime.Composer, changed: Int): Any {
    // A null server state emits nothing at all. This body ignores `changed` and never skips, so
    // the null check is evaluated on every call.
    val serverState = capturedValue as com.lorrovik.solnoro.service.DesktopServerState?
    val activity = capturedOther as DesktopClientActivity
    if (serverState != null) {
      val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
      val columnPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
          androidx.compose.foundation.layout.Arrangement.Top,
          androidx.compose.ui.Alignment.Start,
          composer, 0
      )
      val composerImpl = composer as androidx.compose.runtime.Composer
      val keyHash = composerImpl.compositeKeyHashCode.hashCode()
      val localMap = composerImpl.currentCompositionLocalMap
      val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, modifier)
      val nodeFactory = app.compose.internal.NodeCalls.constructor()
      // The column node is created on the first insertion and reused afterwards. The same setter
      // order as the heatmap column must be kept before the children are emitted.
      composerImpl.startReusableNode()
      if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
      } else {
        composerImpl.useNode()
      }
      app.compose.internal.NodeCalls.set(composer, columnPolicy,
          app.compose.internal.NodeCalls.setMeasurePolicy())
      app.compose.internal.NodeCalls.set(composer, localMap,
          app.compose.internal.NodeCalls.setResolvedCompositionLocals())
      app.compose.internal.NodeCalls.set(composer, keyHash,
          app.compose.internal.NodeCalls.setCompositeKeyHash())
      app.compose.internal.NodeCalls.init(composer,
          app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
      app.compose.internal.NodeCalls.set(composer, materializedModifier,
          app.compose.internal.NodeCalls.setModifier())
      // The server details come first, then a bottom spacer, both inside the one column that
      // `endNode` closes.
      activity.ServerInfoContent(serverState, composer, 0)
      com.lorrovik.solnoro.ui.compose.components.CommonComponents.BottomSpacer(composer, 0)
      composerImpl.endNode()
    }

    return Unit
  }

  private fun floatingBallMenu(menuScope: me.saket.cascade.Wwwwwwwwwwwwwwwwww_2, composer: androidx.compose.runtime.Composer, changed: Int): Any {
    val activity = capturedValue as FloatingBallSettingActivity
    val onDismiss = capturedOther as Function0<*>
    val composerImpl = composer as androidx.compose.runtime.Composer
    if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
      // Each of the two items has its own remembered slot. A change in `activity` or `onDismiss`
      // rebuilds both handlers independently.
      val firstChanged = composerImpl.changedInstance(activity) or
          composerImpl.changed(onDismiss)
      var firstOnClick = composerImpl.rememberedValue()
      if (firstChanged || firstOnClick === androidx.compose.runtime.Composer.Empty) {
        firstOnClick = com.lorrovik.solnoro.ui.setting.activity.FloatingBallMenuAction(activity, onDismiss)
        composerImpl.updateRememberedValue(firstOnClick)
      }
      androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
          firstOnClick as Function0<*>,
          null, false, null, null,
          com.lorrovik.solnoro.ui.setting.activity.FloatingBallMenuItems.firstItemContent,
          composer, 196608, 30
      )
      val secondChanged = composerImpl.changed(onDismiss) or
          composerImpl.changedInstance(activity)
      var secondOnClick = composerImpl.rememberedValue()
      if (secondChanged || secondOnClick === androidx.compose.runtime.Composer.Empty) {
        // The second handler is built from the same two inputs as the first, but with the
        // arguments in swapped order.
        secondOnClick = com.lorrovik.solnoro.ui.setting.activity.FloatingBallMenuAction(onDismiss, activity)
        composerImpl.updateRememberedValue(secondOnClick)
      }
      androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
          secondOnClick as Function0<*>,
          null, false, null, null,
          com.lorrovik.solnoro.ui.setting.activity.FloatingBallMenuItems.secondItemContent,
          composer, 196608, 30
      )
    } else {
      composerImpl.skipToGroupEnd()
    }

    return Unit
  }

  private fun readingTimeRecordMenu(menuScope: me.saket.cascade.Wwwwwwwwwwwwwwwwww_2, composer: androidx.compose.runtime.Composer, changed: Int): Any {
    val activity = capturedValue as ReadingTimeRecordHistoryActivity
    val coroutineScope = capturedOther as kotlinx.coroutines.CoroutineScope
    val composerImpl = composer as androidx.compose.runtime.Composer
    if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
      // The first item appears only while the list mode equals `DefaultRecordListMode`. Each
      // branch uses its own replace-group key, so switching modes replaces the group instead of
      // reusing the wrong slots.
      if (activity.viewModel.listMode.value == com.lorrovik.solnoro.viewmodel.time.DefaultRecordListMode) {
        composerImpl.startReplaceGroup(267271827)
        // The handler captures both the activity and the coroutine scope, so a new instance of
        // either rebuilds it.
        val instancesChanged = composerImpl.changedInstance(activity) or
            composerImpl.changedInstance(coroutineScope)
        var onClick = composerImpl.rememberedValue()
        if (instancesChanged || onClick === androidx.compose.runtime.Composer.Empty) {
          onClick = com.lorrovik.solnoro.ui.search.compose.ScopedActionLambda(17, activity, coroutineScope)
          composerImpl.updateRememberedValue(onClick)
        }
        androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            onClick as Function0<*>,
            null, false, null, null,
            com.lorrovik.solnoro.ui.time.activity.RecordHistoryMenuItems.firstItemContent,
            composer, 196608, 30
        )
        composerImpl.endReplaceGroup()
      } else {
        // The empty group keeps the branch structure distinct. This lets the composer tell the two
        // modes apart even though nothing is emitted here.
        composerImpl.startReplaceGroup(267855154)
        composerImpl.endReplaceGroup()
      }
      // The second item is always shown. Its handler depends only on the view model, so it is
      // rebuilt when `viewModel` compares as changed.
      val viewModel = activity.viewModel
      val viewModelChanged = composerImpl.changed(viewModel)
      var onClick = composerImpl.rememberedValue()
      if (viewModelChanged || onClick === androidx.compose.runtime.Composer.Empty) {
        onClick = com.lorrovik.solnoro.ui.time.activity.ViewModelActionReference(viewModel)
        composerImpl.updateRememberedValue(onClick)
      }
      androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
          onClick as Function0<*>,
          null, false, null, null,
          com.lorrovik.solnoro.ui.time.activity.RecordHistoryMenuItems.secondItemContent,
          composer, 196608, 30
      )
    } else {
      // When skipped, neither menu item nor the list-mode check is re-evaluated. The previous menu
      // stays as it was.
      composerImpl.skipToGroupEnd()
    }

    return Unit
  }
}
