/*
 * Pairs a View that shows notes grouped into NoteSection entries and confirms deletion with a
 * Presenter that loads recent or tag-related notes, deletes them by id, and tracks which notes are
 * selected.
 */
package com.lorrovik.solnoro.mvp.contract.note;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.NoteSection;

import java.util.List;

public interface HomeNotesContract {
    interface View extends BaseView {
        void showContent(List<NoteSection> data);

        void deleteSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getRecentNotes(long currTime);

        void getTagRelationNotes(long tagId);

        /**
         * 删除指定条目
         *
         * @param idList
         */
        void deleteNotes(List<Long> idList);

        /**
         * 返回当前年代的日期范围
         */
        long getStartLoadTime();

        /**
         * selectAll and reset take the displayed section list, while getSelectedNoteIds returns
         * ids in the same List<Long> form that deleteNotes accepts.
         */
        void selectAll(List<NoteSection> data);

        void reset(List<NoteSection> data);

        List<Long> getSelectedNoteIds();

        void sendCurrSelectStatus();
    }
}
