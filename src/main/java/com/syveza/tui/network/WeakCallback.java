/*
 * Base Retrofit callback that holds the calling Activity, Fragment or View only through a weak
 * reference and drops results once that owner is gone. onResponse and onFailure are final: each
 * first checks the reference, then routes to onSuccess, onError or onFail. Transport failures also
 * pass through a no-network step, which posts a top notice in PaymentActivity or shows a toast
 * elsewhere before onFail runs. Subclasses tune that step with handleNoNetwork,
 * isNoNetworkException and onNoNetwork.
 */
package com.syveza.tui.network;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.modes.CloseReason;
import app.modes.NoticeLevel;

import com.syveza.tui.R;
import com.syveza.tui.events.NoticeEvent;

import java.lang.ref.WeakReference;
import java.net.ConnectException;

import org.greenrobot.eventbus.EventBus;

import pl.valraren.app.base.BaseActivity;
import pl.valraren.app.ui.payment.PaymentActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class WeakCallback<T> implements Callback<T> {

    /**
     * Weak so a pending call does not keep a finished screen in memory; it may be cleared at any
     * time after construction.
     */
    protected WeakReference<Object> weakReference;

    public WeakCallback(Object instance) {
        // Only these three owner kinds are accepted, matching the kinds getContextFromReference
        // can turn into a Context.
        if (!(instance instanceof AppCompatActivity) && !(instance instanceof Fragment) && !(instance instanceof View)) {
            throw new RuntimeException("You should put only AppCompatActivity, Fragment or View instance to " +
                    "WeakCallback constructor, was: " + instance.getClass().getSimpleName());
        }
        weakReference = new WeakReference<>(instance);
    }

    private void notifyNoNetwork(Throwable t) {
        if(isNoNetworkException(t)) {
            Context context = getContextFromReference();
            if (context instanceof PaymentActivity) {
                // show top notification only in payment
                EventBus.getDefault()
                        .post(new NoticeEvent(NoticeLevel.CRITICAL, CloseReason.NO_NETWORK,
                                context.getString(R.string.no_network_notification_title),
                                context.getString(R.string.no_network_notification_message)));
            } else {
                showNoNetworkToast(context);
            }
        }
        // Runs after every handled failure, whether or not it was a no-network exception; only the
        // visible notice depends on that check.
        onNoNetwork();
    }

    private boolean isReferenceInvalid() {
        return isContextInvalid(weakReference.get());
    }

    private void showNoNetworkToast(Context context) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), R.string.error_no_network, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Public and static so other code can apply the same liveness test. An owner counts as gone
     * when cleared, a destroyed BaseActivity, a Fragment not added, or a View whose context is a
     * destroyed BaseActivity; any other object counts as live.
     */
    public static boolean isContextInvalid(Object instance) {
        if (instance == null) {
            return true;
        } else if (instance instanceof BaseActivity && ((BaseActivity) instance).isActivityDestroyed()) {
            return true;
        } else if (instance instanceof Fragment && !((Fragment) instance).isAdded()) {
            return true;
        } else if (instance instanceof View) {
            Context context = ((View) instance).getContext();
            return context instanceof BaseActivity && ((BaseActivity) context).isActivityDestroyed();
        } else {
            return false;
        }
    }
    protected Context getContextFromReference() {
        Object instance = weakReference.get();
        if (instance instanceof AppCompatActivity) {
            return (Context) instance;
        } else if (instance instanceof Fragment && ((Fragment) instance).isAdded()) {
            return ((Fragment) instance).getContext();
        } else if (instance instanceof View) {
            return ((View) instance).getContext();
        } else {
            throw new RuntimeException("You should put only AppCompatActivity, Fragment or View instance to " +
                    "WeakCallback constructor, was: " + instance.getClass().getSimpleName());
        }
    }

    protected boolean isNoNetworkException(Throwable t) {
        return t instanceof ConnectException;
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        if (isReferenceInvalid()) {
            return;
        }
        // Defaults to true; a subclass returning false skips the notice and onNoNetwork but still
        // gets onFail.
        if (handleNoNetwork()) {
            notifyNoNetwork(t);
        }
        onFail(t);
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (isReferenceInvalid()) {
            return;
        }
        // Success needs both a 2xx code and a non-null body, so a 204 reply with no body goes to
        // onError.
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response);
        } else {
            onError(response);
        }
    }

    /**
     * Empty by default, so a subclass that does not override it ignores HTTP error responses.
     */
    public void onError(Response<T> response) {
    }

    protected abstract void onFail(Throwable t);

    protected void onNoNetwork() {
    }

    protected boolean handleNoNetwork() {
        return true;
    }
    public abstract void onSuccess(Response<T> response);
}
