/*
 * Keeps a string list, an int position, and a lazily created live data for string lists that
 * ItemsSupplier builds.
 */
package app.feature.note.viewmodel;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlin.Lazy;

public final class NoteViewModel extends ViewModel {
    public final ArrayList<String> items = new ArrayList();
    public final Lazy repository =
                LazyKt.lazy(ItemsSupplier.INSTANCE);

    public int position;
}
