// Stand-in for xUtils 2's WhereBuilder: a WHERE clause whose values are kept apart as SQL parameters.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WhereBuilder {

    private static final List<String> OPERATORS = Arrays.asList(
            "=", "==", "!=", "<>", "<", ">", "<=", ">=", "like", "not like");

    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<Object>();

    private WhereBuilder() {
    }

    /** column op value, e.g. b("model", "=", "2") or b("name", "like", "%a%"). */
    public static WhereBuilder b(String columnName, String op, Object value) {
        return new WhereBuilder().append(null, columnName, op, value);
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        return append("AND", columnName, op, value);
    }

    private WhereBuilder append(String join, String column, String op, Object value) {
        String o = op == null ? "" : op.trim().toLowerCase(Locale.US);
        // Only these comparison operators are accepted, so in, not in, between and not between
        // throw here. xUtils 2 supports all four.
        if (!OPERATORS.contains(o)) {
            throw new IllegalArgumentException("unsupported operator: " + op);
        }
        if (sql.length() > 0) {
            sql.append(' ').append(join).append(' ');
        }
        sql.append(quote(column)).append(' ');
        if (value == null && (o.equals("=") || o.equals("=="))) {
            sql.append("IS NULL");
        } else if (value == null && (o.equals("!=") || o.equals("<>"))) {
            sql.append("IS NOT NULL");
        } else {
            // The stub keeps each value apart as a ? parameter in args. xUtils 2 writes the values
            // into the SQL text itself.
            sql.append(o.toUpperCase(Locale.US)).append(" ?");
            args.add(value);
        }
        return this;
    }

    /** A quoted SQL identifier. */
    public static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    public String getSql() {
        return sql.toString();
    }

    public List<Object> getArgs() {
        return Collections.unmodifiableList(args);
    }

    @Override
    public String toString() {
        return sql.toString();
    }
}
