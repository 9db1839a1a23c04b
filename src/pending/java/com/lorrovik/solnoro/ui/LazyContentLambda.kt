/*
 * Acts as a four-argument composable item body, with arity selecting the branch. Arities 0–2 treat
 * p1 as an item scope and p2 as an index into the list captured in firstArg, and they draw that
 * element. Any other arity treats p1 as a ChildrenContainer and p2 as a content lambda. Each
 * branch first fills in the change bits of p4 for its two parameters, then either runs its body
 * inside a replace group or skips to the group end.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.Version
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.setting.fragment.VersionItem
import modifier.padding
import androidx.compose.ui.res.dimensionResource
import app.theme4.ThemeHolder
import app.calendar.model.ChildrenContainer
import widget.LeafContent

/**
 * @param firstArg 捕获的外部参数.
 */
class LazyContentLambda(
   val arity: Int,
   val firstArg: Any,
): (Any, Any, Any, Any) -> Unit{
   override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any) {
      when (arity) {
         0 -> {
            val scope = p1 as LazyItemScope
            val index = p2 as Int
            val composer = p3 as Composer
            val changed = p4 as Int
            // chan starts from the caller's bits, and only slots the caller left at zero are
            // filled in by asking the composer.
            var chan = changed
            // Mask 6 (bits 1–2) holds the scope's state: 4 marks it as changed and 2 as unchanged.
            if (changed and 6 == 0) {
               chan = changed or
                       if (composer.changed(scope)) {
                          4
                       } else {
                          2
                       }
            }
            // Mask 48 (bits 4–5) does the same for index, with 32 for changed and 16 for
            // unchanged.
            if (changed and 48 == 0) {
               chan = chan or
                       if (composer.changed(index)) {
                          32
                       } else {
                          16
                       }
            }
            // The body is skipped only when chan masked with 147 equals 146. For example, changed
            // 0 with both parameters unchanged gives chan 18, and 18 and 147 is 18, not 146, so
            // the body still runs.
            if (composer.shouldExecute(chan and 147 != 146, chan and 1)) {
               // Each startReplaceGroup is paired with the endReplaceGroup below, so the
               // composer's group nesting stays balanced.
               composer.startReplaceGroup(
                  1122283073
               )
               // The element is cast when used; an index outside the list throws.
               val numberItem = (firstArg as List<Int>)[index]
               Text(
                  EasyColor.Strings.addPair(numberItem, "EasyModalBottomSheet 示例项 "),
                  modifier = Modifier.padding(dimensionResource(R.dimen.mtrl_btn_text_btn_icon_padding_left)),
                  color = ThemeHolder.getColorScheme().onSurface,
               )
               composer.endReplaceGroup()
            } else {
               // Keeps what this group composed last time instead of running the body.
               composer.skipToGroupEnd()
            }
         }

         // Uses the same change-bit logic as arity 0, but over a grid item scope and a list of
         // color preview items.
         1 -> {
            val scope = p1 as LazyGridItemScope
            val index = p2 as Int
            val composer = p3 as Composer
            val changed = p4 as Int
            var chan = changed
            if (changed and 6 == 0) {
               chan = changed or
                       if (composer.changed(scope)) {
                          4
                       } else {
                          2
                       }
            }
            if (changed and 48 == 0) {
               chan = chan or
                       if (composer.changed(index)) {
                          32
                       } else {
                          16
                       }
            }
            if (composer.shouldExecute(chan and 147 != 146, chan and 1)) {
               composer.startReplaceGroup(
                  994797384
               )
               val colorItem = (firstArg as List<ReadCalendarEventColorPreviewItem>)[index]
               ReadCalendarColorItem(colorItem)
               composer.endReplaceGroup()
            } else {
               composer.skipToGroupEnd()
            }
         }

         // Uses the same logic for a LazyItemScope over a list of Version values, each drawn by
         // VersionItem.
         2 -> {
            val scope = p1 as LazyItemScope
            val index = p2 as Int
            val composer = p3 as Composer
            val changed = p4 as Int
            var chan = changed
            if (changed and 6 == 0) {
               chan = changed or
                       if (composer.changed(scope)) {
                          4
                       } else {
                          2
                       }
            }
            if (changed and 48 == 0) {
               chan = chan or
                       if (composer.changed(index)) {
                          32
                       } else {
                          16
                       }
            }
            if (composer.shouldExecute(chan and 147 != 146, chan and 1)) {
               composer.startReplaceGroup(
                  -1961376250
               )
               val version = (firstArg as List<Version>)[index]
               VersionItem(version = version)
               composer.endReplaceGroup()
            } else {
               composer.skipToGroupEnd()
            }
         }

         else -> {
            // Every arity other than 0–2 lands here.
            val nodeChildren = p1 as ChildrenContainer
            val content = p2 as (ChildrenContainer, Composer, Int) -> Unit
            val composer = p3 as Composer
            val changed = p4 as Int
            var chan = changed
            if (changed and 6 == 0) {
               chan = changed or
                       if (composer.changed(nodeChildren)) {
                          4
                       } else {
                          2
                       }
            }
            if (changed and 48 == 0) {
               chan = chan or
                       // Because p2 is a lambda, changedInstance compares it by identity rather
                       // than by equality.
                       if (composer.changedInstance(content)) {
                          32
                       } else {
                          16
                       }
            }
            // Unlike the branches above, this one reads composer.skipping directly: it skips only
            // when the masked bits equal 146 and the composer allows skipping.
            if ((chan and 147 == 146) and composer.skipping) {
               composer.skipToGroupEnd()
            } else {
               // A container with no children is drawn by the captured LeafContent from its
               // calendar, passing change bits 0 so the leaf checks its own input.
               if (nodeChildren.children.isEmpty()) {
                  composer.startReplaceGroup(
                     -1789775845
                  )
                  (firstArg as LeafContent)(
                     nodeChildren.calendar,
                     composer,
                     0
                  )
                  composer.endReplaceGroup()
               } else {
                  // This key differs from the leaf branch's key, so switching between the two
                  // alternatives replaces the content instead of reusing it.
                  composer.startReplaceGroup(
                     -1789724385
                  )
                  // chan and 126 forwards bits 1–6 (both parameter slots) and drops bit 0; for
                  // example, chan 18 passes 18.
                  content(nodeChildren, composer, chan and 126)
                  composer.endReplaceGroup()
               }
            }
         }
      }
   }
}
