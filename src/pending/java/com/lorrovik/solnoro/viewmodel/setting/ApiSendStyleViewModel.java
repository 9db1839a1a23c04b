/*
 * Edits, saves and test-renders FreeMarker templates kept in a "template" folder under the app's
 * private files directory, and exposes the editor's data as Compose state. The constructor points
 * FreeMarker at that folder and fills paramList with sample template parameters. loadStyleTemplate
 * runs a load lambda on the IO dispatcher for a chosen index. saveStyleTemplate writes
 * templateText over the file picked by templateIndex and then launches a follow-up lambda in the
 * view-model scope. renderTestTemplate writes templateText to a scratch template, fills it from
 * buildParamMap and returns the rendered text, so it depends on the loading directory set in the
 * constructor.
 */
package com.lorrovik.solnoro.viewmodel.setting;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lorrovik.App;
import com.lorrovik.common.model.vo.TemplateParam;
import com.lorrovik.common.utils.extensions.HtmlTextKt;
import com.lorrovik.solnoro.viewmodel.note.RepositoryFactory;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;

import com.lorrovik.AppContextProvider;
import closing.ClosingKt;
import app.network2.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dispatch.IoDispatcher;
import dispatch.SchedulerDispatcher;
import fileio.FileNameKt;
import helpers.PairHolder;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.Lazy;
import lazyinit.StateHolderSupplier;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps one FreeMarker Configuration for the life of the view model, so every test render reuses
 * the loader directory chosen at construction.
 */
public final class ApiSendStyleViewModel extends ViewModel {
    public final Configuration configuration;
    /**
     * Current editor text, read both when saving a style file and when writing the scratch
     * template before a test render.
     */
    public final MutableState templateText;
    /**
     * Starts as null and is set to true only after renderTestTemplate has written its output file.
     */
    public final MutableState exportDone;
    public final MutableIntState selectedIndex;
    public final MutableState selectedStyle;
    public final MutableState styleReady;
    public final MutableState exportPath;
    /**
     * Sample parameter list set once by the constructor; buildParamMap turns it into the data
     * model for test renders.
     */
    public final MutableState paramList;
    /**
     * Built from RepositoryFactory(18) and, unlike the other lazy made in the constructor, not
     * forced there.
     */
    public final Lazy lazyItems;
    public int styleType;
    /**
     * Picks the file saveStyleTemplate writes: 0, 1 and 2 select three bundled templates, and any
     * other value writes nothing but still launches the saved lambda.
     */
    public int templateIndex;

