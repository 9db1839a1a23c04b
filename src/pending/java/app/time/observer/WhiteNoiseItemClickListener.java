/*
 * Forwards each child-view click in the white-noise list, with its adapter, view and position, to
 * a static handler on the sheet fragment.
 */
package app.time.observer;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseListSheetFragment;

/**
 * 白噪音列表点击监听器
 */
public final class WhiteNoiseItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final WhiteNoiseListSheetFragment fragment;
    public WhiteNoiseItemClickListener(WhiteNoiseListSheetFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The fragment is passed explicitly because the handler is static rather than an instance
        // method.
        WhiteNoiseListSheetFragment.onWhiteNoiseItemChildClick(fragment, adapter, view, position);
    }
};
