/*
 * Holds a response envelope of code, message and a list of Plan entries. Each Plan stores an id,
 * three timestamps and a set of bare int settings plus two strings. Every field is public and has
 * a plain, overridable getter and setter that reads or writes it directly. Nothing here computes,
 * checks or reorders values.
 */
package com.lorrovik.common.model.dto.pay;

import java.util.List;

public class PlanDto {

    public int code;
    public String message;
    /**
     * The getter returns this list itself, not a copy, so callers that modify it change this DTO.
     * It is null until set.
     */
    public List<Plan> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Plan> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<Plan> data) {
        this.data = data;
    }

    /**
     * Static nested, so Plan objects can be made without a PlanDto. All of its int fields default
     * to 0 when never set.
     */
    public static class Plan {

        public int id;
        /**
         * The creation time is stored as a double and the other two as ints. Each accessor keeps
         * its own type with no conversion.
         */
        public double createdDatetime;
        public int updatedDatetime;
        public int deletedDatetime;
        public int type;
        public int period;
        /**
         * type, period, price, status and supportDeviceNum are bare ints. No method interprets or
         * bounds them, so a negative or zero price is stored as given.
         */
        public int price;
        public String explain;
        /**
         * Only a stored number. Nothing here sorts data by it, so the list keeps whatever order it
         * was set with.
         */
        public int sortIndex;
        public int status;
        public int supportDeviceNum;
        public String remark;

        public int getId() {
            return id;
        }

        public double getCreatedDatetime() {
            return createdDatetime;
        }

        public int getUpdatedDatetime() {
            return updatedDatetime;
        }

        public int getDeletedDatetime() {
            return deletedDatetime;
        }

        public int getType() {
            return type;
        }

        public int getPeriod() {
            return period;
        }

        public int getPrice() {
            return price;
        }

        public String getExplain() {
            return explain;
        }

        public int getSortIndex() {
            return sortIndex;
        }

        public int getStatus() {
            return status;
        }

        public int getSupportDeviceNum() {
            return supportDeviceNum;
        }

        public String getRemark() {
            return remark;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCreatedDatetime(double createdDatetime) {
            this.createdDatetime = createdDatetime;
        }

        public void setUpdatedDatetime(int updatedDatetime) {
            this.updatedDatetime = updatedDatetime;
        }

        public void setDeletedDatetime(int deletedDatetime) {
            this.deletedDatetime = deletedDatetime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSupportDeviceNum(int supportDeviceNum) {
            this.supportDeviceNum = supportDeviceNum;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
