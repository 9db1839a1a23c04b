package com.lorrovik.solnoro.mvp.presenter.backup;

import kotlin.jvm.internal.Intrinsics;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.base.RxPresenter;

public final class WebDavServerManagerPresenter extends RxPresenter<Logger2>
        implements BackupPresenterContract {

    /**
     * Reloads the backup servers and broadcasts that the backup server has changed.
     */
    public static final void notifyServerChanged(WebDavServerManagerPresenter presenter, Integer id) {
        // The method is a loop over state strings: each case does one step, replaces s with the
        // next state and continues, so the order of steps comes from these strings, not from the
        // order of the cases.
        String s = "\u06da\u06e0\u06d6\u06d8\u06e4\u06d7\u06e8\u06d8\u06e1\u06ec\u06df\u06e0\u06e7\u06e1\u06d6\u06e1\u06e1\u06d9\u06eb\u06db\u06e8\u06db\u06eb\u06e7\u06d7\u06e7\u06e2\u06df\u06df\u06eb\u06dc";
loop:       while(true) {
            // Each state string must hash to a listed case, because default leaves s unchanged and
            // repeats the same lookup.
            switch(s.hashCode()^0x1dc^0x247^0x1ac^0xb3dc8cbc) {
                case -1961518661: {
                    s = "\u06db\u06e5\u06d8\u06e5\u06e2\u06e0\u06e5\u06e2\u06e5\u06d8\u06e2\u06d7\u06d6\u06d8\u06e5\u06d7\u06e2\u06e8\u06e1\u06e8\u06ec\u06db\u06e0\u06d6\u06e8\u06e7\u06e5\u06d8\u06eb\u06dc\u06da\u06e1\u06d6\u06e5\u06e0\u06df\u06d8\u06d8\u06e4\u06e7\u06d9\u06e1\u06e7\u06e1\u06d8";
                    continue loop;
                }
                case -1336364304: {
                    s = "\u06d9\u06d8\u06e5\u06d8\u06d6\u06db\u06e8\u06d8\u06e1\u06d7\u06e6\u06dc\u06db\u06e8\u06d8\u06d6\u06e8\u06e8\u06e7\u06e4\u06d6\u06d8\u06d8\u06df\u06e1\u06df\u06da\u06e5\u06d8\u06da\u06eb\u06db\u06e2\u06e4\u06e8\u06e5\u06eb\u06e1\u06e0\u06d7\u06e4\u06e0\u06df\u06d7\u06db\u06e5\u06e1\u06ec\u06e5\u06d6\u06da\u06e4";
                    continue loop;
                }
                case 219740550: {
                    // Subscribers only receive this if they listen on exactly this key.
                    LiveEventBus.get()
                            .with("action_backup_server_changed")
                            .post("");
                    s = "\u06e6\u06dc\u06e1\u06d7\u06e7\u06d6\u06e5\u06df\u06d6\u06d8\u06d7\u06e5\u06e7\u06dc\u06df\u06db\u06df\u06e6\u06dc\u06d9\u06d6\u06d8\u06db\u06e8\u06e2\u06e1\u06eb\u06dc\u06d8\u06e8\u06d9\u06e2\u06e5\u06d7\u06e0\u06e0\u06db\u06e1\u06e7\u06e8\u06da\u06e8\u06df\u06db";
                    continue loop;
                }
                case -997126332: {
                    // A null presenter throws a NullPointerException here, so nothing else runs
                    // for it.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    s = "\u06d7\u06da\u06d6\u06d8\u06e5\u06d6\u06dc\u06ec\u06e6\u06dc\u06d8\u06e2\u06d8\u06d8\u06e0\u06e4\u06dc\u06d7\u06d6\u06e8\u06e2\u06e0\u06dc\u06d8\u06e6\u06df\u06e1\u06d8\u06dc\u06db\u06d7\u06d6\u06da\u06e5\u06d8\u06df\u06e2\u06e6\u06ec\u06dc\u06e7\u06d8";
                    continue loop;
                }
                case 481956445: {
                    presenter.loadBackupServers();
                    s = "\u06e0\u06e8\u06eb\u06e5\u06e6\u06e7\u06d8\u06e4\u06d9\u06e7\u06e7\u06eb\u06df\u06d7\u06eb\u06e7\u06df\u06e8\u06ec\u06eb\u06e8\u06e8\u06d8\u06e4\u06d6\u06db\u06e1\u06e5\u06d8\u06e0\u06df\u06da\u06df\u06e6\u06e6\u06d8\u06d6\u06eb\u06d6\u06d8\u06d7\u06e5\u06e7\u06ec\u06db\u06e8\u06db\u06e4\u06e8\u06e8\u06db";
                    continue loop;
                }
                case 1929399422: {
                    // This is the only exit from the loop.
                    return;
                }
                default: {
                    continue loop;
                }
            }
        }
    }

}
