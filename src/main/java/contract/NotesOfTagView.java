package contract;

import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Note;

/**
 * View side of the notes-of-a-tag screen, as NotesOfTagPresenter and its coroutines drive it.
 */
public interface NotesOfTagView extends BaseView {

    void showLoading(boolean show);

    void hideLoading();

    void setBookName(String name);

    void notifyItemAdded(Note item);

    void showError(String message);

    void showMessage(String message);

    void showToast(String message);

    void onSendNoteSuccess();

    void onSendToFlomoSuccess();

    void onSendToInBoxSuccess();

    void onWriteathonSent();
}
