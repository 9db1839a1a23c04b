/*
 * Stateless RxJava BiFunction that combines two Long values into one by delegating to the static
 * ReadingPresenter.readingPresenter.
 */
package app.mvp.presenter.main.statistics.rx.lambda;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingPresenter;

import io.reactivex.functions.BiFunction;

public final class BookSourceManagerShowListener implements BiFunction<Long, Long, Long> {
    /**
     * It holds no state, so one shared instance serves every use, and the private constructor
     * stops others from being created.
     */
    public static final BookSourceManagerShowListener instance = new BookSourceManagerShowListener();

    private BookSourceManagerShowListener() {
    }

    @Override
    public final Long apply(Long t1, Long t2) {
        return ReadingPresenter.readingPresenter(t1, t2);
    }
}
