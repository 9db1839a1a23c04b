package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the category_image table: an image of a category entry, in order. */
@Entity(tableName = "category_image", foreignKeys = {
        @ForeignKey(entity = CategoryContentEntity.class, parentColumns = "id", childColumns = "category_content_id")})
public class CategoryImageEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "category_content_id")
    public long categoryContentId;
    public String image = "";
    public int order;
}
