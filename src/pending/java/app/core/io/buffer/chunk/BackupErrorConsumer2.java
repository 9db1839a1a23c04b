/*
 * Declares a source that reports whether it is open, a float level per int index, a chunk reader,
 * a writer and a name.
 */
package app.core.io.buffer.chunk;

import app.core.io.reader.ChunkReader;
import app.core.store.output.ChunkWriter;

import java.io.IOException;

public interface BackupErrorConsumer2 {
    boolean isOpen();

    float getLevel(int i) throws IOException;

    ChunkReader getReader();

    ChunkWriter getWriter();

    String getName();
}
