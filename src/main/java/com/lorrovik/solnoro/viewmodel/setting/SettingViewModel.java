package com.lorrovik.solnoro.viewmodel.setting;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.lorrovik.App;
import com.lorrovik.solnoro.viewmodel.book.BookViewState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import reading2.SourceNames;

/**
 * @desc: 配置页ViewModel
 */
public final class SettingViewModel extends ViewModel {

    public final BookViewState bookViewModel = new BookViewState(2);

    /** Whether the AI model sheet (provider and model) is shown. */
    public final MutableState<Boolean> showModelSheet = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** Whether the AI mode sheet is shown. */
    public final MutableState<Boolean> showModeSheet = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** The AI clients by their number (LLMClient): 0 DeepSeek, 1 SiliconFlow. */
    public final List<String> providers = Arrays.asList("DeepSeek", "SiliconFlow");

    /** The model names that the current client offers (loadModels fills it). */
    public final List<String> models = new ArrayList<>();

    public SettingViewModel() {
        // 根据配置初始化排序方式
        MutableIntState category = (MutableIntState) bookViewModel.getMode();
        // Store the mode first, because the branch below reads it back through getIntValue.
        category.setIntValue(App.Companion.getSetting().getLLMClient());
        // Mode 0 takes the default sort pair and mode 1 the alternate pair. Any other value leaves
        // bookViewModel's sort settings unchanged.
        if (category.getIntValue() == 0) {
            bookViewModel.setTitle(App.Companion.getSetting().getDeepSeekModelTitle());
            bookViewModel.setSearchQuery(App.Companion.getSetting().getDeepSeekModel());
        } else if (category.getIntValue() == 1) {
            bookViewModel.setTitle(App.Companion.getSetting().getSiliconFlowModelTitle());
            bookViewModel.setSearchQuery(App.Companion.getSetting().getSiliconFlowModel());
        }
    }

    /** The model names of client [client] (0 DeepSeek, 1 SiliconFlow). */
    private static String[] modelNames(int client) {
        return client == 1 ? SourceNames.aiModelNames : SourceNames.deepSeekModelNames;
    }

    /** Fills models with the model names of the current client. */
    public final void loadModels() {
        models.clear();
        models.addAll(Arrays.asList(modelNames(((MutableIntState) bookViewModel.getMode()).getIntValue())));
    }

    /** Stores the client and model picked in the model sheet (a provider name and a model name). */
    public final void updateModel(Object provider, Object model) {
        int client = providers.indexOf(provider);
        if (client < 0) {
            return;
        }
        int index = Arrays.asList(modelNames(client)).indexOf(model);
        if (index >= 0) {
            if (client == 1) {
                App.Companion.getSetting().setSiliconFlowModel(SourceNames.aiModelIds[index]);
            } else {
                App.Companion.getSetting().setDeepSeekModel(SourceNames.deepSeekModelIds[index]);
            }
        }
        updateMode(client);
    }

    /** Stores the client number picked in the mode sheet and shows its model. */
    public final void updateMode(int mode) {
        App.Companion.getSetting().setLLMClient(mode);
        ((MutableIntState) bookViewModel.getMode()).setIntValue(mode);
        if (mode == 0) {
            bookViewModel.setTitle(App.Companion.getSetting().getDeepSeekModelTitle());
            bookViewModel.setSearchQuery(App.Companion.getSetting().getDeepSeekModel());
        } else if (mode == 1) {
            bookViewModel.setTitle(App.Companion.getSetting().getSiliconFlowModelTitle());
            bookViewModel.setSearchQuery(App.Companion.getSetting().getSiliconFlowModel());
        }
    }
}
