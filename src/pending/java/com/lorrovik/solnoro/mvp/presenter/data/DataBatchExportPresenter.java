/*
 * Exports books and their notes in bulk to one of five targets chosen by the view model's
 * exportType: Evernote, OneNote, a Markdown folder, a directory export or plain text files. Every
 * target pipeline starts from getBookSource. It resolves the book ids, stores their count in
 * totalBookCount, emits each id, then zips each book with its note list into a Pair. Each run gets
 * a fresh IntRef counter that the pipeline's onNext handler increments, so the view sees progress
 * against totalBookCount. The loading indicator is shown on subscribe and hidden on error or
 * completion. A separate helper set writes all books to a single timestamped CSV file.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.evernote.edam.error.EDAMSystemException;
import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.model.dto.onenote.CreateNoteBookResultDto;
import com.lorrovik.common.model.dto.onenote.CreatePageResultDto;
import com.lorrovik.common.model.dto.onenote.CreateSectionResultDto;
import com.lorrovik.common.model.dto.onenote.NoteBooksDto;
import com.lorrovik.common.model.dto.onenote.SectionsDto;
import com.lorrovik.solnoro.R;
import com.microsoft.identity.client.IAuthenticationResult;

import app.module.common.export.evernote.EvernoteExporter;
import app.module.common.export.format.DirectoryExporter;
import app.module.common.export.format.MarkdownExporter;
import app.module.common.export.format.OneNoteHtmlBuilder;
import app.module.common.export.format.TextFileExporter;
import app.module.common.export.onenote.OneNoteAuthManager;
import app.module.common.model.entity.Book;
import app.module.common.model.entity.NoteItem;
import app.module.common.model.entity.NoteWithChapter;
import app.module.common.mvp.contract.ExportPresenter;
import app.module.common.util.DateUtils;
import app.module.common.util.FileUtils;
import app.module.common.util.PathUtils;
import app.module.data.repository.BookRepository;
import app.module.data.repository.NoteRepository;
import app.module.data.repository.OneNoteClient;
import app.module.ui.base.mvp.view.DataBatchExportView;
import app.module.ui.page.export.DataBatchExportViewModel;

import support.rx.RxUtil;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * @desc 批量导出Presenter
 */
public final class DataBatchExportPresenter extends RxPresenter<DataBatchExportView> implements ExportPresenter {
    /**
     * Serves as the Context for resources, the exporters, the media-store refresh and OneNote
     * token acquisition.
     */
    public final FragmentActivity activity;
    /**
     * Denominator for every progress update; startExport resets it to 0 and emitBookIds sets it to
     * the number of ids before any book is exported.
     */
    public int totalBookCount;
    /**
     * Activity-scoped view model that supplies targetName (section or folder name), exportType and
     * selectedBookIds for the run.
     */
    public final DataBatchExportViewModel exportViewModel;
    /**
     * Repositories built on the application context; getBookSource reads book ids and books
     * through bookDao and note lists through noteDao.
     */
    public final NoteRepository noteDao;
    public final BookRepository bookDao;
    /**
     * Holds the bearer authorization string, set in exportToOneNote and read again by
     * findOrCreateSection, so OneNote requests depend on that assignment happening first.
     */
    public final OneNoteClient oneNoteClient;

    /**
     * The view model comes from the activity scope, so the presenter reads whatever the activity's
     * screens wrote into it.
     */
    public DataBatchExportPresenter(FragmentActivity activity) {
        this.activity = activity;
        exportViewModel = ViewModelProviders.of(activity).get(DataBatchExportViewModel.class);
        bookDao = new BookRepository(App.Companion.getContext());
        noteDao = new NoteRepository(App.Companion.getContext());
        oneNoteClient = new OneNoteClient();
    }

