/*
 * Supplies one shared LinkMovementMethod subclass instance, created on the first request and
 * returned again on every later call.
 */
package com.brabeno.app.view;

import android.text.method.LinkMovementMethod;

/**
 * 图文内容中可点击片段的移动方式
 */
public class ClickableMovementMethod extends LinkMovementMethod {

    private static ClickableMovementMethod instance;

    public static ClickableMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableMovementMethod();
        }
        return instance;
    }
}
