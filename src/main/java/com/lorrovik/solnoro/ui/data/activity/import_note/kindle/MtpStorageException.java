/*
 * IOException subtype that adds nothing beyond its $stable constant.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

import java.io.IOException;

public final class MtpStorageException extends IOException {
    public static final int $stable = 8;
}
