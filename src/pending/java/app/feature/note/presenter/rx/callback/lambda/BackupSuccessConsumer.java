/*
 * An RxJava Consumer that takes each emitted value as a TagItem and passes it with the stored
 * presenter to the static NotesOfTagPresenter.addSelectorItem. The call runs inside a loop that
 * switches on the XORed hashCode of a state string. Each case either performs the call, replaces
 * the state string, or sets the exit flag.
 */
package app.feature.note.presenter.rx.callback.lambda;

import common.model.vo.TagItem;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

public final class BackupSuccessConsumer implements io.reactivex.functions.Consumer {
    /**
     * Presenter passed as the first argument to addSelectorItem; it is final and set only in the
     * constructor.
     */
    public final NotesOfTagPresenter activity2;

    public BackupSuccessConsumer(NotesOfTagPresenter activity) {
        this.activity2 = activity;
    }

    @Override
    public final void accept(Object tagItem) {
        String override_input = "\u06e2\u06ec\u06da\u06e2\u06da\u06d9\u06dc\u06df\u06dc\u06e8\u06e5\u06df\u06e5\u06e6\u06ec\u06dc\u06eb\u06d7\u06db\u06d6\u06d8\u06e1\u06e2\u06e2\u06d9\u06ec\u06e1\u06d8\u06ec\u06db\u06d9\u06ec\u06e5\u06e5\u06e0\u06da\u06d7";
        boolean loopExit=false;
        while(!loopExit){
            switch (override_input.hashCode() ^ 314 ^ 607 ^ 16 ^ -1176236928) {
                case -1977720227:
                    // This is the only exit from the loop; the remaining cases just assign a new
                    // state string.
                    loopExit=true;
                    break;
                case -1308710717:
                    override_input="\u06df\u06e7\u06e2\u06d8\u06d6\u06eb\u06ec\u06da\u06db\u06ec\u06d9\u06e1\u06d8\u06e0\u06df\u06e4\u06ec\u06e8\u06e1\u06d8\u06e0\u06e8\u06e1\u06d8\u06e2\u06d6\u06e8\u06df\u06e1\u06e7\u06eb\u06e6\u06e6\u06d8\u06da\u06ec\u06e6\u06db\u06d8\u06d8\u06e4\u06e1\u06dc\u06d8\u06d7\u06db\u06e1\u06d8";
                    break;
                case -444325113:
                    override_input="\u06e1\u06e2\u06e1\u06e2\u06da\u06e5\u06d8\u06eb\u06d7\u06e8\u06db\u06e1\u06e0\u06e4\u06e4\u06db\u06ec\u06e6\u06df\u06e6\u06d6\u06eb\u06d8\u06da\u06da\u06e7\u06e6\u06d7\u06d7\u06e0\u06eb\u06e7\u06e4\u06dc\u06db\u06e2";
                    break;
                case 1951445305:
                    // The presenter and the item are passed straight through, so null values reach
                    // addSelectorItem unchanged.
                    NotesOfTagPresenter.addSelectorItem(this.activity2, (TagItem) tagItem);
                    override_input="\u06db\u06dc\u06dc\u06ec\u06eb\u06e5\u06dc\u06e5\u06e7\u06d8\u06d9\u06eb\u06db\u06d6\u06eb\u06e6\u06dc\u06d8\u06d6\u06e4\u06e1\u06dc\u06e5\u06db\u06e0\u06df\u06d7\u06e7\u06e0\u06db\u06e1\u06d8\u06e2\u06d8\u06d6\u06d7\u06e8\u06d6\u06d8\u06e0\u06df\u06df\u06ec\u06da\u06e8\u06d8\u06e4\u06ec\u06dc\u06da\u06df\u06db\u06e1\u06eb\u06eb\u06dc\u06df\u06d6";
                    break;
            }
        }
    }
}
