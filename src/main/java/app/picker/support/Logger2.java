/*
 * Exposes a null Logger2 constant and, as database2, the same shared padding formatter that
 * BookListProvider holds.
 */
package app.picker.support;

import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class Logger2 {
    public static final Logger2 isLoading2 = null;
    public static final NumberPicker.Formatter database2 = BookListProvider.database;
    public Logger2() {
    }
}
