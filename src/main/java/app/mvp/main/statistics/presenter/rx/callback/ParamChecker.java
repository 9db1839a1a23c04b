/*
 * Error callback for RxJava: accept takes a Throwable and runs a loop driven by constant state
 * strings, in which one branch passes the error and the stored TimelinePresenter to the static
 * TimelinePresenter.handleLoadError and another branch returns. The path through the loop depends
 * only on hashes of those strings, never on the throwable.
 */
package app.mvp.main.statistics.presenter.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;

/**按状态字符串的哈希值分派，把收到的异常交给 TimelinePresenter */
public final class ParamChecker implements io.reactivex.functions.Consumer<Throwable> {

	/**
	 * Presenter handed to handleLoadError; final, so it is set once by the constructor.
	 */
	public final TimelinePresenter activity;

	public ParamChecker(TimelinePresenter activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Throwable throwable) {
		// Starting state; each pass hashes it, XORs the hash with fixed constants and jumps to the
		// matching case.
		String string = "\u06e7\u06e8\u06e7\u06db\u06e6\u06d8\u06d9\u06e5\u06d6\u06e4\u06ec\u06d6\u06d8\u06d7\u06d6\u06d8\u06d8\u06e2\u06e7\u06ec\u06d9\u06e8\u06e7\u06d8\u06e4\u06e2\u06ec\u06e2\u06e8\u06df\u06d9\u06e2\u06d8\u06e8\u06d9\u06dc\u06e5\u06e7\u06d8\u06e2\u06d7\u06eb\u06e8\u06df\u06e8\u06e4\u06e4\u06d9\u06da\u06eb\u06df";
		while (true) {
			switch (string.hashCode()^0x255^0xb8^0x140^0x9699a1d2) {
			case -147431205:
				string = "\u06e6\u06d7\u06eb\u06d6\u06eb\u06d6\u06e1\u06e1\u06e6\u06e2\u06e7\u06dc\u06d8\u06db\u06e8\u06df\u06d9\u06eb\u06d8\u06db\u06db\u06d8\u06d8\u06e8\u06d8\u06d6\u06d8\u06e6\u06e0\u06d9\u06ec\u06e8\u06dc\u06d8\u06d9\u06da\u06da\u06e6\u06dc\u06e1\u06dc\u06d6\u06dc\u06d8\u06eb\u06da\u06ec\u06db\u06e5\u06d9\u06e7\u06eb\u06e1\u06e1\u06d8";
				continue;
			case 860747606:
				string = "\u06da\u06d7\u06df\u06df\u06e0\u06e4\u06e6\u06e6\u06db\u06e1\u06d7\u06e8\u06df\u06eb\u06da\u06e5\u06d8\u06d8\u06ec\u06e5\u06dc\u06d8\u06db\u06df\u06e6\u06eb\u06da\u06d7\u06eb\u06df\u06e8\u06d7\u06e8\u06d8\u06db\u06e0\u06e5";
				continue;
			case 958806720:
				return;
			case 1440167356:
				// The only branch that uses throwable; the presenter and the error go to a static
				// method as two arguments.
				TimelinePresenter.handleLoadError(activity, throwable);
				string = "\u06d6\u06dc\u06e6\u06d8\u06e7\u06e8\u06d9\u06e1\u06d7\u06df\u06da\u06e7\u06e8\u06d7\u06e7\u06e7\u06ec\u06df\u06e1\u06e8\u06e7\u06dc\u06d8\u06d9\u06eb\u06e7\u06dc\u06e1\u06e0\u06e2\u06e8\u06e8\u06d6\u06da\u06ec\u06e4\u06ec\u06e6\u06e7\u06df\u06e1\u06e7\u06e5\u06e6\u06e4\u06e2\u06e4\u06d8\u06eb\u06eb";
				continue;
			// The no-match branch keeps the string as it is, so the loop ends only through the
			// return case.
			default:
				continue;
			}
		}
	}
}
