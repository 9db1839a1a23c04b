/*
 * A two-value origin flag: GENERATED, or USER_RECORD for records the user created.
 */
package app.export2;

public enum RecordSource {

    GENERATED,

    /**
     * 用户创建。
     */
    USER_RECORD
}
