/*
 * Removes duplicates in place, keeping the first occurrence of each element in its original order
 * and comparing with equals and hashCode.
 */
package com.brabeno.app.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 列表工具
 */
public class ListUtil {

    /** 原地去重，保持顺序 */
    @SuppressWarnings("unchecked")
    public static void duplicateRemoval(List list) {
        if (list == null) {
            return;
        }
        // LinkedHashSet keeps first occurrences, so [b, a, b] becomes [b, a]; clear needs a
        // modifiable list.
        List copy = new ArrayList(new LinkedHashSet(list));
        list.clear();
        list.addAll(copy);
    }
}
