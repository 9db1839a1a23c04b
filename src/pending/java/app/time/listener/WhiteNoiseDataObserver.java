/*
 * Routes each change in the observed white-noise load data to the adapter's static
 * onNoiseDataChanged handler, together with the list and adapter captured at construction.
 */
package app.time.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.time.adapter.WhiteNoiseListAdapter;

import java.util.List;

import common.model.vo.Tuples;

/**
 * @description 白噪音加载观察对象
 */
public final class WhiteNoiseDataObserver implements Observer {
    public final List dataList;
    public final WhiteNoiseListAdapter listAdapter;

    public WhiteNoiseDataObserver(List list, WhiteNoiseListAdapter listAdapter) {
        dataList = list;
        this.listAdapter = listAdapter;
    }

    @Override
    public final void onChanged(Object object) {
        // The value is cast to Tuples.Quad, so the observed source must emit that type or the cast
        // throws.
        WhiteNoiseListAdapter.onNoiseDataChanged(this.dataList, this.listAdapter, (Tuples.Quad) object);
    }
}
