/*
 * Throwable callback whose state loop has one branch passing the error and the stored
 * ReadingPresenter to the static ReadingPresenter.reportError rather than showErrorMessage; other
 * branches swap the state string or return.
 */
package app.mvp.main.statistics.presenter.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingPresenter;

/**按状态字符串的哈希值分派，把收到的异常交给 ReadingPresenter */
public final class CategoryContentDaoImpl implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Throwable> {

	/**
	 * Presenter given to reportError; final, so it stays fixed for the life of the instance.
	 */
	public final ReadingPresenter activity;

	public CategoryContentDaoImpl(ReadingPresenter activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Throwable throwable) {
		// Starting state; which case it lands on depends on its hash, not on the throwable.
		String string = "\u06db\u06d9\u06db\u06e7\u06ec\u06d7\u06d8\u06e0\u06e0\u06e6\u06e0\u06e2\u06d8\u06d8\u06d9\u06eb\u06d8\u06d8\u06d9\u06eb\u06e6\u06d8\u06d7\u06e6\u06dc\u06e7\u06e6\u06d8\u06ec\u06eb\u06e8\u06d8\u06da\u06e4\u06e1\u06e1\u06d6\u06d8\u06da\u06e7\u06d8\u06da\u06d9\u06d8\u06d6\u06e5\u06ec\u06d7\u06d7";
		while (true) {
			switch (string.hashCode()^0x169^0x3cb^0xda^0x4d0e4540) {
			case -1623485293:
				// The throwable is passed on as received, with no check or wrapping.
				ReadingPresenter.reportError(activity, throwable);
				string = "\u06e0\u06e8\u06d8\u06d8\u06e6\u06e7\u06e8\u06e8\u06df\u06d7\u06e1\u06e4\u06e2\u06e5\u06d8\u06d8\u06df\u06d6\u06e5\u06d8\u06df\u06e8\u06d8\u06eb\u06e5\u06d7\u06d7\u06e1\u06e7\u06d8\u06d8\u06e4\u06dc\u06d6\u06e7\u06e8\u06da\u06da\u06e4\u06e7\u06d7\u06d9\u06df\u06d7\u06e6\u06d8\u06e4\u06e6\u06e6\u06dc\u06e1\u06e1\u06d8";
				continue;
			case -1345157432:
				return;
			case 1184415349:
				string = "\u06d9\u06e2\u06ec\u06e0\u06e2\u06dc\u06eb\u06df\u06e6\u06d6\u06d9\u06e7\u06db\u06e4\u06da\u06d6\u06d8\u06d8\u06d7\u06df\u06df\u06e2\u06e0\u06e1\u06d8\u06e5\u06df\u06e4\u06d8\u06df\u06d8\u06d8";
				continue;
			case 2005021195:
				string = "\u06e2\u06e2\u06d8\u06d8\u06da\u06e8\u06d7\u06d7\u06e4\u06e1\u06db\u06e6\u06d9\u06dc\u06e2\u06e5\u06d8\u06e5\u06dc\u06e5\u06d8\u06d8\u06e7\u06e1\u06dc\u06d9\u06d8\u06d8\u06d7\u06eb\u06e8\u06db\u06e8\u06e6\u06d8\u06eb\u06e0\u06ec\u06eb\u06d9\u06e8\u06d8";
				continue;
			// Any other hash repeats the loop with the same string, so the loop ends only by
			// reaching the return case.
			default:
				continue;
			}
		}
	}
}
