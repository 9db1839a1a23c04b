package com.lorrovik.solnoro.mvp.presenter.backup;

import com.lorrovik.common.base.RxPresenter;

/**
 * @desc : WebDAV 服务管理
 */
public final class WebDavServerManagerPresenter extends RxPresenter<WebDavServerManagerContract.View> implements WebDavServerManagerContract.Presenter {

    // 状态由字符串哈希驱动，依次刷新服务并重新加载服务列表
    public static final void dispatchUpdate(WebDavServerManagerPresenter p, Integer json) {
        // Only the hashCode of each state string is read. Every case label must match one
        // literal's hash after the XOR mask, so editing any literal or constant changes which
        // branch runs.
        String state = "\u06e8\u06d9\u06db\u06dc\u06e2\u06e4\u06ec\u06d9\u06e7\u06e1\u06eb\u06e0\u06e7\u06e6\u06dc\u06d7\u06e6\u06d8\u06d8\u06dc\u06d6\u06db\u06e6\u06e0\u06eb\u06e2\u06dc\u06e4\u06dc\u06e5\u06e8";
        while (true) {
            // The four constants fold into a single mask applied to every hash.
            switch (state.hashCode() ^ 0x47 ^ 875 ^ 303 ^ 664383986) {
                case 199945296:
                    state = "\u06d8\u06dc\u06d7\u06e5\u06d8\u06e0\u06e0\u06e7\u06e1\u06df\u06e5\u06d8\u06d9\u06e7\u06e7\u06ec\u06d7\u06e1\u06d8\u06d8\u06df\u06e6\u06d8\u06e8\u06e5\u06dc\u06db\u06d8\u06e7\u06d8\u06d6\u06e1\u06df\u06e2\u06e2\u06e6\u06da\u06e0\u06dc\u06eb\u06d7\u06e2\u06e8\u06e7\u06d6\u06e5\u06da\u06d9\u06e2\u06e6";
                    break;
                case 389186910:
                    // This return is the loop's only exit. Every other case sets a new state and
                    // breaks back into the switch.
                    return;
                case 947275039:
                    state = "\u06db\u06e5\u06df\u06e5\u06ec\u06e7\u06dc\u06e4\u06e0\u06e8\u06d7\u06e6\u06e5\u06d9\u06e8\u06d8\u06dc\u06d8\u06e4\u06ec\u06e6\u06e6\u06d8\u06ec\u06e7\u06e5\u06eb\u06d8\u06e1";
                    break;
                case 1663962785:
                    p.loadBackupServers();
                    state = "\u06e8\u06dc\u06dc\u06db\u06e1\u06d7\u06e2\u06e5\u06e1\u06d8\u06e7\u06e8\u06d6\u06d6\u06d7\u06d6\u06e1\u06e5\u06d8\u06e1\u06d9\u06d8\u06e8\u06e8\u06da\u06dc\u06e0\u06d7\u06e0\u06da\u06e2\u06ec\u06e2\u06e5\u06e0\u06d9\u06d7";
                    break;
                case -549278844:
                    // The order of refresh and reload is fixed by which strings each case assigns.
                    p.serverModel.refresh();
                    state = "\u06ec\u06d7\u06d9\u06d7\u06da\u06e7\u06e4\u06da\u06e0\u06e6\u06e2\u06e5\u06d8\u06e2\u06e1\u06db\u06d8\u06d6\u06e1\u06d8\u06e5\u06e7\u06e5\u06d8\u06df\u06e0\u06dc\u06d8\u06e1\u06da\u06ec\u06da\u06d9\u06e1\u06e5\u06ec\u06dc\u06d8\u06e6\u06df\u06db";
                    break;
                case -138262143:
                    state = "\u06db\u06d6\u06d9\u06d6\u06d7\u06e6\u06d8\u06eb\u06e2\u06d7\u06d9\u06d8\u06e4\u06e7\u06e8\u06e1\u06d8\u06e1\u06e6\u06e8\u06e8\u06e1\u06dc\u06df\u06db\u06d6\u06d8\u06eb\u06e0\u06eb\u06da\u06e7\u06ec";
                    break;
                default:
                    break;
            }
        }
    }
}
