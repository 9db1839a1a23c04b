/*
 * Holds note review state in a ViewModel: saving and dirty flags, a TransferState2 starting at
 * WAITING, text fields starting empty, and lists for history, pending images, attachments and
 * selected tags. It also builds a fixed palette of eight NoteReviewColor choices.
 */
package com.lorrovik.solnoro.viewmodel.note;

import android.graphics.Color;

import androidx.lifecycle.ViewModel;

import com.lorrovik.common.model.vo.NoteReviewColor;
import app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import notes.model.TransferState2;

import java.util.ArrayList;

public final class NoteReviewViewModel extends ViewModel {
    public boolean isSaving;
    public boolean isDirty;
    public TransferState2 saveState = TransferState2.WAITING;
    public String noteTitle = "";

    /**
     * In the first five entries the two leading colors match, and in the last three they differ.
     * The sixth and seventh pass -1 as the third color, the same int that Color.rgb(255, 255, 255)
     * gives the second entry.
     */
    public final ArrayList reviewColors = Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.arrayListOf(new NoteReviewColor[]{new NoteReviewColor(Color.rgb(251, 247, 237), Color.rgb(251, 247, 237), Color.rgb(99, 87, 83), false, 8, null), new NoteReviewColor(Color.rgb(40, 40, 41), Color.rgb(40, 40, 41), Color.rgb(255, 255, 255), false, 8, null), new NoteReviewColor(Color.rgb(245, 245, 245), Color.rgb(245, 245, 245), Color.rgb(0, 0, 0), false, 8, null), new NoteReviewColor(Color.rgb(171, 177, 198), Color.rgb(171, 177, 198), Color.rgb(37, 73, 117), false, 8, null), new NoteReviewColor(Color.rgb(174, 220, 174), Color.rgb(174, 220, 174), Color.rgb(70, 85, 74), false, 8, null), new NoteReviewColor(Color.rgb(224, 192, 141), Color.rgb(227, 205, 156), -1, false, 8, null), new NoteReviewColor(Color.rgb(112, 188, 243), Color.rgb(102, 169, 246), -1, false, 8, null), new NoteReviewColor(Color.rgb(234, 219, 223), Color.rgb(234, 191, 217), Color.rgb(118, 57, 59), false, 8, null)});
    public String summaryText = "";
    public final ArrayList historyList = new ArrayList();
    public final ArrayList pendingImages = new ArrayList();
    public String draftText = "";
    public final ArrayList attachmentList = new ArrayList();
    public final ArrayList selectedTags = new ArrayList();
}
