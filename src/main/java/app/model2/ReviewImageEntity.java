package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the review_image table: an image of a review, in order. */
@Entity(tableName = "review_image", foreignKeys = {
        @ForeignKey(entity = ReviewEntity.class, parentColumns = "id", childColumns = "review_id")})
public class ReviewImageEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "review_id")
    public long reviewId;
    public String image = "";
    public int order;
}
