/*
 * Turns each adapter item click into a static handler call that receives the captured fragment
 * plus the adapter, view and position unchanged.
 */
package app.feature.note.ui.listener.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.note.fragment.ShareSettingSheetFragment;

// Forwards item clicks to ShareSettingSheetFragment
public final class Logger2 implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Passed first to the static handler, which has no receiver of its own.
     */
    public final ShareSettingSheetFragment fragment;

    public Logger2(ShareSettingSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        ShareSettingSheetFragment.handleItemClick(fragment, adapter, view, i);
    }
}
