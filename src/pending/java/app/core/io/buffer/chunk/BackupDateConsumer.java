/*
 * Adapts a cursor and a handler into a chunk feed and chunk source. Stream calls go to the cursor,
 * while node, info and parser calls go to the handler. parseChunks collects parsed items until a
 * tree named "d1" appears, then builds a node from the six items gathered before it. The parser is
 * stored on the handler, so every consumer sharing that handler reuses it.
 */
package app.core.io.buffer.chunk;

import app.core.io.buffer.source.ChunkFeed;
import app.core.io.buffer.source.ChunkNode;
import app.core.io.format.ChunkSource;
import app.core.io.format.tree.ChunkTree;
import app.core.io.info.ChunkInfo;
import app.core.io.model.ChunkContainer;
import app.core.io.model.ChunkCursor;
import app.core.io.model.ChunkItem;
import app.core.io.model.ChunkKeys;
import app.core.io.model.ChunkNumber;
import app.core.io.model.ChunkValue;
import app.core.io.parser.ChunkParser;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A ChunkFeed implementation used to wrap a {@link ChunkCursor} with a {@link ChunkFeed} interface.
 */
public final class BackupDateConsumer implements ChunkFeed, ChunkSource {

    public final ChapterKeywordHandler handler;
    public final ChunkCursor cursor;

    public BackupDateConsumer(ChapterKeywordHandler source, ChunkCursor reader) {
        handler = source;
        cursor = reader;
    }

    public ChunkNode parseChunks() {
        List<ChunkItem> chunks = new ArrayList<ChunkItem>();
        ChunkParser parser = new ChunkParser(this);
        Object item = parser.next();
        while (item != null) {
            if (item instanceof ChunkValue) {
                chunks.add(((ChunkValue) item).value);
            } else if (item instanceof ChunkTree) {
                // Only positions 2 to 5 feed the node, as two starting indexes plus two
                // differences. For example, indexes 10, 20, 110 and 220 there give a node of (10,
                // 20, 100, 200).
                if (((ChunkTree) item).name.equals("d1") && chunks.size() == 6) {
                    for (int i = 0; i < 6; i++) {
                        ChunkItem chunk = chunks.get(i);
                        if (!(chunk instanceof ChunkNumber)) {
                            // A single non-number among the six rejects the whole sequence.
                            return null;
                        }
                    }
                    return new ChunkNode(
                            ((ChunkNumber) chunks.get(2)).getIndex(),
                            ((ChunkNumber) chunks.get(3)).getIndex(),
                            ((ChunkNumber) chunks.get(4)).getIndex() - ((ChunkNumber) chunks.get(2)).getIndex(),
                            ((ChunkNumber) chunks.get(5)).getIndex() - ((ChunkNumber) chunks.get(3)).getIndex()
                     );
                } else {
                    // The first tree decides the result: a different name or any count other than
                    // six gives null.
                    return null;
                }
            } else {
                chunks.add((ChunkItem) item);
            }
            item = parser.next();
        }
        // Input that ends without any tree also yields null.
        return null;
    }

    @Override
    public ChunkItem getChunkStream() {
        return cursor;
    }

    @Override
    public ChunkParser getParser() {
        // the parser is created once from the root container and cached on the handler
        ChapterKeywordHandler owner = handler;
        // When the root is missing or is not a container, the parser stays null. Null is returned,
        // and the lookup runs again on the next call.
        if (owner.parser == null) {
            ChunkItem root = owner.entries.lookup(ChunkKeys.ROOT);
            if (root instanceof ChunkContainer) {
                owner.parser = new ChunkParser((ChunkContainer) root,
                        owner.options);
            }
        }
        return owner.parser;
    }

    @Override
    public InputStream getInputStream() {
        return cursor.openStream();
    }

    @Override
    public ChunkNode getChunkNode() {
        return handler.getNode();
    }

    @Override
    public ChunkInfo getChunkInfo() {
        return handler.getInfo();
    }
}
