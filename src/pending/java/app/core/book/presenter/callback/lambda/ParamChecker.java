/*
 * RxJava mapping function that pairs a fixed Tag with each incoming Boolean and returns whatever
 * EditOrAddBookPresenter.updateTagState produces for the pair.
 */
package app.core.book.presenter.callback.lambda;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;
import app.core.common.model.error.FunctionException;
import com.lorrovik.common.model.vo.Tag;

public final class ParamChecker implements io.reactivex.functions.Function {
    public final EditOrAddBookPresenter activity2;
    public final Tag tag;

    @Override
    public final Object apply(Object o) throws FunctionException {
        // The presenter's return value becomes this function's output without change.
        return EditOrAddBookPresenter.updateTagState(activity2, tag, (Boolean) o);
    }

    public ParamChecker(EditOrAddBookPresenter keyEvent, Tag tag) {
        activity2 = keyEvent;
        this.tag = tag;
    }
}
