/*
 * Makes one HTTP request with HttpURLConnection and returns the whole response body as a UTF-8
 * string. Parameters are form-encoded into a query string, which is appended to the URL for GET or
 * written as the request body for POST. Any IOException, including a failing status that makes
 * getInputStream throw, is logged and gives null.
 */
package com.alvaza.doorleafdesign.Json;

import android.util.Log;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class ServiceHandler {
    /**
     * Method codes for makeServiceCall; any other value sends a plain GET without the parameters.
     */
    public final static int GET = 1;
    public final static int POST = 2;

    // Returns the response body of the call, or null when it fails
    public String makeServiceCall(String url, int method, List<NameValuePair> params) {
        try {
            StringBuilder query = new StringBuilder();
            if (params != null) {
                for (NameValuePair param : params) {
                    // Puts '&' only between pairs; e.g. (a,"1 2") and (b,"x&y") give
                    // a=1+2&b=x%26y.
                    if (query.length() > 0) {
                        query.append('&');
                    }
                    // URLEncoder throws NullPointerException on a null name or value, which is not
                    // an IOException and so is not caught below.
                    query.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
            }
            if (method == GET && query.length() > 0) {
                url += (url.contains("?") ? "&" : "?") + query;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (method == POST) {
                    // Enabling output and writing the body makes HttpURLConnection send a POST.
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(query.toString().getBytes("UTF-8"));
                    }
                }
                // Reading the input stream sends the request; for an error status it throws
                // IOException, handled below as null.
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // Copies 8 KB chunks until read returns -1 at the end of the stream.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    return body.toString("UTF-8");
                }
            } finally {
                // Runs on both the return and the exception paths, so the connection is always
                // disconnected.
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.e("ServiceHandler", "" + e);
            return null;
        }
    }
}
