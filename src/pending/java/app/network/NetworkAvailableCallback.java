/*
 * Acts as a ConnectivityManager network callback that carries the data for one pending request: a
 * loader, app id, API name, parameters and token, all fixed at construction. When a network
 * becomes available, it checks the network's capabilities and sends the request only if that
 * network uses a cellular transport. In that case it builds a NetworkRequestResult around this
 * callback and submits a SendNetworkTask with the stored fields and the network to AsyncExecutor.
 * Any other network only gets a log line, and any throwable is logged rather than rethrown.
 */
package app.network;

import async.AsyncExecutor;
import app.util7.AppHelpers;
import task.AbstractResultLoader;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.HashMap;

public final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {
    public final AbstractResultLoader callback;
    public final ConnectivityManager connectivityManager;
    public final String appId;
    public final String apiName;
    public final HashMap params;
    public final String token;

    public NetworkAvailableCallback(AbstractResultLoader callback, ConnectivityManager connectivityManager, String appId, String apiName, HashMap params, String token) {
        this.callback = callback;
        this.connectivityManager = connectivityManager;
        this.appId = appId;
        this.apiName = apiName;
        this.params = params;
        this.token = token;
    }

    @Override
    public void onAvailable(Network network) {
        AppHelpers.logMessage("mspl", "AlipayChinaMobileBridge checkNetworkAndRequest onAvailable");
        try {
            // getNetworkCapabilities returns null for an unknown network, and the hasTransport
            // call then throws into the catch below.
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                // This callback is passed twice, and the result is handed to the task so it can
                // report back through it.
                NetworkRequestResult result = new NetworkRequestResult(this, false, this, 14);
                AppHelpers.logMessage("mspl", "AlipayChinaMobileBridge sendNetworkAsync");
                AsyncExecutor.execute(new SendNetworkTask(
                        callback, network, appId, apiName, params, token, result));
            } else {
                // On a non-cellular network, nothing is sent.
                AppHelpers.logMessage("mspl", "AlipayChinaMobileBridge sendNetworkByWifiBridge net error ");
            }
        } catch (Throwable e) {
            AppHelpers.logException(e);
        }
    }
}
