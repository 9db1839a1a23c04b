/*
 * Keeps a list of integers and a position for a task whose run and accept steps each drive a
 * string-keyed state switch until it reaches its return case. Neither method reads the stored
 * fields or the received result.
 */
package app.ssf.parse.book.items.tasks;

import app.common.util.task.internal.Task;
import app.common.util.task.internal.TaskResult;
import java.util.List;

public final class BookListConsumer 
    implements Task
{
    /**
     * The list reference is stored as given, so the caller's later changes to that list are
     * visible through this field.
     */
    public final List<Integer> database2;
    /**
     * No range check is made against the list's size.
     */
    public final int position;
    
    public BookListConsumer(List<Integer> database2, int position)
    {
        this.database2 = database2;
        this.position = position;
    }
    
    @Override
    public void run()
    {
        // State loop keyed on the string's hash; it only ends on the return case.
        String state = "\u06dc\u06db\u06e0\u06e4\u06e6\u06e8\u06dc\u06da\u06dc\u06d8\u06d8\u06dc\u06e8\u06dc\u06e2\u06ec\u06d9\u06e7\u06d8\u06ec\u06e4\u06d9\u06db\u06e1\u06e2\u06e5\u06d6\u06d7\u06e1\u06e0\u06e6\u06d8\u06d8\u06ec\u06da\u06db\u06e8\u06eb\u06eb\u06e8\u06d8\u06e2\u06e2\u06d6";
        while (true)
        {
            // XOR with fixed constants is reversible, so each case label matches exactly one
            // string hash.
            switch (state.hashCode() ^ 0xaa ^ 0x69 ^ 0x203 ^ 0x8034f7ad)
            {
                case -1705503085:
                    return;
                case 485263051:
                    // Assigning a new string changes the hash and so picks the case taken on the
                    // next pass.
                    state = "\u06e7\u06df\u06d7\u06e8\u06e6\u06eb\u06dc\u06df\u06df\u06d8\u06eb\u06e5\u06ec\u06ec\u06d6\u06eb\u06db\u06d7\u06d6\u06e2\u06e8\u06d8\u06e1\u06d7\u06e1\u06d8\u06e1\u06e5\u06da\u06da\u06dc\u06e4\u06e8\u06eb\u06d8\u06e5\u06ec\u06eb\u06e5\u06eb\u06d8\u06e2\u06e7";
                    continue;
                default:
                    // An unmatched key leaves state unchanged, so the next pass computes the same
                    // key again.
                    continue;
            }
        }
    }
    
    @Override
    public void accept(TaskResult pockets)
    {
        // State loop keyed on the string's hash; it only ends on the return case.
        String state = "\u06d7\u06d9\u06e8\u06d8\u06d8\u06db\u06e0\u06db\u06e6\u06df\u06e2\u06dc\u06d8\u06d9\u06e7\u06d6\u06d8\u06ec\u06e2\u06e7\u06d8\u06e6\u06e6\u06d7\u06eb\u06e5\u06d8\u06da\u06da\u06db\u06d9\u06e1\u06e1\u06d8\u06e6\u06e6\u06e6\u06d8\u06da\u06e5\u06e8\u06d8\u06d6\u06e5\u06df\u06dc\u06e5";
        while (true)
        {
            // This key uses its own constants, independent of those in run.
            switch (state.hashCode() ^ 0x341 ^ 0x3dc ^ 0x17d ^ 0x662f950e)
            {
                // The result passed in is never read before this return.
                case -1440890404:
                    return;
                case -294526101:
                    state = "\u06db\u06e6\u06d7\u06e8\u06d7\u06e5\u06e0\u06e5\u06dc\u06eb\u06d6\u06da\u06d8\u06e5\u06d8\u06eb\u06e2\u06d6\u06e5\u06e5\u06da\u06e2\u06e6\u06e2\u06d9\u06eb\u06d6\u06d8\u06d7\u06d6\u06d6\u06e8\u06d9\u06dc\u06e7\u06e8\u06d6\u06d6\u06eb\u06d7\u06d6\u06e7\u06da\u06e5\u06e2\u06da\u06da\u06e7";
                    continue;
                // Like the case above, this only swaps the state string and loops again.
                case -250341602:
                    state = "\u06e5\u06e4\u06e6\u06e5\u06e4\u06db\u06ec\u06db\u06e1\u06e4\u06e4\u06d9\u06e7\u06e4\u06e6\u06d7\u06e8\u06e5\u06dc\u06dc\u06db\u06e4\u06e0\u06d8\u06e4\u06ec\u06e0\u06d7\u06e8\u06d8\u06d6\u06d7\u06e6\u06ec\u06eb\u06e4\u06ec\u06d9\u06e6\u06d8\u06e6\u06e7\u06d8\u06e1\u06d6\u06e7\u06e5\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
