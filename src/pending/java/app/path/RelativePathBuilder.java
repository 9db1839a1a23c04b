/*
 * Records path input as a flat commands list in which each group of numeric parameters is followed
 * by its PathCommand, and offers helpers that cut value lists into such groups. The constructor
 * stores the offsets, starts an empty list, then passes the input list to a PathCommandRunner
 * built with this builder and 1. ensureMoveTo adds a leading command 13 only while nothing is
 * recorded. The arc and curve helpers consume values front to back and drop any tail shorter than
 * four.
 */
package app.path;

import app.dispatch2.EmbeddingUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

import host.PoolHost;

public class RelativePathBuilder extends PathBuilderBase {

    public final float offsetX;
    public final float offsetY;

    public int depth = 0;

    public RelativePathBuilder(PoolHost app, String key, String label,
                List commands, int relOffsetX, int relOffsetY) {
        super(app, key, label);

        // The int offsets are widened to float; ensureMoveTo adds offsetY to a value or records
        // offsetX as a parameter.
        offsetX = relOffsetX;
        offsetY = relOffsetY;

        // The list must exist before the runner below starts, since the runner is handed this
        // builder.
        this.commands = new ArrayList<>();

        // closePath only records anything while depth is above zero.
        this.depth = 0;
        new PathCommandRunner(this, 1)
                    .run(commands);
    }

    /**
     Partitions a list into given-sized sublists.*/
    public static ArrayList partition(int partSize, List sl) {

        // Integer division drops a short tail: seven items with partSize 3 give two sublists,
        // items 0 to 2 and 3 to 5. The sublists are views over the source list.
        ArrayList parts = new ArrayList<>();
        for (int i = 0; i < sl.size() / partSize; ++i)
            parts.add(sl.subList(i * partSize, partSize * (i + 1)));
        return parts;
    }

    public final void addSegmentGroups(List groups, PathCommand command) {

        for (List group : (List<List>) groups)
            this.addSegment(group, command);
    }

    public final void addSegment(List params, PathCommand command) {

        // Parameters go in before their command, so each command directly follows the values it
        // uses.
        this.commands.addAll(params);
        this.commands.add(command);
    }

    public final void closePath() {

        // The last recorded entry is cast to PathCommand, relying on every addSegment ending with
        // a command.
        final PathCommand command =
                this.depth > 0? (PathCommand) this.commands
                            .get(this.commands.size() - 1) : null;
        final PathCommand closePath = new PathCommand(9);
        // Skipping an equal last command keeps two command 9 entries from being recorded back to
        // back.
        if (command != null && !closePath.equals(command))
            this.addSegment(Collections.EMPTY_LIST, closePath);
    }

    // Emits the initial command 13 before the first segment.
    public final List ensureMoveTo(Stack params, boolean put) {

        Float zero = 0.0F;
        if (this.commands.isEmpty()) {
            // With offsetY 5 and params [10, 20], this records [0, 15.0] and command 13, then
            // returns [20].
            if (put) {
                this.addSegment(Arrays.asList(new Number[]{zero, ((Number) params.get(0))
                            .floatValue() + this.offsetY}),
                            new PathCommand(13));
                return params.subList(1, params.size());
            }
            // Without put, offsetX becomes the second parameter and the params are returned whole.
            this.addSegment(Arrays.asList(new Number[]{zero, this.offsetX}),
                        new PathCommand(13));
        }
        return params;
    }

    public final void addArcSegments(Stack rest, boolean relative) {

        Integer zero = 0;
        List list = rest;
        // Nine values with relative true give [a0, 0, a1, a2, 0, a3] from four values. The
        // remaining five give [0, b0, b1, b2, b3, b4], each followed by command 8.
        while(list.size() >= 4) {
            // A group takes five values only when exactly five remain; otherwise it takes four.
            boolean swapRx = list.size() == 5;
            if (relative)
                this.addSegment(Arrays.asList(new Number[]{(Number) list.get(0),
                            zero, (Number) list.get(1), (Number) list.get(2),
                            swapRx ? (Number) list.get(4) : zero,
                            (Number) list.get(3)}),
                            new PathCommand(8));
            else this.addSegment(Arrays.asList(new Number[]{zero, (Number) list.get(0),
                        (Number) list.get(1), (Number) list.get(2),
                        (Number) list.get(3), swapRx ? (Number) list.get(4) : zero}),
                        new PathCommand(8));
            int j = 4;
            if (swapRx) j = 5;
            list = list.subList(j, list.size());
            // The layout flips between the relative and absolute forms after each group.
            relative = !relative;
        }
    }

    public final void addAxisSegments(Stack rest, boolean horizontal) {

        List list = rest;
        // Each value gets its own command, alternating 6 and 7: [a, b, c] with horizontal true
        // gives a with 6, b with 7 and c with 6.
        while(!list.isEmpty()) {
            this.addSegment(list.subList(0, 1),
                        new PathCommand(horizontal ? 6 : 7));
            list = list.subList(1, list.size());
            horizontal = !horizontal;
        }
    }

    public final void addCurveSegments(Stack rest,
                boolean relative) {

        Integer zero = 0;
        List list = rest;
        while(list.size() >= 4) {
            // An odd leading value is taken from the front of the list.
            int offset = list.size() % 4 == 1 ? 1 : 0;
            if (relative)
                 this.addSegment(Arrays.asList(new Number[]{(Number) list.get(offset),
                            offset != 0? (Number) list.get(0) : zero,
                            (Number) list.get(offset + 1), (Number) list.get(offset + 2),
                            (Number) list.get(offset + 3), zero}),
                            new PathCommand(8));
            else this.addSegment(Arrays.asList(new Number[]{offset != 0? (Number) list.get(0) : zero,
                        (Number) list.get(offset), (Number) list.get(offset + 1),
                        (Number) list.get(offset + 2),
                        zero, (Number) list.get(offset + 3)}),
                        new PathCommand(8));
            // Unlike the arc helper, the relative flag stays the same for every group.
            list = list.subList(offset + 4, list.size());
        }
    }
}
