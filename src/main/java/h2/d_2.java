/*
 * Wraps a compiled SQLiteStatement for the f_2 interface. The same statement goes to the k_2
 * superclass and is also kept in d for running updates and inserts.
 */
package h2;

import android.database.sqlite.SQLiteStatement;

import c2.k_2;

import g2.f_2;

public final class d_2 extends k_2 implements f_2 {
    public final SQLiteStatement d;

    public d_2(SQLiteStatement statement) {
        super(statement);
        this.d = statement;
    }

    @Override
    public final int K() {
        // Returns the number of rows changed by an UPDATE or DELETE.
        return d.executeUpdateDelete();
    }

    @Override
    public final long n0() {
        // Returns the new row ID, or -1 if the insert failed.
        return d.executeInsert();
    }
}
