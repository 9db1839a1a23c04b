/*
 * Declares three lookups keyed by a tag string: two return a TaggedValue holding a TagItem or
 * Element, the third returns a TagResult.
 */
package app.core.io.buffer.chunk;

import app.core.model.Element;
import app.core.model.tag.TagItem;

public interface Resolver {

    public TaggedValue<TagItem> resolveItem(String tag, BackupSuccessConsumer consumer);

    public TaggedValue<Element> resolveRecord(String tag, BackupSuccessConsumer consumer);

    public TagResult resolve(String tag, BackupSuccessConsumer callback, BackupRunnable task);

}
