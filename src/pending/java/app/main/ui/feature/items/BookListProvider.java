/*
 * Supplies a new, empty MutableLiveData of ConfigEntry each time it is invoked, so the shared
 * instance can serve as a no-argument factory for lazy initialisation.
 */
package app.main.ui.feature.items;

import lib.base.functions.Function0;
import lib.base.internal.BitmapFileWriter;

import androidx.lifecycle.MutableLiveData;

import app.main.data.widget.config.entry.ConfigEntry;

public final class BookListProvider
extends BitmapFileWriter
implements Function0 {
    public static final BookListProvider INSTANCE = new BookListProvider();

    public BookListProvider() {
        super(0);
    }

    public final MutableLiveData<ConfigEntry> createLiveData() {
        return new MutableLiveData<>();
    }

    /**
     * Delegates to createLiveData, so every call returns a separate holder.
     */
    @Override
    public Object invoke() {
        return this.createLiveData();
    }

}
