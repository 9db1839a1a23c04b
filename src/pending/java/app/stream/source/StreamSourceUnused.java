package app.stream.source;

import model.ActivatedDeviceModel;
import model.ChapterKeywordHandler;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.InputStream;

// Members of StreamSource that nothing calls (the component names StreamSource only as a type); they need names that no file declares and stay out of the build.
final class StreamSourceUnused {
    private static final long MAX_MEMORY_BASED_SIZE_LIMIT = (long) 200 * 1024; // 200 kb

    public static StreamSource fromFile(String mimeType, File file, long offset, long length) {
        // A null or empty mime type is guessed from the file name's extension, and stays null when
        // the extension is unknown.
        if (android.text.TextUtils.isEmpty(mimeType)) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getPath());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        BookDisplayErrorConsumer source = new BookDisplayErrorConsumer();
        source.file = file;
        source.mimeType = mimeType;
        // A negative offset is clamped to 0, so reading starts at the beginning of the file.
        source.offset = offset < 0 ? 0 : offset;
        source.length = length;
        return new ModelSource(source);
    }


    public static StreamSource fromFile(String mimeType, File file) {
        return fromFile(mimeType, file, 0, -1);
    }

    public static StreamSource fromStream(String mimeType, File cache, InputStream stream) {
        BookDisplayErrorConsumer source = new BookDisplayErrorConsumer();
        source.stream = stream;
        source.mimeType = mimeType;
        source.file = cache;
        source.offset = 0;
        source.length = -1;
        return new ModelSource(source);
    }

    public static StreamSource fromBytes(String mimeType, byte[] file) {
        // The test is strict, so an array of exactly 204800 bytes takes the streaming branch.
        long fileSize = file.length - 0;
        // small payloads are wrapped directly, larger ones go through the streaming source
        if (fileSize < MAX_MEMORY_BASED_SIZE_LIMIT) {
            // Only a non-null mime type is normalized; null is passed through unchanged.
            ActivatedDeviceModel model =
                    ActivatedDeviceModel.create(mimeType == null ? null : ChapterKeywordHandler.normalize(mimeType), file);
            return new ModelSource(model);
        } else {
            BookDisplayErrorConsumer source = new BookDisplayErrorConsumer();
            source.bytes = file;
            source.mimeType = mimeType;
            source.offset = 0;
            source.length = -1;
            return new ModelSource(source);
        }
    }

    public static final class ModelSource extends StreamSource {
        public final ActivatedDeviceModel model;

        public ModelSource(ActivatedDeviceModel model) {
            this.model = model;
        }
    }
}
