// The campus API stand-in (not the real server): one request as the handlers see it.
package com.brabeno.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    private final String method;
    private final String path;
    private final Map<String, List<String>> headers;
    private final byte[] raw;
    private final String body;
    private final String contentType;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Map<String, Object>> files = new ArrayList<>();
    private JsonElement json;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        headers = ex.getRequestHeaders();
        raw = ex.getRequestBody().readAllBytes();
        body = new String(raw, StandardCharsets.UTF_8);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = ct == null ? "" : ct.toLowerCase();
        // lowest priority first: JSON body fields, form body, query string
        String t = body.trim();
        if (contentType.contains("json") || t.startsWith("{") || t.startsWith("[")) {
            try {
                json = JsonParser.parseString(body);
            } catch (RuntimeException e) {
                json = null;
            }
            if (json != null && json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (contentType.startsWith("multipart/")) {
            multipart();
        } else if (!t.isEmpty()) {
            form(body);
        }
        form(ex.getRequestURI().getRawQuery());
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            params.put(dec(k), dec(v));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** multipart/form-data: text parts become params, file parts are kept as {name, fileName, size}. */
    private void multipart() {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String ct = headers.get("Content-Type").get(0);
        String boundary = ct.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int next = indexOf(raw, delim, start);
            if (next < 0) break;
            part(start, next);
            pos = next;
        }
    }

    private void part(int from, int to) {
        byte[] sep = {'\r', '\n', '\r', '\n'};
        int h = indexOf(raw, sep, from);
        if (h < 0 || h > to) return;
        String head = new String(raw, from, h - from, StandardCharsets.UTF_8);
        int dataStart = h + 4;
        int dataEnd = to - 2; // the CRLF before the next delimiter
        if (dataEnd < dataStart) dataEnd = dataStart;
        String name = attr(head, "name");
        String fileName = attr(head, "filename");
        if (name == null) return;
        if (fileName == null) {
            params.put(name, new String(raw, dataStart, dataEnd - dataStart, StandardCharsets.UTF_8));
        } else {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("name", name);
            f.put("fileName", fileName);
            f.put("size", (long) (dataEnd - dataStart));
            files.add(f);
        }
    }

    private static String attr(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] pat, int from) {
        outer:
        for (int i = from; i <= a.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (a[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    public String header(String name) {
        List<String> v = headers.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** Query string first, then form body / multipart text, then top-level JSON body fields. */
    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The parameter, or a fail(400, message) reply when it is missing or blank. */
    public String need(String name, String message) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) throw new CampusApi.Fail(400, message);
        return v;
    }

    public Map<String, String> params() {
        return params;
    }

    /** The body parsed as JSON (null when it is not JSON). */
    public JsonElement json() {
        return json;
    }

    /** The JSON body object as a Map (numbers as Long/Double), or an empty map. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> jsonMap() {
        if (json == null || !json.isJsonObject()) return new LinkedHashMap<>();
        return CampusApi.gson().fromJson(json, LinkedHashMap.class);
    }

    public String body() {
        return body;
    }

    /** Uploaded files: {name, fileName, size}. */
    public List<Map<String, Object>> files() {
        return files;
    }
}
