package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovik.solnoro.R;

/**
 * Holds the views of the share card of layout type 1 (ShareCardActivity): the card itself, which is drawn into the
 * shared image, its note, idea, author and book texts, and the promotion line with its title.
 */
public final class ShareCardLayout1Binding {
    public final LinearLayout root;
    public final LinearLayout layout1;
    public final TextView noteTv;
    public final TextView ideaTv;
    public final TextView authorTv;
    public final TextView bookNameTv;
    public final TextView tvTitle;
    public final RelativeLayout promotionLayout;

    public ShareCardLayout1Binding(View root) {
        this.root = (LinearLayout) root;
        this.layout1 = (LinearLayout) root;
        this.noteTv = root.findViewById(R.id.share_card_note_tv);
        this.ideaTv = root.findViewById(R.id.share_card_idea_tv);
        this.authorTv = root.findViewById(R.id.share_card_author_tv);
        this.bookNameTv = root.findViewById(R.id.share_card_book_name_tv);
        this.tvTitle = root.findViewById(R.id.share_card_tv_title);
        this.promotionLayout = root.findViewById(R.id.share_card_promotion_layout);
    }

    /** The card layout (share_card_layout1) inflated without a parent, with its views bound. */
    public static ShareCardLayout1Binding inflate(LayoutInflater inflater) {
        return new ShareCardLayout1Binding(inflater.inflate(R.layout.share_card_layout1, null, false));
    }
}
