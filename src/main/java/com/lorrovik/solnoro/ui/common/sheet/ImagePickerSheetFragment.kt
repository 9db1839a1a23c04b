/*
 * Shows a bottom sheet with a two-column grid of images to pick from. initPresenter creates the
 * FilterClause presenter and takes its view model, initView builds the grid over the view model's
 * image list, and initListener redraws the grid when that list's LiveData fires, then asks the
 * presenter to load images. The view model must be set before initView, and the adapter assigned
 * there before initListener uses it.
 */
package com.lorrovik.solnoro.ui.common.sheet

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.common.widget.recycler.MyGridLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.common.FilterClause
import com.lorrovik.solnoro.ui.common.adapter.ImageListAdapter
import com.lorrovik.solnoro.viewmodel.common.ImagePickerViewModel
import contract.ImagePickerView
import databinding.ImagePickerSheetBinding

@SuppressLint("NotifyDataSetChanged")
class ImagePickerSheetFragment(private val pickerConfig: PickerConfig) :
    BaseSuperBottomSheetFragment<FilterClause>(), ImagePickerView {

    /**
     * With no arguments, the default PickerConfig is used, so the mode is 0.
     */
    constructor() : this(PickerConfig())

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated the first time it is read; createContentView and initView both use this one
     * instance.
     */
    private val binding: ImagePickerSheetBinding by lazy {
        ImagePickerSheetBinding.inflate(layoutInflater)
    }
    private val settingHelper by lazy {
        SpSecuritySettingHelper.getInstance(requireContext())
    }
    lateinit var viewMode: ImagePickerViewModel
    private lateinit var adapter: ImageListAdapter

    /**
     * The sheet sizes to its content rather than a fixed height.
     */
    override fun getSheetHeight(): Int {
        return WRAP_CONTENT
    }

    override fun initPresenter() {
        presenter = FilterClause(this)
        viewMode = presenter.viewModel
        // On a restored state, pickerMode is kept as it is, not replaced by this config's mode.
        if (!stateRestored) {
            viewMode.pickerMode = pickerConfig.mode
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initListener() {
        viewMode.currAccountLiveData.observe(this, { account ->
        })
        settingHelper.activateStateLiveData.observe(this, { activateState ->

        })

        adapter.setOnItemChildClickListener { adapter, view, position ->
        }

        // The loaded images redraw the grid (the class's NotifyDataSetChanged suppression is for this call).
        viewMode.imageListLiveData.observe(this) { adapter.notifyDataSetChanged() }
        // Loads the images for the current picker mode
        presenter.fetchImageListData()
    }

    override fun initView() {

        binding.container.findViewById<TextView>(R.id.tv_title).apply {
            text = getString(R.string.sheet_title_photo_select)
            paint.isFakeBoldText = true
        }

        binding.recyclerView.apply {
            layoutManager = MyGridLayoutManager(activity, 2)
            // getDimension returns float pixels and toInt truncates, so 8.75 becomes 8; the same
            // value is used for every gap and inset.
            val decorationMargin = this@ImagePickerSheetFragment.resources.getDimension(R.dimen.recycler_view_general_space).toInt()
            addItemDecoration(
                SpacingItemDecoration(
                    Spacing(
                        decorationMargin, decorationMargin,
                        Rect(decorationMargin, decorationMargin, decorationMargin, decorationMargin)
                    )
                )
            )
            // Inside recyclerView.apply, adapter refers to the RecyclerView's property, so the
            // nested apply also stores the instance in the fragment's own field. The adapter holds
            // viewMode.imageList itself, which notifyDataSetChanged later redraws.
            adapter = ImageListAdapter(viewMode.imageList).apply {
                this@ImagePickerSheetFragment.adapter = this
            }
        }
    }

    class PickerConfig {
        var mode: Int = 0
    }
}
