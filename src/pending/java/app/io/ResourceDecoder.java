package app.io;

import java.io.IOException;

import app.path.FontFace;
import app.path.FontParser;
import app.util10.AppHelper;

/**
 * Loads a binary resource whose entire contents are decoded as an
 * embedded font descriptor.
 */

public final class ResourceDecoder extends TimeoutUtils {

    public ResourceDecoder(final SegmentBuffer source) {

        super(source);
    }

    /**
     * The most recently decoded font face.
     */

    public FontFace decoder;

    /**
     * Reads {@code size} bytes from {@code input} and delegates to
     * {@code FontParser} to decode them into a {@code FontFace}.
     * <p>
     * The first decoded entry is stored in {@code decoder}.
     * </p>
     */
    @Override

    final public void load(final SegmentBuffer source,
            final BookListAction input) throws IOException {

        // Reads exactly size bytes, narrowed to int, and the whole block is handed to the parser.
        final byte[] data = input.readBytes((int) this.size);

        this.decoder = new FontParser(0).parseFonts(data, new AppHelper(0))
                .get(0);

        // Set only after decoding returns, so a parse that throws leaves loaded unchanged.
        this.loaded = true;
    }
}
