/*
 * A bottom sheet where the user picks a share style: a subject, a card background and a typeface
 * from three horizontal lists, plus a checkbox and a card whose highlight toggles the timestamp
 * flag. The lists live in the ShareSettingViewModel taken from SharePresenter. The presenter loads
 * them and calls back the onXListLoaded methods, which refill the lists and post LiveData, whose
 * observers refresh the adapters. Card and typeface clicks, and every checkbox or highlight
 * change, send the current choices to presenter.applySelectedItems. initView must run before
 * initListener, because the listeners are set on the lateinit adapters that initView creates.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.annotation.SuppressLint
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.card.Card
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.common.model.vo.SubjectItem
import com.lorrovik.common.model.vo.TypefaceItem
import app.util.DensityUtils
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.SharePresenter
import com.lorrovik.solnoro.mvp.presenter.note.applySelectedItems
import com.lorrovik.solnoro.mvp.presenter.note.loadData
import com.lorrovik.solnoro.ui.note.adapter.CardListAdapter
import com.lorrovik.solnoro.ui.note.adapter.SubjectListAdapter
import com.lorrovik.solnoro.ui.note.adapter.TypefaceListAdapter
import com.lorrovik.solnoro.viewmodel.data.ShareSettingViewModel
import contract.ShareSettingView
import databinding.SheetShareSettingBinding

@SuppressLint("NotifyDataSetChanged")
class ShareSettingSheetFragment : BaseSuperBottomSheetFragment<SharePresenter>(), ShareSettingView {

    /**
     * Inflated lazily with no parent, and its root is what createContentView hands to the sheet.
     */
    private val binding by lazy {
        SheetShareSettingBinding.inflate(layoutInflater, null, false)
    }
    private lateinit var viewModel: ShareSettingViewModel

    private val securityHelper by lazy {
        SpSecuritySettingHelper.getInstance(requireContext())
    }
    private lateinit var subjectAdapter: SubjectListAdapter
    private lateinit var cardAdapter: CardListAdapter
    private lateinit var typefaceAdapter: TypefaceListAdapter

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun createContentView() = binding.root

    override fun getSheetHeight(): Int = WRAP_CONTENT

    override fun initPresenter() {
        presenter = SharePresenter(requireActivity())
        // The fragment reads the presenter's own view model, so both work on the same lists and
        // flags. This must happen before initView and initListener touch viewModel.
        viewModel = presenter.viewModel
    }

    override fun initListener() {
        observeActivateState()

        // Loading is skipped when stateRestored is set, so the lists already held by the view
        // model are kept.
        if (!stateRestored) {
            presenter.loadData()
        }
        viewModel.subjectListLiveData.observe(this) {
            subjectAdapter.notifyDataSetChanged()
        }
        viewModel.cardListLiveData.observe(this) {
            cardAdapter.notifyDataSetChanged()
        }
        viewModel.typefaceListLiveData.observe(this) {
            typefaceAdapter.notifyDataSetChanged()
        }
        // A subject click only redraws that row. It changes no selection and sends nothing to the
        // presenter.
        subjectAdapter.setOnItemClickListener { _, _, position ->
            subjectAdapter.notifyItemChanged(position)
        }
        cardAdapter.setOnItemClickListener { _, _, position ->
            viewModel.cardList.forEach { it.isSelected = false }
            viewModel.cardList[position].isSelected = true
            cardAdapter.notifyDataSetChanged()
            applySelectedItems()
        }
        typefaceAdapter.setOnItemClickListener { _, _, position ->
            viewModel.typefaceList.forEach { it.enabled = false }
            viewModel.typefaceList[position].enabled = true
            typefaceAdapter.notifyDataSetChanged()
            applySelectedItems()
        }
        binding.cardView.setOnClickListener {
            // Clicking the card flips only the highlight and keeps the checked state. For example,
            // with isHighlighted false the call passes true.
            updateCheckedState(viewModel.isChecked, !viewModel.isHighlighted)
        }
        // Setting checkBox.isChecked inside updateCheckedState does not loop back here, because
        // CompoundButton only notifies listeners when the value actually changes.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            updateCheckedState(isChecked, viewModel.isHighlighted)
        }
    }

    override fun observeActivateState() {
        // Activation drives the checkbox inversely and always clears the highlight. Activated true
        // gives unchecked with no highlight, and false gives checked with no highlight.
        securityHelper.activateStateLiveData.observe(this) { isActivated: Boolean ->
            updateCheckedState(isChecked = !isActivated, isHighlighted = false)
        }
    }

    /**
     * 同步多选框选中状态
     */
    override fun syncCheckedState() {
        updateCheckedState(viewModel.isChecked, viewModel.isHighlighted)
    }

    override fun initView() {
        binding.titleLayout.findViewById<TextView>(R.id.title).apply {
            paint.isFakeBoldText = true
            text = context.getString(R.string.stringen_disp_style)
        }
        binding.subjectRecycler.layoutManager = MyLinearLayoutManager(RecyclerView.HORIZONTAL)
        binding.cardRecycler.layoutManager = MyLinearLayoutManager(RecyclerView.HORIZONTAL)
        binding.typefaceRecycler.layoutManager = MyLinearLayoutManager(RecyclerView.HORIZONTAL)
        subjectAdapter = SubjectListAdapter(viewModel.subjectList)
        cardAdapter = CardListAdapter(R.layout.item_card_for_share_setting, viewModel.cardList)
        typefaceAdapter =
            TypefaceListAdapter(R.layout.item_typeface_for_share_setting, viewModel.typefaceList)
        binding.subjectRecycler.adapter = subjectAdapter
        binding.cardRecycler.adapter = cardAdapter
        binding.typefaceRecycler.adapter = typefaceAdapter
    }

    /**
     * 保存勾选与高亮状态，刷新卡片描边和多选框，并通知 presenter
     */
    override fun updateCheckedState(isChecked: Boolean, isHighlighted: Boolean) {
        viewModel.isHighlighted = isHighlighted
        viewModel.isChecked = isChecked
        // A highlighted card gets a 1dp theme-coloured stroke. Otherwise the stroke is transparent
        // at 0.9dp.
        if (isHighlighted) {
            binding.cardView.strokeColor = context.getColor(R.color.theme)
            binding.cardView.strokeWidth = DensityUtils.dpToPx(context, 1f)
        } else {
            binding.cardView.strokeColor = context.getColor(R.color.trans)
            binding.cardView.strokeWidth = DensityUtils.dpToPx(context, 0.9f)
        }
        binding.checkBox.isChecked = isChecked
        // Only the two flags are passed here, not the card or the typeface.
        presenter.applySelectedItems(
            isCheckedInfo = isChecked,
            isAttachTimeStamp = isHighlighted
        )
    }


    /**
     * This needs one selected card and one enabled typeface. If either is missing, for instance
     * before the lists load, the !! throws NullPointerException.
     */
    fun applySelectedItems() {
        presenter.applySelectedItems(
            cardBg = viewModel.cardList.firstOrNull { it.isSelected }!!,
            font = viewModel.typefaceList.firstOrNull { it.enabled }!!,
            isCheckedInfo = viewModel.isChecked,
            isAttachTimeStamp = viewModel.isHighlighted
        )
    }

    override fun getBackgroundColor() = requireActivity().getColor(R.color.shareBottomSheetBackground)

    override fun onSubjectListLoaded(subjectList: ArrayList<SubjectItem>) {
        // The list is refilled in place instead of being replaced, because the adapters were built
        // around these same list objects. Posting the list to the LiveData makes the observers in
        // initListener call notifyDataSetChanged.
        viewModel.subjectList.run {
            clear()
            addAll(subjectList)
            viewModel.subjectListLiveData.value = this
        }
    }

    override fun onCardListLoaded(cardList: ArrayList<Card>) {
        viewModel.cardList.run {
            clear()
            addAll(cardList)
            viewModel.cardListLiveData.value = this
        }
    }

    override fun onTypefaceListLoaded(typeFaceList: ArrayList<TypefaceItem>) {
        viewModel.typefaceList.run {
            clear()
            addAll(typeFaceList)
            viewModel.typefaceListLiveData.value = this
        }
    }
}
