// Stand-in for xUtils 2's RequestParams: query string, body parameters, headers and a body entity of a request.
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParams {

    private final List<String[]> queryParams = new ArrayList<String[]>();
    private final List<String[]> bodyParams = new ArrayList<String[]>();
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private HttpEntity bodyEntity;

    public void addQueryStringParameter(String name, String value) {
        queryParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[]{name, value});
    }

    /** Sets a header, replacing one of the same name. */
    public void setHeader(String name, String value) {
        for (String key : new ArrayList<String>(headers.keySet())) {
            if (key.equalsIgnoreCase(name)) {
                headers.remove(key);
            }
        }
        headers.put(name, value);
    }

    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    public List<String[]> getQueryStringParams() {
        return queryParams;
    }

    public List<String[]> getBodyParams() {
        return bodyParams;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public HttpEntity getBodyEntity() {
        return bodyEntity;
    }
}
