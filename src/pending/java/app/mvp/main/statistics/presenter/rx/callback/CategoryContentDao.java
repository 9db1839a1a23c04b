/*
 * Throwable callback whose loop, driven by constant state strings, has one branch hand the error
 * and the ReadingPresenter from its constructor to the static ReadingPresenter.showErrorMessage.
 * Only the constant state strings decide which branch runs; the throwable is not inspected.
 */
package app.mvp.main.statistics.presenter.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingPresenter;

/**按状态字符串的哈希值分派，把收到的异常交给 ReadingPresenter */
public final class CategoryContentDao
		implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Throwable> {

	/**
	 * Target presenter for showErrorMessage; final, set by the constructor.
	 */
	public final ReadingPresenter activity;

	public CategoryContentDao(ReadingPresenter activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Throwable throwable) {
		String string = "\u06d6\u06eb\u06ec\u06da\u06d6\u06eb\u06da\u06da\u06e4\u06e5\u06e5\u06e5\u06e0\u06e7\u06e2\u06ec\u06db\u06e1\u06dc\u06eb\u06d6\u06eb\u06d6\u06eb\u06ec\u06d8\u06e0\u06d8\u06d6\u06e0\u06d6\u06e4\u06d7\u06e5\u06d6\u06dc\u06db\u06dc\u06da\u06e7\u06e4\u06ec\u06d6\u06da\u06e8\u06d8\u06e6\u06e1\u06d9";
		while (true) {
			// Dispatch key: the hash of the current state string XORed with four constants; cases
			// that reassign the string continue, and the return case ends accept.
			switch (string.hashCode()^0x32e^0x34d^0xf0^0x2e9facf8) {
			case 616596776:
				return;
			case 1444843674:
				string = "\u06e5\u06da\u06e1\u06d8\u06e2\u06e2\u06d6\u06d8\u06d6\u06d6\u06d7\u06d8\u06d7\u06e5\u06dc\u06e4\u06e2\u06e7\u06e8\u06e2\u06d9\u06e8\u06db\u06e4\u06e7\u06db\u06d9\u06e5\u06e1\u06d8\u06df\u06e7\u06d7\u06e6\u06e4\u06e1\u06e0\u06e2\u06e6\u06da\u06d8\u06d6\u06d8\u06ec\u06e0\u06da";
				continue;
			case 1581623728:
				string = "\u06d9\u06e4\u06e8\u06d8\u06dc\u06e4\u06e7\u06d9\u06d7\u06d8\u06d7\u06d8\u06d8\u06e6\u06da\u06e2\u06e6\u06d8\u06e0\u06eb\u06e0\u06ec\u06d9\u06db\u06db\u06e5\u06d6\u06e6\u06ec\u06e8\u06d8\u06db\u06db\u06ec\u06e4\u06e7\u06e5\u06e4\u06e4\u06d8\u06db\u06e0\u06e6\u06d8\u06e1\u06da\u06ec\u06eb\u06e2\u06ec";
				continue;
			case 1611625762:
				// Error reporting happens only here; the state string is then replaced so the next
				// pass can reach another case.
				ReadingPresenter.showErrorMessage(activity, throwable);
				string = "\u06ec\u06e8\u06e2\u06eb\u06d8\u06dc\u06d8\u06e6\u06e4\u06e1\u06d8\u06e7\u06dc\u06e8\u06d8\u06ec\u06e4\u06e8\u06df\u06dc\u06e7\u06ec\u06e7\u06e1\u06d8\u06e6\u06d6\u06eb\u06e5\u06d6\u06e5\u06d8\u06e8\u06e5\u06e1\u06d8\u06eb\u06e4\u06e8\u06e6\u06eb\u06e0\u06e4\u06d8\u06e2\u06d6\u06e5\u06e8\u06d8";
				continue;
			default:
				continue;
			}
		}
	}
}
