/*
 * Builds one of three pieces of a Compose menu from three state providers, with a fixed index
 * choosing which piece. Index 0 emits two menu items. Index 1, and every other index, emits a
 * full-width clickable row node holding two buttons; those branches differ only in the button
 * contents and handler numbers. Each item or button handler is a ChapterSheetAction pairing
 * firstState or thirdState with secondState. It is cached in the composer's remembered slots and
 * rebuilt when either provider changes or nothing is stored yet. The order of changed and
 * rememberedValue calls in each branch must stay fixed, since each call reads the next slot.
 */
package com.lorrovik.solnoro.ui.time.activity

import callbacks.Provider
import callbacks.ThreeArgFunction
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterSheetAction
import lambdas.NotesBottomSheet
import layoutkit.Arrangements
import layoutkit.LayoutModifiers
import layoutkit.RowPolicies
import materialize.ModifierMaterializer
import menucontent.MenuButtonContents
import app.network2.AppUtils
import results.Completion

/**
 * Holds the providers captured by the click handlers and the index that fixes, for the object's
 * lifetime, which branch invoke runs.
 */
class CascadeMenuContent(
  val firstState: Provider,
  val secondState: Provider,
  val thirdState: Provider,
  val index: Int
) : ThreeArgFunction {
  /**
   * Takes the composer and the change flags as untyped arguments and casts them. Every branch
   * returns Completion.INSTANCE, so the result carries no branch-specific data.
   */
  override fun invoke(
    scope: Any?,
    composer: Any?,
    changed: Any?
  ): Any? {
    val modifierCompanion = androidx.compose.ui.Modifier
    val result = Completion.INSTANCE
    val empty = androidx.compose.runtime.Composer.Empty
    // Only 0 and 1 are matched explicitly; any other value, negative ones included, falls through
    // to the second button row.
    when (index) {
      0 -> {
        val composerArg = composer as androidx.compose.runtime.Composer
        val flags = changed as Int
        val activityFlags = ReadingTimeRecordHistoryActivity.stableFlags
        // Worked example: flags 16 gives 16 and 0x11 = 16, so shouldRun is false and the composer
        // may skip. Flags 17 gives 17 and flags 0 gives 0, and both make shouldRun true.
        val shouldRun = (flags and 0x11) != 16
        val impl = composerArg as androidx.compose.runtime.Composer
        // When the composer declines to execute, skipToGroupEnd below keeps the output from the
        // previous composition instead of emitting the items again.
        if (impl.shouldExecute(shouldRun, flags and 1)) {
          // Two menu items, each running its own action together with the shared one.
          val firstChanged = impl.changed(firstState) or
            impl.changed(secondState)
          // A remembered value identical to Composer.Empty means nothing is stored yet, as on
          // first composition, so the handler is built even when neither provider changed.
          var firstClick = impl.rememberedValue()
          if (firstChanged || firstClick === empty) {
            firstClick = ChapterSheetAction(firstState, secondState, 18)
            impl.updateRememberedValue(firstClick)
          }
          androidx.compose.material3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            HistoryMenuTexts.firstItemText,
            firstClick as Provider, null, null, null, false, null, null, null,
            composerArg, 6, 508
          )
          // Repeats the keyed remember with thirdState in place of firstState; secondState is
          // shared by both handlers.
          val secondChanged = impl.changed(thirdState) or
            impl.changed(secondState)
          var secondClick = impl.rememberedValue()
          if (secondChanged || secondClick === empty) {
            secondClick = ChapterSheetAction(thirdState, secondState, 19)
            impl.updateRememberedValue(secondClick)
          }
          androidx.compose.material3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            HistoryMenuTexts.secondItemText,
            secondClick as Provider, null, null, null, false, null, null, null,
            composerArg, 6, 508
          )
        } else {
          impl.skipToGroupEnd()
        }
        return result
      }
      1 -> {
        val composerArg = composer as androidx.compose.runtime.Composer
        val flags = changed as Int
        val shouldRun = (flags and 0x11) != 16
        val impl = composerArg as androidx.compose.runtime.Composer
        if (impl.shouldExecute(shouldRun, flags and 1)) {
          // Full-width clickable row holding two buttons.
          val fullWidth = LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0f)
          // This handler depends on no provider, so it is remembered without keys and built only
          // once for its slot.
          var rowClick = impl.rememberedValue()
          if (rowClick === empty) {
            rowClick = NotesBottomSheet(17)
            impl.updateRememberedValue(rowClick)
          }
          // The row's own handler wraps the full-width modifier, so the whole row area, not just
          // the buttons, is clickable.
          val rowModifier = AppUtils.clickableModifier(fullWidth, rowClick as Provider, composerArg, 54)
          val measurePolicy = RowPolicies.rowMeasurePolicy(
            Arrangements.start,
            androidx.compose.ui.Alignment.Start,
            composerArg,
            0
          )
          // The key hash, the current locals and the materialized modifier are read before the
          // node starts; they are then written onto it by the set calls below.
          val keyHash = impl.compositeKeyHashCode.hashCode()
          val localMap = impl.currentCompositionLocalMap
          val materialized = ModifierMaterializer.materialize(composerArg, rowModifier)
          val nodeFactory = app.compose.internal.NodeCalls.constructor()
          // Must stay paired with endNode at the end of this branch. A node is created only while
          // the composer is inserting; otherwise the existing node is reused and only refreshed by
          // the set calls.
          impl.startReusableNode()
          if (impl.inserting) {
            impl.createNode(nodeFactory)
          } else {
            impl.useNode()
          }
          // Each set call writes one property onto the current node, and all of them run before
          // the buttons are emitted as its children.
          app.compose.internal.NodeCalls.set(
            composerArg,
            measurePolicy,
            app.compose.internal.NodeCalls.setMeasurePolicy()
          )
          app.compose.internal.NodeCalls.set(
            composerArg,
            localMap,
            app.compose.internal.NodeCalls.setResolvedCompositionLocals()
          )
          app.compose.internal.NodeCalls.set(
            composerArg,
            keyHash,
            app.compose.internal.NodeCalls.setCompositeKeyHash()
          )
          // Runs the deactivated-node assertion on the node before its modifier is set.
          app.compose.internal.NodeCalls.init(
            composerArg,
            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
          )
          app.compose.internal.NodeCalls.set(
            composerArg,
            materialized,
            app.compose.internal.NodeCalls.setModifier()
          )
          // Same keyed remember as in the menu branch, but these button handlers use
          // ChapterSheetAction numbers 22 and 23 instead of 18 and 19.
          val firstChanged = impl.changed(firstState) or
            impl.changed(secondState)
          var firstClick = impl.rememberedValue()
          if (firstChanged || firstClick === empty) {
            firstClick = ChapterSheetAction(firstState, secondState, 22)
            impl.updateRememberedValue(firstClick)
          }
          androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            firstClick as Provider,
            null, false, null, null, MenuButtonContents.firstRowStartButton, composerArg,
            196608, 30
          )
          val secondChanged = impl.changed(thirdState) or
            impl.changed(secondState)
          var secondClick = impl.rememberedValue()
          if (secondChanged || secondClick === empty) {
            secondClick = ChapterSheetAction(thirdState, secondState, 23)
            impl.updateRememberedValue(secondClick)
          }
          androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            secondClick as Provider,
            null, false, null, null, MenuButtonContents.firstRowEndButton, composerArg,
            196608, 30
          )
          // Closes the row node opened by startReusableNode, so both buttons emitted above become
          // its children.
          impl.endNode()
        } else {
          impl.skipToGroupEnd()
        }
        return result
      }
      else -> {
        val composerArg = composer as androidx.compose.runtime.Composer
        val flags = changed as Int
        val shouldRun = (flags and 0x11) != 16
        val impl = composerArg as androidx.compose.runtime.Composer
        // Matches the index 1 branch step for step. It differs only in handler numbers 20 and 21
        // and in using the second-row button contents.
        if (impl.shouldExecute(shouldRun, flags and 1)) {
          // Full-width clickable row holding two buttons.
          val fullWidth = LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0f)
          var rowClick = impl.rememberedValue()
          if (rowClick === empty) {
            rowClick = NotesBottomSheet(17)
            impl.updateRememberedValue(rowClick)
          }
          val rowModifier = AppUtils.clickableModifier(fullWidth, rowClick as Provider, composerArg, 54)
          val measurePolicy = RowPolicies.rowMeasurePolicy(
            Arrangements.start,
            androidx.compose.ui.Alignment.Start,
            composerArg,
            0
          )
          val keyHash = impl.compositeKeyHashCode.hashCode()
          val localMap = impl.currentCompositionLocalMap
          val materialized = ModifierMaterializer.materialize(composerArg, rowModifier)
          val nodeFactory = app.compose.internal.NodeCalls.constructor()
          impl.startReusableNode()
          if (impl.inserting) {
            impl.createNode(nodeFactory)
          } else {
            impl.useNode()
          }
          app.compose.internal.NodeCalls.set(
            composerArg,
            measurePolicy,
            app.compose.internal.NodeCalls.setMeasurePolicy()
          )
          app.compose.internal.NodeCalls.set(
            composerArg,
            localMap,
            app.compose.internal.NodeCalls.setResolvedCompositionLocals()
          )
          app.compose.internal.NodeCalls.set(
            composerArg,
            keyHash,
            app.compose.internal.NodeCalls.setCompositeKeyHash()
          )
          app.compose.internal.NodeCalls.init(
            composerArg,
            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
          )
          app.compose.internal.NodeCalls.set(
            composerArg,
            materialized,
            app.compose.internal.NodeCalls.setModifier()
          )
          // Both changed checks again run unconditionally, keeping this branch's slot order
          // identical on every recomposition.
          val firstChanged = impl.changed(firstState) or
            impl.changed(secondState)
          var firstClick = impl.rememberedValue()
          if (firstChanged || firstClick === empty) {
            firstClick = ChapterSheetAction(firstState, secondState, 20)
            impl.updateRememberedValue(firstClick)
          }
          androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            firstClick as Provider,
            null, false, null, null, MenuButtonContents.secondRowStartButton, composerArg,
            196608, 30
          )
          val secondChanged = impl.changed(thirdState) or
            impl.changed(secondState)
          var secondClick = impl.rememberedValue()
          if (secondChanged || secondClick === empty) {
            secondClick = ChapterSheetAction(thirdState, secondState, 21)
            impl.updateRememberedValue(secondClick)
          }
          androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            secondClick as Provider,
            null, false, null, null, MenuButtonContents.secondRowEndButton, composerArg,
            196608, 30
          )
          // Closes this branch's row node, matching its startReusableNode call.
          impl.endNode()
        } else {
          impl.skipToGroupEnd()
        }
        // Returns the same Completion.INSTANCE as the other branches, whether or not the composer
        // skipped.
        return result
      }
    }
  }
}
