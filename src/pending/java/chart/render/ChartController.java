/*
 * Declares the controller contract for laying out items, replacing or resetting data, and checking
 * whether a target can be highlighted.
 */
package chart.render;

import java.util.ArrayList;
import java.util.List;

import PairHolder.ChapterTreeNode;
import highlight.HighlightTarget;
import layout.ItemLayout;

public interface ChartController {

    void layoutItems(ArrayList list, ItemLayout layout);
    void setData(List data);
    void reset();

    boolean isHighlightable(HighlightTarget target);

    /**
     * Both factory methods build a tree node from a pair of boxed floats.
     */
    ChapterTreeNode createPoint(Float first, Float second);
    ChapterTreeNode createSegment(Float first, Float second);

}
