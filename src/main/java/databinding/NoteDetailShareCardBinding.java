package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lorrovik.solnoro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the share card page (ShareCardActivity): the refresh layout around it, the image of the
 * rendered card, and the cancel and confirm buttons.
 */
public final class NoteDetailShareCardBinding {
    public final SmartRefreshLayout root;
    public final SmartRefreshLayout refreshLayout;
    public final ImageView coverImage;
    public final Button btnCancel;
    public final Button btnConfirm;

    public NoteDetailShareCardBinding(View root) {
        this.root = (SmartRefreshLayout) root;
        this.refreshLayout = (SmartRefreshLayout) root;
        this.coverImage = root.findViewById(R.id.share_card_cover_image);
        this.btnCancel = root.findViewById(R.id.share_card_btn_cancel);
        this.btnConfirm = root.findViewById(R.id.share_card_btn_confirm);
    }

    /** The share card page layout (note_detail_share_card) inflated without a parent, with its views bound. */
    public static NoteDetailShareCardBinding inflate(LayoutInflater inflater) {
        return new NoteDetailShareCardBinding(inflater.inflate(R.layout.note_detail_share_card, null, false));
    }
}
