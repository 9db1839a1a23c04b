package com.lorrovik.solnoro.viewmodel.chapter;

import com.lorrovik.solnoro.ui.compose.model.message;

/**
 * Adds nothing to message. It is final, so it cannot be subclassed further.
 */
public final class ChapterComposeModel extends message {
}
