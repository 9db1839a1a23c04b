package com.lorrovik.solnoro.ui.data.activity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.utils.event.EventDispatcher;
import com.lorrovik.common.utils.event.EventHelper;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.data.ImportContract;
import com.lorrovik.solnoro.mvp.presenter.data.ImportPresenter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @desc 数据导入主界面
 */
public final class ImportActivity extends BaseMvpActivity<ImportPresenter> implements ImportContract.View {

    public static final class ImportModule {

        public ImportModule(DefaultConstructorMarker marker) {

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_import;
    }

    @Override
    public void initData() {
        EventHelper.postDefault(EventHelper.INSTANCE, null, 0, 0, 7);
        // The screen closes right after posting, so once initData runs this activity stays open
        // only until finish takes effect.
        finish();
    }

    @Override
    public void initEvent() {
        //监听当前选中条目的变化，交给监听器处理
        Function2<Integer, Integer, Unit> currentItemSelectedListener = new CurrentItemSelectedListener(this);
        // The subscription is bound to this activity's lifecycle, so selection updates stop
        // reaching the listener once it is destroyed.
        LiveEventBus
                .get("action_current_item_selected_info", Pair.class)
                .observe(this, it -> EventDispatcher.dispatch(currentItemSelectedListener, it));
        g1(R.id.importInfoContainer).setOnClickListener(new ImportInfoClickListener(this));


    }


}
