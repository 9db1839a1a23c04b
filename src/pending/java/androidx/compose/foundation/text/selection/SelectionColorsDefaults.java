/*
 * Exposes one shared composition local for selection colors, whose default comes from a callback.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.CompositionLocal;
import com.lorrovik.solnoro.viewmodel.data.export.Callback;

public abstract class SelectionColorsDefaults {
    public static final CompositionLocal LocalSelectionColors = new CompositionLocal(new Callback(22));
}
