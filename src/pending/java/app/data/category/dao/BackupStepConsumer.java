/*
 * Declares chapter operations on long ids that mix plain returns with Stream and Completion
 * results from reactive.core, alongside several void commands; as an interface it holds no shared
 * state and sets no call order.
 */
package app.data.category.dao;

import com.lorrovik.common.model.vo.Chapter;
import java.util.List;
import reactive.core.Completion;
import reactive.core.Stream;

public interface BackupStepConsumer {
    void accept(long first, long second, long third);

    void consume(long id, long otherId);

    Chapter findChapter(String title, long id);

    Chapter getChapterEntity(long id);

    Stream<Chapter> getResult(long id);

    List<Chapter> listAll();

    void applyRange(long start, long end);

    /**
     * The element type here is a whole list of chapters, unlike getResult, whose Stream carries
     * single Chapter values.
     */
    Stream<List<Chapter>> loadResult(long id);

    void apply(long id, long otherId);

    void remove(long id);

    Completion getChapter(Chapter chapter);

    Integer getCount(long id);

    Chapter getNode(long id);

    List<Chapter> listReviews(long id);

    Stream<List<Chapter>> getReviewResult(long id);

    Chapter loadChapter(long id);

    void reset(long id, long otherId);

    long getTotal(Chapter chapter);

    Long getName(long id, String name);

    Chapter findByTitle(String title, long id, long otherId);

    Integer getSize(long id);

    List<Chapter> listSizes(long id);

    void setRevision(long id, int revision, long otherId);

    int getOrder(long id, long otherId);

    Chapter getParent(long id);
}
