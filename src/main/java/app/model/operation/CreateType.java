/*
 * Tags which kind of creation is taking place: note, relevant or review creation.
 */
package app.model.operation;

public enum CreateType
{
    NOTE_CREATE,
    RELEVANT_CREATE,
    REVIEW_CREATE
}
