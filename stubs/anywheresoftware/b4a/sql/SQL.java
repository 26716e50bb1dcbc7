// Stand-in for the anywheresoftware.b4a.sql library: an SQLite database opened from dir/file, with
// queries that bind their values and a query that completes on a later turn of the main thread.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        setObject(SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0)));
    }

    /** Closes the database, if it is open; IsInitialized is false after. */
    public void Close() {
        if (IsInitialized())
            getObject().close();
        setObject(null);
    }

    public Cursor ExecQuery(String query) {
        return ExecQuery2(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        return getObject().rawQuery(query, args);
    }

    /**
     * Runs the query on a later turn of the main thread and raises (event)_querycomplete(success,
     * cursor) on ba; a failed query gives success false and an uninitialized cursor.
     */
    public Object ExecQueryAsync(final BA ba, final String event, final String query, List args) {
        final String[] values = args.IsInitialized() ? new String[args.getObject().size()] : null;
        for (int i = 0; values != null && i < values.length; i++)
            values[i] = String.valueOf(args.getObject().get(i));
        // The query is posted to the main thread in this stub, unlike the B4A SQL library, which
        // runs it on a background thread and raises the event back on the main thread.
        BA.handler.post(new Runnable() {
            public void run() {
                CursorWrapper result = new CursorWrapper();
                try {
                    result.setObject(ExecQuery2(query, values));
                    result.getRowCount();
                } catch (RuntimeException e) {
                    ba.setLastException(e);
                    result.setObject(null);
                }
                ba.raiseEvent(SQL.this, event + "_querycomplete", result.IsInitialized(), result);
            }
        });
        return this;
    }

    /** A query's rows, read by column name at the current position. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int position) {
            getObject().moveToPosition(position);
        }

        public String GetString(String column) {
            return getObject().getString(getObject().getColumnIndexOrThrow(column));
        }

        public double GetDouble(String column) {
            return getObject().getDouble(getObject().getColumnIndexOrThrow(column));
        }

        public Long GetLong(String column) {
            return getObject().getLong(getObject().getColumnIndexOrThrow(column));
        }

        public byte[] GetBlob(String column) {
            return getObject().getBlob(getObject().getColumnIndexOrThrow(column));
        }

        public void Close() {
            getObject().close();
        }
    }
}
