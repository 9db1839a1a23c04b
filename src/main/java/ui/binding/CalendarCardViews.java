/*
 * Groups the six views of a calendar card: a bordered Material card, two AppCompat text views, a
 * CalendarView and two plain text views. The constructor stores each argument in the field of the
 * same name without checks, and all fields are final. The references stay fixed for the holder's
 * lifetime, while the views themselves remain mutable.
 */
package ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.haibin.calendarview.CalendarView;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;

public final class CalendarCardViews {
    public final MaterialCardViewWithBorder cardBorder;
    public final AppCompatTextView valueView;
    public final AppCompatTextView labelView;
    public final CalendarView calendarView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Arguments are positional. The two AppCompatTextViews and the two TextViews share types, so
     * swapping either pair compiles but binds the wrong view.
     */
    public CalendarCardViews(MaterialCardViewWithBorder cardBorder,
                      AppCompatTextView valueView,
                      AppCompatTextView labelView,
                      CalendarView calendarView,
                      TextView subtitleView,
                      TextView titleView) {
        this.cardBorder = cardBorder;
        this.valueView = valueView;
        this.labelView = labelView;
        this.calendarView = calendarView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
