package com.lorrovik.solnoro.viewmodel.chapter;

import com.lorrovik.solnoro.ui.compose.model.ComposeModel;

/**
 * Adds nothing to ComposeModel. It is final, so it cannot be subclassed further.
 */
public final class ChapterComposeModel extends ComposeModel {
}
