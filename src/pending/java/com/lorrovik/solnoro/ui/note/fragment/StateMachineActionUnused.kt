// Members of StateMachineAction that nothing calls; they need library internals and stay out of the build.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.helper.DisposableHolder
import com.lorrovik.common.model.vo.BookSearchSource
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.MeItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.sheet.IntCounterObserver
import com.lorrovik.solnoro.ui.setting.activity.BookSearchSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleActivity
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity
import com.lorrovik.solnoro.viewmodel.vip.DeactivationCheckLambda
import config.BookSearchConstants
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import res.ResourceUtils
import shared.LifecycleHost

internal object StateMachineActionUnused {
  /** Branch 6 of StateMachineAction. */
  fun branch6(function2: Any?, function3: Any?, function0: Any?) {
        val activity = function2 as BookSearchSettingActivity
        val sourceGroup = function3 as BookSearchSource
        val onFinish = function0 as () -> Unit
        val searchViewModel = activity.getViewModel()
        val quickSearchSourcePos = sourceGroup.position
        App.taskExecutor.saveSearchSource(quickSearchSourcePos)
        val defaultSearchSource = BookSearchConstants.BOOK_SEARCH_SOURCE_LIST
          .firstOrNull { it.position == quickSearchSourcePos }!!
        searchViewModel.selectedSource.setValue(defaultSearchSource)
        searchViewModel.setQuickChangeSearchSource(quickSearchSourcePos)
        onFinish()
  }

  /** Branch 7 of StateMachineAction. */
  fun branch7(function2: Any?, function3: Any?, function0: Any?) {
        val sendStyleGroup = function2 as Group
        val activity = function3 as CustomApiSendStyleActivity
        val encryptionEnabled = function0 as MutableState<Boolean>
        // The group follows the toggled flag, and the tip shows only when it turns on.
        encryptionEnabled.value = !encryptionEnabled.value
        sendStyleGroup.isChecked = encryptionEnabled.value
        if (sendStyleGroup.isChecked) {
          activity.showMessage(
            ResourceUtils.getString(R.string.custom_api_send_style_encrypt_tip)
          )
        }
  }

  /** Branch 9 of StateMachineAction. */
  fun branch9(function2: Any?, function3: Any?, function0: Any?) {
        val lifecycleOwner = function2 as LifecycleHost
        val observer = function3 as IntCounterObserver
        val holder = function0 as DisposableHolder
        lifecycleOwner.lifecycle.removeObserver(observer)
        holder.dispose()
  }

  /** Branch 10 of StateMachineAction. */
  fun branch10(function2: Any?, function3: Any?, function0: Any?) {
        val activity = function2 as VipUpgradeActivity
        val orderId = function3 as String
        val accountId = function0 as String
        activity.getUiState().reset()
        val vipViewModel = activity.getViewModel()
        vipViewModel.viewModelScope.launch(
          block = DeactivationCheckLambda(vipViewModel, orderId, accountId, null)
        )
  }

  /** Branch 0 of StateMachineAction. */
  fun branch0(function2: Any?, function3: Any?, function0: Any?) {
        function2 as CoroutineScope
        function3 as SheetState
        function0 as NotesFragment
        function2.launch(block = SortSheetHideCoroutine(function3, function0, null))
  }

  /** Branch 1 of StateMachineAction. */
  fun branch1(function2: Any?, function3: Any?, function0: Any?) {
        function2 as CoroutineScope
        function3 as SheetState
        function0 as RelevantListFragment
        function2.launch(block = CategoryPickerDismissHandler(function3, function0, null, null))
  }

  /** Branch 14 of StateMachineAction. */
  fun branch14(function2: Any?, function3: Any?, function0: Any?): Any? {
        val uiState = function2 as HomePageUiState
        val canOpenVipFunction = function0 as () -> Any?
        return if (uiState.loadingState()) {
          // Returns true only while loading and when function3 equals what canOpenVipFunction
          // gives now; a mismatch fires sheetEvents and returns false.
          if (function3 != canOpenVipFunction()) {
            uiState.sheetEvents()
            false
          } else {
            true
          }
        } else {
          false
        }
  }

  /** The else branch of StateMachineAction (case 15, which only CascadeDropdownMenuContent, outside the component, builds). */
  fun branchElse(function2: Any?, function3: Any?, function0: Any?) {
        val onClick = function2 as (MeItem) -> Unit
        val meItem = function3 as MeItem
        val closeSheet = function0 as () -> Unit
        onClick(meItem)
        closeSheet()
  }
}
