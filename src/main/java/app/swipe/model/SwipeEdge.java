/*
 * Lists the nine swipe directions: none, four sides and four corner pairs.
 */
package app.swipe.model;

public enum SwipeEdge {

    None,
    Top,
    TopAndLeft,
    TopAndRight,
    Bottom,
    BottomAndLeft,
    BottomAndRight,
    Left,
    Right,
    ;
}
