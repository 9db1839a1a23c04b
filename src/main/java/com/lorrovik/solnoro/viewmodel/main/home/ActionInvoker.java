/*
 * Maps a fixed index to one HomeSection and sends it through the host's dispatcher, so one object
 * can serve both as a no-argument callback and as a one-argument event observer. The index is set
 * once at construction. Each invoke() picks the section from it again and returns Unit.
 */
package com.lorrovik.solnoro.viewmodel.main.home;

// 主页路由适配器：按序号把对应的 HomeSection 交给宿主的 dispatcher。
public final class ActionInvoker implements kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function1 {

    public final int index;
    public final HomeLifecycleOwner host;

    public ActionInvoker(HomeLifecycleOwner host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Several indices share a section: 0, 2 and 3 all send READING, and 1 and 8 both send
        // BOOK. 13, and any index outside 0–12 including negatives, falls to SOURCE.
        switch (index) {
            case 0:
                host.dispatcher.invoke(HomeSection.READING);
                break;
            case 1:
                host.dispatcher.invoke(HomeSection.BOOK);
                break;
            case 2:
                host.dispatcher.invoke(HomeSection.READING);
                break;
            case 3:
                host.dispatcher.invoke(HomeSection.READING);
                break;
            case 4:
                host.dispatcher.invoke(HomeSection.COLLECTION);
                break;
            case 5:
                host.dispatcher.invoke(HomeSection.BACKUP);
                break;
            case 6:
                host.dispatcher.invoke(HomeSection.STATISTICS_QUERY);
                break;
            case 7:
                host.dispatcher.invoke(HomeSection.TIMELINE_QUERY);
                break;
            case 8:
                host.dispatcher.invoke(HomeSection.BOOK);
                break;
            case 9:
                host.dispatcher.invoke(HomeSection.RECENT_BOOK);
                break;
            case 10:
                host.dispatcher.invoke(HomeSection.TAG);
                break;
            case 11:
                host.dispatcher.invoke(HomeSection.NOTE);
                break;
            case 12:
                host.dispatcher.invoke(HomeSection.GROUP);
                break;
            default:
                host.dispatcher.invoke(HomeSection.SOURCE);
                break;
        }
        // Unit is the value Kotlin callers of Function0 and Function1 expect back from a
        // Unit-returning lambda.
        return kotlin.Unit.INSTANCE;
    }

    /** As an event observer (the book info change): the event's value is ignored, as above. */
    @Override
    public final Object invoke(Object value) {
        return invoke();
    }
}
