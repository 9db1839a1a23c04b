/*
 * A BlockNode subclass that adds no fields or behavior and cannot be extended.
 */
package app.render;

import app.node.BlockNode;

public final class ListItem extends BlockNode
{

}
