/*
 * Packs three unrelated two-argument lambda bodies into one function object, with caseIndex
 * choosing the body. Four captured values are stored as untyped fields and cast back to their real
 * types inside the matching branch. Case 0 calls TimelineComposables.TimelineScreen with the
 * Composer taken from the first argument. Case 1 takes two bounds values, writes a computed origin
 * into one mutable state and, when a second state holds a value, rebuilds a layout in the captured
 * cascade state. Every other index either emits its wrapped content or skips the group, depending
 * on the changed flags.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.material3.Xxxxxxxx_2
import androidx.compose.material3.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Sssssss_2
import androidx.compose.ui.Modifier

// Several lambda bodies share this class; caseIndex selects the one that runs.
class TimelineContentLambda(
    val switchId: Any?,
    val modifier: Any?,
    val scope: Any?,
    val popupState: Any?,
    val caseIndex: Int
) : (Any?, Any?) -> Any {

    // The int argument is ignored; this constructor always builds case 0.
    constructor(
        modifier: Modifier,
        sceneState: TimelineSceneUiState,
        viewModel: TimelineViewModel,
        menuState: RecordTimelinePopupMenuState,
        caseIndex: Int
    ) : this(modifier as Any, sceneState as Any, viewModel as Any, menuState as Any, 0)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseIndex) {
            0 -> {
                // Fields are read by position, not by name: switchId carries the Modifier,
                // modifier the scene state, scope the view model and popupState the menu state,
                // matching the order the secondary constructor passes them.
                val modifierValue = switchId as Modifier
                val sceneState = modifier as TimelineSceneUiState
                val viewModel = scope as TimelineViewModel
                val menuState = popupState as RecordTimelinePopupMenuState
                val composer = p1 as Composer
                (p2 as Int).javaClass
                // The changed flags come from updateChangedFlags(1) rather than from p2, which is
                // only cast to Int and otherwise unused.
                TimelineComposables.TimelineScreen(
                    modifierValue, sceneState, viewModel, menuState,
                    composer, app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val originState = switchId as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val menuState: Sssssss_2 = modifier as MutableState<Any?>
                val cascadeState = scope as me.saket.cascade.Wwwwwww_2
                val density = popupState as O00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val parentBounds = p1 as O00.Wwwwwwwwwwwwwwwwwwwwwwww_2
                val menuBounds = p2 as O00.Wwwwwwwwwwwwwwwwwwwwwwww_2
                // The origin is derived from the parent bounds and a value computed from the menu
                // bounds, and it is written to originState on every call, before and regardless of
                // the null check on menuState.
                val origin = me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    parentBounds,
                    me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(menuBounds)
                )
                originState.value = androidx.compose.ui.graphics.Illlllllllllllllllllllllll_2(origin)
                val value = menuState.value as me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwww_2?
                if (value != null) {
                    val menuX = menuBounds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val menuY = menuBounds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val menuWidth = menuBounds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    val menuHeight = menuBounds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    val range: Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = value.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    val span = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllllllllll(
                        range.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww - range.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    )
                    val offset = density.Illlllllllll(me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    val layout = me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(
                        menuX, menuY, menuWidth, menuHeight, span, offset
                    )
                    val previousLayout: me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2? =
                        cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    val measuredSize = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value as O00.Wwwwwwwwwwwwwwwwwwwwwwwww_2?
                    val anchor = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value as me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwww?
                    // The measured size packs one dimension in the high 32 bits and the other in the low 32 bits.
                    val measuredHeight = if (measuredSize != null) (measuredSize.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww and 0xffffffffL).toInt()
                        else layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    val measuredWidth = if (measuredSize != null) (measuredSize.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww shr 32).toInt()
                        else layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    // The previous layout's offset is kept only when both an anchor and a previous
                    // layout exist; otherwise the new layout's own offset is used.
                    val offsetValue = if (anchor != null && previousLayout != null)
                        previousLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        else layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    val newLayout: me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
                    // With no previous layout, the first factory builds from the whole new layout
                    // plus measured size and offset; otherwise the second factory combines
                    // measured size and offset with three values read from the new layout.
                    if (previousLayout == null) {
                        newLayout = me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            layout, measuredWidth, measuredHeight, offsetValue, 52
                        )
                    } else {
                        newLayout = me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            measuredWidth, measuredHeight, layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(), offsetValue,
                            layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww(),
                            layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        )
                    }
                    cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value = newLayout
                    // The follow-up call on cascadeState runs on the first layout, when the other
                    // cascadeState getter returns non-null, or when any of the five compared
                    // properties differs between previous and new layout; an unchanged layout with
                    // that getter null skips it.
                    if (previousLayout == null || cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() != null
                        || previousLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() != newLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        || previousLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() != newLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        || previousLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwww() != newLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        || previousLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwww() != newLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwww()
                        || previousLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() != newLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    ) {
                        cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    }
                }
                return Unit
            }
            else -> {
                val scopeValue = switchId as androidx.compose.material3.Wwww_2
                val styleValue = modifier as Xxxxxxxx_2
                val optionValue = scope as o_2
                val content = popupState as Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // The low two bits decide whether to run: flags 2 gives (2 and 3) == 2, so
                // hasChanges is false, while flags 0, 1 or 3 give true; bit 0 is passed on
                // separately as forceBit.
                val hasChanges = (changedFlags and 3) != 2
                val forceBit = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Composer.shouldExecute decides from these two values whether the body must run;
                // when it declines, skipToGroupEnd skips the rest of the current group so
                // previously composed content is kept.
                if (composerImpl.shouldExecute(hasChanges, forceBit)) {
                    androidx.compose.material3.Illllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        scopeValue, styleValue, optionValue,
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            932774991,
                            androidx.compose.foundation.lazy.layout.Illllllllll_2(content, 5),
                            composer
                        ),
                        composer, 3072, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
