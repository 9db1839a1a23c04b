/*
 * User record with id, user id, nickname, gender and phone.
 */
package app.book.entity;

import base.BaseModel2;

public class UserEntity extends BaseModel2 {

    public long id;

    public long userId; //用户Id

    public String nickName;

    public int gender;

    public String phone;


    /**
     * The string shows every field, phone included.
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
