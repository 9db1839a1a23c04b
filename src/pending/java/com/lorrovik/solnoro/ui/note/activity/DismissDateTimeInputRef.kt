/*
 * Lets a NoteEditViewModel be passed wherever a () -> Unit is expected, dismissing the creation
 * date-time input when called.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.solnoro.viewmodel.note.NoteEditViewModel

/**
 * 对 [NoteEditViewModel.dismissCreateDateTimeInput] 的绑定引用，调用时关闭创建时间输入。
 */
internal class DismissDateTimeInputRef(
    private val viewModel: NoteEditViewModel
) : () -> Unit {
    override operator fun invoke() = viewModel.dismissCreateDateTimeInput()
}
