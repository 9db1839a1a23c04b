package com.lorrovik.solnoro.viewmodel.data.export;

import androidx.compose.runtime.Illllllllllllllllllll_2;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;

import com.lorrovik.solnoro.ui.compose.model.message;

public final class ExportViewModel extends message {

    /**
     * All three states start as FALSE or an empty title until they are set.
     */
    public final Illllllllllllllllllll_2 exportFlag = Wwwwwwwwwwwwwww_2.Wwwwww(Boolean.FALSE);

    public final Illllllllllllllllllll_2 titleState = Wwwwwwwwwwwwwww_2.Wwwwww("");

    public final Illllllllllllllllllll_2 loadingState = Wwwwwwwwwwwwwww_2.Wwwwww(Boolean.FALSE);

    /**
     * Writes loadingState; exportFlag is not touched here.
     */
    public final void setExportEnabled(boolean enabled) {
        loadingState.setValue(enabled);
    }

}
