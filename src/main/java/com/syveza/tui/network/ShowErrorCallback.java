package com.syveza.tui.network;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The type Show error callback - a callback that shows an error on any failed response or request.
 *
 * @param <T> the type parameter
 */
public abstract class ShowErrorCallback<T> extends WeakCallback<T> {

    /**
     * The instance must be an AppCompatActivity, Fragment or View, otherwise the superclass
     * throws.
     */
    public ShowErrorCallback(Object instance) {
        super(instance);
    }

    @Override
    public void onError(Response<T> response) {
        // Every unsuccessful response, including a 2xx with a null body, ends up here.
        showError();
    }

    /**
     * Shows error message.
     */
    public abstract void showError();

    @Override
    protected void onFail(Throwable t) {
        // Failures are logged and then shown through the same path as error responses.
        Timber.e(t);
        showError();
    }
}
