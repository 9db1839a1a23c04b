/*
 * Implements a no-argument Kotlin function whose single shared instance, when invoked, builds a
 * BookHeatDataSource from the application context.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import core.data.chart.source.BookHeatDataSource;

import com.lorrovik.App;

// Lazily supplies the heat chart data source bound to the application context.
public final class HeatChartConfigPresenter extends Lambda implements Function0 {
    public static final HeatChartConfigPresenter INSTANCE;

    @Override
    public Object invoke() {
        return createBookHeatDataSource();
    }

    public HeatChartConfigPresenter() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    static {
        INSTANCE = new HeatChartConfigPresenter();
    }

    public final BookHeatDataSource createBookHeatDataSource() {
        // A new source is built on every call; nothing is cached here.
        return new BookHeatDataSource(App.AppComponentHolder.getContext());
    }
}
