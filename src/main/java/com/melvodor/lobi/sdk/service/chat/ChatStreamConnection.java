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
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live stream of one group's chat at the chat relay (ChatEndpoints): a long HTTP/1.0 GET on
 * {path}/{group}/stream that answers one JSON event a line until it is closed. One group streams at
 * a time, to one listener; the events reach it on the UI thread. The stream is read from a socket
 * of its own, which closing ends at once.
 */
public final class ChatStreamConnection {
    /**
     * One connection for the whole process. getInstance does not use its context.
     */
    private static ChatStreamConnection instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String groupId;
    private ChatStreamListener listener;
    /**
     * The socket of the current stream, or null when none is open. Closing it ends the reader
     * thread's blocking read.
     */
    private Socket socket;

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
        // Closing the old socket makes its reader thread fail out. Its queued events are dropped
        // in deliver only when the listener changes.
        disconnect();
        this.groupId = groupId;
        this.listener = listener;
        connect();
    }

    /**
     * Ends the stream if listener is the one it streams to.
     */
    public synchronized void stop(ChatStreamListener listener) {
        // A listener that was already replaced does not stop the newer stream.
        if (this.listener == listener) {
            disconnect();
            this.listener = null;
        }
    }

    /**
     * Opens the stream again, for one that was cut.
     */
    public synchronized void reconnect() {
        // There is nothing to reopen after stop or before start.
        if (listener != null) {
            disconnect();
            connect();
        }
    }

    private void disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Log.v("group.stream", "closed: " + e);
            }
            // The socket is forgotten even when closing it throws.
            socket = null;
        }
    }

    private void connect() {
        // The socket is stored here but connected on the reader thread, so disconnect can close it
        // before or during the connect.
        final Socket opened = new Socket();
        socket = opened;
        // The token is URL-encoded as a query value, while the group id goes into the path as
        // given.
        final String path = ChatEndpoints.getPath() + "/" + groupId + "/stream?token="
                + URLEncoder.encode(AccountDatastore.getCurrentUser().getToken(), StandardCharsets.UTF_8);
        // The listener is captured now, which ties this thread's events to the stream it was
        // started for.
        final ChatStreamListener to = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                read(opened, path, to);
            }
        }, "chat-stream").start();
    }

    private void read(Socket opened, String path, final ChatStreamListener to) {
        final String host = ChatEndpoints.getHost();
        final boolean secure = "https".equals(ChatEndpoints.getScheme());
        // A host may carry a port: "relay:8443" connects to 8443. Without a colon, https uses 443
        // and anything else 80.
        final int colon = host.lastIndexOf(':');
        try {
            final String name = colon < 0 ? host : host.substring(0, colon);
            opened.connect(new InetSocketAddress(name, colon < 0 ? (secure ? 443 : 80)
                    : Integer.parseInt(host.substring(colon + 1))));
            // TLS is layered over the already-connected plain socket. Closing the plain socket
            // still ends the read.
            final Socket channel = secure ? ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(opened, name, opened.getPort(), true)
                    : opened;
            // An HTTP/1.0 request, so the server ends the stream by closing it. Host keeps the
            // port when one is given.
            channel.getOutputStream().write(("GET " + path + " HTTP/1.0\r\nHost: " + host + "\r\n\r\n")
                    .getBytes(StandardCharsets.UTF_8));
            final BufferedReader reader = new BufferedReader(new InputStreamReader(channel.getInputStream(),
                    StandardCharsets.UTF_8));
            final String status = reader.readLine();
            // Only a status line containing " 200 " is accepted. Any other reply closes the socket
            // and is not retried here.
            if (status == null || !status.contains(" 200 ")) {
                Log.w("group.stream", "refused: " + status);
                opened.close();
                return;
            }
            // the headers end at the first empty line
            for (String header = reader.readLine(); header != null && !header.isEmpty(); header = reader.readLine()) {
            }
            String line;
            // Each non-empty line is one JSON event, and a line that is not JSON ends the whole
            // stream through the catch.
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
            // The server closed the stream. Nothing here reconnects; reconnect must be called for
            // that.
            opened.close();
        } catch (IOException | JSONException | RuntimeException e) {
            Log.v("group.stream", "stream ended: " + e);
        }
    }

    /**
     * Events of a stream that was stopped or replaced since are dropped.
     */
    private synchronized void deliver(ChatStreamListener to, ChatEventValue event) {
        // deliver runs on the UI thread and locks the instance, so it cannot interleave with
        // start, stop or reconnect.
        if (to == listener) {
            to.onEvent(event);
        }
    }
}
