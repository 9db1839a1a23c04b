/*
 * Holds a response envelope of an int code, a message and a list of Event records, each a flat set
 * of String and int fields. The String and List fields start non-null (an empty list or empty
 * strings). Every setter that takes a String or a List first calls Kotlin's
 * Intrinsics.checkNotNullParameter, which throws on null, so these setters cannot store null.
 * Because the fields are public, a direct assignment skips that check. Int fields default to 0,
 * and nothing here checks or converts them.
 */
package com.lorrovik.common.model.dto;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class EventDto {
    public int code;

    /**
     * Starts as an empty ArrayList, so getData returns a usable list before anything is set.
     */
    public List<Event> data = new ArrayList<>();

    public String message = "";

    public final int getCode() {
        return this.code;
    }

    public final List<Event> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(List<Event> list) {
        // Throws if list is null, so setData never replaces the list with null. The string
        // argument is only the name used in the exception message.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.data = list;
    }

    public final void setMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.message = str;
    }

    public static final class Event {

        public String calendarEventDescription = "";

        public String calendarEventTitle = "";

        public String content = "";
        /**
         * The time fields are plain ints; this class applies no unit, range or ordering rule
         * between startTime and endTime.
         */
        public int createdDatetime;
        public int deletedDatetime;
        public int endTime;
        public int hasAlarm;
        public int id;
        public int isEnable;

        public String remark = "";
        public int startTime;

        public String title = "";
        public int updatedDatetime;

        public final String getCalendarEventDescription() {
            return this.calendarEventDescription;
        }

        public final String getCalendarEventTitle() {
            return this.calendarEventTitle;
        }

        public final String getContent() {
            return this.content;
        }

        public final int getCreatedDatetime() {
            return this.createdDatetime;
        }

        public final int getDeletedDatetime() {
            return this.deletedDatetime;
        }

        public final int getEndTime() {
            return this.endTime;
        }

        public final int getHasAlarm() {
            return this.hasAlarm;
        }

        public final int getId() {
            return this.id;
        }

        public final String getRemark() {
            return this.remark;
        }

        public final int getStartTime() {
            return this.startTime;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getUpdatedDatetime() {
            return this.updatedDatetime;
        }

        /**
         * Returns the int flag as stored, not a boolean. Its matching setter is setEnable, not
         * setIsEnable.
         */
        public final int isEnable() {
            return this.isEnable;
        }

        /**
         * Rejects null in the same way as the outer class's setters.
         */
        public final void setCalendarEventDescription(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.calendarEventDescription = str;
        }

        public final void setCalendarEventTitle(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.calendarEventTitle = str;
        }

        public final void setContent(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.content = str;
        }

        public final void setCreatedDatetime(int num) {
            this.createdDatetime = num;
        }

        public final void setDeletedDatetime(int num) {
            this.deletedDatetime = num;
        }

        public final void setEnable(int num) {
            this.isEnable = num;
        }

        public final void setEndTime(int num) {
            this.endTime = num;
        }

        public final void setHasAlarm(int num) {
            this.hasAlarm = num;
        }

        public final void setId(int num) {
            this.id = num;
        }

        public final void setRemark(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.remark = str;
        }

        public final void setStartTime(int num) {
            this.startTime = num;
        }

        public final void setTitle(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.title = str;
        }

        public final void setUpdatedDatetime(int num) {
            this.updatedDatetime = num;
        }
    }
}
