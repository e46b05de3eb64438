/*
 * Sends a JSON POST to a path under the server URL from the manifest and parses the whole response
 * body as one JSON object. The caller's body also gets the app's package name added.
 */
package com.viewstreetvr.net.net;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class HttpClient {
    // Blocking JSON POST to the server; call it off the main thread. Anything but 200 throws.
    public static JSONObject post(String path, JSONObject body) throws Exception {
        // Changes the caller's body object by adding or overwriting its application field.
        body.put("application", new BaseDto().application);
        // path is appended directly to the base URL; for example, "api/login" follows a base that
        // ends in "/".
        HttpURLConnection c = (HttpURLConnection) new URL(NetApplication.getServerUrl() + path).openConnection();
        // Timeouts are in milliseconds: 5 s to connect and 10 s for each read.
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        // Enabling output turns HttpURLConnection's default GET into a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) {
            throw new IOException(path + ": HTTP " + c.getResponseCode());
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // With the \A delimiter, next() returns the whole stream as one token; an empty body
            // makes next() throw NoSuchElementException.
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }
}
