/*
 * Builds a ReaderSettings entity from a ReadPlan. Progress, schedule, reminder, description and
 * deleted fields are copied one to one, and timestamps are chosen by whether the plan already has
 * an id.
 */
package app.reading.data.db.mapper.plan;

import static java.util.Optional.ofNullable;

import app.book.entity.ReaderSettings;
import common.model.vo.Book;
import app.reading.model.ReadPlan;

public final class ReadPlanMapper {

    public ReaderSettings toEntity(ReadPlan item) {
        ReaderSettings dataModel = new ReaderSettings();
        dataModel.id = item.getId();
        // A plan without a book gets bookId 0 instead of failing on the null.
        dataModel.bookId = ofNullable(item.getBook()).map(Book::getId).orElse(0L);
        //初始化
        dataModel.totalPageNumber = item.getTotalPageNumber();
        dataModel.readPageNumber = item.getReadPageNumber();
        dataModel.positionType = item.getPositionType();
        dataModel.dayReadNumber = item.getDayReadNumber();
        dataModel.readInterval = item.getReadInterval();
        dataModel.readStartDate = item.getReadStartDate();
        dataModel.reminderTime = item.getReminderTime();
        dataModel.setDescription(item.getDescription());
        dataModel.deleted = item.isDeleted();

        // a non-zero id marks a plan that is already stored
        boolean isUpdate = dataModel.id != 0;
        // With id 5, the plan's own creation time is kept and updatedDateTime becomes now. With id
        // 0, createdDateTime becomes now and updatedDateTime is not set here.
        if (isUpdate) {
            dataModel.createdDateTime = item.getCreatedDateTime();
            dataModel.updatedDateTime = System.currentTimeMillis();
        } else {
            dataModel.createdDateTime = System.currentTimeMillis();
        }
        return dataModel;
    }
}
