package app.loader2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.archive.ArchiveHeader;
import app.geometry.PageBounds;
import app.segment.ByteSource;
import app.segment.Chunk;
import app.segment.Layout;
import app.segment.LoadOptions;
import app.segment.SegmentReader;
import app.segment.SegmentWriter;
import app.ui.util.CalendarUtils;

public final class StreamLoader implements PageBounds {

    /** Selects the type {@link #getSegments()} casts the delegate to. */
    public final int kind;
    public Chunk delegate;

    /**
     * Sets only kind and leaves delegate null until it is assigned directly.
     */
    public StreamLoader(final int mode) {
        this.kind = mode;
    }

    public StreamLoader(final SegmentReader delegate) {
        this.kind = 2;
        this.delegate = delegate;
    }

    public StreamLoader(final ArchiveHeader header,
        final InputStream resource, final LoadOptions options)
            throws IOException {

        this.kind = 2;

        SegmentWriter temp = null;

        try {
            final Layout layout = header.layout;
            final SegmentReader link = new SegmentReader(layout.source);
            // The reader joins the layout's segment list before any data is written, so it stays
            // registered even if the copy below throws.
            layout.segments.add(link);

            this.delegate = link;
            temp = link.open(options);

            CalendarUtils.copy(resource, temp);

        } finally {
            if (temp != null) temp.close();
            resource.close();
        }
    }

    @Override

    public Chunk getSegments() {

        // Kinds 0 and 1 cast to ByteSource and any other kind casts to SegmentReader, so a
        // delegate of another type throws ClassCastException.
        return this.kind == 0 ? (ByteSource) this.delegate :
            this.kind == 1 ? (ByteSource) this.delegate :
            (SegmentReader) this.delegate;
    }

    public byte[] readBytes() throws IOException {

        InputStream input = null;
        final ByteArrayOutputStream temp = new ByteArrayOutputStream();

        try {
            // Casts to SegmentReader whatever kind is set.
            input = ((SegmentReader) this.delegate).openStream();
            CalendarUtils.copy(input, temp);

        } finally {
            if (input != null) input.close();
        }
        return temp.toByteArray();
    }
}
