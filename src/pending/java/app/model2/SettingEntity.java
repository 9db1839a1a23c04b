package app.model2;

import base.BaseModel2;

public final class SettingEntity extends BaseModel2 {
    /**
     * The only field; it stays null until assigned.
     */
    public String value;
}
