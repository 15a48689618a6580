package com.brabeno.app.view;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 对象下拉菜单：与 PopListMenu 相同，但每项是一个对象，getItem 返回该对象本身。
 * 显示文字取对象的 getValue()（如 PremiseTypeBean），没有时用 toString()。
 */
public class PopObjListMenu extends PopListMenu {

    public PopObjListMenu(Context context, OnDismissListener onDismissListener) {
        super(context, onDismissListener);
    }

    /** 换成这些对象 */
    public void addItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void addListItems(List<?> list) {
        addItems(list);
    }

    @Override
    protected String labelOf(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method m = item.getClass().getMethod("getValue");
            Object v = m.invoke(item);
            if (v != null) {
                return v.toString();
            }
        } catch (Exception e) {
            // 没有 getValue，用 toString
        }
        return item.toString();
    }
}
