/*
 * Supplies a classifier source through composition and builds text-selection context menus from
 * cached text classifications. The composable resolves a menu item provider on API 28 and above,
 * and keeps it across recompositions until the source, context, classification or text reference
 * changes. The menu builder uses the classification cached in that provider only when the cache
 * lock is free and the cached selection and text match. It adds the primary action first, then
 * runs the caller's callback, then the remaining actions, and finally the platform items.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Ooooooooo_2
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

object Kkkkkkkkkkkkkkkkkkkkkkk_2 {
    /**
     * Default classifier source for the composition local, used when no caller provides one.
     */
    @JvmField
    val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww =
        Ooooooooo_2<classifier.ClassifierSource>(Kkkkkkkkkkkkkkkkkkkkkkkkk_2(0))

    @JvmField
    val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = Kkkkkkkkkkkkkkkkkkkkkkkk_2()

    /**
     * Returns null below API 28, so callers must handle a missing provider.
     */
    @JvmStatic
    @Composable
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        textClassification: Kkkkkkkkkkkkkkkkkkkk_2,
        textRef: textref.TextRef?
    ): Wwwwwwwwwwww_2? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null
        }

        val context = LocalContext.current
        val source = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.current
        // Rebuilt only when one of the four keys changes; otherwise the same provider instance is
        // returned.
        val provider = remember(source, context, textClassification, textRef) {
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.invoke(source, context, textClassification, textRef)
        }
        return provider
    }

    @JvmStatic
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        menu: contextmenu.MenuBuilder,
        context: Context,
        enabled: Boolean,
        text: CharSequence?,
        selection: textlayout.SelectionRange?,
        menuItem: Wwwwwwwwwwww_2?,
        onClassificationResult: (contextmenu.MenuBuilder) -> Unit
    ) {
        // The classification path needs API 28, non-null text and selection, and a menu item of
        // type Wwwwwwww_2. Any other case falls through to the plain path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && text != null && selection != null &&
            menuItem is Wwwwwwww_2
        ) {
            val mutex = menuItem.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            var textClassificationReal: TextClassification? = null
            // 仅在锁空闲时读取缓存的分类结果
            if (mutex.tryLock(null)) {
                val value = menuItem.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.value
                // 只有选区与文本都与缓存一致时才使用缓存结果
                textClassificationReal = if (value != null &&
                    selection == value.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww &&
                    text == value.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                ) {
                    value.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                } else {
                    null
                }
                mutex.unlock(null)
            }
            // A null result means no usable cache, so the callback alone fills the menu before the
            // platform items.
            if (textClassificationReal == null) {
                onClassificationResult(menu)
            } else {
                val hasActions = textClassificationReal.actions.isNotEmpty()
                val host = menuItem.Wwwwwwwwwwwwwwwwwwwwwwwwwww

                // 添加主文本分类操作。
                if (hasActions) {
                    // Index 0 marks the first action as the primary item.
                    val label =
                        menuitems.ClassificationMenuItem(
                            host,
                            textClassificationReal,
                            0 /* actionIndex */
                        )
                    menu.items.add(label)
                } else if ((textClassificationReal.icon != null || !TextUtils.isEmpty(textClassificationReal.label)) &&
                    (textClassificationReal.intent != null || textClassificationReal.onClickListener != null)
                ) {
                    // Index -1 is used when there are no actions but the classification has an
                    // icon or label and also an intent or click listener.
                    val label =
                        menuitems.ClassificationMenuItem(host, textClassificationReal, -1)
                    menu.items.add(label)
                }

                // The callback runs after the primary item and before the secondary actions, so
                // its items sit between them.
                onClassificationResult(menu)

                val actions = textClassificationReal.actions
                for (i in actions.indices) {
                    if (i > 0) { // 第 0 个操作已作为主操作添加
                        val label =
                            menuitems.ClassificationMenuItem(host, textClassificationReal, i)
                        menu.items.add(label)
                    }
                }
            }

            platformmenu.PlatformMenuItems.addItems(
                menu,
                context,
                enabled,
                text,
                selection
            )
            return
        }

        // Plain path: the callback runs first, and platform items are added only when both text
        // and selection exist.
        onClassificationResult(menu)
        if (text != null && selection != null) {
            platformmenu.PlatformMenuItems.addItems(
                menu,
                context,
                enabled,
                text,
                selection
            )
        }
    }
}
