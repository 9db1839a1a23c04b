/*
 * A RangeMover with order 2 that returns the same marker char for start and end. It charges a
 * fixed cost only when both failures are at least two long. It moves the nodes strictly between
 * two segments into a new chain attached after the first segment.
 */
package app.graph;

import app.graph.model.Node;
import app.graph.model.Segment;
import app.graph.nodes.NodeChain;
import app.graph.processors.RangeMover;
import app.graph.runs.Failure;

final public class NodeRangeMover implements RangeMover {

  @Override
  public final int getOrder() {
    return 2;
  }

  @Override
  public final char getStartMarkerChar() {
    return 0x007E;
  }

  @Override
  public final char getEndMarkerChar() {
    return 0x007E;
  }

  @Override
  public final int getCost(Failure failure1, Failure failure2) {
    // For example, lengths 3 and 2 give 2, while lengths 3 and 1 give 0.
    if (failure1.length >= 2 && failure2.length >= 2) {
      return 2;
    }
    else {
      return 0;
    }
  }

  @Override
  public final void transferRange(Segment segment1, Segment segment2, int length1) {

    // Moves every node between the two segments into a new chain placed after the first segment.
    Node nodeChain = new NodeChain();

    Node node = segment1.next;
    while (node != null && node != segment2) {

      // The successor is read before the node is added, so the walk does not depend on node.next
      // after the add.
      Node next = node.next;

      nodeChain.add(node);

      node = next;

    }

    segment1.attach(nodeChain);

  }

}
