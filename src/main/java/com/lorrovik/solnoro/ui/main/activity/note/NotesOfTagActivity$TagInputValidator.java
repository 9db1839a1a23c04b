/*
 * Handles confirmation of a tag-rename dialog. It reads the text field, trims it, rejects names
 * longer than the layout's counter limit, closes the dialog on empty input, and otherwise writes
 * the name into the captured tag. It then starts a presenter-owned save-and-refresh chain. The tag
 * object is edited in place before the save is submitted.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;
import com.solnoro.common.ext.ExtensionsKt;
import com.lorrovik.common.model.vo.Tag;
import com.solnoro.mvp.presenter.main.note.rx.TagRefreshMapper;
import com.solnoro.mvp.presenter.main.note.rx.TagUpdateErrorConsumer;
import com.solnoro.mvp.presenter.main.note.rx.TagUpdateMapper;
import com.solnoro.mvp.presenter.main.note.rx.TagUpdateSuccessConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NotesOfTagActivity$TagInputValidator extends Lambda implements Function1 {
    public final NotesOfTagActivity this$0;
    public final Tag $editTag;
    public final EditText $edtTag;
    public final TextInputLayout $textInputTag;

    public NotesOfTagActivity$TagInputValidator(EditText editText, TextInputLayout textInputLayout, NotesOfTagActivity notesOfTagActivity, Tag tagItem) {
        super(1);
        this.$edtTag = editText;
        this.$textInputTag = textInputLayout;
        this.this$0 = notesOfTagActivity;
        this.$editTag = tagItem;
    }

    /**
     * Generic entry point. Any argument that is not a MaterialDialog fails the cast; the result is
     * always Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((MaterialDialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog dialog) {
        String text = ExtensionsKt.getTextString(this.$edtTag, "<this>");

        // trim leading and trailing whitespace
        int endIndex = text.length() - 1;
        int startIndex = 0;
        boolean startFound = false;
        // Treats every char with code at most 32 as whitespace. Example: "  ab " moves startIndex
        // to 2, then endIndex from 4 to 3, stopping at 'b'.
        while (startIndex <= endIndex) {
            int index = !startFound ? startIndex : endIndex;
            boolean match = Intrinsics.compare(text.charAt(index), 32) <= 0;
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    startIndex++;
                }
            } else {
                if (!match) {
                    break;
                }
                endIndex--;
            }
        }
        // The startIndex..endIndex range after trimming becomes the candidate tag name.
        String tag = ExtensionsKt.subSequenceToString(endIndex, 1, text, startIndex);

        // Length is checked before blankness. With a limit of 20, a 21-char name shows the error
        // and leaves the dialog open for correction.
        if (tag.length() > this.$textInputTag.getCounterMaxLength()) {
            TextInputLayout layout = this.$textInputTag;
            layout.setError(this.this$0.getString(R.string.text_input_text_beyond_s, Integer.valueOf(layout.getCounterMaxLength())));
            return;
        }

        if (StringsKt.isBlank(tag)) {
            dialog.dismiss();
            return;
        }

        Tag tagItem = this.$editTag;
        tagItem.setName(tag);
        tagItem.setType(1);
        // Without a presenter this throws instead of silently skipping the save.
        NotesOfTagPresenter notesOfTagPresenter = (NotesOfTagPresenter) NotesOfTagActivity.getPresenter(this.this$0);
        if (notesOfTagPresenter == null) {
            throw new NullPointerException();
        }
        // Edits the tag, maps the update, then refreshes, with success and error consumers. The
        // disposable is registered with the presenter so its lifecycle can cancel it.
        notesOfTagPresenter.addDisposable(notesOfTagPresenter.getModel()
                .editTag(tagItem)
                .flatMap(new TagUpdateMapper(notesOfTagPresenter, tagItem))
                .flatMap(new TagRefreshMapper(notesOfTagPresenter))
                .subscribe(new TagUpdateSuccessConsumer(notesOfTagPresenter),
                        new TagUpdateErrorConsumer(notesOfTagPresenter)));
        // Dismisses right after subscribing, without waiting for the save result.
        dialog.dismiss();
    }
}
