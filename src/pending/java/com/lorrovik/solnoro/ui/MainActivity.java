/*
 * Runs the home screen: a drawer whose menu switches the navigation host between the book graph
 * and a notes graph (recent notes or notes of one tag), plus a main toolbar and an edit toolbar
 * that replaces it while a list is in edit mode. Fragments report edit-mode changes, selection
 * counts, titles and the current group through named LiveEventBus channels. This activity answers
 * by swapping toolbars and posting numbered actions on "edit_book_toolbar_action". mIsEditMode is
 * the shared flag read by exitEditMode, the back key and the drawer listener. The listeners set in
 * initEventAndData use the helper, slogan view and tag array that initWidget creates.
 */
package com.lorrovik.solnoro.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.SimpleActivity;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.common.service.DataBackupService;
import com.lorrovik.common.utils.LiveEventBusUtil;
import com.lorrovik.data.repository.TagRepository;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.book.activity.AddBookActivity;
import com.lorrovik.solnoro.ui.book.fragment.BookListFragment;
import com.lorrovik.solnoro.ui.data.activity.FileLoadActivity;
import com.lorrovik.solnoro.ui.data.activity.SearchActivity;
import com.lorrovik.solnoro.ui.data.activity.StatisticsActivity;
import com.lorrovik.solnoro.ui.setting.activity.SettingActivity;
import com.lorrovik.solnoro.ui.setting.activity.SupportActivity;
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity;
import com.orhanobut.logger.Logger;

/**
 * @desc 主页活动容器
 */
public class MainActivity extends SimpleActivity {

