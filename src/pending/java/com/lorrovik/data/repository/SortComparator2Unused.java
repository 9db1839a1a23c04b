// Members of SortComparator2 that nothing calls; they need names that no file declares and stay out of the build.
package com.lorrovik.data.repository;

final class SortComparator2Unused {
    // The body for mode 0; no caller builds SortComparator2 with it.
    static int compare(int mode, Object o1, Object o2) {
        switch (mode) {
            case 0 -> {
                return app.ui.util2.TextViewUtils.compareNullable(((app.model2.ReadStatusRecord) o1).sortKey,
                        ((app.model2.ReadStatusRecord) o2).sortKey);
            }
        }
        return 0;
    }
}
