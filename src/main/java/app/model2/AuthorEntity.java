package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the author table: a person from the book pages, with the douban personage id. */
@Entity(tableName = "author")
public class AuthorEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "douban_personage_id")
    public String doubanPersonageId = "";
    @ColumnInfo(name = "photo_url")
    public String photoUrl = "";
    public String name = "";
    public long gender;
    public String birthdate = "";
    public String birthPlace = "";
    public String deathdate = "";
    public String bio = "";
}
