/*
 * A form screen that both adds a new book and edits an existing one, chosen by whether the
 * presenter's book has id 0. The cover can come from an online search or from the album, and both
 * routes return through onActivityResult. An album pick goes through a 3:4 crop whose output path
 * is kept in mLocalCoverPath, while a chosen online URL is handed to the presenter to download.
 * Saving builds a Book from the trimmed fields and either saves it directly or uploads the new
 * cover first. The contract callbacks show progress, leave the screen and start a data backup.
 */
package com.lorrovik.solnoro.ui.book.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.afollestad.materialdialogs.legacy.MaterialDialog;
import com.kennyc.bottomsheet.BottomSheetListener;
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.BaseFragment;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.utils.FileUtil;
import com.lorrovik.common.utils.ImageLoadUtil;
import com.lorrovik.common.utils.LiveEventBusUtil;
import com.lorrovik.common.utils.SnackbarUtil;
import com.lorrovik.common.utils.UUIDUtil;
import com.lorrovik.common.widget.glide.Glide4Engine;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.book.EditOrAddBookContract;
import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookFragmentPresenter;
import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * @describe 用于添加或编辑书籍信息的Fragment
 */
public class EditOrAddBookFragment extends BaseFragment<EditOrAddBookFragmentPresenter>
    implements EditOrAddBookContract.View, View.OnClickListener, Toolbar.OnMenuItemClickListener {
  /**
   * Request code for the album picker; online search uses 0x07 and cropping uses
   * UCrop.REQUEST_CROP, and onActivityResult tells results apart by these codes, so all three must
   * stay distinct.
   */
  private static final int REQUEST_MATISSE = 10;

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.iv_book_cover)
  ImageView mIvBookCover;
  @BindView(R.id.edt_book_name)
  EditText mEdtBookName;
  @BindView(R.id.edt_press)
  EditText mEdtPress;
  @BindView(R.id.edt_author)
  EditText mEdtAuthor;
  @BindView(R.id.edt_pub_date)
  EditText mEdtPubDate;
  @BindView(R.id.edt_isbn)
  EditText mEdtIsbn;
  /**
   * Progress dialog shown by startLoading; finishLoading dismisses it if one was shown.
   */
  private MaterialDialog mDialog;
  // 如果用户没有选取新的封面，则这个变量为null，保存书籍信息时使用原来的封面。
  private String mLocalCoverPath;

  public EditOrAddBookFragment() { }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * 初始化表单组件
   */
  @Override
  protected void initWidget() {
    super.initWidget();
    // getBookInfo runs before getBook() is read; a book id of 0 selects the add title and any
    // other id selects the edit title, and both use the same menu.
    mPresenter.getBookInfo(this);
    if (mPresenter.getBook().getId() == 0L) {
      setupToolbar(mToolbar, getString(R.string.text_custom_add_book), R.menu.edit_book_menu, true);
    } else {
      setupToolbar(mToolbar, getString(R.string.book_edit_edit_book), R.menu.edit_book_menu, true);
    }
  }

  @Override
  protected void initEventAndData() {
    super.initEventAndData();
    mIvBookCover.setOnClickListener(this);
    mToolbar.setOnMenuItemClickListener(this);
    // The toolbar's back arrow behaves like the system back key.
    mToolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.iv_book_cover) {
      new BottomSheetMenuDialogFragment.Builder(getActivity())
          .setSheet(R.menu.setup_cover_way_bottom_sheet_menu)
          .setTitle("书籍封面来源")
          .setListener(new BottomSheetListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onSheetItemSelected(@NonNull BottomSheetMenuDialogFragment bottomSheetMenuDialogFragment, @SuppressLint("RestrictedApi") MenuItem menuItem, @Nullable Object o) {
              if (menuItem.getItemId() == R.id.action_online) { // 搜索在线封面
                bottomSheetMenuDialogFragment.dismiss();
                // The sheet is dismissed first; an empty trimmed name blocks the search with a
                // snackbar, otherwise the name goes to the search screen, whose pick returns under
                // request code 0x07.
                String bookName = mEdtBookName.getText().toString().trim();
                if ("".equals(bookName)) {
                  SnackbarUtil.showLong(mView, getString(R.string.text_match_cover_book_name_empty_message));
                } else {
                  Intent intent = new Intent(mContext, SearchCoverActivity.class);
                  intent.putExtra("book_name", bookName);
                  startActivityForResult(intent, 0x07);
                }
              } else if (menuItem.getItemId() == R.id.action_album) { // 从相册选取图片
                RxPermissions rxPermissions = new RxPermissions(EditOrAddBookFragment.this);
                // RxPermissions emits one combined result, true only when storage read, storage
                // write and camera are all granted; the sheet is dismissed in both outcomes.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).subscribe(granted -> {
                  if (granted) {
                    startMatisse(); // 启动获取本地相册
                    bottomSheetMenuDialogFragment.dismiss();
                  } else {
                    Toast.makeText(BaseApplication.app(), getString(R.string.text_grant_permission_failed), Toast.LENGTH_SHORT).show();
                    bottomSheetMenuDialogFragment.dismiss();
                  }
                });
              }
            }

            @Override
            public void onSheetDismissed(@NonNull BottomSheetMenuDialogFragment bottomSheetMenuDialogFragment, @Nullable Object o, int i) {
            }

            @Override
            public void onSheetShown(@NonNull BottomSheetMenuDialogFragment bottomSheetMenuDialogFragment, @Nullable Object o) {
            }
          }).show(getFragmentManager());
    }
  }

  @Override
  public void fillBookInfo(Book book) {
    // Copies each field of the given book into the form and loads its cover into the image view.
    ImageLoadUtil.loadImageFromNet(getContext(), book.getCover(), mIvBookCover);
    mEdtBookName.setText(book.getName());
    mEdtPress.setText(book.getPress());
    mEdtAuthor.setText(book.getAuthor());
    mEdtPubDate.setText(book.getPubDate());
    mEdtIsbn.setText(book.getIsbn());
  }

  @Override
  public void startCrop(File srcFile, File dstFile) {
    Uri sourceUri = Uri.fromFile(srcFile);
    Uri dstUri = Uri.fromFile(dstFile);
    UCrop.Options options = new UCrop.Options();
    options.setShowCropFrame(true);
    options.setCompressionQuality(100);
    // Crops to a fixed 3:4 frame at full compression quality and writes the result to dstUri;
    // passing this fragment sends the result to its onActivityResult under UCrop.REQUEST_CROP.
    UCrop
        .of(sourceUri, dstUri)
        .withOptions(options)
        .withAspectRatio(3, 4)
        .start(getActivity(), this);
  }

  @Override
  public void startMatisse() {
    // Opens the picker for images only, with camera capture enabled through the file provider
    // authority given here; the pick returns under REQUEST_MATISSE.
    Matisse.from(this)
        .choose(MimeType.ofImage())
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .capture(true)
        .theme(R.style.Matisse_Dracula)
        .captureStrategy(new CaptureStrategy(true, "com.lorrovik.solnoro"))
        .imageEngine(new Glide4Engine())
        .forResult(REQUEST_MATISSE);
  }

  @Override
  public void addBookSuccess(long bookId) {
    // Posts the new book id under this event key so its listeners can react, leaves the screen,
    // then starts a backup.
    LiveEventBusUtil.post("custom_add_book_success_notify", bookId);
    Objects.requireNonNull(getActivity()).onBackPressed();
    mPresenter.doBackupData();
  }

  @Override
  public void editBookSuccess() {
    // 编辑书籍信息成功
    mPresenter.doBackupData();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result without intent data, such as a cancelled pick, stops here, so the branches below
    // never see a null intent.
    if (data == null) {
      return;
    }
    // 选取图片
    if (requestCode == REQUEST_MATISSE && resultCode == Activity.RESULT_OK) {
      ArrayList<String> paths = data.getStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH);
      // Only the first selected path is used; the crop writes to a new UUID-named file in the
      // image cache directory, so each crop gets its own file. Returning keeps this request code
      // out of the branches below.
      if (paths != null && paths.size() > 0) {
        File srcFile = new File(paths.get(0));
        File dstFile = new File(FileUtil.getImageCacheDir(mContext), UUIDUtil.getUUID());
        startCrop(srcFile, dstFile);
      }
      return;
    }

    if (resultCode == Activity.RESULT_OK && requestCode == 0x07) { // 搜索封面界面返回
      Bundle bundle = data.getExtras();
      // The search screen returns the chosen cover's URL under cover_url, and the presenter
      // downloads it.
      String coverUrl = bundle.getString("cover_url");
      FileUtil.getImageCacheDir(mContext);
      mPresenter.downloadNetImg(mContext, coverUrl);
    } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
      // 获取裁剪返回结果
      final Uri resultUri = UCrop.getOutput(data);
      // A successful crop shows the local file and records its path, which the save step then
      // uploads instead of keeping the old cover.
      if (resultUri != null) {
        ImageLoadUtil.loadImageFromLocal(getContext(), resultUri.getPath(), mIvBookCover);
        mLocalCoverPath = resultUri.getPath();
      } else {
        showErrorMsg(getString(R.string.book_edit_get_crop_path_failed));
      }
    } else if (resultCode == UCrop.RESULT_ERROR) {
      // A crop failure shows the error message that UCrop attached to the result.
      showErrorMsg(UCrop.getError(data).getMessage());
    }
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // Builds a new Book from the trimmed field text; an empty name shows a snackbar and stops
    // without saving, so a name of three spaces trims to empty and is rejected.
    if (item.getItemId() == R.id.action_save) {
      Book book = new Book();
      String bookName = mEdtBookName.getText().toString().trim();
      if (TextUtils.isEmpty(bookName)) {
        SnackbarUtil.showLong(mView, getString(R.string.text_book_name_empty_message));
        return true;
      }
      book.setName(bookName);
      book.setAuthor(mEdtAuthor.getText().toString().trim());
      book.setPress(mEdtPress.getText().toString().trim());
      book.setPubDate(mEdtPubDate.getText().toString().trim());
      book.setIsbn(mEdtIsbn.getText().toString().trim());

      // With no new cover, the book takes the presenter's current cover, is passed to transform,
      // and then saveBookInfo runs; with a cropped cover, the image is uploaded first and the book
      // is saved afterwards.
      if (mLocalCoverPath == null) {
        book.setCover(mPresenter.getBook().getCover());
        mPresenter.transform(book);
        mPresenter.saveBookInfo();
      } else {
        book.setCover(mLocalCoverPath);
        mPresenter.uploadImgThenSaveBook(book);
      }
    }

    // Returns true for every item, so all menu clicks count as handled, not only save.
    return true;
  }

  @Override
  protected void createPresenter() {
    mPresenter = new EditOrAddBookFragmentPresenter(this);
  }

  @Override
  public void startLoading() {
    super.startLoading();
    // An indeterminate progress dialog that can be cancelled by tapping outside it.
    mDialog = new MaterialDialog.Builder(mContext)
        .progress(true, 100, true)
        .content(getString(R.string.text_saving))
        .title(getString(R.string.text_working))
        .canceledOnTouchOutside(true)
        .show();
  }

  @Override
  public void finishLoading() {
    super.finishLoading();
    // The null check covers the case where startLoading never ran; after dismissing, the screen is
    // left.
    if (mDialog != null) {
      mDialog.dismiss();
    }
    getActivity().onBackPressed();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_edit_book;
  }
}
