/*
 * Implements a three-argument composable function with two modes, set by which constructor ran.
 * The constructors take the same types in swapped order, so the overload alone chooses mode 0 or
 * 1. Mode 0 decorates a modifier. It reads a colour from the composer, then remembers a mode-0
 * Wwwwwwwwwwwwwwwwwwwwwwwwww_2 built from that colour, the stored action and the stored flag. The
 * remembered object is passed on as the draw lambda. Mode 1 emits a ToolbarButton that is given
 * the stored flag and action, two loaded strings and end padding.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dimensions.DimensionResources
import layout.Padding
import app.network2.StringResources
import toolbar.ToolbarItems

class Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 : Function3<Any?, Any?, Any?, Any?> {

    @JvmField
    val Illlllllllll: Int

    @JvmField
    val Illlllllll: Function0<*>

    @JvmField
    val Illllllllll: Boolean

    constructor(zIndex: Function0<*>, minHeight: Boolean) {
        Illlllllllll = 0
        Illlllllll = zIndex
        Illllllllll = minHeight
    }

    constructor(minHeight: Boolean, zIndex: Function0<*>) {
        Illlllllllll = 1
        Illllllllll = minHeight
        Illlllllll = zIndex
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (Illlllllllll) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Must pair with endReplaceGroup before the single return below. Otherwise the
                // composer's group structure breaks.
                composerImpl.startReplaceGroup(-196777734)
                val color = (composerImpl.consume(OO000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        as OO0000000_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val colorChanged = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(color)
                val action = Illlllllll
                val actionChanged = colorChanged or composerImpl.changed(action)
                val flag = Illllllllll
                val anyChanged = actionChanged or composerImpl.changed(flag)
                // Rebuild the draw lambda only when one of its inputs changed
                var drawLambda = composerImpl.rememberedValue()
                // Composer.Empty means nothing has been remembered yet, as on first composition. A
                // lambda is then built even when no input changed.
                if (anyChanged || drawLambda === androidx.compose.runtime.Composer.Empty) {
                    // Resolves to the (Long, Function0, Boolean) constructor, so the remembered
                    // object runs in mode 0.
                    drawLambda = Wwwwwwwwwwwwwwwwwwwwwwwwww_2(color, action, flag)
                    composerImpl.updateRememberedValue(drawLambda)
                }
                val result = androidx.compose.ui.draw.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    modifier,
                    drawLambda as Function1<Any?, Any?>
                )
                composerImpl.endReplaceGroup()
                return result
            }

            else -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // If changedFlags is 16, masking with 0x11 gives 16 and parametersChanged is
                // false. Any other pattern of the two masked bits makes it true.
                val parametersChanged = (changedFlags and 0x11) != 16
                val firstFlag = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(parametersChanged, firstFlag)) {
                    val title = StringResources.stringResource(composer, 2131887661)
                    val description = StringResources.stringResource(composer, 2131887711)
                    val endPadding = DimensionResources.dimensionResource(2131165748, composer, 0)
                    ToolbarItems.ToolbarButton(
                        title,
                        Padding.padding(Modifier.Companion, 0.0f, 0.0f, endPadding, 0.0f, 11),
                        description,
                        Illllllllll,
                        false,
                        Illlllllll,
                        composer,
                        0,
                        16
                    )
                } else {
                    // When execution is not needed, the button is not emitted again and the
                    // previous output of this group is kept.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
