/*
 * Adapts an RxJava Consumer so that each received value is cast to a List and passed, with the
 * stored presenter, to the static ReviewListPresenter.updateReviewList. accept runs a loop keyed
 * on a state string. In that loop only one case calls the presenter, one case returns, and the
 * others only swap in a new state string.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.ReviewListPresenter;

import java.util.List;


/**
 * @description: 将列表结果转交给 ReviewListPresenter 处理的回调
 */
public final class ActivityObserver implements io.reactivex.functions.Consumer {
    /**
     * Set once in the constructor and always passed as the explicit first argument of the static
     * update call.
     */
    public final ReviewListPresenter activity2;

    /**
     * 构造函数，初始化ActivityObserver对象
     *
     * @param presenter ReviewListPresenter对象
     */
    public ActivityObserver(ReviewListPresenter presenter) {
        this.activity2 = presenter;
    }

    /**
     * 将收到的列表交给 ReviewListPresenter 处理
     *
     * @param obj 收到的列表
     */
    @Override
    public final void accept(Object obj) {
        // 以字符串哈希值驱动的状态机
        String str = "\u06d9\u06d6\u06d8\u06e0\u06e8\u06eb\u06e7\u06da\u06e5\u06d8\u06e5\u06ec\u06e2\u06eb\u06e6\u06eb\u06e2\u06eb\u06e1\u06e7\u06e4\u06d8\u06dc\u06e5\u06ec\u06df\u06e7\u06d9\u06e4\u06e6\u06df\u06da\u06da\u06d8\u06d8\u06e5\u06dc\u06e1";
        while (true) {
            // The four constants XOR into one fixed mask over str.hashCode(). default leaves str
            // unchanged, so each assigned string must hash to a listed case for the loop to move
            // on.
            switch (str.hashCode() ^ 0x3da ^ 0x42 ^ 0x79 ^ 0xe3dd7e5c) {
                case -1882588260:
                    str = "\u06d8\u06e5\u06e1\u06d8\u06ec\u06e0\u06d9\u06e6\u06eb\u06eb\u06eb\u06e6\u06e5\u06d8\u06ec\u06e4\u06d8\u06e1\u06d8\u06e5\u06e8\u06d7\u06e6\u06e5\u06e6\u06e8\u06d8\u06d8\u06eb\u06ec\u06d7\u06dc\u06e7\u06e6\u06d8\u06e4\u06d8\u06df\u06df\u06e5\u06e1\u06d8\u06e8\u06e5\u06df";
                    continue;
                case -1693776797:
                    // A value that is not a List throws ClassCastException here before the
                    // presenter is reached, while null passes through the cast.
                    ReviewListPresenter.updateReviewList(this.activity2, (List) obj);
                    str = "\u06df\u06eb\u06e1\u06e5\u06dc\u06e1\u06db\u06e0\u06db\u06e4\u06e2\u06d9\u06da\u06d9\u06d6\u06d8\u06e7\u06e8\u06e6\u06df\u06db\u06d7\u06ec\u06e8\u06e8\u06e0\u06e0\u06d8\u06e1\u06dc\u06d8\u06d6\u06d7\u06eb\u06e6\u06d6\u06db\u06d7\u06e1\u06e5\u06d8\u06e4\u06e5\u06e1\u06e2\u06e8\u06e0";
                    continue;
                case -1642885435:
                    // 终止状态，结束循环
                    return;
                case 72970689:
                    str = "\u06e4\u06dc\u06eb\u06dc\u06ec\u06d9\u06dc\u06df\u06e8\u06da\u06e4\u06e1\u06d8\u06e1\u06e4\u06dc\u06d8\u06e5\u06e8\u06dc\u06d8\u06eb\u06da\u06d9\u06e5\u06d6\u06e5\u06d8\u06e6\u06d9\u06e2\u06e7\u06d8\u06db\u06e2\u06e4\u06ec\u06e8\u06e6\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }
}
