package com.melvodor.lobi.libnakamap.parser;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

/**
 * The SDK's session with the API server. Every request but signup prepares it first: without a
 * network connection it fails with an IOException, so the task reports onFailure and sends
 * nothing.
 */
public final class Session {
    final Context context;

    public Session(final Context context) {
        this.context = context;
    }

    /**
     * Only checks that an active network reports itself connected. The server is not contacted, so
     * a request can still fail afterwards.
     */
    public void prepare() throws IOException {
        final ConnectivityManager manager = (ConnectivityManager) this.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            throw new IOException("no network connection");
        }
    }
}
