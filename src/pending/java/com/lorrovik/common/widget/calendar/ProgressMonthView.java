/*
 * Draws a month calendar in which each day cell shows a circular progress ring. The ring's fill
 * comes from a JSON scheme stored on the day. The constructor sets up two stroke paints, one for
 * the filled arc and one for the rest of the ring, and k sets the ring radius. l parses the scheme
 * and draws the two arcs, or a dot when progress is zero. m draws the selection circle, and n
 * draws the day number with a paint chosen by the day's state.
 */
package com.lorrovik.common.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import app.base.common.CalendarStyleIds;
import app.base.common.data.calendar.ProgressScheme;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProgressMonthView extends MonthView {
    public static final Companion Companion = new Companion(null);
    public final Paint progressPaint;
    public int radius;
    public final Paint bgPaint;

    public ProgressMonthView(Context context) {
        super(context);
        new LinkedHashMap();
        progressPaint = new Paint();
        bgPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        // The width is the density times 2.2, rounded. Example: density 3 gives 6.6 + 0.5 = 7.1,
        // so 7px.
        progressPaint.setStrokeWidth((int) ((context.getResources().getDisplayMetrics().density * 2.2f) + 0.5f));
        progressPaint.setColor(ContextCompat.getColor(context, CalendarStyleIds.calendarProgressColor));

        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth((int) ((context.getResources().getDisplayMetrics().density * 2.2f) + 0.5f));
        bgPaint.setColor(ContextCompat.getColor(context, CalendarStyleIds.calendarProgressBgColor));
    }

    @Override
    public void k() {
        // The integer division comes before the multiply. Example: 95 / 10 = 9, and 9 * 4.1 =
        // 36.9, so the radius is 36.
        radius = (int) ((w > v ? v : w) / 10 * 4.1);
    }

    @Override
    public void l(Canvas canvas, Calendar calendar, int i2, int i3) {
        int d = (w / 2) + i2;
        int d2 = (v / 2) + i3;

        // The scheme string is parsed again on every call.
        ProgressScheme progressScheme = new Gson().fromJson(calendar.getScheme(), ProgressScheme.class);
        int progress = progressScheme.b;
        // Percent becomes degrees. Example: 50 gives 180, and 100 or more gives a full 360.
        if (progress >= 100) {
            progress = 360;
        } else {
            progress = (int) (progress * 3.6);
        }
        if (progress != 0) {
            // -90是因为默认绘制是从水平的右边开始绘制
            RectF rectF = new RectF(d - radius, d2 - radius, d + radius, d2 + radius);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
            // The round cap is set just before this arc, so bgPaint keeps its default cap.
            canvas.drawArc(rectF, -90, progress, false, progressPaint);

            RectF rectF2 = new RectF(d - radius, d2 - radius, d + radius, d2 + radius);
            // -90是因为默认绘制是从水平的右边开始绘制
            canvas.drawArc(rectF2, progress - 90, 360 - progress, false, bgPaint);
        } else {
            // When progress is zero, a small dot at the bottom of the ring is drawn only if flag a
            // is set.
            if (progressScheme.a) {
                canvas.drawCircle(d, d2 + radius, 3, progressPaint);
            }
        }

    }

    @Override
    public boolean m(Canvas canvas, Calendar calendar, int i2, int i3, boolean hasScheme) {
        canvas.drawCircle((w / 2) + i2, (v / 2) + i3, radius, o);
        // Returning false is part of the overridden contract of MonthView.
        return false;
    }

    @Override
    public void n(Canvas canvas, Calendar calendar, int i2, int i3, boolean isSelected, boolean isSchemeDate) {
        float y2 = x + i3;
        int cx = i2 + (w / 2);
        if (isSchemeDate) {
            // Scheme dates take priority over selection when the paint is chosen.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y2, q);
        } else if (isSelected) {
            p_3.setFakeBoldText(false);
            l.setFakeBoldText(false);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y2, calendar.isCurrentDay() ? r : calendar.isCurrentMonth() ? p_3 : i);
        } else {

            e.setFakeBoldText(false);
            l.setFakeBoldText(false);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y2, calendar.isCurrentDay() ? r : calendar.isCurrentMonth() ? e : i);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
