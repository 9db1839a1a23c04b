/*
 * Supplies a new, empty MutableLiveData for lists of EditorStore on each invoke, as a no-argument
 * Kotlin function with one shared static instance.
 */
package app.viewmodel.date.factory;

import common.model.vo.EditorStore;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookListProvider extends Lambda implements Function0 {
	public static final BookListProvider INSTANCE;

	public BookListProvider() {
		// Arity 0 matches Function0's no-argument invoke.
		super(0);
	}

	static {
		INSTANCE = new BookListProvider();
	}

	public final MutableLiveData<List<EditorStore>> createLiveData() {
		return new MutableLiveData<>();
	}

	@Override
	public Object invoke() {
		return this.createLiveData();
	}
}
