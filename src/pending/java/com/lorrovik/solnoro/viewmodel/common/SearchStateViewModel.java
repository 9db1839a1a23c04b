package com.lorrovik.solnoro.viewmodel.common;

import androidx.compose.runtime.Illllllllllllllllllll_2;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;
import androidx.lifecycle.ViewModel;

public final class SearchStateViewModel extends ViewModel {
    public final Illllllllllllllllllll_2 error;
    public String keyword;
    public final Illllllllllllllllllll_2 query;
    public final Illllllllllllllllllll_2 selection;

    public SearchStateViewModel() {
        Boolean bool = Boolean.FALSE;
        // Keyword and query start as empty strings, never null.
        this.keyword = "";
        this.error = Wwwwwwwwwwwwwww_2.Wwwwww(bool);
        this.query = Wwwwwwwwwwwwwww_2.Wwwwww("");
        // Null stands for no selection, so readers must handle it.
        this.selection = Wwwwwwwwwwwwwww_2.Wwwwww(null);
    }
}
