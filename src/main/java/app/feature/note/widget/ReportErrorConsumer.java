/*
 * RxJava error callback that passes each received Throwable, with the service it was built with,
 * to a static error-reporting method on the service's nested alarm receiver class.
 */
package app.feature.note.widget;

import com.lorrovik.solnoro.service.AppWidgetService;


public final class ReportErrorConsumer implements io.reactivex.functions.Consumer {
    public final AppWidgetService service;

    public ReportErrorConsumer(AppWidgetService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object throwable) {
        // The cast throws ClassCastException if a non-Throwable reaches this raw-typed Consumer.
        AppWidgetService.AppWidgetAlarmReceiver.reportError(service, (Throwable) throwable);
    }
}
