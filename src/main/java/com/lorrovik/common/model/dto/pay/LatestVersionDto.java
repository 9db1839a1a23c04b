/*
 * Holds a response envelope of code, message and a list of Apk entries. Each Apk stores an id,
 * three timestamps, a version name and code, a length, a download address and a log text. Every
 * field is public and has a plain getter and setter, none of them final, so subclasses may
 * override the accessors while the fields stay directly reachable.
 */
package com.lorrovik.common.model.dto.pay;

import java.util.List;

public class LatestVersionDto {

    public int code;
    public String message;
    /**
     * Null until set. getData returns this same list object, so changes made through the result
     * affect this DTO.
     */
    public List<Apk> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Apk> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<Apk> data) {
        this.data = data;
    }

    /**
     * Static nested, so an Apk can be built and filled without an enclosing LatestVersionDto.
     */
    public static class Apk {

        public int id;
        /**
         * createdDatetime is a double while updatedDatetime and deletedDatetime are ints. No
         * conversion is done, so the caller must align the types before comparing them.
         */
        public double createdDatetime;
        public int updatedDatetime;
        public int deletedDatetime;
        public String remark;
        public String versionName;
        public int versionCode;
        /**
         * length is a long while versionCode is an int. Each is stored as passed with no range
         * check.
         */
        public long length;
        public String downloadUrl;
        public String updateLog;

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

        public String getRemark() {
            return remark;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public long getLength() {
            return length;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getUpdateLog() {
            return updateLog;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setUpdateLog(String updateLog) {
            this.updateLog = updateLog;
        }
    }
}