    /**
     * Rejects a blank target name, meaning empty or whitespace only, and then dispatches on
     * exportType: 0 Evernote, 1 OneNote, 2 Markdown, 3 directory, and any other value falls
     * through to plain text export.
     */
    @Override
    public void startExport() {
        // 名称为空时提示用户先输入分区或文件夹名称
        if (StringsKt.isBlank(exportViewModel.targetName)) {
            int exportType = exportViewModel.exportType;
            // Types 0 and 1 ask for a section name; every other type asks for a folder name.
            String tipMsg = (exportType != 0 && exportType != 1) ? "请先输入文件夹名称再执行导出" : "请先输入分区名称再执行导出";
            this.view.showToast(tipMsg);
            return;
        }
        totalBookCount = 0;
        // A new counter per run, so progress restarts at 0; the lambdas share it by reference
        // because a local int could not be incremented inside them.
        final Ref.IntRef currentBookCount = new Ref.IntRef();
        switch (exportViewModel.exportType) {
            case 0:
                exportToEvernote(currentBookCount);
                break;
            case 1:
                exportToOneNote(currentBookCount);
                break;
            case 2:
                exportToMarkdown(currentBookCount);
                break;
            case 3:
                exportToDirectory(currentBookCount);
                break;
            default:
                exportToTextIn(currentBookCount);
        }

    }

    /**
     * 将书籍逐本导出到指定目录，完成后刷新媒体库
     *
     * @param currentBookCount 当前完成导出的书籍数量
     */
    private void exportToDirectory(Ref.IntRef currentBookCount) {
        File parentDir;
        parentDir = new File(PathUtils.getDirectoryExportDir(), exportViewModel.targetName);

        addDisposable(getBookSource()
                .map(DataBatchExportPresenter::attachCoreNotesForDirectory)
                .flatMap(book -> exportBookToDirectory(parentDir, this, book))
                .compose(RxUtil::observableThreadScheduler)
                .doOnSubscribe(this::showLoadingForDirExport)
                .subscribe(file -> onDirExportProgress(currentBookCount, this, file),
                        throwable -> onExportWithDirError(this, throwable),
                        () -> onExportWithDirComplete(this, parentDir)));

    }

    /**
     * 将单本书籍导出到指定目录
     *
     * @param parentDir 存放导出文件的父目录
     * @param presenter presenter
     * @param book      book
     * @return Observable<File>
     */
    private static Observable<File> exportBookToDirectory(File parentDir, DataBatchExportPresenter presenter, Book book) {
        // Created lazily per book inside the flatMap, so when the id list is empty the folder is
        // never created, yet completion still reports its path.
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        // The exporter's Maybe is turned into an Observable so flatMap can merge one result per
        // book into the stream.
        return new DirectoryExporter()
                .export(presenter.activity, book, App.Companion.getAppConfig(), parentDir)
                .toObservable();
    }

    private void showLoadingForDirExport(Disposable disposable) {
        this.view.showLoading();
    }

    /**
     * Counts emissions rather than positions, so with 3 books the view receives 1/3, 2/3, 3/3
     * whatever order the books finish in.
     */
    private static void onDirExportProgress(Ref.IntRef currentBookCount, DataBatchExportPresenter presenter, File file) {
        int current = ++currentBookCount.element;
        presenter.view.updateProgress(current, presenter.totalBookCount);
    }

