package app.backup.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity;

public final class NoteEntry implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Activity handed to the static handler as its first argument; fixed for the listener's
     * lifetime.
     */
    public final WebDavServerManagerActivity activity;

    public NoteEntry(WebDavServerManagerActivity webDavServerManagerActivity) {
        this.activity = webDavServerManagerActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Initial key for the loop; only its hash matters, through the expression on the switch
        // line.
        String str = "\u06e6\u06eb\u06eb\u06df\u06e1\u06d8\u06e0\u06d6\u06e1\u06d6\u06e1\u06e7\u06d8\u06e4\u06e1\u06e8\u06d8\u06ec\u06e6\u06e1\u06d8\u06e6\u06d9\u06e0\u06da\u06d7\u06d6\u06d8\u06d8\u06da\u06e4\u06eb\u06dc\u06e6\u06d8\u06d8\u06d7\u06e5\u06d8\u06e7\u06e5\u06df\u06d9\u06db\u06e8\u06d8\u06e8\u06e0\u06e4\u06e2\u06d9\u06e7\u06ec\u06eb\u06e5\u06dc\u06e7\u06e0\u06dc\u06dc\u06d8";
        // dispatch loop driven by string hash codes
        while (true) {
            // Case labels here are results of the full expression, so a new key string has to
            // produce one of them to be handled.
            switch (str.hashCode() ^ 0x2e8 ^ 0x3ff ^ 0x7c ^ 0x97c5b1fe) {
                case -2140431992:
                    str = "\u06ec\u06ec\u06e5\u06d8\u06e7\u06e8\u06ec\u06e8\u06e0\u06e8\u06d8\u06ec\u06df\u06e2\u06e4\u06e8\u06da\u06d8\u06df\u06e6\u06dc\u06e8\u06d8\u06e0\u06e7\u06d8\u06d8\u06e8\u06d8\u06d9\u06e8\u06e4\u06db\u06da\u06eb\u06e8\u06d8\u06da\u06e1\u06e6\u06d8";
                    break;
                case -1628145443:
                    // Position i is the adapter's index of the tapped item, passed unchanged so
                    // the handler can look up that row in the adapter.
                    WebDavServerManagerActivity.handleItemClick(activity, baseQuickAdapter, view, i);
                    str = "\u06e4\u06ec\u06e1\u06d8\u06e8\u06da\u06df\u06df\u06d9\u06e1\u06d8\u06e6\u06da\u06d6\u06e6\u06da\u06e1\u06eb\u06e2\u06e5\u06d8\u06e8\u06dc\u06db\u06e1\u06e2\u06e6\u06e5\u06dc\u06e2\u06e4\u06da\u06dc";
                    break;
                case -1486038863:
                    str = "\u06d6\u06e7\u06e1\u06e4\u06e5\u06dc\u06eb\u06e8\u06e5\u06d6\u06dc\u06db\u06eb\u06dc\u06ec\u06d7\u06d8\u06d8\u06e5\u06e7\u06d8\u06e5\u06e8\u06da\u06e0\u06e0\u06e1\u06d7\u06db\u06d9\u06e1\u06d7\u06df\u06e2\u06eb\u06e8\u06d9\u06d9\u06dc\u06db\u06e7\u06eb\u06df\u06e0\u06e2\u06e2\u06eb";
                    break;
                case -161116776:
                    return;
                case 605958311:
                    str = "\u06e4\u06e6\u06d6\u06e2\u06d8\u06d8\u06e6\u06e8\u06d8\u06e5\u06d9\u06db\u06e5\u06e0\u06ec\u06dc\u06e2\u06db\u06d7\u06e1\u06e5\u06e8\u06eb\u06e4\u06e6\u06d8\u06e6\u06ec\u06e1\u06e7\u06d9\u06e1\u06e2\u06e8\u06e6\u06dc\u06db\u06e8\u06e0\u06e4\u06e5\u06d8\u06e1\u06ec\u06dc\u06d8\u06e5\u06dc\u06e8\u06d8";
                    break;
                case 1084748382:
                    str = "\u06e0\u06e7\u06e5\u06e1\u06dc\u06e7\u06d8\u06d8\u06e1\u06df\u06e4\u06e5\u06e0\u06ec\u06e2\u06da\u06db\u06e6\u06d8\u06d8\u06e2\u06d6\u06e8\u06d8\u06d9\u06e2\u06e1\u06d8\u06e8\u06d6\u06e5\u06e1\u06e2\u06dc";
                    break;
            }
        }
    }
}
