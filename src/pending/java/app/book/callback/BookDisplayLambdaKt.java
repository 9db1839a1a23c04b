/*
 * Stateless RxJava Function that casts its input to Object[] and returns
 * BatchScanPresenter.mapArrayResult of it.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BatchScanPresenter;

import io.reactivex.functions.Function;

public final class BookDisplayLambdaKt implements Function {
    /**
     * Sole instance; the private constructor prevents others.
     */
    public static final BookDisplayLambdaKt activity2 = new BookDisplayLambdaKt();

    private BookDisplayLambdaKt() {
    }

    @Override
    public final Object apply(Object object) {
        return BatchScanPresenter.mapArrayResult((Object[]) object);
    }
}
