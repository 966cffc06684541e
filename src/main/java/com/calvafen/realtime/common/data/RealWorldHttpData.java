package com.calvafen.realtime.common.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RealWorldHttpData {
	/**
	 * GETs the URL and returns the body, or an empty string when the service can't be reached.
	 * The "realtime.amap" system property, when set (e.g. http://127.0.0.1:8099), replaces the
	 * scheme and host of the URL.
	 */
	public static String doGet(String url) {
		String base = System.getProperty("realtime.amap");
		if (base != null && !base.isEmpty()) {
			url = base + url.replaceFirst("^[a-zA-Z]+://[^/]*", "");
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				in.transferTo(out);
				return out.toString(StandardCharsets.UTF_8);
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			return "";
		}
	}
}