    /**
     * The media-store refresh runs on the io scheduler and is not waited on, so files written
     * before the failure are still picked up; a toast appears only when the throwable carries a
     * message.
     */
    private static void onExportWithDirError(DataBatchExportPresenter presenter, Throwable throwable) {
        Context context = presenter.activity;
        Completable.create(emitter -> FileUtils.refreshMediaStore(context, emitter))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, Throwable::printStackTrace);
        presenter.view.hideLoading();
        String message = throwable.getMessage();
        if (message != null) {
            presenter.view.showToast("出错了：" + message);
        }
    }

    /**
     * Formats the storage-info success text with the parent folder path once every book has been
     * written.
     */
    private static void onExportWithDirComplete(DataBatchExportPresenter presenter, File parentDir) {
        Context context = presenter.activity;
        Completable.create(emitter -> FileUtils.refreshMediaStore(context, emitter))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, Throwable::printStackTrace);
        presenter.view.hideLoading();
        String string = presenter.activity.getResources().getString(R.string.text_export_success_with_storage_info);
        presenter.view.showExportSuccess(String.format(string, parentDir.getPath()));
    }

    /**
     * 将书籍摘录导出为 Markdown 文件
     */
    private void exportToMarkdown(Ref.IntRef currentBookCount) {
        File parentDir = new File(PathUtils.getMarkdownExportDir(), exportViewModel.targetName);
        addDisposable(getBookSource()
                .flatMap(pair -> exportBookAsMarkdown(parentDir, pair))
                .compose(RxUtil::observableThreadScheduler)
                .doOnSubscribe(this::showLoadingForMarkdown)
                .subscribe(filePath -> onMarkdownProgress(currentBookCount, this, filePath),
                        throwable -> onMarkdownExportError(this, throwable),
                        () -> onMarkdownExportComplete(this, parentDir)));
    }

    /**
     * 将书籍摘录转换为 Markdown 并保存到文件
     *
     * @param parentDir 存放导出文件的父目录
     * @param pair      书籍及其摘录
     * @return Observable<String>
     */
    private static Observable<String> exportBookAsMarkdown(File parentDir, Pair<Book, List<NoteWithChapter>> pair) {
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        Book book = pair.getFirst();
        List<NoteWithChapter> noteWithChapters = pair.getSecond();
        // buildMarkdown drives the emitter; if it completes without a value, writeToFile is
        // skipped and that book produces no progress update.
        return Maybe.<String>create(emitter -> MarkdownExporter.buildMarkdown(book, noteWithChapters, emitter))
                .flatMap(markdown -> MarkdownExporter.writeToFile(parentDir, book, markdown))
                .toObservable();
    }

    private void showLoadingForMarkdown(Disposable disposable) {
        this.view.showLoading();
    }

    private static void onMarkdownProgress(Ref.IntRef currentBookCount, DataBatchExportPresenter presenter, String filePath) {
        int current = ++currentBookCount.element;
        presenter.view.updateProgress(current, presenter.totalBookCount);
    }

    /**
     * Shows the message only when it is non-null, then always hides the loading indicator.
     */
    private static void onMarkdownExportError(DataBatchExportPresenter presenter, Throwable throwable) {
        String message = throwable.getMessage();
        if (message != null) {
            presenter.view.showToast("出错了：" + message);
        }
        presenter.view.hideLoading();
    }

    private static void onMarkdownExportComplete(DataBatchExportPresenter presenter, File parentDir) {
        presenter.view.hideLoading();
        String string = presenter.activity.getResources().getString(R.string.text_export_success_with_storage_info);
        presenter.view.showExportSuccess(String.format(string, parentDir.getPath()));
    }

    /**
     * 导出到 OneNote 的「纸间书摘」笔记本，分区名称由用户输入
     *
     * @param currentBookCount 当前已经完成导出的书籍数量
     */
    private void exportToOneNote(Ref.IntRef currentBookCount) {
        Ref.ObjectRef<String> sectionId = new Ref.ObjectRef<>();
        sectionId.element = "";
        addDisposable(OneNoteAuthManager.INSTANCE.acquireToken(this.activity)
                .subscribeOn(Schedulers.io())
                // 使用 AccessToken 设置认证信息并获取笔记本列表
                .flatMap((IAuthenticationResult authenticationResult) -> {
                    // Must run before any API call, because both this request and the later
                    // section lookup read oneNoteClient.authorization.
                    oneNoteClient.authorization = "Bearer " + authenticationResult.getAccessToken();
                    return oneNoteClient.api.getNoteBooks(oneNoteClient.authorization);
                })
                // 查找「纸间书摘」笔记本，不存在则创建
                .flatMap((NoteBooksDto noteBooksDto) -> {
                    List<NoteBooksDto.ValueBean> valueBeans = new ArrayList<>();
                    // Matches the notebook display name exactly; when several notebooks share the
                    // name, the first one returned is used.
                    for (NoteBooksDto.ValueBean valueBean : noteBooksDto.getValue()) {
                        if (Intrinsics.areEqual(valueBean.getDisplayName(), "纸间书摘")) {
                            valueBeans.add(valueBean);
                        }
                    }
                    // 已经存在该笔记本，直接获取第一项的 Id
                    if (!valueBeans.isEmpty()) {
                        return Maybe.just(valueBeans.get(0).getId());
                    }
                    // 创建该笔记本
                    return oneNoteClient.createNoteBook("纸间书摘")
                            .map(DataBatchExportPresenter::getNoteBookId);
                })
                // 获取或创建分区
                .flatMap(noteBookId -> findOrCreateSection(this, noteBookId))
                .toObservable()
                .flatMap(sId -> setSectionIdAndLoadBooks(sectionId, this, sId))
                // 创建笔记页面
                .flatMap(pair -> createNotePage(this, sectionId, pair))
                .doOnSubscribe(this::showLoadingForPageExport)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil::observableThreadScheduler)
                .subscribe(resultDto -> onPageCreated(currentBookCount, this, resultDto)
                        , throwable -> onPageCreateError(this, throwable)
                        , () -> onPageExportComplete(this)));
    }

    /**
     * Stores the resolved section id before the book stream starts, so every createNotePage call
     * that follows sees the real id and not the initial empty string.
     */
    private static Observable<Pair<Book, List<NoteWithChapter>>> setSectionIdAndLoadBooks(Ref.ObjectRef<String> sectionId, DataBatchExportPresenter presenter, String sId) {
        sectionId.element = sId;
        return presenter.getBookSource();
    }

    private void showLoadingForPageExport(Disposable disposable) {
        this.view.showLoading();
    }

    /**
     * One increment per created page; a failure anywhere in the chain ends the run through
     * onPageCreateError instead.
     */
    private static void onPageCreated(Ref.IntRef currentBookCount, DataBatchExportPresenter presenter, CreatePageResultDto resultDto) {
        int current = ++currentBookCount.element;
        presenter.view.updateProgress(current, presenter.totalBookCount);
    }

    private static void onPageCreateError(DataBatchExportPresenter presenter, Throwable throwable) {
        String message = throwable.getMessage();
        if (message != null) {
            presenter.view.showToast("出错了：" + message);
        }
        presenter.view.hideLoading();
    }

    /**
     * Completion message has no path, since pages are created remotely.
     */
    private static void onPageExportComplete(DataBatchExportPresenter presenter) {
        presenter.view.hideLoading();
        String string = presenter.activity.getResources().getString(R.string.text_export_success);
        presenter.view.showExportSuccess(string);
    }

    /**
     * 导出为文本文件，每本书一个文件
     *
     * @param currentBookCount 当前已经导出的书籍数量
     */
    private void exportToTextIn(Ref.IntRef currentBookCount) {
        File parentDir = new File(PathUtils.getTextExportDir(), exportViewModel.targetName);
        Observable<Book> bookSource = getBookSource()
                .map(DataBatchExportPresenter::attachCoreNotes);

        addDisposable(bookSource
                .flatMap(book -> exportBookToFile(parentDir, book))
                .compose(RxUtil::observableThreadScheduler)
                .doOnSubscribe(this::showLoadingForFileExport)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> onFileExportProgress(currentBookCount, this, file)
                        , throwable -> onFileExportError(this, throwable)
                        , () -> onFileExportWithDirComplete(this, parentDir)));
    }

    /**
     * 将书籍导出为文本文件
     *
     * @param parentDir 存放导出文件的父目录
     * @param book      book
     * @return Observable<File>
     */
    private static Observable<File> exportBookToFile(File parentDir, Book book) {
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }

        // TextFileExporter signals success or failure through the emitter; its File result is what
        // drives the progress count.
        return Maybe.<File>create(emitter -> TextFileExporter.export(book, parentDir, emitter))
                .toObservable();
    }

    private void showLoadingForFileExport(Disposable disposable) {
        this.view.showLoading();
    }

    private static void onFileExportProgress(Ref.IntRef currentBookCount, DataBatchExportPresenter presenter, File file) {
        int current = ++currentBookCount.element;
        presenter.view.updateProgress(current, presenter.totalBookCount);
    }

    private static void onFileExportError(DataBatchExportPresenter presenter, Throwable throwable) {
        String message = throwable.getMessage();
        if (message != null) {
            presenter.view.showToast("出错了：" + message);
        }
        presenter.view.hideLoading();
    }

    /**
     * Formats the storage-info success text with the folder path, then hides the loading
     * indicator.
     */
    private static void onFileExportWithDirComplete(DataBatchExportPresenter presenter, File parentDir) {
        String string = presenter.activity.getResources().getString(R.string.text_export_success_with_storage_info);
        presenter.view.showExportSuccess(String.format(string, parentDir.getPath()));
        presenter.view.hideLoading();
    }

    /**
     * 只保留笔记类型的条目，附加到书籍上
     *
     * @param pair Pair<Book, List<NoteWithChapter>>
     * @return Book
     */
    private static Book attachCoreNotes(Pair<Book, List<NoteWithChapter>> pair) {
        Book book = pair.getFirst();
        List<NoteWithChapter> noteWithChapters = new ArrayList<>();
        for (NoteWithChapter noteWithChapter : pair.getSecond()) {
            if (noteWithChapter.itemType == 2) {
                noteWithChapters.add(noteWithChapter);
            }
        }
        List<NoteItem> noteItems = new ArrayList<>(noteWithChapters.size());
        for (NoteWithChapter noteWithChapter : noteWithChapters) {
            noteItems.add(noteWithChapter.note);
        }
        book.setNoteList(CollectionsKt.toMutableList((Collection<NoteItem>) noteItems));
        return pair.getFirst();
    }

    /**
     * 只保留笔记类型的条目，附加到书籍上（目录导出使用）
     *
     * @param pair Pair<Book, List<NoteWithChapter>>
     * @return Book
     */
    private static Book attachCoreNotesForDirectory(Pair<Book, List<NoteWithChapter>> pair) {
        Book book = pair.getFirst();
        List<NoteWithChapter> noteWithChapters = new ArrayList<>();
        for (NoteWithChapter noteWithChapter : pair.getSecond()) {
            if (noteWithChapter.itemType == 2) {
                noteWithChapters.add(noteWithChapter);
            }
        }
        List<NoteItem> noteItems = new ArrayList<>(noteWithChapters.size());
        for (NoteWithChapter noteWithChapter : noteWithChapters) {
            noteItems.add(noteWithChapter.note);
        }
        book.setNoteList(CollectionsKt.toMutableList((Collection<NoteItem>) noteItems));
        return pair.getFirst();
    }

    /**
     * 从数据仓库中获取数据并组合成一个Observable
     *
     * @return Observable<Pair<Book, List<NoteWithChapter>>>
     */
    public final Observable<Pair<Book, List<NoteWithChapter>>> getBookSource() {
        Observable<List<Long>> bookIds;
        if (!exportViewModel.selectedBookIds.isEmpty()) {
            bookIds = Observable.just(exportViewModel.selectedBookIds);
        } else {
            bookIds = bookDao.bookDao
                    .queryAllBookIds()
                    .compose(RxUtil::maybeThreadScheduler)
                    .toObservable();
        }
        return bookIds.flatMap(ids -> emitBookIds(this, ids))
                .flatMap(bookId -> loadBookAndNotes(this, bookId));
    }

    /**
     * 记录书籍总数，并将ids变成单独数据项发射出去
     *
     * @param presenter presenter
     * @param bookIds   List<Long>
     * @return Observable<Long>
     */
    private static Observable<Long> emitBookIds(DataBatchExportPresenter presenter, List<Long> bookIds) {
        // Runs when the id list arrives, before any book is emitted; with 5 selected ids the
        // progress denominator becomes 5.
        presenter.totalBookCount = bookIds.size();
        // 多本书时打乱导出顺序
        List<Long> originalIds;
        // A single id is copied unchanged; two or more are copied into a mutable list and
        // shuffled, so the view model's selectedBookIds list is never reordered.
        if (bookIds.size() <= 1) {
            originalIds = CollectionsKt.toList(bookIds);
        } else {
            originalIds = CollectionsKt.toMutableList((Collection<Long>) bookIds);
            Collections.shuffle(originalIds);
        }
        return Observable.fromIterable(originalIds);
    }

    /**
     * 组合书籍与对应的摘录
     *
     * @param presenter presenter
     * @param bookId    Long
     * @return Observable<Pair<Book, List<NoteWithChapter>>>
     */
    private static Observable<Pair<Book, List<NoteWithChapter>>> loadBookAndNotes(DataBatchExportPresenter presenter, Long bookId) {
        // If either the book query or the note query completes empty, zip emits nothing for that
        // book, and the progress count then stops short of totalBookCount.
        return Maybe.zip(presenter.bookDao.getBookById(bookId),
                NoteRepository.queryNoteWithChapters(presenter.noteDao, bookId, 0L, 0L, 6),
                DataBatchExportPresenter::zipBookWithNotes).toObservable();
    }

    /**
     * 组合书籍与对应的摘录，使用Pair的形式发射出去
     *
     * @param book                book
     * @param noteWithChapterList noteWithChapterList
     * @return Pair<Book, List<NoteWithChapter>>
     */
    private static Pair<Book, List<NoteWithChapter>> zipBookWithNotes(Book book, List<NoteWithChapter> noteWithChapterList) {
        return new Pair<>(book, noteWithChapterList);
    }

    /**
     * 创建笔记页面
     *
     * @param presenter presenter
     * @param sectionId sectionId
     * @param pair      书籍及其摘录
     * @return Observable<CreatePageResultDto> 创建结果
     */
    private static Observable<CreatePageResultDto> createNotePage(DataBatchExportPresenter presenter, Ref.ObjectRef<String> sectionId, Pair<Book, List<NoteWithChapter>> pair) {
        String htmlString = OneNoteHtmlBuilder.build(pair.getFirst(), pair.getSecond());
        return presenter.oneNoteClient.createPage(sectionId.element, htmlString)
                .toObservable();
    }

    /**
     * 将书籍与摘录导出到印象笔记
     *
     * @param bookAndNotes 某本书和它对应的所有摘录
     * @return Observable<String>
     */
    private Observable<String> exportBookNotesAndChapters(Pair<Book, List<NoteWithChapter>> bookAndNotes) {
        bookAndNotes.getFirst().setNoteAndChapterList(CollectionsKt.toMutableList((Collection<NoteWithChapter>) bookAndNotes.getSecond()));
        return EvernoteExporter.Companion.getInstance(App.Companion.getContext())
                .exportBook(bookAndNotes.getFirst(), exportViewModel.targetName)
                .toObservable();
    }

    /**
     * Each book is sent to Evernote in turn through flatMap; progress, error and completion are
     * handled by the handlers that follow.
     */
    private void exportToEvernote(Ref.IntRef currentBookCount) {
        addDisposable(getBookSource()
                .flatMap(this::exportBookNotesAndChapters)
                .compose(RxUtil::observableThreadScheduler)
                .doOnSubscribe(this::showLoadingForNoteExport)
                .subscribe(result -> onEvernoteProgress(currentBookCount, this, result)
                        , throwable -> onEvernoteExportError(this, throwable)
                        , () -> onEvernoteExportComplete(this)));
    }

    private void showLoadingForNoteExport(Disposable disposable) {
        this.view.showLoading();
    }

    private static void onEvernoteProgress(Ref.IntRef currentBookCount, DataBatchExportPresenter presenter, String result) {
        int current = ++currentBookCount.element;
        presenter.view.updateProgress(current, presenter.totalBookCount);
    }

    /**
     * A rate-limit exception gets a dedicated message with the wait converted to whole minutes by
     * truncation: 150 becomes 2.5 and prints 2, and 45 prints 0. Any other error shows a generic
     * failure text without the throwable's message.
     */
    private static void onEvernoteExportError(DataBatchExportPresenter presenter, Throwable throwable) {
        if (throwable instanceof EDAMSystemException) {
            String string = presenter.activity.getResources().getString(R.string.text_request_evernote_api_out_rate_limit);
            // 限流时长以分钟显示
            presenter.view.showToast(String.format(string,
                    (int) (((EDAMSystemException) throwable).getRateLimitDuration() / 60.0F)));
        } else {
            presenter.view.showToast(presenter.activity.getString(R.string.text_request_evernote_api_failed));
        }
        presenter.view.hideLoading();
    }

    private static void onEvernoteExportComplete(DataBatchExportPresenter presenter) {
        presenter.view.hideLoading();
        String string = presenter.activity.getResources().getString(R.string.text_export_success);
        presenter.view.showExportSuccess(string);
    }

    /**
     * 将全部书籍导出为一个 csv 文件
     *
     * @param books 书籍列表
     * @return MaybeSource<File>
     */
    private static MaybeSource<File> exportAllBooksToCsv(List<Book> books) {
        File parentDir = PathUtils.getCsvExportDir();
        // 替换文件名中的非法字符，并限制长度
        String name = new Regex("[:\\\\\\\\/*\\\"?|<>']").replace("全部书籍", "_");
        String fileName = (name.length() > 65 ? name.subSequence(0, 65).toString() : name)
                + '_' + DateUtils.format(new Date(System.currentTimeMillis()), "yyyyMMddHHmmss") + ".csv";
        File targetFile = new File(parentDir, fileName);
        // FileUtils.writeBooksToCsv completes the emitter with the written file, and the thread
        // scheduling comes from RxUtil.maybeThreadScheduler.
        return Maybe.<File>create(emitter -> FileUtils.writeBooksToCsv(targetFile, books, emitter))
                .compose(RxUtil::maybeThreadScheduler);
    }

    private static void showLoadingForCsvExport(DataBatchExportPresenter presenter, Disposable disposable) {
        presenter.view.showLoading();
    }

    /**
     * Formats the success text with the CSV file path rather than a folder, then hides the loading
     * indicator.
     */
    private static void onCsvExportSuccess(DataBatchExportPresenter presenter, File file) {
        String string = presenter.activity.getResources().getString(R.string.text_export_success_with_storage_info);
        presenter.view.showExportSuccess(String.format(string, file.getPath()));
        presenter.view.hideLoading();
    }

    /**
     * Toasts the message only when it is non-null, and always hides the loading indicator.
     */
    private static void onCsvExportError(DataBatchExportPresenter presenter, Throwable throwable) {
        String message = throwable.getMessage();
        if (message != null) {
            presenter.view.showToast("出错了：" + message);
        }
        presenter.view.hideLoading();
    }

    /**
     * 获取分区id
     *
     * @param presenter  presenter
     * @param notebookId 笔记本 id
     * @return Maybe<String>
     */
    private static Maybe<String> findOrCreateSection(DataBatchExportPresenter presenter,
                                                     String notebookId) {
        return presenter.oneNoteClient.api
                .getSections(presenter.oneNoteClient.authorization)
                .flatMap(sectionsDto ->
                        findOrCreateSectionFromList(presenter, notebookId, sectionsDto));
    }

    /**
     * Matches on the exact targetName and takes the first match; with no match, a section with
     * that name is created in the given notebook and its id is returned.
     */
    private static Maybe<String> findOrCreateSectionFromList(DataBatchExportPresenter presenter, String notebookId, SectionsDto sectionsDto) {
        List<SectionsDto.ValueBean> list = new ArrayList<>();
        for (SectionsDto.ValueBean valueBean : sectionsDto.getValue()) {
            if (Intrinsics.areEqual(valueBean.getDisplayName(), presenter.exportViewModel.targetName)) {
                list.add(valueBean);
            }
        }
        if (!list.isEmpty()) {
            return Maybe.just(list.get(0).getId());
        }

        return presenter.oneNoteClient.createSection(notebookId, presenter.exportViewModel.targetName)
                .map(DataBatchExportPresenter::getSectionId);
    }

    private static String getSectionId(CreateSectionResultDto result) {
        return result.getId();
    }

    private static String getNoteBookId(CreateNoteBookResultDto result) {
        return result.getId();
    }

}
