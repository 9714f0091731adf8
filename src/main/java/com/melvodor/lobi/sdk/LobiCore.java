package com.melvodor.lobi.sdk;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.DefaultApiClient;
import com.melvodor.lobi.libnakamap.parser.Session;
import com.melvodor.lobi.sdk.helper.MetaDataReader;

/**
 * The chat SDK's start and shared state. The program's start calls setup once: it keeps the
 * application's context and hands the API facade its client and session.
 */
public final class LobiCore {
    private static LobiCore instance;

    private final Context context;

    private LobiCore(final Context context) {
        this.context = context;
    }

    /**
     * Calling it again replaces the instance, the client and the session.
     */
    public static void setup(final Context context) {
        // The application context, so the instance holds on to no activity past its life.
        instance = new LobiCore(context.getApplicationContext());
        ApiRequests.setClient(new DefaultApiClient());
        // Reads instance, so it must come after the line that sets it.
        ApiRequests.setSession(new Session(instance.context));
    }

    /**
     * Null until setup has run.
     */
    public static LobiCore sharedInstance() {
        return instance;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * The app's id at the chat service: the manifest's meta-data LOBI_CLIENT_ID.
     */
    public String getClientId() {
        return MetaDataReader.getMetaData(this.context, "LOBI_CLIENT_ID");
    }

    /**
     * Strict ex-id mode (signup sends the stored encrypted ex-id): nothing in this program turns
     * it on.
     */
    public boolean isStrictExidEnabled() {
        return false;
    }
}
