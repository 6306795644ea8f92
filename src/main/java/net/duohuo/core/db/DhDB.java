/*
 * Maps classes annotated with Entity and Column to SQLite tables through a SQLiteOpenHelper built
 * by init, which must run before any other call. Before each save or query, table creates that
 * class's table once per instance with CREATE TABLE IF NOT EXISTS. save writes each column field
 * as text, 1/0 or null, replacing rows on conflict. query reads each column back as a string and
 * converts it by the field's type. The helper's onCreate does nothing, and schema changes between
 * versions are left to the callback.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import net.duohuo.core.db.ann.Column;
import net.duohuo.core.db.ann.Entity;
import net.duohuo.core.ioc.Ioc;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 以 @Entity/@Column 注解的类为表的简单 ORM; 表在第一次用到时建立
 */
public class DhDB {

    public interface SQLiteDbUpgradeCallback {
        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    /**
     * Null until init.
     */
    SQLiteOpenHelper helper;
    /**
     * Classes whose table this instance has already ensured, guarded by the set's own lock.
     */
    final Set<Class<?>> tables = new HashSet<Class<?>>();

    public void init(String name, int version, final SQLiteDbUpgradeCallback callback) {
        helper = new SQLiteOpenHelper(Ioc.getApplicationContext(), name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Without a callback, an upgrade only raises the stored version. Existing tables
                // keep their old columns, since CREATE TABLE IF NOT EXISTS never alters them.
                if (callback != null) {
                    callback.onUpgrade(db, oldVersion, newVersion);
                }
            }
        };
    }

    public SQLiteDatabase getDb() {
        // Opens or creates the database file on first use, which is also when onUpgrade can run.
        return helper.getWritableDatabase();
    }

    public void save(Object entity) {
        SQLiteDatabase db = table(entity.getClass());
        ContentValues values = new ContentValues();
        Field autoPk = null;
        try {
            for (Field f : columns(entity.getClass())) {
                Column c = f.getAnnotation(Column.class);
                Object v = f.get(entity);
                // An auto column holding null or 0 is left out so SQLite assigns the key. The cast
                // requires auto columns to be numeric.
                if (c.auto() && (v == null || ((Number) v).longValue() == 0)) {
                    autoPk = f;
                    continue;
                }
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    // Booleans are stored as 1 or 0, which setValue reads back as true or false.
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else {
                    // Everything else is stored by toString. SQLite's column affinity turns
                    // numeric text back into numbers in INTEGER and REAL columns.
                    values.put(f.getName(), v.toString());
                }
            }
            // CONFLICT_REPLACE makes a save whose primary key already exists overwrite that row.
            // The returned row id, -1 on error, goes into the skipped auto field.
            long id = db.insertWithOnConflict(tableName(entity.getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (autoPk != null) {
                // Goes through setValue, so an id of 42 becomes "42" and is parsed back to the
                // field's own numeric type.
                setValue(entity, autoPk, String.valueOf(id));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the first row matching where, or null when there is none.
     */
    public <T> T queryFrist(Class<T> clazz, String where, Object... args) {
        List<T> list = query(clazz, where, args);
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> queryList(Class<T> clazz, String where) {
        // No arguments are bound, so where must not contain ? placeholders.
        return query(clazz, where);
    }

    <T> List<T> query(Class<T> clazz, String where, Object... args) {
        // Each argument binds as String.valueOf, so null binds as the text "null".
        String[] selectionArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            selectionArgs[i] = String.valueOf(args[i]);
        }
        List<T> list = new ArrayList<T>();
        Cursor cursor = table(clazz).query(tableName(clazz), null, where, selectionArgs, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // Entity classes need an accessible no-arg constructor.
                T t = clazz.newInstance();
                for (Field f : columns(clazz)) {
                    int index = cursor.getColumnIndex(f.getName());
                    // A column missing from the table or holding NULL leaves the field at its
                    // default value.
                    if (index >= 0 && !cursor.isNull(index)) {
                        setValue(t, f, cursor.getString(index));
                    }
                }
                list.add(t);
            }
        } catch (Exception e) {
            // Reflection and conversion failures, such as a NumberFormatException from setValue,
            // are rethrown unchecked, and the cursor is still closed by finally.
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    SQLiteDatabase table(Class<?> clazz) {
        SQLiteDatabase db = getDb();
        // The lock covers both the check and the CREATE, so two threads cannot both build the same
        // table in this instance.
        synchronized (tables) {
            if (tables.add(clazz)) {
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(clazz)).append(" (");
                List<Field> columns = columns(clazz);
                for (int i = 0; i < columns.size(); i++) {
                    Field f = columns.get(i);
                    Column c = f.getAnnotation(Column.class);
                    // Columns follow getDeclaredFields order. For example, an auto pk int id and a
                    // String name give "id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT".
                    sql.append(i == 0 ? "" : ", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
                    if (c.pk()) {
                        sql.append(" PRIMARY KEY").append(c.auto() ? " AUTOINCREMENT" : "");
                    }
                }
                db.execSQL(sql.append(')').toString());
            }
        }
        return db;
    }

    static String tableName(Class<?> clazz) {
        // Every stored class must carry Entity; the table name goes into SQL as is.
        return clazz.getAnnotation(Entity.class).table();
    }

    static List<Field> columns(Class<?> clazz) {
        List<Field> list = new ArrayList<Field>();
        // Only fields declared on the class itself count, so Column fields inherited from a parent
        // are ignored.
        for (Field f : clazz.getDeclaredFields()) {
            if (f.isAnnotationPresent(Column.class)) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        // Every other type, including boolean, long and int, maps to INTEGER.
        return "INTEGER";
    }

    /**
     * Converts stored text by the field's declared type. A field of any type outside these six
     * pairs is left untouched.
     */
    static void setValue(Object o, Field f, String value) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (t == String.class) {
            f.set(o, value);
        } else if (t == int.class || t == Integer.class) {
            f.set(o, Integer.valueOf(value));
        } else if (t == long.class || t == Long.class) {
            f.set(o, Long.valueOf(value));
        } else if (t == boolean.class || t == Boolean.class) {
            // Accepts "1", as written by save, and "true". Anything else is false.
            f.set(o, "1".equals(value) || "true".equals(value));
        } else if (t == float.class || t == Float.class) {
            f.set(o, Float.valueOf(value));
        } else if (t == double.class || t == Double.class) {
            f.set(o, Double.valueOf(value));
        }
    }
}
