/*
 * Holds the book group chosen as the import target as Compose observable state. The constructor
 * seeds the state with a placeholder group that has id 0 and an empty name. It then replaces that
 * group with one built from the id and name pair the app container supplies.
 */
package com.lorrovik.solnoro.viewmodel.setting;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Ooooooo_2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.lorrovik.App;
import com.zalratec.app.data.calendar.model.BookGroup;

import data.SqlWithArgs;

public final class ImportTargetViewModel extends ViewModel {

    public final MutableState importTarget;

    public ImportTargetViewModel() {
        BookGroup importBookGroup = new BookGroup();
        importBookGroup.setId(0L);
        importBookGroup.setName("");
        importTarget = SnapshotStateKt.mutableStateOf(
                importBookGroup,
                Ooooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        );
        final SqlWithArgs<Long, String> importTargetGroup = App.AppCompanion.getAppContainer().getImportTargetGroup();
        importBookGroup = new BookGroup();
        importBookGroup.setId(importTargetGroup.getFirst());
        // An id of 0 means no target is chosen, so a fixed label is shown instead of the stored
        // name.
        importBookGroup.setName(importTargetGroup.getFirst() == 0L ? "未设置" : importTargetGroup.getSecond());
        importTarget.setValue(importBookGroup);
    }

}
