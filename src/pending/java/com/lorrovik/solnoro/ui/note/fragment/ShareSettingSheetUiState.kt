package com.lorrovik.solnoro.ui.note.fragment

/**
 * Selections are held as names, not indexes, and each may be null.
 */
data class ShareSettingSheetUiState(
    val subjects: List<ScopeCandidateUiModel>,
    val cards: List<ShareTemplateOption>,
    val typefaces: List<ShareFontOption>,
    val selectedSubjectName: String?,
    val selectedCardName: String?,
    val selectedTypefaceName: String?,
    val isShareIdea: Boolean,
    val isShareQRCode: Boolean,
    val activationVersion: Int,
)
