package com.lorrovik.common.model.dto.pay;

/**
 * Reply of the activate, deactivate and verify requests (PayApi): a code and a message, shaped
 * like PlanDto's envelope. It decides nothing by itself; its readers compare the code.
 */
public class MessageDto {

    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
