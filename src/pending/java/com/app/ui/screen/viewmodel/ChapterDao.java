/*
 * Android ViewModel holding an options object created at construction, a changed flag and text
 * starting empty.
 */
package com.app.ui.screen.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ChapterDao extends ViewModel {
    public com.app.data.model.entity.Options options;
    public boolean changed;
    public String text;

    public ChapterDao() {
        this.options = new com.app.data.model.entity.Options();
        this.text = "";
    }
}
