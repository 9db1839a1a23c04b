package app.feature.note.ui.viewmodel;

import app.feature.data.db.entity.BackupRunnable;

import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GroupSheetViewModel extends ViewModel {
    public GroupSheetFragment.SheetState sheetState = new GroupSheetFragment.SheetState();
    public BackupRunnable backupRunnable = new BackupRunnable();

    public boolean isSelecting;
    /**
     * The live data behind this delegate is built on its first read, not when the view model is
     * created.
     */
    public final Lazy repository$delegate = LazyKt.lazy(GroupListSupplier.INSTANCE);
    public final List<BackupRunnable> groupItems = new ArrayList<>();
}
