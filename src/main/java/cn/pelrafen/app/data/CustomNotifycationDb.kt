/*
 * Stores system notifications in one SQLite table through a single helper built lazily on the
 * application context. Each row keeps the type, the read flag, the creation timestamp, the raw
 * content text and the push payload as JSON. The inner DAO works on this helper's databases.
 * getAllCustomNotifyByTime pages backwards in time, 20 rows at a time, and defers the query until
 * the Single is subscribed.
 */
package cn.pelrafen.app.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.base.library.BaseApplication
import io.reactivex.Single

/**
 * 系统通知的本地数据库。
 */
class CustomNotifycationDb private constructor(context: Context) :
    SQLiteOpenHelper(context, "custom_notify.db", null, 1) {

    object SingleInstance {
        /**
         * A Kotlin lazy is synchronized by default, so concurrent first calls to get() still
         * create one helper.
         */
        val customNotifycationDb: CustomNotifycationDb by lazy {
            CustomNotifycationDb(BaseApplication.mApplication.applicationContext)
        }
    }

    companion object {
        @JvmStatic
        fun get(): CustomNotifycationDb = SingleInstance.customNotifycationDb

        private const val TABLE = "custom_notify"
    }

    val customNotifyDao = CustomNotifyDao()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE (id INTEGER PRIMARY KEY, type INTEGER NOT NULL, have_read INTEGER NOT NULL, " +
                    "created_timestamp INTEGER NOT NULL, content TEXT, push_payload TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun deleteAll() {
        // Empties the table; the table itself remains.
        writableDatabase.delete(TABLE, null, null)
    }

    inner class CustomNotifyDao {

        /** Number of unread notifications. */
        val unRead: Int
            get() = readableDatabase.rawQuery("SELECT COUNT(*) FROM $TABLE WHERE have_read = 0", null).use {
                // COUNT(*) always returns one row, and the 0 fallback covers a cursor that cannot
                // move.
                if (it.moveToFirst()) it.getInt(0) else 0
            }

        /** Adds the notification, or replaces the stored one with the same id. */
        fun insert(entity: MyCustomNotifyEntiy) {
            val values = ContentValues()
            // A positive id makes CONFLICT_REPLACE overwrite the row with that id. Otherwise the
            // id column is left out so SQLite assigns a new rowid.
            if (entity.id > 0) {
                values.put("id", entity.id)
            }
            values.put("type", entity.type)
            values.put("have_read", entity.have_read)
            values.put("created_timestamp", entity.created_timestamp)
            values.put("content", entity.info.content)
            // Stored as JSON text and parsed back into a map when read.
            values.put("push_payload", JSON.toJSONString(entity.info.pushPayload))
            // insertWithOnConflict returns the row id, or -1 on error; that value is what a new
            // entity receives below.
            val id = writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            if (entity.id <= 0) {
                entity.id = id
            }
        }

        fun updateAllRead(haveRead: Int) {
            val values = ContentValues()
            values.put("have_read", haveRead)
            // No where clause, so every row gets the same read flag.
            writableDatabase.update(TABLE, values, null, null)
        }

        /** A page of notifications older than [createdTime], newest first. */
        fun getAllCustomNotifyByTime(createdTime: Long): Single<List<MyCustomNotifyEntiy>> {
            // For the next page, pass the created_timestamp of the oldest row already loaded. The
            // first call needs a time later than every stored row.
            return Single.fromCallable {
                readableDatabase.rawQuery(
                    "SELECT id, type, have_read, created_timestamp, content, push_payload FROM $TABLE " +
                            "WHERE created_timestamp < ? ORDER BY created_timestamp DESC LIMIT 20",
                    arrayOf(createdTime.toString())
                ).use { cursor ->
                    val list = ArrayList<MyCustomNotifyEntiy>()
                    // Column indexes follow the SELECT order: id, type, have_read,
                    // created_timestamp, content, push_payload.
                    while (cursor.moveToNext()) {
                        // A null payload column becomes an empty JSONObject, which fastjson
                        // implements as a Map.
                        val payload: Map<String, Any> = cursor.getString(5)?.let { JSON.parseObject(it) } ?: JSONObject()
                        list.add(
                            MyCustomNotifyEntiy(
                                cursor.getLong(0), cursor.getInt(1), cursor.getInt(2), cursor.getLong(3),
                                CustomNotifyInfo(cursor.getString(4), payload)
                            )
                        )
                    }
                    list
                }
            }
        }
    }
}
