package androidx.coordinatorlayout.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.Wwwwwwwwwwwww_2
import androidx.recyclerview.widget.Wwwwwwwwwwwwwwwwwwwwwww

// Members of ItemOrderComparator that nothing calls; they need library internals and stay out of the build.
internal object ItemOrderComparatorUnused {
            1 -> (o1 as Wwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww -
                    (o2 as Wwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww

            2 -> {
                val first = o1 as Wwwwwwwwwwwww_2
                val second = o2 as Wwwwwwwwwwwww_2
                val view: RecyclerView? = first.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // entries without a view sort last
                if ((view == null) != (second.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == null)) {
                    if (view == null) 1 else -1
                } else {
                    val flag = first.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // When the flags differ, the entry whose flag is true sorts first.
                    if (flag == second.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        // then the larger first int field, then the smaller second one
                        val delta = second.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww -
                                first.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        if (delta != 0) {
                            delta
                        } else {
                            first.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww -
                                    second.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        }
                    } else if (!flag) 1 else -1
                }
            }

            3 -> (o1 as androidx.viewpager.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww -
                    (o2 as androidx.viewpager.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww

}