    /**
     * True from entering any of the three edit modes until exitEditMode runs; it makes
     * exitEditMode act only once per session and makes back leave edit mode before anything else.
     */
    private boolean mIsEditMode = false;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edit_toolbar)
    Toolbar mEditToolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nav)
    NavigationView mNav;
    /**
     * Maps drawer item ids (tag id cast to int) to tag names so a tag selection can set the
     * toolbar title; rebuilt each time the tag menu reloads.
     */
    private SparseArray<String> mTagSparseArray;
    private SharedPrefHelper mSharedPrefHelper;
    /**
     * Group id last received on "group_id", handed to AddBookActivity; null until a fragment posts
     * one.
     */
    private Long mGroupId = null;
    private TextView mTvSlogan;

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Created before initSlogan, which reads the stored slogan from it.
        mSharedPrefHelper = new SharedPrefHelper(this);
        setupToolBar(mToolbar, getString(R.string.drawer_menu_books), R.drawable.ic_menu, R.menu.home_book_menu);
        initSlogan();
        initNavigation();
        setupDrawerTagMenu();
    }

    private void initSlogan() {
        // The slogan sits in the drawer's first header view; kept in a field so the
        // slogan_update_notify observer can change it later.
        mTvSlogan = mNav.getHeaderView(0).findViewById(R.id.tv_slogan);
        String slogan = mSharedPrefHelper.getSlogan();
        mTvSlogan.setText(slogan);
    }

    private void initNavigation() {
        // Starts on the book graph to match the books title set on the toolbar; choosing Home in
        // the drawer restores the same graph.
        NavController controller = Navigation.findNavController(this, R.id.home_fragment);
        controller.setGraph(R.navigation.home_book_navigation);
        // One color state list drives both item text and icon tint, so both follow the item's
        // state together.
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.navigation_menu_item_color);
        mNav.setItemTextColor(csl);
        mNav.setItemIconTintList(csl);
    }

    @SuppressLint("CheckResult")
    private void setupDrawerTagMenu() {
        TagRepository tagRepository = new TagRepository(BaseApplication.app());
        SubMenu subMenu = mNav.getMenu().findItem(R.id.item_menu).getSubMenu();
        // Clearing the submenu and recreating the array first lets this method re-run on
        // tag_changed_notify without duplicate entries; both are filled only when the tag list
        // arrives.
        subMenu.clear();
        mTagSparseArray = new SparseArray<>();
        tagRepository.getTags().subscribe(tagList -> {
            int order = 0;
            for (Tag tag : tagList) {
                // mutate() gives each icon its own drawable state, so tinting one with its tag
                // color does not recolor the other tags' icons that share the resource.
                Drawable drawable = getDrawable(R.drawable.ic_tag_png).mutate();
                drawable.setColorFilter(tag.getColor(), PorterDuff.Mode.SRC_IN);
                // The item id is the tag id cast to int, which the drawer listener's last branch
                // and mTagSparseArray both rely on; order keeps the repository's list order.
                subMenu.add(R.id.menu_group, (int) tag.getId(), order, tag.getName()).setIcon(drawable);
                mTagSparseArray.append((int) tag.getId(), tag.getName());
                order++;
            }
            // The manage-tags entry goes last with id -1, which the drawer listener sends to
            // TagManageActivity. E.g. three tags get orders 0, 1, 2 and this entry 3.
            subMenu.add(R.id.menu_group, -1, order, getString(R.string.drawer_menu_group_tag_manager)).setIcon(R.drawable.ic_add_box);
            // Turns checking off for the whole group so tag entries do not stay highlighted after
            // a tap.
            subMenu.setGroupCheckable(R.id.menu_group, false, true);
        }, throwable -> Logger.e("加载标签失败：" + throwable.getMessage()));
    }

    @Override
    protected void initEventAndData() {
        // The navigation icon toggles the start drawer rather than only opening it.
        mToolbar.setNavigationOnClickListener(v -> {
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
            } else {
                mDrawerLayout.openDrawer(GravityCompat.START);
            }
        });

        mToolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_search:
                    SearchActivity.start(this);
                    break;
                // The new book is tied to the group id last received on "group_id", or null when
                // none has been posted.
                case R.id.action_add_book:
                    // 添加书籍
                    AddBookActivity.start(mContext, mGroupId);
                    break;
                default:
                    break;
            }
            return true;
        });

        // The back arrow leaves edit mode, which also posts action 1 (cancel).
        mEditToolbar.setNavigationOnClickListener(v -> exitEditMode());
        mEditToolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                // 批量删除
                case R.id.action_book_delete:
                    // Codes follow sendEditToolbarAction's table; whichever observer listens on
                    // "edit_book_toolbar_action" carries out the batch operation.
                    sendEditToolbarAction(2);
                    break;
                // 全选/取消点击
                case R.id.action_select_all:
                    sendEditToolbarAction(3);
                    break;
                // 批量加入分组
                case R.id.action_add_to_group:
                    sendEditToolbarAction(4);
                    break;
                // 批量移除分组
                case R.id.action_remove_from_group:
                    sendEditToolbarAction(5);
                    break;
                default:
                    break;
            }
            return true;
        });

        mNav.setNavigationItemSelectedListener(item -> {
            // The nav host's primary fragment shows which screen is current, so Home can skip
            // reloading the book graph when it is already showing.
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.home_fragment);
            Fragment mPrimaryFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            int id = item.getItemId();
            if (id == R.id.nav_home) {
                // When the book list is already showing, Home only closes the drawer.
                if (!(mPrimaryFragment instanceof BookListFragment)) {
                    exitEditMode();
                    Navigation.findNavController(MainActivity.this, R.id.home_fragment).setGraph(R.navigation.home_book_navigation);
                    mToolbar.setTitle(getString(R.string.drawer_menu_books));
                }
            } else if (id == R.id.nav_recent) {
                // Edit mode is left before the graph changes so the edit toolbar and selection are
                // cleared for the new screen.
                exitEditMode();
                // -1 is the tagId value that loadHomeNotesFragment treats as recent notes.
                loadHomeNotesFragment(-1);
                mToolbar.setTitle(getString(R.string.drawer_menu_recent_notes));
            } else if (id == R.id.nav_statistics) {
                StatisticsActivity.start(mContext);
            } else if (id == R.id.nav_import) {
                FileLoadActivity.start(mContext);
            } else if (id == R.id.nav_setting) {
                SettingActivity.start(mContext);
            } else if (id == R.id.nav_support) {
                SupportActivity.start(mContext);
            } else if (id == -1) {
                // 标签管理
                TagManageActivity.start(this);
            } else {
                // 标签筛选
                loadHomeNotesFragment(id);
                // Any other id is a tag entry from setupDrawerTagMenu, so the id is both the tagId
                // to load and the key for its name.
                mToolbar.setTitle(mTagSparseArray.get(id));
            }
            // The drawer closes after every selection, including those that open another activity;
            // returning true marks the item handled.
            mDrawerLayout.closeDrawer(GravityCompat.START);
            return true;
        });

        // LiveEventBus监听书籍数据展示区
        getLiveEventBus().with("book_edit_mode_status", Boolean.class).observe(this, enterOrOff -> {
            // true shows the edit layout for this screen; false goes through exitEditMode, which
            // does nothing if edit mode is already off.
            if (enterOrOff) {
                enterHomeDataEditMode();
            } else {
                exitEditMode();
            }
        });

        // Same pattern as the book list, but with the books-in-group edit menu.
        getLiveEventBus().with("group_books_edit_mode_status", Boolean.class).observe(this, enterOrOff -> {
            if (enterOrOff) {
                enterBooksInGroupEditMode();
            } else {
                exitEditMode();
            }
        });

        // Recent notes reuse the book edit menu with add-to-group hidden.
        getLiveEventBus().with("recent_notes_edit_mode_status", Boolean.class).observe(this, enterOrOff -> {
            if (enterOrOff) {
                enterRecentNotesEditMode();
            } else {
                exitEditMode();
            }
        });

        // 当前编辑菜单下选中的item数量
        getLiveEventBus().with("item_select_action", Integer.class).observe(this, count -> {
            // A count of 0 shows the plain edit title; e.g. 3 gives the edit text followed by "
            // 3".
            if (count == 0) {
                mEditToolbar.setTitle(getResources().getString(R.string.text_edit));
            } else {
                mEditToolbar.setTitle(getResources().getString(R.string.text_edit) + " " + count);
            }
        });

        // 更新toolbar的标题
        getLiveEventBus().with("update_main_toolbar_title", String.class).observe(this, s -> mToolbar.setTitle(s));

        // 获取导航到BookListFragment传递的分组ID信息
        getLiveEventBus().with("group_id", Long.class).observe(this, aLong -> mGroupId = aLong);

        // 需要更新侧滑菜单树上的标签
        getLiveEventBus().with("tag_changed_notify", Integer.class).observe(this, integer -> setupDrawerTagMenu());

        // 自动备份成功，记录更新日期
        getLiveEventBus().with("auto_backup_success_notify", String.class).observe(this, date -> mSharedPrefHelper.setLastBackupDateTime(date));

        // 通知格言更新
        LiveEventBus.get().with("slogan_update_notify", String.class).observe(this, slogan -> {
            // Only the header text changes here; the stored slogan is not written.
            mTvSlogan.setText(slogan);
        });
    }


    /**
     * 笔记加载
     *
     * @param tagId 指定要加载的标签笔记，tagId=-1表示加载近期笔记
     */
    private void loadHomeNotesFragment(long tagId) {
        NavController controller = Navigation.findNavController(this, R.id.home_fragment);
        // A fresh graph is inflated on each call and tagId is set as a default argument on the
        // graph itself, so its start destination receives it without a navigate call; e.g. tag 7
        // loads that tag's notes, -1 loads recent notes.
        NavGraph navGraph = controller.getNavInflater().inflate(R.navigation.home_notes_navigation);
        NavArgument navArgument = new NavArgument.Builder().setDefaultValue(tagId).build();
        navGraph.addArgument("tagId", navArgument);
        controller.setGraph(navGraph);
    }

    /**
     * 进入近期笔记编辑模式
     */
    private void enterRecentNotesEditMode() {
        // INVISIBLE keeps the main toolbar's space in the layout while the edit toolbar is shown
        // in its place.
        mIsEditMode = true;
        mToolbar.setVisibility(View.INVISIBLE);
        mEditToolbar.setTitle(getString(R.string.text_edit));
        mEditToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        // The three edit modes inflate different menus into the same toolbar, so it is cleared
        // first or items would pile up.
        mEditToolbar.getMenu().clear();
        mEditToolbar.inflateMenu(R.menu.home_book_edit_menu);
        mEditToolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green54));
        MenuItem addToGroupIcon = mEditToolbar.getMenu().findItem(R.id.action_add_to_group);
        // The only difference from enterHomeDataEditMode is that the add-to-group action is
        // hidden.
        addToGroupIcon.setVisible(false);
        mEditToolbar.setVisibility(View.VISIBLE);
        // The status bar matches the edit toolbar; exitEditMode restores colorPrimary.
        setTranslucentBarBgColor(ContextCompat.getColor(mContext, R.color.green54));
    }

    /**
     * 进入首页数据展示区编辑模式
     */

    private void enterHomeDataEditMode() {
        mIsEditMode = true;
        mToolbar.setVisibility(View.INVISIBLE);
        mEditToolbar.setTitle(getString(R.string.text_edit));
        mEditToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        mEditToolbar.getMenu().clear();
        mEditToolbar.inflateMenu(R.menu.home_book_edit_menu);
        mEditToolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green54));
        mEditToolbar.setVisibility(View.VISIBLE);
        setTranslucentBarBgColor(ContextCompat.getColor(mContext, R.color.green54));
    }

    /**
     * 进入分组条目编辑模式
     */
    private void enterBooksInGroupEditMode() {
        mIsEditMode = true;
        mToolbar.setVisibility(View.INVISIBLE);
        mEditToolbar.setTitle(getString(R.string.text_edit));
        mEditToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        mEditToolbar.getMenu().clear();
        // Differs from the home edit mode only in the menu inflated here.
        mEditToolbar.inflateMenu(R.menu.books_in_group_edit_menu);
        mEditToolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green54));
        mEditToolbar.setVisibility(View.VISIBLE);
        setTranslucentBarBgColor(ContextCompat.getColor(mContext, R.color.green54));
    }


    /**
     * 退出编辑模式
     */
    private void exitEditMode() {
        // The guard makes repeated calls harmless, since the edit-mode observers, drawer
        // selections, edit back arrow and back key may all call this.
        if (mIsEditMode) {
            mIsEditMode = false;
            // Resets the title so a stale selection count is not shown on the next entry.
            mEditToolbar.setTitle(getString(R.string.text_edit));
            mToolbar.setVisibility(View.VISIBLE);
            mEditToolbar.setVisibility(View.INVISIBLE);
            // Posts action 1 (cancel) so the list observer can drop its selection.
            sendEditToolbarAction(1);
            setTranslucentBarBgColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }
    }

    /**
     * 发送编辑toolbar中的选项动作
     *
     * @param action 1 取消，2删除，3全选，4加入分组，5移除出分组
     */
    private void sendEditToolbarAction(int action) {
        // Posts the action code on the channel shared with the list fragments; it carries only the
        // number, not which screen sent it.
        LiveEventBusUtil.post("edit_book_toolbar_action", action);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * 启动MainActivity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }


    /**
     * 通知备份
     */
    private void notifyBackup() {
        // Starts DataBackupService with the stored WebDAV config and the WebDAV backup action.
        Intent intent = new Intent(this, DataBackupService.class);
        intent.putExtra("__web_dav_config", mSharedPrefHelper.getWebDavConfig());
        intent.setAction("__action_web_dav_backup");
        startService(intent);
    }

    @Override
    public void onBackPressed() {
        // 若是编辑模式则退出编辑模式
        if (mIsEditMode) {
            exitEditMode();
            return;
        }
        // Back is handled in order: leave edit mode, else close the drawer, else leave the
        // activity.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // A backup starts only on the path that leaves the activity and only when auto backup
            // to WebDAV is enabled, just before the default back handling.
            if (mSharedPrefHelper.getIsAutoBackupToDav()) {
                // 返回到桌面时执行书籍备份
                notifyBackup();
            }
            super.onBackPressed();
        }
    }
}
