/*
 * Room entity for table user: a generated row id plus a separate user_id value, nickname, gender
 * and phone.
 */
package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/**
 * 用户
 */
@Entity(tableName = "user")
public final class UserEntity extends BaseModel2 {
    /**
     * This generated id is the key that the group, setting and tag rows point at through their
     * user_id columns.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * A different stored value from id; the user_id foreign keys elsewhere reference id, not this.
     */
    @ColumnInfo(name = "user_id")
    public long userId;
    public String nickName;
    public int gender;
    public String phone;

    public long getId() {
        return id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Includes the phone number, so logging the object writes that value out.
     */
    @Override
    public String toString() {
        return "UserEntity{" +
                "id=" + id +
                ", userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", gender=" + gender +
                ", phone='" + phone + '\'' +
                '}';
    }
}
