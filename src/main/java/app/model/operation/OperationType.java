/*
 * Operation kinds, keeping batch deletion separate from single deletion, plus create and edit.
 */
package app.model.operation;

public enum OperationType
{
    CREATE,
    EDIT,
    DELETE,
    BATCH_DELETE
}
