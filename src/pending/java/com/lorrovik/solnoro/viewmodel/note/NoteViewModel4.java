package com.lorrovik.solnoro.viewmodel.note;

import androidx.lifecycle.ViewModel;
import com.lorrovik.common.model.vo.CategoryContent2;
import com.lorrovik.solnoro.viewmodel.data.ImportSettings;

public final class NoteViewModel4 extends ViewModel {
    /**
     * Final, so the page data is never replaced, only changed in place.
     */
    public final ImportSettings pageData = new ImportSettings(2);
    /**
     * Not final, so the whole draft can be swapped out.
     */
    public CategoryContent2 draft = new CategoryContent2();

    public String searchKeyword = "";

    public boolean hasUnsavedChanges;
}
