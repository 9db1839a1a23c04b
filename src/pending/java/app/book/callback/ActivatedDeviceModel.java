/*
 * Adapts EditOrAddBookPresenter.mapListResult to an RxJava Function, binding the presenter given
 * at construction and returning whatever that method returns.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;

import java.util.List;

import io.reactivex.functions.Function;

public final class ActivatedDeviceModel implements Function {
    public final EditOrAddBookPresenter activity2;

    public ActivatedDeviceModel(EditOrAddBookPresenter activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final Object apply(Object object) {
        // Any non-List input throws ClassCastException here.
        return EditOrAddBookPresenter.mapListResult(this.activity2, (List) object);
    }
}
