/*
 * Adapts an EditCollectionPresenter into an RxJava Consumer that passes each received CollectionVo
 * to the static showCollection with that presenter.
 */
package app.feature.note.mvp.presenter.book.callback;

import com.lorrovik.solnoro.mvp.presenter.main.book.EditCollectionPresenter;

public final class ShowCollectionConsumer implements io.reactivex.functions.Consumer {
        public final EditCollectionPresenter activity2;

        @Override
        public final void accept(Object it) {
            // A value that is not a CollectionVo throws ClassCastException before showCollection
            // runs.
            EditCollectionPresenter.showCollection(activity2, (app.feature.data.model.vo.CollectionVo)it);
        }

        public ShowCollectionConsumer(EditCollectionPresenter activity) {
            this.activity2 = activity;
        }

}
