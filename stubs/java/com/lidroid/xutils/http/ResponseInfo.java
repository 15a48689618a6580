// Stand-in for xUtils 2's ResponseInfo: the reply's result and HTTP status code.
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {

    public final T result;
    public final int statusCode;

    public ResponseInfo(T result, int statusCode) {
        this.result = result;
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
