package app.feature.note.ui.viewmodel;

import com.lorrovik.common.model.vo.Group;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.App;
import com.lorrovik.data.repository.BookGroupRepository;
import toast.ToastUtils;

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

    /** The sheet's settings, kept over a re-creation. */
    public GroupSheetFragment.Builder builder = new GroupSheetFragment.Builder();
    public int selectedPosition = -1;
    /** A name dialog was open (a new or an edited group), to reopen after a re-creation. */
    public boolean needShowNameDialog;
    public Group editingGroup = new Group();
    public final Selection selection = new Selection();
    public final GroupState groupState = new GroupState();

    /** The loaded groups, as the presenter hands them on. */
    @SuppressWarnings("unchecked")
    public MutableLiveData<List<Group>> getGroups() {
        return (MutableLiveData<List<Group>>) repository$delegate.getValue();
    }

    /** The groups that the list shows. */
    public ArrayList<Group> getGroupList() {
        return (ArrayList<Group>) groupItems;
    }

    public boolean getNeedSelection() {
        return builder.getHasSelection();
    }

    /** Starts a new group for the name dialog. */
    public void createGroup() {
        editingGroup = new Group();
        needShowNameDialog = true;
    }

    /** Saves the named group (a new one when its id is 0); the open sheets reload on action_group_changed. */
    public void updateGroup(Group group) {
        needShowNameDialog = false;
        new BookGroupRepository(App.getInstance()).saveGroup(group).subscribe(
                saved -> LiveEventBus.get("action_group_changed").post(""),
                error -> ToastUtils.info(App.getInstance(), String.valueOf(error.getMessage()), 0).show());
    }

    /** The group picked in the sheet. */
    public static final class Selection {
        public Group group;
    }

    /** The delete choices of a group's deletion: whether its books go too. */
    public static final class GroupState {
        public final MutableLiveData<Boolean> deleteBooks = new MutableLiveData<>(false);
        public final MutableLiveData<Boolean> deleteBooksChecked = new MutableLiveData<>(false);
    }
}
