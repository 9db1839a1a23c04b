/*
 * Holds the note editor's observable state as Compose snapshot state: selected items, the saving,
 * dirty and loading flags, the last draft save time, the editor's load state and whether the emoji
 * panel shows. Every state except the time uses structural equality, so writing a value equal to
 * the current one does not notify readers. saving is the same object as isSaving, so a write
 * through either, or through setSaving, is seen by both. lastSavedTime starts at -1 and keeps it
 * until setLastSavedTime writes a time.
 */
package com.lorrovik.solnoro.viewmodel.note;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import com.lorrovik.solnoro.ui.compose.model.message;
import java.util.ArrayList;

/**
 * @Description: 笔记编辑基础状态
 */
public final class NoteEditStateHolder extends message {
    // 已选中的条目
    public final MutableState selectedItems = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ArrayList<>(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());


    // 是否正在保存草稿，默认值为不保存
    public final MutableState isSaving = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    // 是否存在未保存的修改
    public final MutableState isDirty = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    // 最后一次保存草稿的时间戳
    public final MutableLongState lastSavedTime = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf((long) -1);

    // 是否正在加载内容
    public final MutableState isLoading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    // 正在保存，供按保存状态读取的调用方
    public final MutableState saving = isSaving;

    // 编辑器的加载状态
    public final MutableState<Object> state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    // 表情面板是否显示
    public final MutableState<Boolean> emojiPanelVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());


    public final void setSaving(boolean z) {
        isSaving.setValue(z);
    }

    /**
     * Stores the time through setLongValue on the primitive long state, so the value is not boxed.
     */
    public final void setLastSavedTime(long j) {
        lastSavedTime.setLongValue(j);
    }
}
