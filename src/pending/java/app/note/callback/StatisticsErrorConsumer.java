/*
 * Hands each String emitted by an RxJava stream to the static
 * NoteReviewSettingPresenter.saveSetting, together with the presenter captured in the constructor.
 * accept drives a string-hash state loop with four listed states. One state saves the setting and
 * advances, one returns, and two only replace the state string. The presenter is never called
 * through an instance method; it only travels as an argument.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewSettingPresenter;


// 将字符串结果转交给 NoteReviewSettingPresenter 处理的回调
public final class StatisticsErrorConsumer implements io.reactivex.functions.Consumer {
    /**
     * This field is final and supplied only by the constructor. It is the first argument to
     * saveSetting.
     */
    public final NoteReviewSettingPresenter activity2;

    /**
     * 构造方法
     *
     * @param presenter NoteReviewSettingPresenter对象
     */
    public StatisticsErrorConsumer(NoteReviewSettingPresenter presenter) {
        this.activity2 = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // 以字符串哈希值驱动的状态机
        String str = "\u06e8\u06e7\u06dc\u06e0\u06d9\u06e4\u06e2\u06e4\u06e5\u06d8\u06d9\u06da\u06d8\u06e6\u06e6\u06e7\u06e4\u06e6\u06d9\u06e5\u06e8\u06da\u06d8\u06d7\u06e0\u06d9\u06dc\u06d6\u06d8\u06ec\u06e8\u06db\u06dc\u06e5\u06dc\u06d8\u06e4\u06db\u06e8\u06e8\u06d7\u06da\u06db\u06d9\u06e5\u06e2\u06d9\u06dc\u06e2\u06e4\u06d7";
        while (true) {
            // The four hex constants XOR into one fixed mask applied to str.hashCode(). A key that
            // matches no case falls to default, which keeps str as it is and tests the same key
            // again.
            switch (str.hashCode() ^ 0x8c ^ 0x100 ^ 0x145 ^ 0x9f82c504) {
                case -2043742267:
                    // 调用NoteReviewSettingPresenter的saveSetting方法
                    NoteReviewSettingPresenter.saveSetting(this.activity2, (String) obj);
                    // This is assigned only after saveSetting returns. If saving throws, the loop
                    // ends with that exception instead of advancing to the next state.
                    str = "\u06e0\u06ec\u06e8\u06eb\u06da\u06e1\u06e2\u06df\u06d8\u06e8\u06d7\u06e0\u06e6\u06d8\u06d8\u06e8\u06e5\u06e1\u06d8\u06eb\u06e2\u06ec\u06ec\u06e4\u06e4\u06eb\u06dc\u06e7\u06e8\u06db\u06e1\u06e7\u06d8\u06ec\u06d6\u06ec\u06da\u06e1\u06e5\u06d8\u06e7\u06e1\u06db\u06e5\u06e0\u06e8\u06df\u06e7\u06e6\u06d8";
                    continue;
                case -1846427943:
                    // 如果当前状态为终止状态，则退出循环
                    return;
                case -1495994911:
                    str = "\u06d6\u06e1\u06db\u06e6\u06e7\u06df\u06e2\u06e5\u06db\u06e4\u06e6\u06e1\u06d9\u06e7\u06e4\u06ec\u06d6\u06e8\u06d8\u06df\u06eb\u06e6\u06d8\u06d6\u06db\u06e2\u06da\u06d8\u06e5\u06d8\u06d7\u06e6\u06e6\u06da\u06ec\u06e6\u06d8\u06d9\u06e6\u06e6\u06e8\u06e6\u06e2\u06eb\u06d8\u06d8\u06d8\u06e7\u06e7\u06e4\u06da\u06e2\u06dc\u06d8\u06e0\u06e8\u06e6\u06d8\u06e6\u06e4\u06e4";
                    continue;
                case 475236815:
                    str = "\u06e1\u06e6\u06d9\u06e4\u06e6\u06ec\u06df\u06d9\u06e8\u06d8\u06e6\u06e7\u06dc\u06d8\u06e2\u06e6\u06e1\u06d8\u06db\u06ec\u06eb\u06d8\u06e7\u06eb\u06d8\u06e6\u06d8\u06e1\u06d8\u06d7\u06d7\u06da\u06d8\u06d8\u06e5\u06d6\u06e2\u06d8\u06d8\u06db\u06d8\u06e5\u06d8\u06d9\u06df\u06e2\u06dc\u06d8\u06eb\u06e4\u06dc\u06e7\u06d9\u06df\u06d7\u06e0\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
