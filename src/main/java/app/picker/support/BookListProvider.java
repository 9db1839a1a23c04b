/*
 * Turns picker numbers into text, padding single digits with a leading zero through one shared
 * formatter instance.
 */
package app.picker.support;

import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class BookListProvider implements NumberPicker.Formatter {
    /**
     * The formatter keeps no fields, so this one object can serve every picker that uses it.
     */
    public static final BookListProvider database = new BookListProvider();

    // Pads values below ten with a leading zero.
    @Override
    public final String format(int value) {
        // For 7 the result is "07"; for 12 the string stays "12".
        String tmpStr = String.valueOf(value);
        if (value < 10) tmpStr = "0" + tmpStr;
        return tmpStr;
    }
}
