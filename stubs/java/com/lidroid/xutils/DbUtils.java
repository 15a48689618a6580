// Stand-in for xUtils 2's DbUtils: stores plain objects in android.database.sqlite tables by reflection.
// Table = the class's full name with '.' -> '_'; one column per non-static field (column = field name);
// a field named "id" is the primary key (auto-increment when int/long). Values always go as SQL parameters.
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DbUtils {

    public interface DbUpgradeListener {
        void onUpgrade(DbUtils db, int oldVersion, int newVersion);
    }

    private static final String TAG = "DbUtils";
    private static final Map<Class<?>, List<Field>> COLUMNS = new ConcurrentHashMap<Class<?>, List<Field>>();

    private final SQLiteDatabase database;
    private final Set<String> checkedTables = new HashSet<String>();
    private boolean allowTransaction = true;
    private boolean debug;

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    /** Opens (or creates) dbDir/dbName; dbDir null -> the app's database folder. */
    public static DbUtils create(Context context, String dbDir, String dbName, int dbVersion,
                                 DbUpgradeListener listener) {
        File file = dbDir == null ? context.getDatabasePath(dbName) : new File(dbDir, dbName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Opens a new handle on every call, whereas xUtils keeps one DbUtils per database name and
        // returns it again on later calls.
        DbUtils db = new DbUtils(SQLiteDatabase.openOrCreateDatabase(file, null));
        int old = db.database.getVersion();
        if (old != dbVersion) {
            // With no listener, an older database keeps all its tables here, whereas xUtils drops
            // every table in that case.
            if (old != 0 && listener != null) {
                listener.onUpgrade(db, old, dbVersion);
            }
            db.database.setVersion(dbVersion);
        }
        return db;
    }

    public DbUtils configAllowTransaction(boolean allowTransaction) {
        // Only saveAll reads this flag, whereas xUtils, when it is on, also wraps each single
        // save, update and delete in a transaction.
        this.allowTransaction = allowTransaction;
        return this;
    }

    public DbUtils configDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public synchronized void save(Object entity) throws DbException {
        try {
            insert(entity, false);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public synchronized void saveAll(List<?> entities) throws DbException {
        if (entities == null) {
            return;
        }
        boolean tx = allowTransaction;
        if (tx) {
            database.beginTransaction();
        }
        try {
            for (Object entity : entities) {
                insert(entity, false);
            }
            if (tx) {
                database.setTransactionSuccessful();
            }
        } catch (RuntimeException e) {
            throw new DbException(e);
        } finally {
            if (tx) {
                database.endTransaction();
            }
        }
    }

    /** Replaces the row with the entity's id, or inserts when it has no id yet. */
    public synchronized void saveOrUpdate(Object entity) throws DbException {
        try {
            insert(entity, true);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public synchronized void delete(Object entity) throws DbException {
        Field id = idField(entity.getClass());
        Object value = id == null ? null : get(id, entity);
        if (isUnset(value)) {
            throw new DbException("the entity has no id value: " + entity.getClass().getName());
        }
        ensureTable(entity.getClass());
        exec("DELETE FROM " + table(entity.getClass()) + " WHERE " + WhereBuilder.quote("id") + " = ?",
                new Object[]{toDb(value)});
    }

    public synchronized void delete(Class<?> entityType, WhereBuilder where) throws DbException {
        ensureTable(entityType);
        List<Object> args = new ArrayList<Object>();
        String sql = "DELETE FROM " + table(entityType);
        if (where != null && where.getSql().length() > 0) {
            sql += " WHERE " + where.getSql();
            for (Object arg : where.getArgs()) {
                args.add(toDb(arg));
            }
        }
        exec(sql, args.toArray());
    }

    /** Writes the named columns (all when none named) of the row with the entity's id. */
    public synchronized void update(Object entity, String... updateColumnNames) throws DbException {
        Class<?> type = entity.getClass();
        Field id = idField(type);
        Object idValue = id == null ? null : get(id, entity);
        if (isUnset(idValue)) {
            throw new DbException("the entity has no id value: " + type.getName());
        }
        ensureTable(type);
        List<Field> fields = new ArrayList<Field>();
        if (updateColumnNames == null || updateColumnNames.length == 0) {
            for (Field f : columns(type)) {
                if (f != id) {
                    fields.add(f);
                }
            }
        } else {
            for (String name : updateColumnNames) {
                Field f = column(type, name);
                if (f == null) {
                    throw new DbException("no column " + name + " in " + type.getName());
                }
                fields.add(f);
            }
        }
        if (fields.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder("UPDATE ").append(table(type)).append(" SET ");
        Object[] args = new Object[fields.size() + 1];
        for (int i = 0; i < fields.size(); i++) {
            sql.append(i > 0 ? ", " : "").append(WhereBuilder.quote(fields.get(i).getName())).append(" = ?");
            args[i] = toDb(get(fields.get(i), entity));
        }
        sql.append(" WHERE ").append(WhereBuilder.quote("id")).append(" = ?");
        args[fields.size()] = toDb(idValue);
        exec(sql.toString(), args);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T findFirst(Selector selector) throws DbException {
        List<Object> list = query(selector, true);
        return list.isEmpty() ? null : (T) list.get(0);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> findAll(Selector selector) throws DbException {
        return (List<T>) query(selector, false);
    }

    public synchronized void dropTable(Class<?> entityType) throws DbException {
        exec("DROP TABLE IF EXISTS " + table(entityType), new Object[0]);
        checkedTables.remove(table(entityType));
    }

    // ---- internals ----

    private void insert(Object entity, boolean replace) throws DbException {
        Class<?> type = entity.getClass();
        ensureTable(type);
        Field id = idField(type);
        boolean autoId = id != null && isIntegerType(id.getType());
        boolean leaveOutId = autoId && isUnset(get(id, entity));
        List<String> names = new ArrayList<String>();
        List<Object> args = new ArrayList<Object>();
        for (Field f : columns(type)) {
            if (f == id && leaveOutId) {
                continue;
            }
            names.add(WhereBuilder.quote(f.getName()));
            args.add(toDb(get(f, entity)));
        }
        StringBuilder sql = new StringBuilder(replace && !leaveOutId ? "INSERT OR REPLACE INTO " : "INSERT INTO ")
                .append(table(type));
        if (names.isEmpty()) {
            sql.append(" DEFAULT VALUES");
        } else {
            sql.append(" (");
            StringBuilder marks = new StringBuilder();
            for (int i = 0; i < names.size(); i++) {
                sql.append(i > 0 ? ", " : "").append(names.get(i));
                marks.append(i > 0 ? ", ?" : "?");
            }
            sql.append(") VALUES (").append(marks).append(')');
        }
        exec(sql.toString(), args.toArray());
        if (leaveOutId) {
            Cursor c = database.rawQuery("SELECT last_insert_rowid()", null);
            try {
                if (c.moveToFirst()) {
                    set(id, entity, c, 0);
                }
            } finally {
                c.close();
            }
        }
    }

    private List<Object> query(Selector selector, boolean first) throws DbException {
        Class<?> type = selector.getEntityType();
        ensureTable(type);
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table(type));
        List<String> args = new ArrayList<String>();
        WhereBuilder where = selector.getWhere();
        if (where != null && where.getSql().length() > 0) {
            sql.append(" WHERE ").append(where.getSql());
            for (Object arg : where.getArgs()) {
                Object v = toDb(arg);
                args.add(v == null ? null : String.valueOf(v));
            }
        }
        if (selector.getOrderBy().length() > 0) {
            sql.append(" ORDER BY ").append(selector.getOrderBy());
        }
        if (first) {
            sql.append(" LIMIT 1");
        }
        log(sql.toString());
        List<Object> result = new ArrayList<Object>();
        Cursor c = null;
        try {
            c = database.rawQuery(sql.toString(), args.toArray(new String[args.size()]));
            while (c.moveToNext()) {
                Object entity = newInstance(type);
                for (Field f : columns(type)) {
                    int index = c.getColumnIndex(f.getName());
                    if (index >= 0) {
                        set(f, entity, c, index);
                    }
                }
                result.add(entity);
            }
        } catch (RuntimeException e) {
            throw new DbException(e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /** Creates the table when missing and adds the columns it lacks. */
    private void ensureTable(Class<?> type) throws DbException {
        String table = table(type);
        if (checkedTables.contains(table)) {
            return;
        }
        Field id = idField(type);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        List<Field> fields = columns(type);
        if (fields.isEmpty()) {
            throw new DbException("no columns in " + type.getName());
        }
        for (int i = 0; i < fields.size(); i++) {
            Field f = fields.get(i);
            sql.append(i > 0 ? ", " : "").append(WhereBuilder.quote(f.getName())).append(' ').append(sqlType(f));
            if (f == id) {
                sql.append(isIntegerType(f.getType()) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
        }
        sql.append(')');
        exec(sql.toString(), new Object[0]);
        Set<String> present = new HashSet<String>();
        Cursor c = database.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            int name = c.getColumnIndex("name");
            while (c.moveToNext()) {
                present.add(c.getString(name));
            }
        } finally {
            c.close();
        }
        // Adds any columns the table lacks, whereas xUtils only creates a missing table and never
        // alters an existing one.
        for (Field f : fields) {
            if (!present.contains(f.getName())) {
                exec("ALTER TABLE " + table + " ADD COLUMN " + WhereBuilder.quote(f.getName()) + " " + sqlType(f),
                        new Object[0]);
            }
        }
        checkedTables.add(table);
    }

    private void exec(String sql, Object[] args) throws DbException {
        log(sql);
        try {
            database.execSQL(sql, args);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private void log(String sql) {
        if (debug) {
            Log.d(TAG, sql);
        }
    }

    private static String table(Class<?> type) {
        return WhereBuilder.quote(type.getName().replace('.', '_'));
    }

    /** The mapped fields: non-static, non-transient fields of storable types, the class's and its parents'. */
    private static List<Field> columns(Class<?> type) {
        List<Field> list = COLUMNS.get(type);
        if (list == null) {
            list = new ArrayList<Field>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    // The column name is always the field name, and only the Java transient
                    // modifier excludes a field, because xUtils's @Column names and its own
                    // @Transient annotation are not read here.
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || sqlType(f) == null || column(list, f.getName()) != null) {
                        continue;
                    }
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            COLUMNS.put(type, list);
        }
        return list;
    }

    private static Field column(List<Field> fields, String name) {
        for (Field f : fields) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    private static Field column(Class<?> type, String name) {
        return column(columns(type), name);
    }

    private static Field idField(Class<?> type) {
        Field f = column(type, "id");
        if (f == null) {
            return null;
        }
        Class<?> t = f.getType();
        return isIntegerType(t) || t == String.class ? f : null;
    }

    private static boolean isIntegerType(Class<?> t) {
        return t == int.class || t == long.class || t == Integer.class || t == Long.class;
    }

    private static boolean isUnset(Object value) {
        return value == null || (value instanceof Number && ((Number) value).longValue() == 0)
                || (value instanceof String && ((String) value).length() == 0);
    }

    private static String sqlType(Field f) {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class) {
            return "TEXT";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        // char and Character fields get no SQL type, so they are not stored, though xUtils has a
        // converter for them.
        return null;
    }

    private static Object toDb(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }

    private static Object get(Field f, Object entity) {
        try {
            return f.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object entity, Cursor c, int i) throws DbException {
        Class<?> t = f.getType();
        try {
            if (c.isNull(i)) {
                if (!t.isPrimitive()) {
                    f.set(entity, null);
                }
            } else if (t == int.class || t == Integer.class) {
                f.set(entity, c.getInt(i));
            } else if (t == long.class || t == Long.class) {
                f.set(entity, c.getLong(i));
            } else if (t == short.class || t == Short.class) {
                f.set(entity, c.getShort(i));
            } else if (t == byte.class || t == Byte.class) {
                f.set(entity, (byte) c.getInt(i));
            } else if (t == boolean.class || t == Boolean.class) {
                f.set(entity, c.getInt(i) != 0);
            } else if (t == float.class || t == Float.class) {
                f.set(entity, c.getFloat(i));
            } else if (t == double.class || t == Double.class) {
                f.set(entity, c.getDouble(i));
            } else if (t == String.class) {
                f.set(entity, c.getString(i));
            } else if (t == byte[].class) {
                f.set(entity, c.getBlob(i));
            } else if (t == Date.class) {
                f.set(entity, new Date(c.getLong(i)));
            }
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    private static Object newInstance(Class<?> type) throws DbException {
        try {
            Constructor<?> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (Exception e) {
            throw new DbException(e);
        }
    }
}
