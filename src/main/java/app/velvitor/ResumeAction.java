/*
 * Five recovery choices, from resuming an interrupted record to discarding it.
 */
package app.velvitor;

/**
 * 恢复动作
 */
public enum ResumeAction {
    RESUME_INTERRUPTED,
    RESTART,
    OPEN_UNSAVED_RECORD,
    CONTINUE_STOPPED,
    DISCARD
}
