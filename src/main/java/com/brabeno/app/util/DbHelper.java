/*
 * Opens a SQLite database through xUtils DbUtils and wraps its save, delete, update and query
 * calls. On first use the database is seeded by copying a bundled raw resource into the app's
 * files directory. A SharedPreferences flag, "isCopyed" in the file "db", records that the copy
 * finished. While the flag is false, the file is deleted and copied again, and getInstance builds
 * a new helper each call. The data methods are synchronized on the helper and return false or null
 * when an exception is caught. Static saveData and getData add string key-value storage in a named
 * preferences file.
 */
package com.brabeno.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.brabeno.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 描   述:DbUtils包操作数据库，使用开源框架，添加，删除，查询操作，升级修改表结构
 */
public class DbHelper implements DbUtils.DbUpgradeListener {

	// 是否需要让引导页（第一次启动或安装后第一次启动）重新导入数据库
	private final boolean NEEDRELOADDB = true;
	/**
	 * Buffer size for copying the raw resource into the database file.
	 */
	private final int BUFFER_SIZE = 2048;// 用于导入数据库文件时复制文件的读取缓冲大小
	/**
	 * The same name is used for the copy target and for DbUtils.create, so both refer to one file.
	 */
	private final String dbname = "TaixueDB.db";// 数据库名
	private DbUtils mDBClient;// 针对外部的数据库实例
	/**
	 * Shared instance. getInstance replaces it as long as the copy flag is false.
	 */
	private static DbHelper dbHelper;
	/**
	 * Passed to DbUtils.create. It is fixed at 1 in the constructor, and onUpgrade does nothing.
	 */
	private int version;

	private Context mContext;

	/**
	 * 构造方法，设置数据库版本，打开数据库
	 * 
	 * @param context
	 */
	private DbHelper(Context context) {
		// Keeps the application context, so the long-lived helper does not hold an Activity.
		mContext = context.getApplicationContext();
		version = 1;
		Log.i("info", context.getFilesDir().getAbsolutePath() + "/" + dbname);
		// The path is filesDir + "/" + dbname, matching the directory and name later given to
		// DbUtils.create.
		openDatabase(mContext, mContext.getFilesDir().getAbsolutePath()
				+ "/" + dbname);
	}

	/**
	 * The first call builds the helper. Later calls rebuild it only while the flag is false, for
	 * example after an interrupted copy or setDbCopyedStatus(false). A rebuild deletes the file
	 * and copies the resource again.
	 */
	public static synchronized DbHelper getInstance(Context context) {
		if (dbHelper == null) {
			dbHelper = new DbHelper(context);
		} else {
			SharedPreferences preferences = context.getSharedPreferences("db",
					Context.MODE_PRIVATE);
			boolean hascopyedDb = preferences.getBoolean("isCopyed", false);
			if (hascopyedDb == false) {
				dbHelper = new DbHelper(context);
				return dbHelper;
			}
		}
		return dbHelper;
	}

	/**
	 * 打开数据库连接，创建数据库文件，导入数据库资源
	 * 
	 * @param context
	 * @param dbfile
	 *            外部数据库完整路径
	 */
	private void openDatabase(Context context, String dbfile) {
		try {
			// 尚未导入过数据库，删除旧数据库文件
			if (!checkCopyedStatus()) {
				Log.i("info", "==================ready import");
				File datafile = new File(dbfile);
				if (datafile.exists())
					datafile.delete();
			}
			File fileDB = new File(dbfile);

			// The copy runs only when the file is missing, which after the step above covers both
			// first launch and a forced reload.
			if (!fileDB.exists()) {
				/* 创建空的数据库文件 */
				fileDB.createNewFile();
				Log.i("info", "==================start import db");
				/* 将数据库文件写入FileOutputStream对象中 */
				InputStream is = context.getResources().openRawResource(R.raw.taixuedb);
				FileOutputStream fos = new FileOutputStream(fileDB);
				byte[] buffer = new byte[BUFFER_SIZE];
				int count = 0;
				/* 将is中的数据写入到fos中 */
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				fos.close();
				is.close();
				// The flag is set only after all bytes are written. If an IOException stops the
				// copy, the flag stays false and the next getInstance retries.
				setDbCopyedStatus(true);
			}
			// Opens the copied file, with this class as the upgrade listener.
			mDBClient = DbUtils.create(context, context.getFilesDir()
					.getAbsolutePath(), dbname, version, this);
			// Allows DbUtils to use transactions for its operations.
			mDBClient.configAllowTransaction(true);
			mDBClient.configDebug(true);
		} catch (FileNotFoundException e) {
			Log.e("Database", "File not found");
			e.printStackTrace();
		} catch (IOException e) {
			Log.e("Database", "IO exception");
			e.printStackTrace();
		}
	}

