/*
 * Sends one HTTP request and parses the whole response body as a single JSON object. The params
 * are URL-encoded as UTF-8 name=value pairs joined by '&'. For GET they go into the URL's query,
 * and for POST they are written as a form body. The response is buffered in memory and decoded as
 * UTF-8 before parsing. Any exception turns into a logged null result, including an unreadable
 * body, non-JSON text or an error status that makes getInputStream throw, and the connection is
 * disconnected on every path.
 */
package com.com.retro.nlauncher.stock_wallpaper;

import android.util.Log;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class JSONParser {

    /**
     * Makes a GET or POST request with the params (in the query for GET, as a form body for POST)
     * and returns the answer's JSON object, or null when there is none.
     */
    public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
        HttpURLConnection connection = null;
        try {
            StringBuilder form = new StringBuilder();
            for (NameValuePair pair : params) {
                // The separator goes only between pairs, so [(q, "a b"), (n, "2")] becomes
                // "q=a+b&n=2", since URLEncoder writes a space as '+'. A null params list throws
                // here and also ends in null.
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(pair.getValue(), "UTF-8"));
            }
            // Only the exact string "POST" selects POST; null, "post" or anything else is sent as
            // GET.
            boolean post = "POST".equals(method);
            if (!post && form.length() > 0) {
                url += (url.contains("?") ? "&" : "?") + form;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(post ? "POST" : "GET");
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    body.write(buffer, 0, count);
                }
            }
            return new JSONObject(body.toString("UTF-8"));
        } catch (Exception e) {
            Log.e("JSONParser", "No JSON from " + url, e);
            return null;
        } finally {
            // The connection is still null when the failure came before openConnection, for
            // example from a malformed URL.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
