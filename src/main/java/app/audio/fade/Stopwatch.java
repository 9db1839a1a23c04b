/*
 * Counts whole seconds on a scheduled executor and reports ticks and status changes to an optional
 * listener. start moves PREPARE or STOP to RUNNING and schedules tick every 1000 ms from time
 * zero; tick works on the shared elapsed, duration and status under the stopwatch's monitor. With
 * a nonzero duration the run ends once elapsed reaches it, setting STOP and cancelling the task; a
 * zero duration counts without end.
 */
package app.audio.fade;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {

	public interface Listener {
		void onStatusChange(Status status, long duration);

		void onTick(Status status, long progress);
	}

	public enum Status {
		/**
		 * 准备中
		 */
		PREPARE("准备中"),
		/**
		 * 暂停
		 */
		PAUSE("暂停"),
		/**
		 * 计时中
		 */
		RUNNING("计时中"),
		/**
		 * 停止
		 */
		STOP("停止"),
		/**
		 * 亮屏
		 */
		SCREEN_ON("亮屏"),
		/**
		 * 熄屏
		 */
		SCREEN_OFF("熄屏");

		public final String statusName;

		Status(String statusName) {
			this.statusName = statusName;
		}

		public final String getStatusName() {
			return statusName;
		}

	}

	public final ScheduledExecutorService executor;
	public Listener listener;
	public long elapsed;
	public long duration;
	public Status status = Status.PREPARE;
	private ScheduledFuture<?> future;

	public Stopwatch() {
		this.executor = Executors.newScheduledThreadPool(3);
	}

	// Called once a second while running: reports the progress and stops once the duration is reached.
	public static final void tick(Stopwatch stopwatch) {

		synchronized (stopwatch) {
			if (stopwatch.status == Status.RUNNING) {

				if (stopwatch.duration != 0L) {

					final long progress = stopwatch.elapsed;
					final long remain = stopwatch.duration - progress;
					Listener listener = stopwatch.listener;
					if (listener != null) {

						listener.onTick(stopwatch.status, stopwatch.elapsed);
					}

					// With duration 3 and elapsed starting at 0, ticks report 0, 1 and 2; the
					// fourth reports 3, sees remain 0 and stops without incrementing.
					if (remain <= 0) {

						stopwatch.status = Status.STOP;
						long elapsed2 = stopwatch.elapsed = stopwatch.duration;
						Listener listener2 = stopwatch.listener;
						if (listener2 != null) {
							listener2.onStatusChange(stopwatch.status, elapsed2);
						}
						// Cancelling the periodic task leaves the executor free for a later start.
						stopwatch.future.cancel(false);
						return;
					}
				} else {

					Listener listener2 = stopwatch.listener;
					if (listener2 != null) {

						listener2.onTick(stopwatch.status, stopwatch.elapsed);
					}
				}

				stopwatch.elapsed++;
			}
		}
	}

	final public void start() {
		if (status == Status.PREPARE || status == Status.STOP) {
			status = Status.RUNNING;
			Stopwatch.Listener listener = this.listener;
			if (listener != null) {
				listener.onStatusChange(status, elapsed);
			}

			synchronized (this) {
				// Scheduling under the monitor makes the first tick, which locks the same monitor,
				// wait until future is assigned before it can cancel it.
				future = executor.scheduleAtFixedRate(() ->  tick(this), 0L, 1000L, TimeUnit.MILLISECONDS);
			}
		}
	}

	final public void setProgress(long progress , long duration) {
		// Zero leaves a value unchanged, so neither value can be reset to zero here.
		if(progress != 0)this.elapsed = progress ;
		if(duration != 0)this.duration = duration ;

	}

}
