package com.lorrovik.data.repository

/**
 * The source the cover mosaic editor's load takes (MosaicEditorViewModel.loadData); nothing calls
 * that load, so no member of it is read.
 */
class ChapterPreviewImporter
