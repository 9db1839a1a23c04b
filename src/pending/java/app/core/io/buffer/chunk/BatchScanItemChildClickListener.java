/*
 * Subclass with no behaviour of its own; its constructor only passes the given BookDao2 to the
 * BackupErrorConsumer constructor.
 */
package app.core.io.buffer.chunk;

import app.core.io.file.BookDao2;

public class BatchScanItemChildClickListener extends BackupErrorConsumer {
    public BatchScanItemChildClickListener(BookDao2 bufferedRandomAccessFile2) {
        super(bufferedRandomAccessFile2);
    }
}
