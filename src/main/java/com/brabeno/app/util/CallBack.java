/*
 * onBack passes an item, a list and a code together; onFail passes a message.
 */
package com.brabeno.app.util;

import java.util.List;

/**
 * 通用回调：单个对象、列表和返回码
 */
public interface CallBack<T> {

    void onBack(T item, List<T> list, int code);

    void onFail(String msg);
}
