/*
 * Receives the security SDK's initialisation result, stores its token in slot 0 of a shared array
 * and signals a waiting thread through the condition variable.
 */
package device;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class TokenListener implements APSecuritySdk.InitResultListener {

    public final String[] tokenHolder;
    public final ConditionVariable doneSignal;


    public TokenListener(String[] tokenHolder,
                         ConditionVariable doneSignal) {
        this.tokenHolder = tokenHolder;
        this.doneSignal = doneSignal;
    }

    @Override
    public final void onResult(APSecuritySdk.TokenResult tokenResult) {
        if (tokenResult != null) {
            String token = tokenResult.apdidToken;
            this.tokenHolder[0] = token;
        }
        // Opened even on a null result, so a waiter is released; the holder then keeps its prior
        // value.
        this.doneSignal.open();
    }
}
