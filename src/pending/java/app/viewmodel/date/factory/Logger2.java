/*
 * Holds view-model state for EditorStore entries: a boolean flag, one EditorStore that starts as a
 * new instance, a mutable list that starts empty, and a Lazy built from BookListProvider.INSTANCE.
 */
package app.viewmodel.date.factory;

import app.core.util.common.io.IoUtils;
import common.model.vo.EditorStore;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public final class Logger2 extends ViewModel {
	public boolean database2;
	public EditorStore isLoading2;
	public final Lazy transactionLock;
	public final List<EditorStore> editorStores;

	public Logger2() {
		super();
		this.isLoading2 = new EditorStore();
		this.editorStores = new ArrayList<>();
		// LiveData holding the list, created on first access
		this.transactionLock = IoUtils.create(BookListProvider.INSTANCE);
	}
}
