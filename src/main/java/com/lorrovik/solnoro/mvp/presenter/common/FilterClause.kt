package com.lorrovik.solnoro.mvp.presenter.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.room.util.performBlocking
import com.lorrovik.App
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.common.model.vo.ProLinkItem
import com.lorrovik.data.dao.DaoQueryDispatcher
import com.lorrovik.data.dao.DaoQueryFunction2
import com.lorrovik.data.repository.ItemListRepository
import com.lorrovik.solnoro.viewmodel.common.ImagePickerViewModel
import contract.ImagePickerView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The image picker sheet's presenter: lists the stored images of the sheet's mode (the image table's type).
 */
class FilterClause(fragment: Fragment) : RxPresenter<ImagePickerView>() {

    val viewModel: ImagePickerViewModel = ViewModelProvider(fragment)[ImagePickerViewModel::class.java]
    private val repository = ItemListRepository(App.appContext())

    init {
        attachView(fragment as ImagePickerView)
    }

    fun fetchImageListData() {
        addDisposable(
            Single.fromCallable {
                @Suppress("UNCHECKED_CAST")
                DaoQueryDispatcher(17).invoke(
                    performBlocking(repository.database, true, false, DaoQueryFunction2(viewModel.pickerMode, 2))
                ) as List<ProLinkItem>
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ images ->
                    viewModel.imageList.clear()
                    viewModel.imageList.addAll(images)
                    viewModel.imageListLiveData.value = viewModel.imageList
                }, { error -> view?.showMessage(error.message ?: "") })
        )
    }
}
