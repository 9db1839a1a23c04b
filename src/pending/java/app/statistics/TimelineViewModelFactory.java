/*
 * A Provider whose invoke builds a new object chosen by the int fixed at construction. Nothing is
 * cached, so every call returns a fresh result, and any sharing must come from whoever holds the
 * provider. Every value except 2 and 4 yields an empty MutableLiveData. 2 yields the result of
 * Wwww_2.Illlllllllll over seven labeled keys, and 4 yields null.
 */
package app.statistics;

import androidx.compose.runtime.Ssssss_2;
import androidx.lifecycle.MutableLiveData;

import com.lorrovik.App;

import PairHolder.StatisticsLabelElementKey;

import kotlin.collections.Wwww_2;

import function.Provider;

public final class TimelineViewModelFactory implements Provider {
    /**
     * Selects the branch in invoke. Because it is final, one provider always builds the same kind
     * of object.
     */
    public final int arity;

    public TimelineViewModelFactory(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Every int other than 2 and 4 reaches a MutableLiveData branch, including negatives and
        // values above 28, which go through default.
        switch (this.arity) {
            case 0:
                result = new MutableLiveData();
                break;
            case 1:
                result = new MutableLiveData();
                break;
            case 2:
                // Each key pairs an int with a string looked up through App.INSTANCE on every
                // call, so App.INSTANCE must be set before this branch runs. The keys sit in array
                // order 0, 1, 2, 4, 5, 3, 6, so for the last four entries a key's number differs
                // from its position; don't treat the key as an index.
                result = Wwww_2.Illlllllllll(
                        new StatisticsLabelElementKey[]{
                                new StatisticsLabelElementKey(0, App.INSTANCE.getStrings().getString(2131886840)),
                                new StatisticsLabelElementKey(1, App.INSTANCE.getStrings().getString(2131888175)),
                                new StatisticsLabelElementKey(2, App.INSTANCE.getStrings().getString(2131889163)),
                                new StatisticsLabelElementKey(4, App.INSTANCE.getStrings().getString(2131888760)),
                                new StatisticsLabelElementKey(5, App.INSTANCE.getStrings().getString(2131888836)),
                                new StatisticsLabelElementKey(3, App.INSTANCE.getStrings().getString(2131889232)),
                                new StatisticsLabelElementKey(6, App.INSTANCE.getStrings().getString(2131887367))
                        }
                );
                break;
            case 3:
                result = new MutableLiveData();
                break;
            case 4: {
                // This branch returns null, so whoever invokes a provider built with 4 gets null
                // and must handle it. Reading the static field first also initializes its holder
                // class if that has not happened yet.
                Ssssss_2 cascadeState = me.saket.cascade.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                result = null;
                break;
            }
            case 5:
                result = new MutableLiveData();
                break;
            case 6:
                result = new MutableLiveData();
                break;
            case 7:
                result = new MutableLiveData();
                break;
            case 8:
                result = new MutableLiveData();
                break;
            case 9:
                result = new MutableLiveData();
                break;
            case 10:
                result = new MutableLiveData();
                break;
            case 11:
                result = new MutableLiveData();
                break;
            case 12:
                result = new MutableLiveData();
                break;
            case 13:
                result = new MutableLiveData();
                break;
            case 14:
                result = new MutableLiveData();
                break;
            case 15:
                result = new MutableLiveData();
                break;
            case 16:
                result = new MutableLiveData();
                break;
            case 17:
                result = new MutableLiveData();
                break;
            case 18:
                result = new MutableLiveData();
                break;
            case 19:
                result = new MutableLiveData();
                break;
            case 20:
                result = new MutableLiveData();
                break;
            case 21:
                result = new MutableLiveData();
                break;
            case 22:
                result = new MutableLiveData();
                break;
            case 23:
                result = new MutableLiveData();
                break;
            case 24:
                result = new MutableLiveData();
                break;
            case 25:
                result = new MutableLiveData();
                break;
            case 26:
                result = new MutableLiveData();
                break;
            case 27:
                result = new MutableLiveData();
                break;
            case 28:
                result = new MutableLiveData();
                break;
            // Default also returns an empty MutableLiveData, so an unlisted value never throws
            // here.
            default:
                result = new MutableLiveData();
        }

        return result;
    }
}
