/*
 * Builds a share card for a note and lets the user pick its visual theme, then save and share the
 * card as an image. The presenter loads the note, its book and the themes, and calls back into
 * showContent and loadThemeView. loadThemeView inflates the chosen theme's layout into the scroll
 * view, fills it with the note text, author and book name, and sets a blurred book cover as the
 * container background. Tapping share requests storage permissions, captures the scroll view as a
 * bitmap, saves it to the gallery and opens the system share flow for the saved file.
 */
package com.lorrovik.solnoro.ui.note.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.BaseActivity;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.Theme;
import com.lorrovik.common.utils.FileUtil;
import com.lorrovik.common.utils.ScreenShotHelper;
import com.lorrovik.common.widget.glide.BlurTransformation;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.note.ShareContract;
import com.lorrovik.solnoro.mvp.presenter.note.SharePresenter;
import com.lorrovik.solnoro.ui.note.adapter.ThemeListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BaseActivity<SharePresenter> implements ShareContract.View {
    /**
     * Holds the theme applied last; loadThemeView compares by reference against it so the card is
     * not rebuilt when the same theme is chosen again.
     */
    private Theme mCurrUseTheme;
    private final List<Theme> mThemeList = new ArrayList<>();
    @BindView(R.id.ll_share_card_container)
    LinearLayout mLlShareCardContainer;
    @BindView(R.id.rv_theme_list)
    RecyclerView mRvThemeList;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.nsv_share_container)
    ScrollView mScrollView;
    /**
     * The adapter is built on mThemeList itself, so showContent fills this same list in place
     * instead of replacing it.
     */
    private final ThemeListAdapter mAdapter = new ThemeListAdapter(R.layout.item_rv_theme_preview, mThemeList);

    @Override
    protected boolean setTranslucentBar() {
        return true;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mRvThemeList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mRvThemeList.setAdapter(mAdapter);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initEventAndData() {
        // The presenter loads the note, the book and the themes, and answers through the View
        // callbacks implemented below.
        mPresenter.getShareNote(this);

        mTvShare.setOnClickListener(v -> new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The screenshot is taken from the scroll view, which holds only the
                        // inflated card, so the theme list is not part of the image.
                        Bitmap shareBitmap = ScreenShotHelper.shotScrollView(mScrollView);
                        FileUtil.saveImageToGallery(mContext, "com.lorrovik.solnoro", shareBitmap, true)
                                .subscribe(file -> {
                                    // Both toasts use the application context, so they can still
                                    // show while this activity is going away.
                                    Toast.makeText(BaseApplication.app(), "分享卡片已保存到本地：" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                                    FileUtil.shareImage(mContext, "com.lorrovik.solnoro", file.getPath());
                                }, throwable -> {
                                    Toast.makeText(BaseApplication.app(), "分享卡片保存本地失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                });
                    } else {
                        Toast.makeText(BaseApplication.app(), getString(R.string.text_grant_permission_failed), Toast.LENGTH_SHORT).show();
                    }
                }));

        // Keeps exactly one theme checked: the tapped position is set true and every other one
        // false. The card is then rebuilt and all rows are refreshed so the old check mark
        // disappears.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<Theme> themeList = adapter.getData();
            for (int i = 0; i < themeList.size(); i++) {
                if (i == position) {
                    themeList.get(i).setChecked(true);
                } else {
                    themeList.get(i).setChecked(false);
                }
            }
            loadThemeView(mAdapter.getData().get(position));
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SharePresenter();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShareActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void showContent(List<Theme> themes) {
        // Clearing and refilling in place keeps the adapter's list reference valid.
        mThemeList.clear();
        mThemeList.addAll(themes);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadThemeView(Theme theme) {

        // 切换不同主题时才加载View
        if (theme != mCurrUseTheme) {
            // Inflated with the card container as parent only to get layout params, then attached
            // to the scroll view.
            View shareCard = LayoutInflater.from(mContext).inflate(theme.getLayoutId(), mLlShareCardContainer, false);
            // A ScrollView accepts only one direct child, so the old card must be removed before
            // the new one is added.
            mScrollView.removeAllViews();
            mScrollView.addView(shareCard, 0);
            RelativeLayout rlNoteInfoContainer = shareCard.findViewById(R.id.rl_note_info_container);
            TextView tvNoteContent = shareCard.findViewById(R.id.tv_content);
            TextView tvBookAuthor = shareCard.findViewById(R.id.tv_author);
            TextView tvBookName = shareCard.findViewById(R.id.tv_book_name);
            Note note = mPresenter.getNote();
            Book book = mPresenter.getBook();
            tvNoteContent.setText(note.getContent());
            // The author is shown after a leading dash, with two trailing spaces.
            tvBookAuthor.setText("—" + book.getAuthor() + "  ");
            tvBookName.setText(String.format(getString(R.string.text_book_format_s), book.getName()));

            // Recorded before the cover loads, so a second tap on the same theme while the load is
            // in flight does not inflate the card again.
            mCurrUseTheme = theme;
            // The cover is loaded asynchronously, blurred and tinted with a white overlay color,
            // and only then set as the card container's background.
            Glide.with(this).load(book.getCover())
                    .transform(new BlurTransformation(this, 150, ContextCompat.getColor(mContext, R.color.white20)))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            mLlShareCardContainer.setBackground(resource);
                        }
                    });
        }
    }


}
