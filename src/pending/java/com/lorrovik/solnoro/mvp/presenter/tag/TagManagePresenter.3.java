package com.lorrovik.solnoro.mvp.presenter.tag;

import contract.tag.TagManageContract;
import com.lorrovik.common.base.RxPresenter;

public final class TagManagePresenter extends RxPresenter<TagManageContract.View> implements TagManageContract.Presenter {

    /**
     * 标签管理结果事件回调：清空缓存后重新读取标签
     */
    public static final void onTagEventReceived(TagManagePresenter presenter, Integer code) {
        // Cleared before the reload so the new tag list starts from an empty cache.
        presenter.tagCache.clear();
        presenter.loadTagList();
    }

}
