/*
 * Plain mutable holder of a position plus visible and locked flags, with no logic.
 */
package common.model.vo;

public final class ViewFlags {
    
    public int position;
    
    public boolean isVisible;
    
    public boolean isLocked;
}
