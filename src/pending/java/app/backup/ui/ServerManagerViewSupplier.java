/*
 * Produces views for the held activity on demand through Provider.invoke(), switching on the kind
 * given at construction. Kind 0 inflates a layout and binds it. It checks four required children
 * in order and fails with the resource name of the first one that is missing. Any other kind looks
 * up a Toolbar inside the activity's existing binding.
 */
package app.backup.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import ui.binding.RefreshListBinding2;

import app.function.Provider;

public final class ServerManagerViewSupplier implements Provider {
    // Selects which value invoke() produces.
    public final int kind;
    public final WebDavServerManagerActivity receiver;

    public ServerManagerViewSupplier(WebDavServerManagerActivity webDavServerManagerActivity, int i) {
        this.kind = i;
        this.receiver = webDavServerManagerActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        WebDavServerManagerActivity webDavServerManagerActivity = this.receiver;
        switch (i) {
            case 0: {
                int companion = WebDavServerManagerActivity.INSTANCE;
                // Inflating with a null parent and attach set to false leaves the view detached,
                // so the binding's root still has to be added to a container.
                View view = webDavServerManagerActivity.getLayoutInflater().inflate(2131492956, null, false);
                // Id of the first required child that is missing, reported in the exception.
                int missingId = 2131297714;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297714);
                if (recyclerView != null) {
                    missingId = 2131297789;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297789);
                    if (refreshLayout != null) {
                        missingId = 2131297914;
                        View emptyView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297914);
                        if (emptyView != null) {
                            missingId = 2131298333;
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131298333) != null) {
                                return new RefreshListBinding2((LinearLayout) view, recyclerView, refreshLayout, emptyView);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                int companion2 = WebDavServerManagerActivity.INSTANCE;
                // Any kind other than 0 takes this branch. The cast throws ClassCastException if
                // the found view is not a Toolbar, and a null lookup result is returned as null.
                return (Toolbar) webDavServerManagerActivity.getBinding().emptyView.findViewById(2131297913);
            }
        }
    }
}
