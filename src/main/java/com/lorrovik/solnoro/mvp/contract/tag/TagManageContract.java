/*
 * Declares the paired presenter and view roles for a tag-management screen. The presenter loads,
 * reorders, adds and deletes tags and sends a change notification. The view receives the tag list,
 * a success callback for each operation, and requests to open the editor for a new or existing
 * tag.
 */
package com.lorrovik.solnoro.mvp.contract.tag;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Tag;

import java.util.List;

/**
 * <p>
 * 标签管理契约类
 */
public interface TagManageContract {

    interface Presenter extends BasePresenter<View> {

        //获取标签
        void getTags();

        void updateOrder(List<Tag> needUpdateList);

        void addTag(Tag tag);

        void deleteTag(Tag tag);

        void sendTagChangedNotify();

    }

    interface View extends BaseView {

        void showContent(List<Tag> tags);

        void updateOrderSuccess();

        void saveTagSuccess();

        void deleteTagSuccess();

        void editTag(Tag tag);

        void addTag();

    }

}
