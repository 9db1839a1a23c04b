package com.lorrovik.solnoro.mvp.presenter.main.book;

import kotlin.jvm.internal.Intrinsics;
import com.lorrovik.common.base.RxPresenter;
import app.mvp.base.BackupPresenterContract;

/**
 * desc   : 书籍展示
 */
public final class BookDisplayPresenter extends RxPresenter<BackupPresenterContract> implements BackupPresenterContract {

    // Builds "出错了：" followed by the throwable's message and passes it to the view.
    public static final void showErrorMessage(BookDisplayPresenter presenter, Throwable throwable) {
        String state = "\u06e4\u06ec\u06d7\u06e0\u06e7\u06e6\u06e6\u06d8\u06e0\u06dc\u06e1\u06e6\u06eb\u06df\u06d9\u06d7\u06d7\u06df\u06db\u06d9\u06e4\u06ec\u06e7\u06e7\u06d8\u06db\u06db\u06e2\u06ec";
        // These start as null and are set only by their own cases. Any case that reads one must
        // run after the case that assigns it, or it throws a NullPointerException.
        StringBuilder builder = null;
        BackupPresenterContract contract = null;
        String message = null;

        label:
        while (true) {
            // The switch key is the state string's hashCode XORed with fixed constants, so editing
            // any state literal or constant changes which case runs next.
            switch (state.hashCode() ^ 0x8c ^ 0x1cf ^ 0x1e5 ^ 0xa48da158) {
                case -1726918469:
                    builder.append(message);
                    state = "\u06e7\u06e2\u06e4\u06e2\u06e0\u06e5\u06e7\u06d9\u06db\u06eb\u06e2\u06e8\u06d8\u06da\u06e6\u06e5\u06e8\u06eb\u06e5\u06d8\u06d6\u06d8\u06d8\u06e7\u06df\u06db\u06e0\u06e0\u06d9\u06e8\u06eb\u06e4\u06d7\u06dc\u06d6\u06e5\u06e8\u06e7\u06e7\u06db\u06d8\u06df\u06e0";
                    continue label;
                case -1639708245:
                    // The view field comes from RxPresenter and is cast to the contract type. If
                    // it is null, the showError call below throws instead of showing the error.
                    contract = (BackupPresenterContract) presenter.view;
                    state = "\u06e5\u06e2\u06ec\u06dc\u06db\u06e8\u06e2\u06eb\u06e5\u06d7\u06e7\u06e2\u06e0\u06e8\u06dc\u06da\u06d7\u06e4\u06ec\u06ec\u06e8\u06d8\u06eb\u06ec\u06e8\u06e8\u06e0\u06e4\u06dc\u06d7\u06df\u06e0\u06e5\u06e4\u06e8\u06e0\u06e8\u06da\u06eb\u06ec\u06d9\u06e7\u06e5\u06d8\u06d6\u06e8\u06d8\u06d8\u06d6\u06e6\u06da\u06df\u06d6\u06dc\u06eb\u06e7";
                    continue label;
                case -1576865141:
                    // This fails fast on a null presenter before presenter.view is read.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    state = "\u06e8\u06dc\u06df\u06d9\u06d8\u06e6\u06d8\u06d7\u06e8\u06d9\u06eb\u06dc\u06ec\u06d8\u06e2\u06df\u06da\u06dc\u06dc\u06d8\u06d7\u06e1\u06e7\u06d9\u06d7\u06e8\u06e6\u06d7\u06da\u06ec\u06e5\u06e5\u06e4\u06dc\u06da\u06d9\u06e7\u06eb\u06ec\u06e5\u06dc\u06e5\u06dc\u06dc\u06e4\u06e5\u06d8\u06e2\u06d7\u06e4";
                    continue label;
                case -904633677:
                    return;
                case -886170314:
                    // Kotlin's Intrinsics throws here if message is null, so a null message never
                    // reaches append.
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    state = "\u06df\u06e1\u06e8\u06d8\u06d8\u06d7\u06d8\u06d8\u06d7\u06d8\u06db\u06eb\u06d9\u06d8\u06e6\u06da\u06d9\u06ec\u06e4\u06d7\u06df\u06da\u06d8\u06e2\u06e2\u06e0\u06e1\u06d9\u06e8\u06d8\u06d9\u06ec\u06dc";
                    continue label;
                case -292224546:
                    // This runs once with the prefix and the message already appended, and it is
                    // the method's only effect on the view.
                    contract.showError(builder.toString());
                    state = "\u06eb\u06db\u06d7\u06e8\u06e0\u06e2\u06ec\u06d8\u06d9\u06d8\u06d8\u06d8\u06d9\u06ec\u06db\u06e8\u06d9\u06df\u06d8\u06e7\u06d7\u06e8\u06e4\u06e1\u06d8\u06e7\u06eb\u06e6\u06d6\u06d9\u06e0\u06e1\u06eb\u06d6\u06db\u06dc\u06d8";
                    continue label;
                case -34651179:
                    // The colon is a full-width character and is part of the required prefix.
                    builder.append("\u51fa\u9519\u4e86\uff1a");
                    state = "\u06d7\u06e4\u06d8\u06db\u06d8\u06e0\u06d9\u06e0\u06e7\u06ec\u06e7\u06d8\u06db\u06e0\u06dc\u06d8\u06d7\u06d9\u06e2\u06d8\u06d6\u06db\u06e4\u06ec\u06e5\u06d8\u06d7\u06e4\u06dc\u06d8\u06dc\u06e0\u06e2\u06dc\u06db\u06e1\u06d8\u06e7\u06e2\u06e8\u06ec\u06e0\u06e1\u06d8\u06db\u06dc\u06d6\u06e8\u06e0\u06ec\u06df\u06e4\u06d9\u06e1\u06d9\u06dc\u06db\u06e2\u06d6";
                    continue label;
                case 621240750:
                    state = "\u06df\u06db\u06e1\u06d8\u06db\u06e8\u06dc\u06e5\u06e4\u06dc\u06d8\u06e1\u06df\u06e1\u06d8\u06dc\u06dc\u06df\u06e4\u06e8\u06eb\u06e0\u06e8\u06e2\u06ec\u06e6\u06d9\u06d8\u06e2\u06d8\u06d8\u06e1\u06dc\u06e1\u06d8";
                    continue label;
                case 768720090:
                    // The nested loops only choose the next outer state. They touch none of
                    // builder, contract or message apart from the null test on message.
                    String innerState = "\u06dc\u06e7\u06e6\u06df\u06ec\u06d8\u06ec\u06da\u06e7\u06e8\u06e8\u06e7\u06d8\u06dc\u06e4\u06d7\u06da\u06e1\u06e7\u06d8\u06e6\u06e0\u06ec\u06e1\u06e8\u06e2\u06dc\u06ec\u06e8\u06d8\u06d8\u06e1\u06e4\u06d7\u06d6\u06dc\u06d8\u06df\u06df\u06e5\u06e7\u06e4\u06e8\u06e5\u06ec\u06e7";
                    label_up:
                    while (true) {
                        switch (innerState.hashCode() ^ 0xd3df14b6) {
                            case -1971338602:
                                state = "\u06eb\u06db\u06d7\u06e8\u06e0\u06e2\u06ec\u06d8\u06d9\u06d8\u06d8\u06d8\u06d9\u06ec\u06db\u06e8\u06d9\u06df\u06d8\u06e7\u06d7\u06e8\u06e4\u06e1\u06d8\u06e7\u06eb\u06e6\u06d6\u06d9\u06e0\u06e1\u06eb\u06d6\u06db\u06dc\u06d8";
                                continue label;
                            case -1524204084:
                                String innerLoopState = "\u06d7\u06e2\u06e4\u06d6\u06eb\u06d8\u06d8\u06d8\u06e0\u06db\u06d6\u06df\u06db\u06dc\u06d8\u06e7\u06eb\u06e5\u06d8\u06dc\u06db\u06e7\u06d7\u06d8\u06da\u06ec\u06df\u06e6\u06d7\u06ec\u06e6\u06e2\u06d7\u06d8\u06e8\u06d7\u06e8\u06d8\u06db\u06ec\u06dc\u06dc\u06e5\u06e5\u06d8\u06e8\u06e5\u06e5";
                                while (true) {
                                    switch (innerLoopState.hashCode() ^ 0x7e465c52) {
                                        case 200245785:
                                            innerState = "\u06ec\u06d8\u06d9\u06dc\u06e0\u06e8\u06d8\u06d8\u06d9\u06e7\u06eb\u06e6\u06db\u06eb\u06e0\u06d6\u06e5\u06d6\u06da\u06dc\u06e7\u06d8\u06e7\u06e4\u06db\u06d9\u06dc\u06e1\u06e8\u06e1\u06d7\u06d6\u06d8\u06d8\u06d9\u06d7\u06d8\u06d8";
                                            continue label_up;
                                        case 580032934:
                                            // This is the only data-dependent branch. Whether
                                            // message is null picks which of two inner states
                                            // comes next.
                                            innerLoopState = (message != null) ? "\u06da\u06db\u06df\u06e8\u06db\u06dc\u06e6\u06e5\u06e7\u06df\u06ec\u06e5\u06e7\u06d7\u06da\u06e1\u06eb\u06df\u06eb\u06e2\u06d8\u06d8\u06da\u06e5\u06d6\u06d8\u06da\u06dc\u06e2\u06e7\u06d8\u06e1\u06e1\u06e1\u06e6\u06d8\u06e7\u06d8\u06da\u06e5\u06e0\u06d7\u06d6\u06d6\u06d9" : "\u06d7\u06e4\u06e8\u06df\u06da\u06d8\u06d8\u06d6\u06e4\u06e1\u06d9\u06d8\u06d8\u06d7\u06ec\u06e8\u06db\u06e6\u06d7\u06e8\u06da\u06e0\u06e8\u06eb\u06d7\u06eb\u06d9\u06e8\u06d8\u06d7\u06d8\u06db\u06e6\u06da\u06dc\u06e0\u06e1\u06eb\u06e8\u06dc\u06e8\u06d8\u06ec\u06dc\u06e2";
                                            continue;
                                        case 761303439:
                                            innerState = "\u06e6\u06dc\u06e7\u06d8\u06eb\u06e5\u06da\u06e2\u06ec\u06e6\u06ec\u06dc\u06e5\u06df\u06dc\u06d8\u06e4\u06ec\u06d7\u06e8\u06db\u06e1\u06d8\u06d6\u06d6\u06ec\u06d8\u06d9\u06dc\u06e6\u06e4\u06d6\u06dc\u06da\u06d6\u06d8\u06e2\u06d8\u06e7\u06db\u06db\u06e5\u06d8\u06e7\u06d7\u06d9\u06e2\u06eb\u06e6\u06db\u06d8\u06e7\u06da\u06e1\u06d8\u06d8\u06da\u06da";
                                            continue label_up;
                                        case 2005079560:
                                            innerLoopState = "\u06e7\u06d9\u06e7\u06eb\u06e0\u06e5\u06eb\u06da\u06e5\u06eb\u06df\u06eb\u06ec\u06d6\u06d8\u06d8\u06e8\u06e4\u06e4\u06e2\u06e7\u06e6\u06d8\u06e7\u06e6\u06db\u06db\u06e4\u06d6\u06d8\u06d7\u06d7\u06df\u06e4\u06e8\u06d9\u06e5\u06e7\u06e7\u06e5\u06d8\u06e0\u06da\u06dc\u06dc\u06d8\u06dc\u06e1\u06d8\u06e2\u06d8\u06dc";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            case -1336288934:
                                state = "\u06eb\u06e4\u06e7\u06df\u06e7\u06d6\u06e5\u06db\u06e7\u06e6\u06e0\u06e4\u06e6\u06e7\u06d6\u06e0\u06d9\u06e5\u06d8\u06ec\u06e0\u06ec\u06e7\u06e7\u06db\u06db\u06e2\u06d6\u06d8\u06d6\u06da\u06ec\u06e1\u06d6\u06db\u06d6\u06dc\u06e1\u06ec\u06db\u06e8\u06d8\u06d7\u06d7\u06e5\u06da\u06e8\u06e6\u06d8\u06d7\u06dc\u06e5\u06d8";
                                continue label;
                            case 1683810724:
                                innerState = "\u06e2\u06e0\u06e1\u06d8\u06da\u06e1\u06e5\u06d8\u06db\u06e4\u06e5\u06d8\u06e8\u06d6\u06e0\u06d6\u06eb\u06e5\u06d8\u06d9\u06e4\u06e4\u06df\u06e4\u06e1\u06d8\u06e7\u06e0\u06e4\u06d8\u06e8\u06e6\u06d8\u06ec\u06db\u06e2";
                                continue;
                            default:
                                continue;
                        }
                    }
                case 1784066877:
                    builder = new StringBuilder();
                    state = "\u06eb\u06da\u06e1\u06e0\u06da\u06dc\u06e8\u06d6\u06d8\u06d8\u06e5\u06d6\u06d6\u06d8\u06d6\u06d6\u06d7\u06e6\u06eb\u06e4\u06e1\u06e8\u06e1\u06e1\u06df\u06e1\u06da\u06e4\u06e5\u06dc\u06dc\u06e8\u06d8\u06e7\u06e8\u06e8\u06df\u06ec\u06d9\u06e7\u06e0\u06da\u06e0\u06da\u06d7\u06e1\u06e1\u06d8\u06d8\u06dc\u06e8\u06e1";
                    continue;
                case 1823588897:
                    state = "\u06dc\u06e5\u06d6\u06d8\u06d6\u06da\u06d8\u06d8\u06e0\u06df\u06db\u06d7\u06d6\u06e7\u06e6\u06e5\u06d6\u06d8\u06e6\u06d6\u06d6\u06d8\u06d8\u06e5\u06db\u06da\u06e0\u06e1\u06d8\u06ec\u06e5\u06e1\u06db\u06e1\u06e1\u06d8\u06db\u06e5\u06eb\u06e6\u06e2\u06d9\u06eb\u06e0\u06e2\u06d9";
                    continue;
                case 1832635031:
                    // getMessage() may return null, for example for a throwable built without a
                    // message. The check below and the branch inside the nested loop deal with
                    // that case.
                    message = throwable.getMessage();
                    state = "\u06dc\u06da\u06d8\u06e6\u06e4\u06ec\u06da\u06d8\u06e5\u06e1\u06df\u06eb\u06eb\u06e6\u06d8\u06da\u06e1\u06e7\u06e8\u06d9\u06ec\u06ec\u06ec\u06d7\u06e5\u06e8\u06d8\u06e4\u06d6\u06db\u06e8\u06e6\u06d6\u06d8\u06e1\u06e5\u06dc\u06d8\u06e5\u06d7\u06d6\u06d8\u06dc\u06e8\u06e8\u06dc\u06e0\u06e0\u06db\u06d6\u06e0";
                    continue;
                // A key that matches no case leaves the state unchanged and spins forever, so
                // every state string must map to one of the listed cases.
                default:
                    continue;
            }
        }

    }

    /**
     * Despite its name, this only checks that presenter is non-null and then tells the view its
     * task is complete. It does not cancel or clear anything.
     */
    public static final void releaseSubscriptions(BookDisplayPresenter presenter) {
        String state = "\u06db\u06e6\u06e1\u06e1\u06d8\u06e8\u06d8\u06e5\u06e8\u06e7\u06d8\u06e0\u06d7\u06d6\u06db\u06d6\u06eb\u06e7\u06e1\u06d7\u06e8\u06e4\u06e8\u06d6\u06d9\u06e6\u06db\u06e8\u06dc\u06d8\u06e6\u06d9\u06da\u06e0\u06eb\u06da\u06ec\u06d6\u06e7\u06e0\u06df\u06e8\u06d8\u06eb\u06eb\u06dc\u06e4\u06ec\u06d8\u06d8\u06e0\u06d8\u06e4";

        while (true) {
            // Same dispatch scheme as above, but with its own XOR constants. State strings cannot
            // be shared between the two methods.
            switch (state.hashCode() ^ 0x13d ^ 0x34a ^ 0x114 ^ 0x6e496ea6) {
                case -647031211:
                    return;
                case 55420332:
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    state = "\u06e5\u06da\u06e7\u06eb\u06e1\u06e5\u06d8\u06dc\u06e2\u06e0\u06e5\u06d9\u06e5\u06d8\u06e4\u06da\u06dc\u06e4\u06dc\u06e0\u06d8\u06e5\u06ec\u06df\u06d6\u06e1\u06e0\u06df\u06db\u06dc\u06e2\u06d9\u06dc\u06dc\u06e0\u06d8\u06da\u06e6\u06d8\u06e2\u06e1\u06d8\u06ec\u06db\u06ec\u06d7\u06d8\u06e7\u06d8\u06e8\u06e8\u06dc\u06e0\u06df\u06dc\u06da\u06e8\u06d8";
                    continue;
                case 1396939092:
                    state = "\u06e5\u06e4\u06dc\u06e8\u06d6\u06e7\u06e0\u06eb\u06ec\u06da\u06d6\u06dc\u06da\u06e0\u06e8\u06e5\u06e0\u06db\u06d6\u06da\u06dc\u06e1\u06d8\u06e7\u06d8\u06d7\u06da\u06e1\u06e1\u06d7\u06dc\u06d8";
                    continue;
                case 1443017260:
                    // The view must be non-null here. onTaskComplete is called once before the
                    // state moves on toward the return.
                    presenter.view.onTaskComplete();
                    state = "\u06db\u06e0\u06e1\u06df\u06e7\u06db\u06e0\u06e6\u06db\u06d9\u06d8\u06e7\u06e0\u06eb\u06dc\u06eb\u06e1\u06e7\u06ec\u06e8\u06d6\u06d8\u06e7\u06e7\u06ec\u06e2\u06e6\u06e5\u06e4\u06dc\u06dc\u06d8\u06e8\u06df\u06e0\u06d8\u06e6\u06d8\u06d6\u06e1\u06e4\u06e7\u06d7\u06e6\u06ec\u06d9\u06e5\u06d8\u06da\u06ec\u06db\u06e2\u06e1\u06dc\u06d8\u06da\u06eb\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
