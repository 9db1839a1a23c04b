package com.lorrovik.solnoro.ui.time.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.time.WhiteNoiseViewModel
import com.tencent.cos.xml.transfer.TransferState
import io.reactivex.disposables.CompositeDisposable

/**
 * The white noise sheet's cards: the name, and the download's progress while one runs. A tap on a
 * card reaches the sheet as an item child click.
 */
class WhiteNoiseListAdapter(
    private val fragment: Fragment,
    private val viewModel: WhiteNoiseViewModel,
    data: MutableList<WhiteNoise>,
) : MyBaseQuickAdapter<WhiteNoise, BaseViewHolder>(R.layout.item_sheet_white_noise, data) {

    /** The rows' subscriptions; the sheet disposes them with its view. */
    val compositeDisposable = CompositeDisposable()

    override fun getItemId(position: Int): Long =
        getItem(position)?.id ?: RecyclerView.NO_ID

    override fun convert(helper: BaseViewHolder, item: WhiteNoise) {
        helper.setText(R.id.tvWhiteNoiseName, item.name)
        helper.setText(R.id.tvWhiteNoiseProgress,
            if (item.status == TransferState.IN_PROGRESS) fragment.getString(R.string.white_noise_download_progress, item.progress) else "")
        helper.addOnClickListener(R.id.cardWhiteNoise)
    }
}
