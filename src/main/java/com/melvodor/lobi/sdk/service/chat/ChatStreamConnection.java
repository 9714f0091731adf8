package com.melvodor.lobi.sdk.service.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.value.ChatEventValue;
import com.melvodor.lobi.sdk.service.chat.endpoint.ChatEndpoints;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live stream of one group's chat at the chat relay (ChatEndpoints): a long GET on
 * {path}/{group}/stream that answers one JSON event a line. One group streams at a time, to one
 * listener; the events reach it on the UI thread.
 */
public final class ChatStreamConnection {
    private static ChatStreamConnection instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String groupId;
    private ChatStreamListener listener;
    private HttpURLConnection connection;

    private ChatStreamConnection() {
    }

    public static synchronized ChatStreamConnection getInstance(Context context) {
        if (instance == null) {
            instance = new ChatStreamConnection();
        }
        return instance;
    }

    /**
     * Streams the group's events to listener, in place of the stream before.
     */
    public synchronized void start(String groupId, ChatStreamListener listener) {
        disconnect();
        this.groupId = groupId;
        this.listener = listener;
        connect();
    }

    /**
     * Ends the stream if listener is the one it streams to.
     */
    public synchronized void stop(ChatStreamListener listener) {
        if (this.listener == listener) {
            disconnect();
            this.listener = null;
        }
    }

    /**
     * Opens the stream again, for one that was cut.
     */
    public synchronized void reconnect() {
        if (listener != null) {
            disconnect();
            connect();
        }
    }

    private void disconnect() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    private void connect() {
        final String url = ChatEndpoints.getScheme() + "://" + ChatEndpoints.getHost() + ChatEndpoints.getPath() + "/"
                + groupId + "/stream?token="
                + URLEncoder.encode(AccountDatastore.getCurrentUser().getToken(), StandardCharsets.UTF_8);
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
        } catch (IOException e) {
            Log.w("group.stream", "no stream: " + e);
            return;
        }
        final HttpURLConnection opened = connection;
        final ChatStreamListener to = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                read(opened, to);
            }
        }, "chat-stream").start();
    }

    private void read(HttpURLConnection opened, final ChatStreamListener to) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(opened.getInputStream(),
                StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                final ChatEventValue event = new ChatEventValue(new JSONObject(line));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(to, event);
                    }
                });
            }
        } catch (IOException | JSONException e) {
            Log.v("group.stream", "stream ended: " + e);
        }
    }

    /**
     * Events of a stream that was stopped or replaced since are dropped.
     */
    private synchronized void deliver(ChatStreamListener to, ChatEventValue event) {
        if (to == listener) {
            to.onEvent(event);
        }
    }
}
