package com.lorrovik.solnoro.viewmodel.main.personal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.data.repository.BackupServerRepository
import com.lorrovik.solnoro.viewmodel.book.BookFilterType
import com.lorrovik.solnoro.viewmodel.common.CommonViewModelFactory
import com.lorrovik.solnoro.viewmodel.main.home.HomeEventListener
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingle
import callbacks.SelectionCallback
class PersonalViewModel : ViewModel(), HomeEventListener {

    private val backupServerRepository by kotlin.lazy { BackupServerRepository(com.lorrovik.App.instance) }

    /**
     * The lambda suspends: the server lookup runs on Dispatchers.IO, off the main thread
     * viewModelScope runs on, and a stored id of 0 satisfies the condition.
     */
    private val multiTaskAdapter = MultiTaskAdapter(
        uiScope = viewModelScope,
        initParam = CommonViewModelFactory(29),
        loadCondition = { emptyResult ->

            // Any mode other than 1 is decided by the state's flag alone
            if (emptyResult.backupService != 1) {
                // Negated, so the condition holds when the service is unavailable.
                return@MultiTaskAdapter !emptyResult.aliyunAvailable
            }

            // Mode 1 looks up the stored backup server
            val backupServer =
                withContext(Dispatchers.IO) { backupServerRepository.loadBackupServer().awaitSingle() }
            return@MultiTaskAdapter backupServer.id == 0L
        }
    )


    var aliyunAvailable: Boolean = false

    val loadState = PersonalLoadState(0)

    /** True while the personal page loads its state. */
    val loadingState = androidx.lifecycle.MutableLiveData<Boolean>(false)

    /** The pull-to-refresh state of the page. */
    private val refreshing = RefreshState()

    fun refreshState(): RefreshState = refreshing

    /** Loads the page's state again: the backup server's and the pending tasks'. */
    fun reload() {
        onRefreshRequested()
    }

    /** Whether the personal page's pull-to-refresh runs. */
    class RefreshState {
        val refreshing = androidx.lifecycle.MutableLiveData(false)

        fun setRefreshing(value: Boolean) {
            refreshing.value = value
        }
    }

    override fun onRefreshRequested() {
        multiTaskAdapter.homeSync.reset()
    }


    override fun onPageIdChanged(id: Long?) {
        // A null id is forwarded as is.
        multiTaskAdapter.homeSync.onItemRemoved(id)
    }


    override fun onSelectionChanged(
        pageState: HomePageUiState,
        onLoadStateChange: SelectionCallback
    ) {
        multiTaskAdapter.homeSync.onSelectionChanged(
            pageState,
            BookFilterType(6)
        )
    }
}
