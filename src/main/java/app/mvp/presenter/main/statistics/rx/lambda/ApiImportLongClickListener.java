/*
 * RxJava error consumer that passes each throwable and the StatisticsPresenter given at
 * construction to StatisticsPresenter.showLoadError0.
 */
package app.mvp.presenter.main.statistics.rx.lambda;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter;

import io.reactivex.functions.Consumer;

public final class ApiImportLongClickListener implements Consumer<Throwable> {
    public final StatisticsPresenter activity2;

    public ApiImportLongClickListener(StatisticsPresenter activity) {
        this.activity2 = activity;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Routes to showLoadError0, whereas BookDisplayLambdaKt sends errors for the same
        // presenter type to showErrorMessage.
        StatisticsPresenter.showLoadError0(this.activity2, throwable);
    }

}
