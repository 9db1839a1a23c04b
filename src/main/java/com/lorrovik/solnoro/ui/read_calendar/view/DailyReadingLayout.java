/*
 * ContourLayout subclass with a RecyclerView accessor and a Toolbar accessor; as shown, both
 * return null and the constructor passes null to the superclass.
 */
package com.lorrovik.solnoro.ui.read_calendar.view;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.contour.ContourLayout;

/**
 * Lint flags views that lack the standard inflation constructors; this class has only the
 * no-argument one.
 */
@SuppressLint("ViewConstructor")
public final class DailyReadingLayout extends ContourLayout {

    protected DailyReadingLayout() {
        super(null);
    }

    public final RecyclerView getRecyclerView() {
        return null;
    }

    public final Toolbar getToolbar() {
        return null;
    }

}
