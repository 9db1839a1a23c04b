/*
 * Returns the held ChapterManagerActivity's default ViewModel provider factory, read from the
 * activity each time it is invoked rather than at construction.
 */
package com.lorrovik.solnoro.ui.chapter.activity;

public final class ChapterManagerFactoryProvider implements kotlin.jvm.functions.Function0 {

    public final ChapterManagerActivity activity;

    public ChapterManagerFactoryProvider(ChapterManagerActivity chapterManagerActivity) {
        this.activity = chapterManagerActivity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

}
