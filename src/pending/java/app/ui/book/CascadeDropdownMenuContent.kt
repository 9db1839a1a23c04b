/*
 * Renders the body of a group's cascade dropdown menu as a composable lambda. Each call either
 * skips, when the change bits let the composer skip, or emits one column layout node and adds
 * three calls to the same material function as its children. Each child gets a click handler that
 * is cached in the composer's remembered slots and rebuilt only when a constructor value it
 * captures changes. Remembered values are matched by position, so reads and writes must happen in
 * the same order on every pass.
 */
package app.ui.book

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.Modifier
import asn1.AppSingletonFactory
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsComposeLambda
import com.lorrovik.solnoro.ui.note.compose.ComposeActionRunner
import com.lorrovik.solnoro.ui.note.fragment.StateMachineAction
import me.saket.cascade.CascadeColumnScope
import app.network2.AppUtils
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Content of a group's cascade dropdown menu: a full-width clickable layout holding three menu items.
 */
class CascadeDropdownMenuContent(
    val item: Group,
    val onCopy: (Group) -> Unit,
    val onDelete: (Group) -> Unit,
    val onEdit: () -> Unit,
    val isExpanded: Boolean,
    val onPin: () -> Unit,
    val onMore: () -> Unit,
    val onDismiss: (Group) -> Unit
) : (CascadeColumnScope, Composer, Int) -> Unit {
    override operator fun invoke(
        receiver: CascadeColumnScope,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        // With changed = 16, the masked value equals 16, so the first argument is false and the
        // composer may skip. With changed = 17 or 0 it is true and the body runs. The low bit is
        // passed separately.
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val item0 = Modifier.Companion.fillMaxWidth(1f)
            // On first composition this returns Composer.Empty, so a new AppSingletonFactory(27)
            // is stored. Later passes get the same instance back, which keeps the handler passed
            // to clickable identical across recompositions.
            val interactionSource = composerImpl.rememberedValue()
            val rowClick = (if (((interactionSource === Composer.Empty)))
            AppSingletonFactory(27).also { composerImpl.updateRememberedValue(it) }
                as kotlin.jvm.functions.Function0<kotlin.Unit>
            else interactionSource) as kotlin.jvm.functions.Function0<kotlin.Unit>
            val clickableModifier = AppUtils.clickable(item0, rowClick, composer, 54)
            // Children are stacked from the top and aligned to the start edge.
            val measurePolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, clickableModifier)
            val nodeFactory = app.compose.internal.NodeCalls.constructor()
            // Emit the layout node, then apply its measure policy, locals, key hash and modifier
            composerImpl.startReusableNode()
            if (composerImpl.inserting)
                composerImpl.createNode(nodeFactory)
            else
                composerImpl.useNode()
            app.compose.internal.NodeCalls.set(composer, measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
            app.compose.internal.NodeCalls.set(composer, localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
            app.compose.internal.NodeCalls.set(composer, keyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
            app.compose.internal.NodeCalls.init(composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
            app.compose.internal.NodeCalls.set(composer, materialized, app.compose.internal.NodeCalls.setModifier())
            // Each remembered click handler is recreated when one of its captured values changes
            val itemChanged = composerImpl.changedInstance(item)
            val copyChanged = composerImpl.changed(onCopy)
            val deleteChanged = composerImpl.changed(onDelete)
            val editChanged = composerImpl.changed(onEdit)
            val interactionSource0 = composerImpl.rememberedValue()
            // For example, if only onDelete is a new lambda, deleteChanged is true, so a fresh
            // handler with tag 17 is built and stored. If nothing changed, the stored handler is
            // reused.
            val firstItemClick = (if ((((((itemChanged or copyChanged) or deleteChanged) or editChanged) or ((interactionSource0 === Composer.Empty))))) Kkkkkkkkkkkkkkkkkkkkkkkk_2(
                item,
                onCopy,
                onDelete,
                onEdit,
                17
            ).also { composerImpl.updateRememberedValue(it) }
                as kotlin.jvm.functions.Function0<kotlin.Unit>
            else interactionSource0) as kotlin.jvm.functions.Function0<kotlin.Unit>
            // Unlike the other two items, this one's content is built from the current item. It is
            // wrapped under the fixed key 170218979, while the other two use shared constant
            // content.
            androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                firstItemClick,
                null,
                false,
                null,
                null,
                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    170218979,
                    StatisticsComposeLambda(22, item),
                    composer
                ),
                composer,
                196608,
                30
            )
            // The flag is read once, so the value that is compared is the same value the handler
            // captures.
            val isExpanded0 = this.isExpanded
            val expandedChanged = composerImpl.changed(isExpanded0)
            val pinChanged = composerImpl.changed(onPin)
            val moreChanged = composerImpl.changed(onMore)
            val editChanged0 = composerImpl.changed(onEdit)
            val interactionSource1 = composerImpl.rememberedValue()
            // The handler captures isExpanded by value. Toggling the flag therefore makes
            // expandedChanged true and rebuilds the handler with the new value.
            val secondItemClick = (if (((((expandedChanged or pinChanged) or moreChanged) or editChanged0) or ((interactionSource1 === Composer.Empty)))) ComposeActionRunner(
                3,
                onPin,
                onMore,
                onEdit,
                isExpanded0
            ).also { composerImpl.updateRememberedValue(it) }
                as kotlin.jvm.functions.Function0<kotlin.Unit>
            else interactionSource1) as kotlin.jvm.functions.Function0<kotlin.Unit>
            androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                secondItemClick,
                null,
                false,
                null,
                null,
                AlphabetText.secondItemContent,
                composer,
                196608,
                30
            )
            val dismissChanged = composerImpl.changed(onDismiss)
            val itemChanged0 = composerImpl.changedInstance(item)
            val editChanged1 = composerImpl.changed(onEdit)
            val interactionSource2 = composerImpl.rememberedValue()
            // This handler is keyed on onDismiss, item and onEdit only. Changes to the other
            // callbacks leave it cached.
            val thirdItemClick = (if ((((dismissChanged or itemChanged0) or editChanged1) or ((interactionSource2 === Composer.Empty)))) StateMachineAction(
                onDismiss,
                item,
                onEdit,
                15
            ).also { composerImpl.updateRememberedValue(it) }
                as kotlin.jvm.functions.Function0<kotlin.Unit>
            else interactionSource2) as kotlin.jvm.functions.Function0<kotlin.Unit>
            androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                thirdItemClick,
                null,
                false,
                null,
                null,
                AlphabetText.thirdItemContent,
                composer,
                196608,
                30
            )
            composerImpl.endNode()
        } else {
            // The skip leaves the previous output and the remembered handlers as they were. The
            // early return avoids touching any slot.
            composerImpl.skipToGroupEnd()
            return
        }
    }
}
