/*
 * Sets up process-wide services when the app starts and keeps the Application instance in a static
 * field for code that needs a context. onCreate publishes the instance first. It then configures
 * the event bus and logger, seeds the current user id, and starts crash reporting. To seed the
 * user id, it reads the stored users while getLoginStatus reports not logged in. It then either
 * saves a placeholder user or reuses the first stored one, and writes that user's id to shared
 * preferences.
 */
package com.lorrovik;

import android.annotation.SuppressLint;
import android.app.Application;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.data.R;
import app.model2.UserEntity;
import com.lorrovik.data.repository.UserRepository;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Function: 初始化应用的基本配置.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate and null before then, so app() and getContext() return null if called
     * earlier.
     */
    private static BaseApplication sApp;

    public static synchronized BaseApplication app() {
        return sApp;
    }

    /** The application as a context, for the repositories that older screens create. */
    public static synchronized android.content.Context getContext() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before any other setup, so code run by the steps below can already reach the
        // instance through app().
        sApp = this;
        // 配置LiveEventBus
        LiveEventBus
                .config()
                .setContext(this)
                .lifecycleObserverAlwaysActive(true)
                .autoClear(false);
        // Added before initDb so the Logger.i calls in the user-query error handlers have an
        // adapter to print through.
        Logger.addLogAdapter(new AndroidLogAdapter());
        initDb();
        initBugly();
    }

    /**
     * 初始化bug收集
     */
    private void initBugly() {
      CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(this);
      userStrategy.setAppChannel("酷安应用商店");  //设置渠道
      userStrategy.setAppPackageName("com.lorrovik.solnoro");  //app包名
      userStrategy.setAppVersion("1.0.0"); //app版本
      CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, userStrategy);
    }

    /**
     * 初始数据库
     */
    @SuppressLint("CheckResult")
    private void initDb() {
        initUserInfo();

    }

    /**
     * 初始化用户信息
     */
    @SuppressLint("CheckResult")
    private void initUserInfo() {

        /*
          未登录时：user表为空则创建一个临时用户并保存到数据库，否则使用查询到的第一个用户
         */
        UserRepository userRepository = new UserRepository(this);
        SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(this);
        // The CheckResult suppression covers the Disposable returned by subscribe, which is not
        // kept anywhere.
        userRepository.getTempUser().subscribe(userEntities -> {
            // 如果还没有登录则创建一个临时用户
            if (!getLoginStatus()) {
                if (userEntities.size() == 0) {
                    UserEntity user = new UserEntity();
                    user.setGender(1);
                    user.setNickName(getString(R.string.text_temp_user_name));
                    user.setUserId(1L);
                    // The stored id is the one addUser emits, not the userId of 1 set on the
                    // entity above.
                    userRepository.addUser(user).subscribe(userId -> {
                        sharedPrefHelper.setUserId(userId);
                    }, throwable -> {
                        Logger.i("创建临时用户失败：" + throwable.toString());
                    });
                } else {
                    // Reuses the first user the query returned; its getId(), not getUserId(),
                    // becomes the stored id.
                    sharedPrefHelper.setUserId(userEntities.get(0).getId());
                }
            }
        }, throwable -> {
            Logger.i("用户信息查询失败：" + throwable.toString());
        });
    }


    /**
     * 获取用户当前登录的状态。
     *
     * @return 当前始终返回false
     */
    private boolean getLoginStatus() {
        // Because this returns false, initUserInfo takes the not-logged-in branch on every start.
        return false;
    }

}
