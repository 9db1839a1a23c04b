/*
 * User profile record whose string fields start empty and are replaced through plain setters.
 */
package app.book.entity;

import base.BaseModel2;

public final class ProfileEntity extends BaseModel2 {
    public long userId;
    public int type;
    public String nickname = "";
    public String avatar = "";
    public String email = "";
    public String phone = "";

    /**
     * Each setter stores its argument unchecked, so null can replace the empty default.
     */
    public final void setNickname(String str) {
        this.nickname = str;
    }

    public final void setAvatar(String str) {
        this.avatar = str;
    }

    public final void setEmail(String str) {
        this.email = str;
    }

    public final void setPhone(String str) {
        this.phone = str;
    }
}
