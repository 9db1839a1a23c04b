/*
 * Supplies one of two ViewModel inputs from the held ChapterManagerActivity, chosen by a fixed
 * index, and reads the activity again on each call.
 */
package com.lorrovik.solnoro.ui.chapter.activity;

public final class ChapterManagerViewModelProvider implements kotlin.jvm.functions.Function0 {

    /// 0 返回 ViewModelStore，其余值返回默认的 CreationExtras。
    public final int index;

    public final ChapterManagerActivity activity;

    public ChapterManagerViewModelProvider(ChapterManagerActivity chapterManagerActivity, int i) {
        this.index = i;
        this.activity = chapterManagerActivity;
    }

    @Override
    public Object invoke() {
        // Only 0 selects the store; any other value, including a negative one, yields the creation
        // extras.
        switch (index) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

}
