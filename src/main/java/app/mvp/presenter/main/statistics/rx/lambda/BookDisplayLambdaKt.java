/*
 * RxJava error consumer that passes each throwable and the StatisticsPresenter given at
 * construction to StatisticsPresenter.showErrorMessage.
 */
package app.mvp.presenter.main.statistics.rx.lambda;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter;

import io.reactivex.functions.Consumer;

public final class BookDisplayLambdaKt implements Consumer<Throwable> {
    public final StatisticsPresenter activity2;

    public BookDisplayLambdaKt(StatisticsPresenter activity) {
        this.activity2 = activity;
    }

    @Override
    public final void accept(Throwable throwable) {

        // Uses showErrorMessage, not the showLoadError0 handler that ApiImportLongClickListener
        // picks for the same presenter type.
        StatisticsPresenter.showErrorMessage(this.activity2, throwable);
    }

}
