package app.network2;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import androidx.lifecycle.LifecycleOwner;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.app.ActivityManager;
import android.net.ConnectivityManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.lorrovik.App;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import api.onenote.OneNoteApi;
import app.remote.CloudFileApi;
import app.remote.NotionApi;
import app.remote.NotionFileApi;
import app.remote.ObsidianApi;
import app.remote.SiYuanApi;
import app.remote.WenQuBookApi;
import app.remote.WeReadWebService;

/**
 * The app's own members among the names callers reach through AppUtils (the library calls under
 * this name point at their libraries): the application context and the process-wide state that
 * the floating window's activity callbacks and the splash start-up keep.
 */
public final class AppUtils {

    /** The moving-chapter set of one chapter, as a chapter move starts with it. */
    public static java.util.Set<Long> listStateFor(long chapterId) {
        return java.util.Collections.singleton(chapterId);
    }

    /** The activity last resumed, for the floating ball and its dialogs; cleared when it is replaced. */
    public static WeakReference<Activity> contextRef;
    /** Activities started and not yet stopped; the floating window hides at zero. */
    public static int startedCount;
    /** Shows or hides the floating window registered under tag (ComponentRegistry); none registered, nothing. */
    public static void setFloatVisible(String tag, boolean visible) {
        app.floatwindow.FloatWindowController controller = app.floatwindow.ComponentRegistry.find(tag);
        if (controller != null) {
            controller.updateVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE,
                    controller.getConfig().getNeedShow$easyfloat_release());
        }
    }
    /** Set once the desktop web settings have been applied in this process. */
    public static boolean initialized;

    /** The WeRead web service (https://weread.qq.com/), created on first use. */
    private static WeReadWebService weReadApi;

    /** The Notion API service (https://api.notion.com/), created on first use. */
    private static NotionApi notionApi;

    /**
     * The host of the WenQu book data service: a placeholder. The code names no host; the README
     * names this placeholder.
     */
    /** Setting holding the WenQu book data service's base URL; unset, its stand-in on this machine (App.serverUrl). */
    public static final String WENQU_BASE_URL = "wenquBaseUrl";

    /** The WenQu book data service, created on first use and again when its base URL changes. */
    private static WenQuBookApi wenquApi;
    private static String wenquBaseUrl;

    /** The Microsoft Graph OneNote service (graph.microsoft.com); GraphApiHolder creates it on first use. */
    public static OneNoteApi oneNoteApi;

    /**
     * The SiYuan note kernel service, created on first use. Its calls name full URLs on the address
     * the settings hold; the base URL is the kernel's default on this device.
     */
    public static SiYuanApi siYuanApi;

    /** The Notion sign-in broker service (getNotionOAuthBrokerServiceSingleton), created on first use. */
    private static NotionFileApi notionOAuthBrokerApi;

    /** The remote file service (getAppComponent), created on first use. */
    private static CloudFileApi cloudFileApi;

    /** The Obsidian Local REST API service, created on first use; its calls name full vault URLs. */
    private static ObsidianApi obsidianApi;

    private AppUtils() {
    }

    /**
     * The service that reads the app's remote files and replies (events, versions); its calls name
     * full URLs, so the base URL is only a placeholder. Each call goes, with its own path, to the host
     * and path of the setting App.CLOUD_FILE_BASE_URL (by default the stand-in on this machine).
     * Created on first use.
     */
    public static synchronized CloudFileApi getAppComponent(Context context) {
        if (cloudFileApi == null) {
            OkHttpClient client = RetrofitProvider.createHttpClient().newBuilder().addInterceptor(chain -> {
                HttpUrl server = HttpUrl.get(App.serverUrl(App.CLOUD_FILE_BASE_URL, "files/"));
                HttpUrl url = chain.request().url();
                return chain.proceed(chain.request().newBuilder().url(url.newBuilder().scheme(server.scheme()).host(server.host())
                        .port(server.port()).encodedPath(server.encodedPath() + url.encodedPath().substring(1)).build()).build());
            }).build();
            cloudFileApi = RetrofitProvider.createRetrofit("https://localhost/", client)
                    .create(CloudFileApi.class);
        }
        return cloudFileApi;
    }

    /**
     * The shared Notion sign-in broker service; its calls post to full URLs, so the base URL is only a
     * placeholder.
     */
    public static synchronized NotionFileApi getNotionOAuthBrokerServiceSingleton(Context context) {
        if (notionOAuthBrokerApi == null) {
            notionOAuthBrokerApi = RetrofitProvider.createRetrofit("https://localhost/", RetrofitProvider.createHttpClient())
                    .create(NotionFileApi.class);
        }
        return notionOAuthBrokerApi;
    }

    /**
     * The shared Obsidian Local REST API service; each call carries its own Authorization header and
     * names the full vault URL (VaultRepository builds it from the settings), so the base URL is only a
     * placeholder. The plugin shows its own self-signed certificate, so its client trusts it (TrustAllManager).
     */
    public static synchronized ObsidianApi getSingletonInstance() {
        if (obsidianApi == null) {
            obsidianApi = RetrofitProvider.createRetrofit("https://localhost/",
                    RetrofitProvider.createHttpClient(new TrustAllManager(), new AcceptAllHostnameVerifier()))
                    .create(ObsidianApi.class);
        }
        return obsidianApi;
    }

    /** The shared Notion API service; each call carries its own Authorization header. */
    public static synchronized NotionApi getNotionServiceSingleton() {
        if (notionApi == null) {
            notionApi = RetrofitProvider.createRetrofit("https://api.notion.com/", RetrofitProvider.createHttpClient())
                    .create(NotionApi.class);
        }
        return notionApi;
    }

    /** The shared WeRead web service; its calls carry the session cookie themselves. */
    public static synchronized WeReadWebService getWeReadApi() {
        if (weReadApi == null) {
            weReadApi = RetrofitProvider.createRetrofit("https://weread.qq.com/", RetrofitProvider.createHttpClient())
                    .create(WeReadWebService.class);
        }
        return weReadApi;
    }

    /** The shared WenQu book data service. */
    public static synchronized WenQuBookApi getWenquApi() {
        String baseUrl = App.serverUrl(WENQU_BASE_URL, "wenqu/");
        if (wenquApi == null || !baseUrl.equals(wenquBaseUrl)) {
            wenquBaseUrl = baseUrl;
            wenquApi = RetrofitProvider.createRetrofit(baseUrl, RetrofitProvider.createHttpClient())
                    .create(WenQuBookApi.class);
        }
        return wenquApi;
    }

    public static Context getAppContext() {
        return App.appContext();
    }

    /** Calls onEvent on owner's lifecycle whenever a book's data was saved ("action_book_info_changed"). */
    public static void observeRefreshEvent(LifecycleOwner owner, Function0<Unit> onEvent) {
        LiveEventBus.get("action_book_info_changed").observe(owner, value -> onEvent.invoke());
    }

    /** Calls onEvent whenever the book list changed ("action_book_list_changed"). */
    public static void observeReloadEvent(LifecycleOwner owner, Function0<Unit> onEvent) {
        LiveEventBus.get("action_book_list_changed").observe(owner, value -> onEvent.invoke());
    }

    /** Calls onEvent whenever the books' selection changed ("action_book_select_state_changed"). */
    public static void observeGroupSelectEvent(LifecycleOwner owner, Function0<Unit> onEvent) {
        LiveEventBus.get("action_book_select_state_changed").observe(owner, value -> onEvent.invoke());
    }

    /** Calls onEvent with each book added ("action_add_new_book"). */
    public static void observeAddNewBook(LifecycleOwner owner, Function1<Object, Unit> onEvent) {
        LiveEventBus.get("action_add_new_book").observe(owner, onEvent::invoke);
    }

    /** Calls onEvent with what each book list change posts ("action_book_list_changed"). */
    public static void observeBookListChanged(LifecycleOwner owner, Function1<Object, Unit> onEvent) {
        LiveEventBus.get("action_book_list_changed").observe(owner, onEvent::invoke);
    }

    /** Calls onEvent with what each saved book change posts ("action_book_info_changed"). */
    public static void observeBookInfoChanged(LifecycleOwner owner, Function1<Object, Unit> onEvent) {
        LiveEventBus.get("action_book_info_changed").observe(owner, onEvent::invoke);
    }

    /** Calls onEvent for each action of the note manager's floating button ("key_note_manager_fab_action"). */
    public static void observeFabAction(LifecycleOwner owner, Function1<Object, Unit> onEvent) {
        LiveEventBus.get("key_note_manager_fab_action").observe(owner, onEvent::invoke);
    }

    /** Calls onEvent with each book picked in single selection ("action_search_book_single_selected"). */
    public static void observeSingleSelected(LifecycleOwner owner, Function1<Object, Unit> onEvent) {
        LiveEventBus.get("action_search_book_single_selected").observe(owner, onEvent::invoke);
    }

    /** Whether the system reports that it is low on memory. */
    public static boolean isLowMemory(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.lowMemory;
    }

    /** Whether the user restricts this app's background data (Data Saver). */
    public static boolean isNetworkRestricted(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null
                && manager.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    /** A book's name in title marks, as the export dialogs name it: 《name》. */
    public static String formatBookTitle(String name) {
        return "\u300a" + name + "\u300b";
    }
}
