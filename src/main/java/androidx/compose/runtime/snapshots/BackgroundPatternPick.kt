package androidx.compose.runtime.snapshots

import android.view.MenuItem
import com.lorrovik.data.repository.ChapterUtils
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity

/**
 * A pick in a popup menu by its position, as the compiled lambda's name gives it ([kind] 15: the
 * note widget settings' background pattern [index] of the default backgrounds).
 */
class BackgroundPatternPick(val target: Any, val index: Int, val kind: Int) : (MenuItem) -> Any? {
    override fun invoke(item: MenuItem): Any? {
        (target as NoteWidgetSettingActivity).bindPatternPreview(ChapterUtils.defaultBackgrounds()[index])
        return true
    }
}