    public ApiSendStyleViewModel() throws IOException {
        Configuration config = new Configuration(Configuration.Ooooooo);
        config.Ssssssss = "UTF-8";
        config.setTemplateExceptionHandler(TemplateExceptionHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        AppContextProvider appContextProvider = App.Companion;
        Context context = appContextProvider.getAppContext();
        // The folder is created here so the loader directory set below exists; FreeMarker's file
        // loader rejects a missing directory with an IOException, which the constructor declares.
        File templateDir = new File(context.getFilesDir(), "template");
        if (!templateDir.exists()) {
            templateDir.mkdirs();
        }

        // renderTestTemplate looks its scratch file up by bare name, which resolves inside this
        // folder.
        config.setDirectoryForTemplateLoading(templateDir);
        this.configuration = config;
        this.templateText = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.exportDone = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.selectedIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.selectedStyle = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.styleReady = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.exportPath = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.paramList = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        StateHolderSupplier repositoryLazy = PairHolder.lazy(new RepositoryFactory(17));
        this.lazyItems = PairHolder.lazy(new RepositoryFactory(18));
        // Creates the repository right away.
        repositoryLazy.getValue();
        // Entries typed List<String> carry several sample values and so reach templates as lists,
        // while the others carry one and reach templates as single strings, unless buildParamMap
        // blanks them.
        this.paramList.setValue(kotlin.collections.CollectionsKt.arrayListOf(new TemplateParam[]{new TemplateParam("appName", "应用名称", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"纸间书摘"}), false), new TemplateParam("bookTitle", "书籍名称", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"春宵苦短，少女前进吧！"}), false), new TemplateParam("bookCover", "书籍封面", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"https://img2.doubanio.com/view/subject/l/public/s33712391.jpg"}), true), new TemplateParam("author", "作者", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"[日]森见登美彦"}), true), new TemplateParam("translator", "译者", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"陈晶"}), true), new TemplateParam("publisher", "出版社", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"四川文艺出版社"}), true), new TemplateParam("publishDate", "出版日期", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"2020-10"}), true), new TemplateParam("ISBN", "ISBN", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"9787541157493"}), true), new TemplateParam("note", "摘录", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"天空已是深蓝色，一丝余晖将飘浮的云朵染成浅桃红。马场两侧的旧书店间闪烁着电灯橙色的光芒。就算周围黑得像沉入海底，靠这仅存的微弱光芒，人们也能在书架间游走，寻找中意的书，就像刚才的我一样。"}), true), new TemplateParam("idea", "想法", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"写得真好啊，真好。"}), true), new TemplateParam("images", "图片", "List<String>", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"https://img2.doubanio.com/view/subject/l/public/s33712391.jpg", "https://img2.doubanio.com/view/subject/l/public/s33712391.jpg", "https://img2.doubanio.com/view/subject/l/public/s33712391.jpg"}), true), new TemplateParam("pageNumber", "页码", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"110"}), true), new TemplateParam("tags", "标签", "List<String>", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"喜欢", "有趣"}), true), new TemplateParam("chapter", "章节", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"第一章"}), true), new TemplateParam("chapterPath", "章节路径", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"第一卷 / 第一章"}), true), new TemplateParam("createdDateTimeMillis", "创建日期时间戳", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"1569417407379"}), false), new TemplateParam("createdDateTime", "创建日期时间戳", "String", kotlin.collections.CollectionsKt.arrayListOf(new String[]{"2023-12-26"}), false)}));
    }

    /**
     * Runs StyleTemplateLoadLambda for index on IoDispatcher through the coroutine helper, hands
     * the caller's continuation on, and returns that helper's result unchanged.
     */
    public static final Object loadStyleTemplate(ApiSendStyleViewModel viewModel, int index,
            SuspendLambda continuation) {
        // Reading the field makes sure the dispatcher holder is initialized.
        SchedulerDispatcher schedulerDispatcher = kotlinx.coroutines.Kkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        return kotlinx.coroutines.Www_2.Kkkkkkkkkkkkkkkkkkkkkkkkkk(IoDispatcher.INSTANCE,
                new StyleTemplateLoadLambda(index, null), continuation);
    }

    // Copies the bundled style template on first use, then overwrites it with the edited text.
    public final void saveStyleTemplate() {
        try {
            int index = this.templateIndex;
            // The three branches differ only in the file name under the template folder and the
            // matching asset under templates/ that seeds it.
            if (index == 0) {
                Context context = App.Companion.getAppContext();
                File templateDir = new File(context.getFilesDir(), "template");
                if (!templateDir.exists()) {
                    templateDir.mkdirs();
                }
                File styleFile = new File(templateDir, "FlomoApiSendStyle.ftlh");
                // The asset is copied only when the file is missing; the stream opened next
                // truncates the file either way, so after a successful write the file holds
                // exactly templateText.
                if (!styleFile.exists()) {
                    PairHolder.copyToFile(context.getResources().getAssets()
                            .open("templates/FlomoApiSendStyle.ftlh"), styleFile);
                }
                FileOutputStream stream = new FileOutputStream(styleFile);
                Throwable streamError = null;
                try {
                    Charset charset = Charsets.UTF_8;
                    // Encodes the text as UTF-8 through an 8192-char buffer.
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, charset), 8192);
                    Throwable writerError = null;
                    try {
                        writer.write(this.getTemplateText());
                    } catch (Throwable t) {
                        writerError = t;
                        throw t;
                    } finally {
                        // The writer is closed before the stream, and closing a BufferedWriter
                        // flushes its buffer into the stream before the outer finally closes it.
                        ClosingKt.closeFinally(writer, writerError);
                    }
                } catch (Throwable t) {
                    streamError = t;
                    throw t;
                } finally {
                    ClosingKt.closeFinally(stream, streamError);
                }
            } else if (index == 1) {
                Context context = App.Companion.getAppContext();
                File templateDir = new File(context.getFilesDir(), "template");
                if (!templateDir.exists()) {
                    templateDir.mkdirs();
                }
                File styleFile = new File(templateDir, "WriteathonApiSendStyle.ftlh");
                if (!styleFile.exists()) {
                    PairHolder.copyToFile(context.getResources().getAssets()
                            .open("templates/WriteathonApiSendStyle.ftlh"), styleFile);
                }
                FileOutputStream stream = new FileOutputStream(styleFile);
                Throwable streamError = null;
                try {
                    Charset charset = Charsets.UTF_8;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, charset), 8192);
                    Throwable writerError = null;
                    try {
                        writer.write(this.getTemplateText());
                    } catch (Throwable t) {
                        writerError = t;
                        throw t;
                    } finally {
                        ClosingKt.closeFinally(writer, writerError);
                    }
                } catch (Throwable t) {
                    streamError = t;
                    throw t;
                } finally {
                    ClosingKt.closeFinally(stream, streamError);
                }
            } else if (index == 2) {
                Context context = App.Companion.getAppContext();
                File templateDir = new File(context.getFilesDir(), "template");
                if (!templateDir.exists()) {
                    templateDir.mkdirs();
                }
                File styleFile = new File(templateDir, "InBoxApiSendStyle.ftlh");
                if (!styleFile.exists()) {
                    PairHolder.copyToFile(context.getResources().getAssets()
                            .open("templates/InBoxApiSendStyle.ftlh"), styleFile);
                }
                FileOutputStream stream = new FileOutputStream(styleFile);
                Throwable streamError = null;
                try {
                    Charset charset = Charsets.UTF_8;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, charset), 8192);
                    Throwable writerError = null;
                    try {
                        writer.write(this.getTemplateText());
                    } catch (Throwable t) {
                        writerError = t;
                        throw t;
                    } finally {
                        ClosingKt.closeFinally(writer, writerError);
                    }
                } catch (Throwable t) {
                    streamError = t;
                    throw t;
                } finally {
                    ClosingKt.closeFinally(stream, streamError);
                }
            }
            // Runs after whichever branch was taken, including an index outside 0 to 2, and
            // launches StyleTemplateSavedLambda in the view-model scope without waiting for it.
            kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new StyleTemplateSavedLambda(this, null), 3, null);
        } catch (Throwable undeclared) {
            // Any exception, including a checked IOException from file access, leaves unchanged
            // through rethrow, so the method needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    public final String getTemplateText() {
        return (String)this.templateText.getValue();
    }

    /**
     * Builds the FreeMarker data model from paramList, keyed by each parameter's name; a later
     * parameter with the same name overwrites an earlier one.
     */
    public final HashMap buildParamMap() {
        HashMap map = new HashMap<>();
        for (TemplateParam p : (List<TemplateParam>) this.paramList.getValue()) {
            ArrayList sampleValues = p.values;
            ArrayList values = p.values;
            String key = p.name;
            // A single-sample parameter maps to a plain string: the sample itself when required is
            // false, or "" when it is true, since the size check below is always met here. For
            // example, values ["110"] map to "110" if not required and to "" if required.
            if (sampleValues.size() == 1) {
                if (p.required) {
                    if (values.size() == 1) {
                        values = kotlin.collections.CollectionsKt.arrayListOf(new String[]{""});
                    } else {
                        values = new ArrayList<>();
                    }
                }
                map.put(key, kotlin.collections.CollectionsKt.first(values));
                continue;
            }

            // Parameters with zero or several samples map to a list: the sample list itself when
            // not required, or a new empty list when required, because values.size() is never 1
            // here. For example, a required parameter with two tags becomes [].
            if (p.required) {
                if (values.size() == 1) {
                    values = kotlin.collections.CollectionsKt.arrayListOf(new String[]{""});
                } else {
                    values = new ArrayList<>();
                }
            }

            map.put(key, values);
        }
        return map;
    }

    /**
     * Renders templateText once against buildParamMap's sample data and returns the output text;
     * parse errors from getTemplate and any exception thrown by process propagate before
     * exportDone is set.
     */
    public final String renderTestTemplate() throws TemplateException, IOException {
        AppContextProvider appContextProvider = App.Companion;
        Context context = appContextProvider.getAppContext();
        File templateDir = new File(context.getFilesDir(), "template");
        if (!templateDir.exists()) {
            templateDir.mkdirs();
        }

        // The scratch file is overwritten on each call, so only the latest editor text is
        // rendered.
        File templateFile = new File(templateDir, "test.ftlh");
        FileOutputStream templateStream = new FileOutputStream(templateFile);
        Throwable error = null;

        try {
            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwww pattern = HtmlTextKt.PATTERN;
            // The stream is closed in the finally block even when writing the text fails.
            HtmlTextKt.writeTextTo(this.getTemplateText(), templateStream);
        } catch (Throwable t) {
            error = t;
            throw t;
        } finally {
            ClosingKt.closeFinally(templateStream, error);
        }

        Configuration config = this.configuration;
        config.QQOO.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        // Finds the scratch file by name through the loader directory set in the constructor; the
        // nulls leave locale, lookup condition and encoding to the configuration, true asks for
        // parsing as a template, and false makes a missing file throw instead of returning null.
        Template temp = config.getTemplate(templateFile.getName(), null, null, null, true, false);
        context = appContextProvider.getAppContext();
        templateDir = new File(context.getFilesDir(), "template");
        if (!templateDir.exists()) {
            templateDir.mkdirs();
        }

        // Output goes to template_out.txt in the same folder, replaced on each call and read back
        // once processing finishes.
        File outFile = new File(templateDir, "template_out.txt");
        FileOutputStream outStream = new FileOutputStream(outFile);
        // No charset is given, so this writer encodes with the platform default charset.
        OutputStreamWriter writer = new OutputStreamWriter(outStream);
        error = null;

        try {
            // Closing the writer in the finally block flushes the rendered output to disk before
            // the file is read below.
            temp.process(this.buildParamMap(), writer);
        } catch (Throwable t) {
            error = t;
            throw t;
        } finally {
            ClosingKt.closeFinally(writer, error);
        }

        // Reached only when writing the scratch file, parsing it and processing it have all
        // succeeded.
        this.exportDone.setValue(true);
        return FileNameKt.readText(outFile);
    }

    /**
     * The cast to the type parameter T is erased at runtime, so the original throwable, checked or
     * not, is thrown as is; the RuntimeException return type only lets callers write throw
     * rethrow(e) and is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