	/**
	 * 是否升级
	 */
	public void onUpgrade(DbUtils db, int oldVersion, int newVersion) {

	}

	/**
	 * 将当前数据库复制到外部存储，便于调试
	 */
	private void copyDatabase() {

		try {
			// Copies the internal database file to /tmp under external storage, deleting any
			// earlier copy first. Any error, such as a missing tmp directory, is only printed.
			File oldDataFile = new File(Environment
					.getExternalStorageDirectory()
					+ "/tmp/"
					+ dbname);
			if (oldDataFile.exists()) {
				System.out.println("exe del db");
				oldDataFile.delete();
			}
			Log.i("info", "start copy db..");
			InputStream fosfrom = new FileInputStream(mContext.getFilesDir()
					.getAbsolutePath() + "/" + dbname);
			OutputStream fosto = new FileOutputStream(Environment
					.getExternalStorageDirectory()
					+ "/tmp/" + dbname);
			byte bt[] = new byte[1024];
			int c;
			while ((c = fosfrom.read(bt)) > 0) {
				fosto.write(bt, 0, c);
			}
			fosfrom.close();
			fosto.close();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 向数据库添加一条记录
	 * 
	 * @param obj
	 *            对象
	 * @return 成功返回true，失败返回false
	 */
	public synchronized boolean save(Object obj) {
		// Stays true unless DbUtils throws a DbException.
		boolean success = true;
		try {
			mDBClient.save(obj);
		} catch (DbException e) {
			if (e != null)
				e.printStackTrace();
			success = false;
		}
		return success;
	}

	/**
	 * 向数据库添加一批记录
	 * 
	 * @param obj
	 *            对象list
	 * @return 成功返回true，失败返回false
	 */
	public synchronized boolean saveAll(List<?> obj) {
		boolean success = true;
		try {
			mDBClient.saveAll(obj);
		} catch (DbException e) {
			if (e != null)
				e.printStackTrace();
			success = false;
		}
		return success;
	}

	/**
	 * 向数据表删除一条记录
	 * 
	 * @param obj
	 *            对象
	 * @return 成功返回true，失败返回false
	 */
	public synchronized boolean delete(Object obj) {
		boolean success = true;
		try {
			// Any exception counts as a failure here, not only DbException.
			mDBClient.delete(obj);
		} catch (Exception e) {
			if (e != null)
				e.printStackTrace();
			success = false;
		}
		return success;
	}

	/**
	 * 根据指定条件删除
	 * 
	 * @param column
	 *            字段名称
	 * @param value
	 *            字段值
	 * @return 成功返回true，失败返回false
	 */
	public synchronized boolean deleteCriteria(Class<?> cla, String column,
			String value) {
		boolean success = true;
		try {
			// Deletes every row whose column equals value. For example, ("name", "a") removes all
			// rows with name = "a".
			mDBClient.delete(cla, WhereBuilder.b(column, "=", value));
		} catch (Exception e) {
			if (e != null)
				e.printStackTrace();
			success = false;
		}
		return success;
	}

	public synchronized boolean deleteWithWherebuilder(Class<?> cla,
			WhereBuilder wherebuilder) {
		boolean success = true;
		try {
			mDBClient.delete(cla, wherebuilder);
		} catch (Exception e) {
			if (e != null)
				e.printStackTrace();
			success = false;
		}
		return success;
	}

	/**
	 * 向数据表保存或更新一条记录
	 * 
	 * @param obj
	 *            对象
	 * @return 成功返回true，失败返回false
	 */
	public synchronized boolean update(Object obj) {
		boolean success = true;
		try {
			// Inserts the object when no matching row exists and updates the row otherwise.
			mDBClient.saveOrUpdate(obj);
		} catch (Exception e) {
			if (e != null)
				e.printStackTrace();
			success = false;
		}
		return success;
	}

	/**
	 * 向数据表更新特定字段
	 * 
	 * @param obj
	 *            对象
	 * @param updateColumnNames
	 *            要更新的字段名
	 * @return 成功返回true，失败返回false
	 */
	public synchronized boolean update(Object obj, String... updateColumnNames) {
		boolean success = true;
		try {
			// Only the named columns are written. Other columns of the row keep their stored
			// values.
			mDBClient.update(obj, updateColumnNames);
		} catch (Exception e) {
			if (e != null)
				e.printStackTrace();
			success = false;
		}
		return success;
	}

	/**
	 * 根据指定字段倒序排序，取最新数据
	 * 
	 * @param column
	 *            排序字段
	 * @return 查询结果，第一条
	 */
	public synchronized <T> Object searchLastUpdate(Class cla, String column) {
		try {
			// Sorting descending on column makes findFirst return the row with the largest value.
			// It returns null for an empty table or on error.
			return mDBClient.findFirst(Selector.from(cla).orderBy(column, true));
		} catch (Exception e) {
			if (e != null)
				e.printStackTrace();
		}
		return null;
	}

	/**
	 * 根据条件查询
	 * 
	 * @param entityClass
	 *            实体类
	 * @return 查询结果
	 */
	public synchronized <T> Object searchOneByConditionEquals(
			Class<T> entityClass, String column, String value) {
		try {
			// Returns the first matching row, or null when nothing matches or a query fails.
			return mDBClient.findFirst(Selector.from(entityClass).where(
					WhereBuilder.b(column, "=", value)));
		} catch (Exception e) {
			if (e != null)
				e.printStackTrace();
		}
		return null;
	}

	/**
	 * 查询整张表记录
	 * 
	 * @param entityClass
	 *            实体类
	 * @return 查询结果
	 */
	public synchronized <T> List<T> search(Class<T> entityClass) {
		try {
			// Returns null when a query fails.
			return mDBClient.findAll(Selector.from(entityClass));
		} catch (Exception e) {
			if (e != null)
				e.printStackTrace();
		}
		return null;
	}

	public synchronized <T> List<T> searchDesc(Class<T> entityClass) {
        List<T> list = null;
        try {
            // Newest first, which requires the table to have an "id" column. Returns null on
            // error.
            list = mDBClient.findAll(Selector.from(entityClass).orderBy("id",true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  list;
	}


	/**
	 * 查询整张表记录，根据某字段排序
	 * 
	 * @param entity
	 *            实体类
	 * @return 查询结果
	 */
	public synchronized <T> List<T> searchOrderby(Class<T> entity, String orderby) {
		try {
			// Ascending order, which is the default for orderBy with one argument.
			return mDBClient.findAll(Selector.from(entity).orderBy(orderby));
		} catch (Exception e) {
			if (e != null)
				e.printStackTrace();
		}
		return null;
	}

	/**
	 * 根据Selector查询记录
	 * 
	 * @param selector
	 *            查询条件
	 * @return 查询结果
	 */
	public synchronized <T> List<T> searchWithSelector(Selector selector) {
		try {
			// The result type T is not checked against the selector's table, so the caller must
			// use the matching class.
			return mDBClient.findAll(selector);
		} catch (Exception e) {
			if (e != null)
				e.printStackTrace();
		}
		return null;
	}

	/**
	 * 根据条件查询,根据某字段精确匹配
	 * 
	 * @param entityClass
	 *            实体类
	 * @return 查询结果
	 */
	public synchronized <T> List<T> searchByConditionEquals(
			Class<T> entityClass, String column, String value) {
		List<T> list = null;
        try {
            list = mDBClient.findAll(Selector.from(entityClass).where(
                    WhereBuilder.b(column, "=", value)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  list;
	}

	/**
	 * 根据条件查询,根据某字段模糊匹配
	 * 
	 * @param entityClass
	 *            实体类
	 * @return 查询结果
	 */
	public synchronized <T> List<T> searchByConditionLike(
			Class<T> entityClass, String column, String value) {
        List<T> list = null;
        try {
            // The value is used as given, so the caller must add the % wildcards. For example,
            // "%ab%" matches any value containing ab.
            list = mDBClient.findAll(Selector.from(entityClass).where(
                    WhereBuilder.b(column, "like", value)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  list;
	}

	/**
	 * 根据条件查询,根据某字段精确匹配，根据某字段排序
	 * 
	 * @param entityClass
	 *            实体类
	 * @return 查询结果
	 */
	public synchronized <T> List<T> searchByConditionEqualsOrderby(
			Class<T> entityClass, String column, String value,
			String orderByFiled) {
        List<T> list = null;
        try {
            // Filters by equality, then sorts ascending by orderByFiled.
            list = mDBClient.findAll(Selector.from(entityClass).where(
                    WhereBuilder.b(column, "=", value))
                    .orderBy(orderByFiled));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  list;

	}

	/**
	 * Same query as the overload above, but isDescending chooses the sort direction.
	 */
	public synchronized <T> List<T> searchByConditionEqualsOrderby(
			Class<T> entityClass, String column, String value,
			String orderByFiled, boolean isDescending) {
        List<T> list = null;
        try {
            list = mDBClient.findAll(Selector.from(entityClass).where(
                    WhereBuilder.b(column, "=", value)).orderBy(
                    orderByFiled, isDescending));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  list;
	}

	/**
	 * 根据条件查询,根据某字段模糊匹配，根据某字段排序
	 * 
	 * @param entityClass
	 *            实体类
	 * @return 查询结果
	 */
	public synchronized <T> List<T> searchByConditionLikeOrderby(
			Class<T> entityClass, String column, String value,
			String orderByFiled) {
        List<T> list = null;
        try {
            list = mDBClient.findAll(Selector.from(entityClass).where(
                    WhereBuilder.b(column, "like", value)).orderBy(
                    orderByFiled));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  list;
	}

	/**
	 * 丢弃表
	 * 
	 * @param entityClass
	 * @return
	 */
	public synchronized <T> boolean drop(Class<T> entityClass) {
		// True only if dropTable returns normally. Exceptions are swallowed without being printed.
		boolean success = false;
		try {
			mDBClient.dropTable(entityClass);
			success = true;
		} catch (Exception e) {
		}
		return success;
	}

	/**
	 * 方便调试数据，标记数据库复制状态
	 * 
	 * @param iscopyed
	 *            true已经复制，false为没有复制或需要重新复制
	 */
	public void setDbCopyedStatus(boolean iscopyed) {
		SharedPreferences preferences = mContext.getSharedPreferences("db",
				Context.MODE_PRIVATE);
		// commit writes synchronously, so the flag that getInstance and openDatabase read is
		// stored before this returns.
		preferences.edit().putBoolean("isCopyed", iscopyed).commit();
	}

	/**
	 * 获取是否已经将数据文件复制到内部存储空间
	 * 
	 * @return true 已经复制，false为没有复制或需要重新复制
	 */
	public boolean checkCopyedStatus() {
		SharedPreferences preferences = mContext.getSharedPreferences("db",
				Context.MODE_PRIVATE);
		// Defaults to false when the flag was never written, which is the first-launch case.
		return preferences.getBoolean("isCopyed", false);
	}

	// =================================================================================================

	/**
	 * describe---将数据保存进sharedpreference
	 */
    public static void saveData(Context ctx, String tablename,
			String keyword, String valueword) {

		// tablename is the preferences file name, and each value is stored as a string under
		// keyword.
		SharedPreferences sharedPreferences = ctx
				.getSharedPreferences(tablename, Context.MODE_APPEND);
		SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器

		editor.putString(keyword, valueword);
		// commit writes synchronously before returning.
		editor.commit();// 提交修改
	}

	/**
	 * describe--获取相对应的值
	 */
    public static String getData(Context ctx, String tablename, String keyword) {
		// Returns an empty string when the key is absent, so a missing key and a stored empty
		// value look the same.
		SharedPreferences sharedPreferences = ctx
				.getSharedPreferences(tablename, Context.MODE_APPEND);
		// 通过get...Xxx()方法来获取到指定key所对应的值，该方法的第一个参数是key，第二个参数是key所对应值的默认值，这是为了防止出现空指针异常
		return sharedPreferences.getString(keyword, "");
	}

}
