/*
 * Wraps an app listener so that every placement callback is posted to a dispatcher instead of
 * being handled on the reporting thread. The dispatcher is fixed when `wrap` builds the wrapper,
 * from the looper and thread of whoever called it. A null listener maps to one shared no-op
 * instance.
 */
package io.ralnetro.android.internal;

import android.os.Handler;
import android.os.Looper;

import io.ralnetro.android.ActionRequest;
import io.ralnetro.android.RalneTroListener;

public class CallbackDispatcher implements RalneTroListener {
    /**
     * Shared instance that `wrap` returns for a null callback, so callers never hold a null
     * dispatcher.
     */
    private static final CallbackDispatcher noop;
    final RalneTroListener listener;
    private final Dispatcher dispatcher;

    static {
        noop = new NoopCallbackDispatcher();
    }

    private CallbackDispatcher() {
        this.listener = null;
        this.dispatcher = null;
    }

    /**
     * The byte is never read; this only reaches the private empty constructor, leaving `listener`
     * and `dispatcher` null.
     */
    CallbackDispatcher(byte marker) {
        this();
    }

    /**
     * Rejects an object that is already a `CallbackDispatcher`, so wrappers never nest; a non-null
     * listener gets a fresh wrapper bound to the calling thread.
     */
    static CallbackDispatcher wrap(RalneTroListener callback) {
        if (!(callback instanceof CallbackDispatcher)) {
            return callback != null ? new CallbackDispatcher(callback) : noop;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Picks the dispatcher by the calling thread. A main-looper thread gets the shared main
     * handler. Another looper thread gets a new `Handler` on its own looper. A thread with no
     * looper uses `ThreadHolder.mainDispatcher` if it is the main thread, and otherwise also the
     * main handler.
     */
    private CallbackDispatcher(RalneTroListener listener) {
        this.listener = listener;
        Looper callbackLooper = Looper.myLooper();
        Handler callbackHandler = null;
        if (callbackLooper != null) {
            Preconditions.checkNotNull(callbackLooper);
            if (callbackLooper == Looper.getMainLooper()) {
                callbackHandler = HandlerFactory.mainHandler();
            } else {
                callbackHandler = new Handler(callbackLooper);
            }
        }
        if (callbackHandler != null) {
            this.dispatcher = HandlerFactory.dispatcher(callbackHandler);
        } else if (Thread.currentThread() == ThreadHolder.mainThread()) {
            this.dispatcher = ThreadHolder.mainDispatcher;
        } else {
            this.dispatcher = HandlerFactory.dispatcher(HandlerFactory.mainHandler());
        }
    }

    @Override
    public void onPlacementContentClick(String profileId, ActionRequest request) {
        // The listener is not called here; a task holding this wrapper and the arguments is handed
        // to the dispatcher chosen at construction.
        this.dispatcher.post(new PlacementClickTask(this, profileId, request));
    }

    @Override
    public void onPlacementContentDismiss(String profileId, ActionRequest request) {
        this.dispatcher.post(new PlacementDismissTask(this, profileId, request));
    }

    @Override
    public void onPlacementContentReady(String profileId) {
        this.dispatcher.post(new PlacementReadyTask(this, profileId));
    }

    @Override
    public void onPlacementContentShow(String profileId) {
        this.dispatcher.post(new PlacementShowTask(this, profileId));
    }

    @Override
    public void onPlacementContentClose(String profileId) {
        this.dispatcher.post(new PlacementCloseTask(this, profileId));
    }

    @Override
    public void onPlacementContentNone(String profileId) {
        this.dispatcher.post(new PlacementNoneTask(this, profileId));
    }
}
