// Members of MainActionLambda that nothing calls; they need library internals and stay out of the build.
package saveable;

import androidx.collection.Kkkkkkkkkkkk_2;

final class MainActionLambdaUnused {
    // The body for selector 0 (a saveable registry's key registration); no caller builds MainActionLambda with it.
    static Object invoke(int count, Object firstArg, Object secondArg, Object thirdArg, Object arg) {
        switch (count) {
            case 0:
                Authors authors = (Authors) firstArg;
                DateTimeConfig dateTimeConfig = (DateTimeConfig) thirdArg;
                androidx.compose.runtime.Www_2 effectScope = (androidx.compose.runtime.Www_2) arg;
                Kkkkkkkkkkkk_2 registryMap = authors.registries;
                // A true result from this lookup means the key is already registered, and the key
                // is rejected with an IllegalArgumentException before anything is changed.
                if (registryMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(secondArg)) {
                    String str = "Key " + secondArg + " was used multiple times ";
                    throw new IllegalArgumentException(str.toString());
                }
                // Any saved state held for the key is dropped before the new config is stored
                // under it, so the two maps never both hold the key after this case.
                authors.savedStates.remove(secondArg);
                registryMap.Wwwwwwwwwwwwwwwwwwwwww(secondArg, dateTimeConfig);
                return new KeyRegistration(authors, secondArg, dateTimeConfig);
            // The body for selector 1 (the new-feature sheet's item click: hide the sheet, then open the feature);
            // only MainContentLambda builds it, and nothing builds MainContentLambda.
            case 1:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) firstArg;
                androidx.compose.material3.SheetState sheetState = (androidx.compose.material3.SheetState) secondArg;
                com.lorrovik.solnoro.ui.main.MainActivity mainActivity = (com.lorrovik.solnoro.ui.main.MainActivity) thirdArg;
                // The argument must be an Integer; null fails on unboxing.
                int intValue = ((Integer) arg).intValue();
                int ignored = com.lorrovik.solnoro.ui.main.MainActivity.$stable;
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> com.lorrovik.solnoro.ui.main.FeatureSheetDispatchActionKt.featureSheetDispatchAction(sheetState, mainActivity, intValue, continuation));
                return kotlin.Unit.INSTANCE;
            default:
                return null;
        }
    }
}
