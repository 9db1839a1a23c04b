/*
 * Wraps a Kotlin function as a reactive.Consumer. Accept hands each value to that function once
 * and drops its result. Selectors 0 to 10 go straight to action. Selector 11, and every value the
 * cases do not list, first reads a static field of a UI class and then calls action.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget;
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

import kotlin.jvm.functions.Function1;
import reactive.Consumer;

public final class BookConsumer implements Consumer {
    /**
     * Only chooses the branch. The value passed to action is the same in every case.
     */
    public final int selector;
    public final Function1 action;

    public BookConsumer(int i, Function1 c) {
        this.selector = i;
        this.action = c;
    }

    @Override
    public final void accept(Object value) {
        switch (this.selector) {
            case 0: {
                this.action.invoke(value);
                return;
            }
            case 1: {
                this.action.invoke(value);
                return;
            }
            case 2: {
                this.action.invoke(value);
                return;
            }
            case 3: {
                this.action.invoke(value);
                return;
            }
            case 4: {
                this.action.invoke(value);
                return;
            }
            case 5: {
                this.action.invoke(value);
                return;
            }
            case 6: {
                this.action.invoke(value);
                return;
            }
            case 7: {
                this.action.invoke(value);
                return;
            }
            case 8: {
                this.action.invoke(value);
                return;
            }
            case 9: {
                this.action.invoke(value);
                return;
            }
            case 10: {
                this.action.invoke(value);
                return;
            }
            case 11: {
                // Reading this static field makes the JVM initialise HeatChartAppWidget, if it has
                // not been initialised yet, before action runs.
                int i1 = HeatChartAppWidget.staticValue;
                this.action.invoke(value);
                return;
            }
            default: {
                // This likewise initialises ImageParseFragment on first use, for selectors above
                // 11 or below 0.
                int i1 = ImageParseFragment.staticValue;
                this.action.invoke(value);
                return;
            }
        }
    }
}
