/*
 * List entry for a multi-item adapter that pairs an int item type with a CategoryContentDaoImpl
 * and an optional NoteEntry. getItemType hands the stored type back so the adapter can choose a
 * view type per entry.
 */
package common.model.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class AboutActivityRunnable implements MultiItemEntity {
    /**
     * 条目类型
     */
    public int activity2;

    /**
     * 对应章节
     */
    public CategoryContentDaoImpl activity;

    /**
     * 对应笔记
     */
    public NoteEntry note;

    public AboutActivityRunnable(int type, CategoryContentDaoImpl activity, NoteEntry note) {
        this.activity2 = type;
        this.activity = activity;
        this.note = note;
    }

    // 默认参数构造，note始终为空
    public AboutActivityRunnable(int type, CategoryContentDaoImpl activity, NoteEntry note, int mask) {
        this.activity2 = type;
        this.activity = activity;
        this.note = null;
    }

    /**
     * Returns activity2 unchanged, so the type argument given to the constructor alone decides the
     * adapter view type.
     */
    @Override
    public int getItemType() {
        return this.activity2;
    }

    @Override
    public String toString() {
        return "NoteWithChapterPinned(type=" + activity2 +
                ", chapter=" + activity +
                ", note=" + note + ')';
    }
}
