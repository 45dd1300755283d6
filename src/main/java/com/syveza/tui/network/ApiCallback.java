package com.syveza.tui.network;

import retrofit2.Response;

/**
 * A {@link WeakCallback} whose error cases are handled one by one: an HTTP error response in
 * {@link #onHttpError(Response)}, a failed call in {@link #onFailure(Throwable)}; both do nothing
 * unless overridden.
 */
public abstract class ApiCallback<T> extends WeakCallback<T> {

    public ApiCallback(Object instance) {
        super(instance);
    }

    @Override
    public void onError(Response<T> response) {
        onHttpError(response);
    }

    @Override
    protected void onFail(Throwable t) {
        onFailure(t);
    }

    public void onHttpError(Response<T> response) {
    }

    public void onFailure(Throwable t) {
    }
}
