package h2;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import c2.k_2;

import g2.e_2;

/** Creates cursors after letting the wrapped query bind its arguments to the SQLite program. */
public final class a_2$a implements SQLiteDatabase.CursorFactory {
    public final e_2 val$a;

    public a_2$a(e_2 supportQuery) {
        val$a = supportQuery;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // Arguments must be bound before the cursor exists, because the cursor runs this query
        // when it first reads rows.
        val$a.a(new k_2(query));
        return new SQLiteCursor(driver, editTable, query);
    }
}
