/*
 * Performs one blocking HTTP request and returns its outcome as a two-element array holding the
 * body and the status code. request opens the connection and sets headers and timeouts. For
 * non-GET types it writes the parameters as a form, JSON or multipart body through the matching
 * write helper, then reads the response. GET puts the parameters in the query string instead. Only
 * a 200 response yields a body; any other status leaves the body null, and any exception inside
 * the request gives status "-1".
 */
package com.amoad.amoadsdk.http;

import android.net.Uri;

import com.amoad.amoadsdk.deliver.util.Bootstrap;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HttpClient {

	/**
	 * Builds one JSON object from params. A value wrapped in square brackets is parsed as a JSON
	 * array, so "[1,2]" is sent as [1,2]; any other value is sent as a JSON string. If the
	 * bracketed text fails to parse, the empty catch leaves that entry out. A null value throws
	 * NullPointerException from startsWith.
	 */
	private static void writeJson(final OutputStream os,
								  Map<String, String> params) throws IOException {
		JSONObject paramsJo = new JSONObject();
		Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> entry = it.next();
			String name = entry.getKey();
			String value = entry.getValue();

			try {
				if (value.startsWith("[") && value.endsWith("]")) {
					paramsJo.put(name, new JSONArray(value));
				} else {
					paramsJo.put(name, value);
				}
			} catch (JSONException e) {
			}
		}

		OutputStreamWriter osw = null;
		try {
			// Closing the writer in finally also closes os.
			osw = new OutputStreamWriter(os);
			osw.write(paramsJo.toString());
			osw.flush();
		} catch (IOException e) {
			throw e;
		} finally {
			osw.close();
		}
	}

	private static void writeForm(OutputStream os, Map<String, String> params)
			throws IOException {
		StringBuilder body = new StringBuilder();
		Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
		// count only decides whether to prepend "&". For example {a=1, b=2} becomes "a=1&b=2", in
		// map iteration order, with keys and values form-encoded.
		for (int count = 0; it.hasNext();) {
			Map.Entry<String, String> entry = it.next();
			String key = entry.getKey();
			String value = entry.getValue();
			if (count != 0) {
				body.append("&");
			}

			body.append(URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8"));
			count++;
		}

		// After URLEncoder every character is ASCII, so the default charset used by getBytes does
		// not change the bytes.
		os.write(body.toString().getBytes());
	}

	private static void writeMultipart(OutputStream os,
			Map<String, String> params) throws IOException {
		File localFile = new File((String) null);
		StringBuilder contentSb = new StringBuilder(
				"------------V2ymHFg03ehbqgZCaKO6jy\r\n");
		Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> entry = it.next();
			String key = entry.getKey();
			String value = entry.getValue();
			// Each parameter becomes one part: a Content-Disposition header naming the key, a
			// blank line, the raw value, and then the boundary line.
			contentSb.append("Content-Disposition: form-data; name=\""
					+ key + "\"\r\n").append("\r\n").append(value)
					.append("\r\n------------V2ymHFg03ehbqgZCaKO6jy\r\n");
		}

		contentSb
				.append("Content-Disposition: form-data; name=\"")
				.append((String) null)
				.append("\"; filename=\"")
				.append(localFile.getName())
				.append("\"\r\nContent-Type: image/*\r\n\r\n");
		os.write(contentSb.toString().getBytes());
		os.write(readBytes(localFile));
		os.write("\r\n------------V2ymHFg03ehbqgZCaKO6jy--\r\n".getBytes());
	}

	/**
	 * Reads the whole file into memory in 10-byte chunks until read returns -1. An open or read
	 * failure is rethrown after both streams are closed, and errors from closing are ignored.
	 */
	private static byte[] readBytes(File file) throws IOException {
		byte[] b = new byte[10];
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		FileInputStream input = null;
		try {
			input = new FileInputStream(file);
			int n;
			while ((n = input.read(b)) > 0)
				output.write(b, 0, n);
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} finally {
			try {
				output.close();
			} catch (IOException ex) {
			}
			if (input != null)
				try {
					input.close();
				} catch (IOException e) {}
		}

		return output.toByteArray();
	}

	public static String[] request(String connectType, String url,
			Map<String, String> params, float timeout) {
		if (connectType.equals("Multipart"))
			connectType = "POST";

		// An empty map stands in for null, so the loops and writers below need no null checks.
		if (params == null)
			params = new HashMap<String, String>();

		Uri.Builder uriBuilder = new Uri.Builder();
		// Only GET puts params in the query: {q=x} turns url into url + "?q=x", and with no params
		// nothing is appended.
		if (connectType.equals("GET")) {
			Iterator<Map.Entry<String, String>> it = params.entrySet()
					.iterator();
			while (it.hasNext()) {
				Map.Entry<String, String> entry = it.next();
				uriBuilder.appendQueryParameter(entry.getKey(),
						entry.getValue());
			}

			url = url + uriBuilder.build().toString();
		} else if (connectType.equals("POST")) {
			url = url + uriBuilder.build().toString();
		} else if (connectType.equals("Multipart")) {
			url = url + uriBuilder.build().toString();
		} else if (connectType.equals("JSON-POST")) {
			url = url + uriBuilder.build().toString();
		} else {
			// Thrown before the try, so an unknown type reaches the caller instead of becoming
			// status "-1".
			throw new IllegalArgumentException("connectType must 1 or 2 or 3.");
		}

		Bootstrap.isDebug();

		HttpURLConnection connection = null;
		BufferedReader reader = null;
		try {
			connection = (HttpURLConnection) new URL(url)
					.openConnection();

			// timeout is in seconds: 30.0 becomes 30000 ms for connecting and again for reading.
			connection.setConnectTimeout((int) (timeout * 1000.0F));
			connection.setReadTimeout((int) (timeout * 1000.0F));
			if (connectType.equals("JSON-POST")) {
				connection.setRequestProperty("Content-Type",
						"application/json; charset=utf-8");
				connection.setRequestProperty("Accept",
						"application/json");
			} else {
				connection
				.setRequestProperty(
						"Accept",
						"application/xml,application/xhtml+xml,text/html;q=0.9,text/plain;q=0.8,image/png,*/*;q=0.5");
			}

			connection.setRequestProperty("Accept-Charset",
					"UTF-8,*;q=0.5");
			connection.setRequestProperty("Accept-Language",
					"ja,en-US;q=0.8,en;q=0.6");
			connection.setRequestProperty("Connection", "keep-alive");
			connection.setRequestProperty("Cache-Control", "max-age=0");
			connection.setRequestProperty("User-Agent",
					"matome Android-Client " + "Chrome/15.0.874.106 Safari/535.2");

			// Because Accept-Encoding is set by hand, HttpURLConnection does not decompress the
			// body itself; isGzipEncoded decides below whether to wrap the stream.
			connection.setRequestProperty("Accept-Encoding",
					"gzip,deflate,sdch");

			if (connectType.equals("Multipart")) {
				connection.setRequestProperty("Content-Type",
						"multipart/form-data; boundary=----------V2ymHFg03ehbqgZCaKO6jy");
			}

			if (connectType.equals("GET")) {
				connection.setRequestMethod("GET");
			} else {
				connection.setRequestMethod("POST");
				// The body is written before connect(), and getOutputStream already opens the
				// connection, so every header must be set above this point.
				connection.setDoOutput(true);

				OutputStream os = null;
				try {
					os = connection.getOutputStream();

					if (connectType.equals("POST")) {
						writeForm(os, params);
					} else if (connectType.equals("JSON-POST")) {
						writeJson(os, params);
					} else if (connectType.equals("Multipart")) {
						writeMultipart(os, params);
					}

					os.flush();
				} finally {
					if (os != null) {

						try {
							os.close();
						} catch (IOException e) {
						}

					}

				}
			}

			connection.connect();

			// Any status other than 200, such as 201 or 404, returns the body as null together
			// with the code.
			String responseCode = String.valueOf(connection.getResponseCode());
			if (!String.valueOf(HttpURLConnection.HTTP_OK).equals(responseCode)) {
				String[] result = new String[2];
				result[1] = responseCode;
				return result;
			}

			if (isGzipEncoded(connection)) {
				reader = new BufferedReader(new InputStreamReader(
						new GZIPInputStream(connection
								.getInputStream()), "UTF-8"));
			} else {
				reader = new BufferedReader(new InputStreamReader(
						connection.getInputStream(), "UTF-8"));
			}

			StringBuilder responseBody = new StringBuilder();
			// readLine drops line endings, so a body of "a\nb" comes back as "ab".
			String line = reader.readLine();
			while(line != null){
				responseBody.append(line);
				line = reader.readLine();
			}

			return new String[]{responseBody
					.toString(), responseCode};
		} catch (Exception e) {
			String[] result = new String[2];
			result[1] = "-1";
			return result;
		}finally {
			// Runs on every path, including the early return for a non-200 status.
			if (reader != null)
				try {
					reader.close();
				} catch (IOException e) {
				}
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Looks up the Content-Encoding header without regard to case; the status line's null key
	 * fails equalsIgnoreCase and is skipped. Returns true only when one header value equals gzip,
	 * ignoring case, so "GZIP" matches but "x-gzip" does not.
	 */
	private static boolean isGzipEncoded(HttpURLConnection connection) {
		Map<String, List<String>> map = connection.getHeaderFields();

		List<String> encodingList = null;
		Iterator<Map.Entry<String, List<String>>> entryIterator = map.entrySet()
				.iterator();
		while (entryIterator.hasNext()) {
			Map.Entry<String, List<String>> entry = entryIterator.next();
			String key = entry.getKey();
			if ("content-encoding".equalsIgnoreCase(key)) {
				encodingList = map.get(key);
				break;
			}
		}

		if (encodingList != null) {
			for (int j = 0; j < encodingList.size(); j++) {
				if (encodingList.get(j).equalsIgnoreCase("gzip")) {
					return true;
				}
			}
		}

		return false;
	}
}
