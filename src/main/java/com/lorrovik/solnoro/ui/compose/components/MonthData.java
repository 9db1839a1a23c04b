/*
 * Pairs a fixed YearMonth with a raw, reassignable ArrayList of items that starts empty.
 */
package com.lorrovik.solnoro.ui.compose.components;

import java.time.YearMonth;
import java.util.ArrayList;

public final class MonthData {
    public final YearMonth yearMonth;
    public ArrayList items;

    public MonthData(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
        this.items = new ArrayList<>();
    }
}
