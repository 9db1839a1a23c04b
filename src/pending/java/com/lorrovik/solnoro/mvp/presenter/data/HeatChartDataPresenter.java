/*
 * Implements a no-argument Kotlin function whose shared INSTANCE, when invoked, returns the
 * BookDao that BookDao.Companion.getInstance gives for the application context.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import core.data.storage.database.dao.BookDao;

import com.lorrovik.App;

// Lazily supplies the shared book DAO for the application context.
public final class HeatChartDataPresenter extends Lambda implements Function0 {

    public static final HeatChartDataPresenter INSTANCE;
    @Override
    public Object invoke() {
      return createBookDao();
    }

    public HeatChartDataPresenter() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    static {
        INSTANCE = new HeatChartDataPresenter();
    }
public final BookDao createBookDao(){
    // The context is read on each invoke rather than captured at construction.
    return BookDao.Companion.getInstance(App.AppComponentHolder.getContext());
}
}
