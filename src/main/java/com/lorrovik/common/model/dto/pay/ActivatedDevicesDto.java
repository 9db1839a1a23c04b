package com.lorrovik.common.model.dto.pay;

import java.util.List;

/**
 * Reply of the activated devices request (PayApi): code, message and the device list, shaped like
 * PlanDto's envelope.
 */
public class ActivatedDevicesDto {

    public int code;
    public String message;
    public List<Device> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Device> getData() {
        return data;
    }

    /** One activated device: its name (what unbinding sends) and when it was bound. */
    public static class Device {

        public String name;
        public String bindDatetime;
    }
}
