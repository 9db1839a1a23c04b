@file:JvmName("ToolbarFactory")

package widget

import android.content.Context
import androidx.appcompat.widget.Toolbar

/** A plain toolbar for the screens that build their views in code; the screen sets its title. */
fun Context.createToolbar(): Toolbar = Toolbar(this)
