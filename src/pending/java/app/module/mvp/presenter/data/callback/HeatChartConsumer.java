/*
 * Keeps an int and a presenter from construction, then passes every value that arrives through
 * accept to the static HeatChartPresenter.onDataLoaded, together with both stored fields.
 */
package app.module.mvp.presenter.data.callback;

import com.lorrovik.solnoro.mvp.presenter.data.HeatChartPresenter;

public final class HeatChartConsumer
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final int activity2;
    public final HeatChartPresenter presenter;

    public HeatChartConsumer(int i, HeatChartPresenter heatChartPresenter) {
        this.activity2 = i;
        this.presenter = heatChartPresenter;
    }

    // Hands each emitted value back to the presenter.
    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if a value of any other type is emitted.
        HeatChartPresenter.onDataLoaded(this.activity2, this.presenter, (Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww_2) obj);
    }
}
