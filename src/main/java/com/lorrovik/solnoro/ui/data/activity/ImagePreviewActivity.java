/*
 * Full-screen pager that shows a list of image URLs, opens at a requested position, tracks the
 * visible page and saves the current image to storage on demand. Parameters arrive through a
 * sticky preview_images event that the presenter hands back to showPreviewImages, which writes the
 * position and list into the shared view model. The view model's image LiveData then drives
 * onImagesLoaded, which refreshes the adapter and jumps to the stored page. viewModel is set in
 * initPresenter, so initView and initEvent depend on it having run first.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.legacy.MaterialDialog;
import com.lorrovik.common.utils.DialogUtil;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.base.activity.BaseActivity;
import com.lorrovik.common.listener.PageListener;
import com.lorrovik.common.util.BackupFiles;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.data.ImagePreviewView;
import com.lorrovik.solnoro.mvp.presenter.data.ImagePreviewPresenter;
import app.ui.notes.load.listener.second.ImagePreviewAdapter;
import com.lorrovik.solnoro.presentation.viewmodel.data.ImagePreviewViewModel;

import java.util.List;

public class ImagePreviewActivity extends BaseActivity<ImagePreviewPresenter> implements ImagePreviewView {

    /**
     * Assigned by ImagePreviewActivity_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.vp_preview_images)
    public ViewPager viewPagerPreviewImages;
    @BindView(R.id.tv_curr_pos)
    public TextView tvCurrentPostion;
    @BindView(R.id.iv_file_download)
    public ImageView ivDownload;

    public ImagePreviewAdapter adapter;
    public ImagePreviewViewModel viewModel;
    /**
     * Kept in a field so the Glide failure callback, both save outcomes and onDestroy can dismiss
     * it; each download replaces it.
     */
    public MaterialDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void initEvent() {

        // A recreated activity keeps its view model, so the sticky event is not applied again;
        // skipping it stops the event's position from overwriting the page the user moved to.
        if (!isRecreated) {
            // observeSticky delivers the last posted PreviewParams even when it was posted before
            // this activity started, which is how callers pass data given that start adds no
            // extras.
            LiveEventBus.get("preview_images", PreviewParams.class).observeSticky(this, presenter::showPreviewImages);
        }

        //保存到ViewModel中的图片列表，用于初始化图片浏览器。
        viewModel.getImagesLiveData().observe(this, this::onImagesLoaded);

        // Each page change is stored in the view model so the download button and a recreated
        // activity use the visible page.
        viewPagerPreviewImages.addOnPageChangeListener(new PageListener() {
            @Override
            public void onPageChanged(int position) {
                viewModel.setCurrentPosition(position);
                showPosition(position);
            }
        });

        ivDownload.setOnClickListener(this::onDownloadClick);
        //下载按钮缩放显示动画
        AnimationBuilder animationBuilder = ViewAnimator.animate(ivDownload);
        animationBuilder.property("scaleX", 0f, 1f);
        animationBuilder.property("scaleY", 0f, 1f);
        AccelerateDecelerateInterpolator acceleratorDecelerateInterpolator = new AccelerateDecelerateInterpolator();
        animationBuilder.interpolator(acceleratorDecelerateInterpolator);
        animationBuilder.duration(400);
        animationBuilder.start();

    }

    @Override
    public void initView() {

        // The pager shows whatever getImages returns; onImagesLoaded calls notifyDataSetChanged
        // when the LiveData changes.
        adapter = new ImagePreviewAdapter(activity, viewModel.getImages());
        viewPagerPreviewImages.setAdapter(adapter);

    }

    @Override
    public void initPresenter() {
        // The presenter creates the view model from this activity; copying its reference keeps one
        // instance for both.
        presenter = new ImagePreviewPresenter(this);
        viewModel = presenter.viewModel;
    }

    public final void downloadImage(String url) {
        Activity activity = this.activity;
        // Not cancelable, so it stays up while the save runs; it closes on load failure, on save
        // success or error, or in onDestroy.
        loadingDialog = DialogUtil.showLoading(activity, getString(R.string.text_image_downloading));
        loadingDialog.setCancelable(false);
        // asBitmap makes the target receive a decoded Bitmap, which saveBitmap needs.
        Glide.with(activity).asBitmap()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide go on and deliver the bitmap to the target
                        // below.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Returning false lets Glide continue its normal failure handling after
                        // the dialog closes.
                        return false;
                    }
                })
                .load(url)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // On success a toast shows the saved file's path; on error a message shows
                        // the error text; both close the loading dialog first.
                        disposableManager.add(
                                BackupFiles.saveBitmap(ImagePreviewActivity.this.activity, "com.example.notes", resource, true).
                                        subscribe(
                                                file -> {
                                                    if (loadingDialog != null) {
                                                        loadingDialog.dismiss();
                                                    }
                                                    Toast.makeText(ImagePreviewActivity.this.activity, "图片保存成功，存储路径：" + file.getPath(), Toast.LENGTH_SHORT).show();
                                                }, e -> {
                                                    if (loadingDialog != null) {
                                                        loadingDialog.dismiss();
                                                    }
                                                    showMessage("图片保存失败：" + e.getMessage());
                                                })

                        );
                    }

                });
    }

    /* ------------------------ 触发事件响应 ------------------------ */
    /*
     * 接收预览参数，更新ViewModel中的当前位置和图片列表。
     */
    @Override
    public void showPreviewImages(PreviewParams previewParams) {
        // Position is stored before the images, so anything reacting to the image update reads the
        // new position.
        viewModel.setCurrentPosition(previewParams.position);
        viewModel.updateImages(previewParams.images);
    }

    public void onImagesLoaded(List<String> thumbs) {
        // Refreshes the pager for the new list, then moves to the stored position; a stored
        // position of 2 opens the third image and shows "3 / n".
        adapter.notifyDataSetChanged();
        viewPagerPreviewImages.setCurrentItem(viewModel.getCurrentPosition());
        //初始化图片列表时候，首先显示设置指定的position位置，并更新position文字显示
        showPosition(viewModel.getCurrentPosition());
    }

    /**
     * 下载按钮的点击事件
     */
    public void onDownloadClick(View view) {
        // Uses the stored position, which the page listener keeps in step with the pager.
        downloadImage(viewModel.getImages().get(viewModel.getCurrentPosition()));
    }

    /**
     * 更新position文字显示
     */
    public final void showPosition(int position) {
        // Position is zero-based, so page 0 of 5 images reads "1 / 5".
        tvCurrentPostion.setText((position + 1) + " / " + viewModel.getImages().size());
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a fade-out, matching the fade-in used by start.
        overridePendingTransition(0, R.anim.activity_alpha_out);
    }

    @Override
    public void onDestroy() {
        // Closes a dialog still showing from an unfinished download so it does not outlive the
        // window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }


    /**
     * The images and position must already be posted to the preview_images event; the new activity
     * reads them stickily.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_alpha_in, 0);
    }

    /**
     * Payload of the preview_images event: the image URLs to page through and the zero-based index
     * to open first.
     */
    public static class PreviewParams {
        public List<String> images;
        public int position;
    }

}
