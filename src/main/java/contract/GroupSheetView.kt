package contract

import com.lorrovik.common.model.vo.Group

/** What GroupSheetPresenter does for the group sheet: load the groups, delete one. */
interface GroupSheetView {

    fun reloadGroups()

    fun deleteGroup(bookGroup: Group)
}
