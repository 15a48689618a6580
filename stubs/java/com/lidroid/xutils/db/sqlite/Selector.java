// Stand-in for xUtils 2's Selector: which entity table to read, with a WHERE clause and ordering.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class Selector {

    private final Class<?> entityType;
    private WhereBuilder where;
    private final List<String> orderBy = new ArrayList<String>();

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(WhereBuilder whereBuilder) {
        this.where = whereBuilder;
        return this;
    }

    public Selector where(String columnName, String op, Object value) {
        this.where = WhereBuilder.b(columnName, op, value);
        return this;
    }

    public Selector orderBy(String columnName) {
        return orderBy(columnName, false);
    }

    public Selector orderBy(String columnName, boolean desc) {
        orderBy.add(WhereBuilder.quote(columnName) + (desc ? " DESC" : ""));
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public WhereBuilder getWhere() {
        return where;
    }

    /** The ORDER BY list ("" when none). */
    public String getOrderBy() {
        StringBuilder sb = new StringBuilder();
        for (String o : orderBy) {
            sb.append(sb.length() > 0 ? ", " : "").append(o);
        }
        return sb.toString();
    }
}
