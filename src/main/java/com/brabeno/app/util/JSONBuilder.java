/*
 * Wraps one shared Gson behind a lazily created singleton and converts between JSON text and
 * objects. Both parse methods log and return null on failure instead of throwing.
 */
package com.brabeno.app.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 与对象互转（Gson）
 */
public class JSONBuilder {

    private static JSONBuilder builder;
    private final Gson gson = new Gson();

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized JSONBuilder getBuilder() {
        if (builder == null) {
            builder = new JSONBuilder();
        }
        return builder;
    }

    /** 解析单个对象，失败返回 null */
    public <T> T jsonToObject(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            Logs.log("jsonToObject " + e);
            return null;
        }
    }

    /** 解析数组，失败返回 null */
    public <T> List<T> jsonToObjects(String json, Class<T> cls) {
        try {
            JsonElement el = new JsonParser().parse(json);
            // A JSON object or primitive gives null rather than a one-element list, while "[]"
            // gives an empty list.
            if (!el.isJsonArray()) {
                return null;
            }
            JsonArray arr = el.getAsJsonArray();
            List<T> list = new ArrayList<>();
            for (JsonElement e : arr) {
                // Elements convert one by one, and one bad element makes the whole call return
                // null through the catch below.
                list.add(gson.fromJson(e, cls));
            }
            return list;
        } catch (Exception e) {
            Logs.log("jsonToObjects " + e);
            return null;
        }
    }

    public String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
