/*
 * Stand-in for the ad service's tracking server, which the tracking SDK (EeafSdk) sends its
 * conversion and daily-active URLs to. The ad service is not rebuilt: this plain HTTP server on
 * 127.0.0.1 (a free port) answers every request with an empty 200 and records the path and query
 * of each. pointAt() sets the app's tracking-server settings (manifest meta-data) to it.
 */
package jp.co.belvotor.eeafsdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class TrackingServer {

	private final HttpServer server;
	private final BlockingQueue<URI> requests = new LinkedBlockingQueue<URI>();

	public TrackingServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestURI());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
	}

	/** Points the app's EEAF_CONNECT_PROTOCOL and EEAF_CONNECT_HOST settings at this server. */
	public void pointAt(Context context) {
		Bundle metaData = shadowOf(context.getPackageManager())
				.getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData;
		metaData.putString("EEAF_CONNECT_PROTOCOL", "http");
		metaData.putString("EEAF_CONNECT_HOST", "127.0.0.1:" + server.getAddress().getPort());
	}

	/** The next request received (path and query), waiting up to the given time; null if none came. */
	public URI takeRequest(long timeoutMillis) throws InterruptedException {
		return requests.poll(timeoutMillis, TimeUnit.MILLISECONDS);
	}

	public void stop() {
		server.stop(0);
	}
}
