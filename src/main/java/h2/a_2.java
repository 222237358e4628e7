/*
 * Exposes an Android SQLiteDatabase through the g2.b_2 interface, with each method delegating to
 * the database held in b. Queries from T0 and g1 go through rawQueryWithFactory with an a_2$a
 * factory, which lets the e_2 query bind its arguments to the SQLiteQuery before the cursor is
 * built. v0 compiles SQL into a d_2 statement. Transactions follow the platform order: E or T
 * begins, R marks success, and U ends.
 */
package h2;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import g2.e_2;
import g2.f_2;

import java.io.IOException;
import java.util.List;

public final class a_2 implements g2.b_2 {
    /**
     * One shared empty array serves as the selection arguments for every raw query.
     */
    public static final String[] c = new String[0];
    public final SQLiteDatabase b;

    public a_2(SQLiteDatabase database) {
        this.b = database;
    }

    @Override
    public final String A() {
        return b.getPath();
    }

    @Override
    public final void E() {
        b.beginTransaction();
    }

    @Override
    public final List<Pair<String, String>> H() {
        return b.getAttachedDbs();
    }

    @Override
    public final void I(String sql) throws SQLException {
        b.execSQL(sql);
    }

    @Override
    public final void R() {
        // The success mark must come before U, because endTransaction rolls back any transaction
        // that was not marked.
        b.setTransactionSuccessful();
    }

    @Override
    public final void S(String sql, Object[] bindArgs) throws SQLException {
        b.execSQL(sql, bindArgs);
    }

    @Override
    public final void T() {
        b.beginTransactionNonExclusive();
    }

    @Override
    public final Cursor T0(String sql) {
        return g1(new g2.a_2(sql));
    }

    @Override
    public final void U() {
        b.endTransaction();
    }

    @Override
    public final void close() throws IOException {
        b.close();
    }

    @Override
    public final boolean d1() {
        return b.inTransaction();
    }

    // Arguments are bound by the cursor factory, so no selection arguments are passed here.
    @Override
    public final Cursor g1(e_2 query) {
        return b.rawQueryWithFactory(new a_2$a(query), query.b(), c, null);
    }

    @Override
    public final boolean isOpen() {
        return b.isOpen();
    }

    @Override
    public final boolean j1() {
        return b.isWriteAheadLoggingEnabled();
    }

    @Override
    public final f_2 v0(String sql) {
        return new d_2(b.compileStatement(sql));
    }
}
