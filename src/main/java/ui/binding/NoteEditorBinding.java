/*
 * Binds the note editor screen. inflate builds activity_note_edit, finds thirty views by id, and
 * passes them to the constructor, which stores each under a screen name. mainEditor, secondEditor
 * and editorRoot hold the same objects as contentEditor, ideaEditor and editorContainer, and
 * getMainEditor and getSecondEditor return those same editors. The constructor also looks up
 * bottomEditor, colorToolbar and fontToolbar from the root itself, so they are filled however the
 * binding is created.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.common.widget.TextEditToolbarView;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.github.mthli.knife.KnifeText;

public final class NoteEditorBinding {
    public final RelativeLayout rootLayout;

    public final AttachImagesView attachImages;

    public final MaterialCardViewWithBorder bookInfoContainer;

    public final ImageButton btnClearChapter;

    public final ImageButton btnContentOcr;

    public final ImageButton btnIdeaOcr;

    /**
     * Typed as a plain View and filled from the formatButton4 parameter.
     */
    public final View viewFillInsetsBottom;

    public final RelativeLayout toolbarContainer;

    public final ComposeView composeView;

    public final RelativeLayout editorContainer;

    public final KnifeText contentEditor;

    public final KnifeText ideaEditor;

    public final EditText positionInput;

    public final RelativeLayout chapterContainer;

    public final ImageView bookCover;

    public final View positionContainer;

    public final LinearLayout toolbarRow;

    public final MaterialCardViewWithBorder contentCard;

    public final MaterialCardViewWithBorder ideaCard;

    public final RecyclerView tagRecycler;

    public final NestedScrollView contentLayout;

    public final SmartRefreshLayout refreshLayout;

    public final TextEditToolbarView textEditToolbar;

    public final View layoutToolbar;

    public final TextView positionLabel;

    public final TextView tvAutoSaveTime;

    public final TextView createdTimeView;

    public final TextView chapterView;

    public final TextView chapterEmpty;

    public final TextView bookName;

    public final View richTextRow;
    /** The editor's sizing runnables' views: the content and idea editors under the names they use. */
    public final KnifeText mainEditor;
    public final KnifeText secondEditor;
    /** The container whose height the editors share. */
    public final RelativeLayout editorRoot;
    /** The bottom editor and the color and font toolbars the sizing runnables measure (hidden here). */
    public final View bottomEditor;
    public final View colorToolbar;
    public final View fontToolbar;

    /**
     * Parameter names do not match what they carry. formatButton1 to formatButton3 become
     * btnClearChapter, btnContentOcr and btnIdeaOcr, formatButton4 becomes viewFillInsetsBottom,
     * and titleEdit becomes positionInput. Go by the field each one is assigned to and by the id
     * order in inflate.
     */
    public NoteEditorBinding(
        RelativeLayout root,
        AttachImagesView attachImagesView,
        MaterialCardViewWithBorder cardWithBorder,
        ImageButton formatButton1,
        ImageButton formatButton2,
        ImageButton formatButton3,
        View formatButton4,
        RelativeLayout bottomLayout,
        ComposeView composeView,
        RelativeLayout editorLayout,
        KnifeText contentText,
        KnifeText subText,
        EditText titleEdit,
        RelativeLayout tagsLayout,
        ImageView leftIcon,
        View rightIcon,
        LinearLayout actionLayout,
        MaterialCardViewWithBorder leftCard,
        MaterialCardViewWithBorder rightCard,
        RecyclerView recyclerView,
        NestedScrollView scrollView,
        SmartRefreshLayout refreshLayout,
        TextEditToolbarView toolbarView,
        View dividerView,
        TextView tipText,
        TextView countText,
        TextView saveText,
        TextView cancelText,
        TextView moreText,
        TextView hintText,
        View bottomDivider
    ) {
        this.rootLayout = root;
        this.attachImages = attachImagesView;
        this.bookInfoContainer = cardWithBorder;
        this.btnClearChapter = formatButton1;
        this.btnContentOcr = formatButton2;
        this.btnIdeaOcr = formatButton3;
        this.viewFillInsetsBottom = formatButton4;
        this.toolbarContainer = bottomLayout;
        this.composeView = composeView;
        this.editorContainer = editorLayout;
        this.contentEditor = contentText;
        this.ideaEditor = subText;
        this.positionInput = titleEdit;
        this.chapterContainer = tagsLayout;
        this.bookCover = leftIcon;
        this.positionContainer = rightIcon;
        this.toolbarRow = actionLayout;
        this.contentCard = leftCard;
        this.ideaCard = rightCard;
        this.tagRecycler = recyclerView;
        this.contentLayout = scrollView;
        this.refreshLayout = refreshLayout;
        this.textEditToolbar = toolbarView;
        this.layoutToolbar = dividerView;
        this.positionLabel = tipText;
        this.tvAutoSaveTime = countText;
        this.createdTimeView = saveText;
        this.chapterView = cancelText;
        this.chapterEmpty = moreText;
        this.bookName = hintText;
        this.richTextRow = bottomDivider;
        // These reuse the references just stored in contentEditor, ideaEditor and editorContainer.
        // Both names always point to one view, so a change made through one is seen through the
        // other.
        this.mainEditor = contentText;
        this.secondEditor = subText;
        this.editorRoot = editorLayout;
        // These three are not passed in but found from root here, once, at construction. If root
        // lacks these ids, findViewById returns null and the fields stay null, and views added
        // later are never picked up.
        this.bottomEditor = root.findViewById(R.id.bottom_editor);
        this.colorToolbar = root.findViewById(R.id.color_toolbar);
        this.fontToolbar = root.findViewById(R.id.font_toolbar);
    }

    /** The content editor, under the name the editor's sizing runnables use. */
    public final KnifeText getMainEditor() {
        // Returns contentEditor, the same object held by the mainEditor field.
        return contentEditor;
    }

    /** The idea editor, under the name the editor's sizing runnables use. */
    public final KnifeText getSecondEditor() {
        // Returns ideaEditor, the same object held by the secondEditor field.
        return ideaEditor;
    }

    public final RelativeLayout getRoot() {
        return this.rootLayout;
    }

    /** The note editor layout (activity_note_edit) inflated without a parent, with its views bound. */
    public static NoteEditorBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until the caller attaches
        // the returned root.
        View root = inflater.inflate(R.layout.activity_note_edit, null, false);
        // The root must be a RelativeLayout, or the cast throws. Arguments are matched to
        // parameters by position, and many share the View or TextView type, so a swapped pair
        // compiles and only shows as the wrong view at runtime. For example, tv_auto_save_time is
        // the 25th argument after root, so it lands in countText and is stored as tvAutoSaveTime.
        return new NoteEditorBinding((RelativeLayout) root, root.findViewById(R.id.attach_images),
            root.findViewById(R.id.book_info_container), root.findViewById(R.id.btn_clear_chapter),
            root.findViewById(R.id.btn_content_ocr), root.findViewById(R.id.btn_idea_ocr),
            root.findViewById(R.id.view_fill_insets_bottom), root.findViewById(R.id.toolbar_container),
            root.findViewById(R.id.compose_view), root.findViewById(R.id.editor_container),
            root.findViewById(R.id.content_editor), root.findViewById(R.id.idea_editor),
            root.findViewById(R.id.position_input), root.findViewById(R.id.chapter_container),
            root.findViewById(R.id.book_cover), root.findViewById(R.id.position_container),
            root.findViewById(R.id.toolbar_row), root.findViewById(R.id.content_card),
            root.findViewById(R.id.idea_card), root.findViewById(R.id.tag_recycler),
            root.findViewById(R.id.content_layout), root.findViewById(R.id.refresh_layout),
            root.findViewById(R.id.text_edit_toolbar), root.findViewById(R.id.layout_toolbar),
            root.findViewById(R.id.position_label), root.findViewById(R.id.tv_auto_save_time),
            root.findViewById(R.id.created_time_view), root.findViewById(R.id.chapter_view),
            root.findViewById(R.id.chapter_empty), root.findViewById(R.id.book_name),
            root.findViewById(R.id.rich_text_row));
    }
}
