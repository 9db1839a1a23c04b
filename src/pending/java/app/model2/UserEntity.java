package app.model2;

import base.BaseModel2;

/**
 * 用户
 */
public final class UserEntity extends BaseModel2 {
    public long id;
    public long userId;
    public String nickName;
    public int gender;
    public String phone;

    @Override
    public String toString() {
        // Prints every field, phone included, so logging this object writes the phone number.
        return "UserEntity{" +
                "id=" + id +
                ", userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", gender=" + gender +
                ", phone='" + phone + '\'' +
                '}';
    }
}
