package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.ShareSubject
import com.lorrovik.common.model.vo.ShareTypeface
import sharecard.ShareCard

/**
 * The share card settings sheet's state (ShareSettingSheet of NoteFragmentHelpers): the subjects,
 * the selected subject's cards and the typefaces to pick from, the selected names of each, whether
 * the idea and the QR code are shared, and the selected subject's position.
 */
data class ShareSettingUiState(
    val authorList: List<ShareSubject> = emptyList(),
    val cardList: List<ShareCard> = emptyList(),
    val sourceList: List<ShareTypeface> = emptyList(),
    val author: String = "",
    val tag: String = "",
    val source: String = "",
    val isShareIdea: Boolean = false,
    val isShareQRCode: Boolean = false,
    val selectedSubjectIndex: Int = 0,
)
