package app.feature.note.ui.viewmodel;

import com.lorrovik.common.model.vo.Group;

import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GroupSheetViewModel extends ViewModel {
    public GroupSheetFragment.SheetState sheetState = new GroupSheetFragment.SheetState();
    public Group backupRunnable = new Group();

    public boolean isSelecting;
    /**
     * The live data behind this delegate is built on its first read, not when the view model is
     * created.
     */
    public final Lazy repository$delegate = LazyKt.lazy(GroupListSupplier.INSTANCE);
    public final List<Group> groupItems = new ArrayList<>();
}
