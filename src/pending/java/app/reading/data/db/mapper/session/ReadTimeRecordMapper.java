/*
 * Builds a ReadTimeRecordEntity from a ReadTimeRecord bean. Timing, pause, position, status and
 * fuzzy date fields are copied one to one, and timestamps depend on whether the record's id is
 * zero.
 */
package app.reading.data.db.mapper.session;

import app.model2.ReadTimeRecordEntity;
import app.reading.domain.model.bean.ReadTimeRecord;

public final class ReadTimeRecordMapper {

    public ReadTimeRecordEntity toEntity(ReadTimeRecord item) {
        ReadTimeRecordEntity dataModel = new ReadTimeRecordEntity();
        dataModel.id = item.getId();
        dataModel.bookId = item.getBookId();
        dataModel.startTime = item.getStartTime();
        dataModel.endTime = item.getEndTime();
        dataModel.interruptTime = item.getInterruptTime();
        dataModel.elapsedSeconds = item.getElapsedSeconds();
        dataModel.countdownSeconds = item.getCountdownSeconds();
        dataModel.paused = item.getPaused();
        dataModel.position = item.getPosition();
        dataModel.status = item.getStatus();
        dataModel.fuzzyReadDate = item.getFuzzyReadDate();
        // a non-zero id marks a record that is already stored
        boolean isUpdate = item.getId() != 0;
        // For an existing record, the original creation time is kept and the update time is set to
        // now.
        if (isUpdate) {
            dataModel.createdDateTime = item.getCreatedDateTime();
            dataModel.updatedDateTime = System.currentTimeMillis();
        } else {
            dataModel.createdDateTime = System.currentTimeMillis();
            // Writes the new creation time back into the caller's bean, so both objects carry the
            // same value. This means the method changes its input.
            item.setCreatedDateTime(dataModel.createdDateTime);
        }
        return dataModel;
    }
}
