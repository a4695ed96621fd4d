/*
 * Performs the same table operations as ConDataCollection in its own class, with transactions from
 * the inherited getDb and exceptions caught and printed. Add opens and closes the connection
 * around its work and Query opens it, while Update and Delete use getDb as it stands. The
 * two-argument constructor sets the table name, and the one-argument one leaves it null.
 */
package com.ralvinix.yingyangshi.commons.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralvinix.yingyangshi.commons.utils.T;

/**
 * description：操作数据库的工具类
 */

public class DBManager extends BaseDataCllection {
    private Context context;
    private String tableNmae;
    public DBManager(Context mContext) {
        super(mContext);
        this.context = mContext;
    }

    public DBManager(Context mContext,String tableNmae) {
        super(mContext);
        this.context = mContext;
        this.tableNmae=tableNmae;
    }


    @Override
    public void Add(ContentValues values) {
        openDbContent();
        getDb().beginTransaction();
        try {
            System.out.println("getDb>>>"+getDb().toString());
            getDb().insert(tableNmae,null,values);
            // The row count and the T.showShort call happen inside the try before
            // setTransactionSuccessful, so an exception from either also leaves the insert rolled
            // back.
            Cursor c = getDb().rawQuery("SELECT * FROM "+tableNmae,null);
            System.out.println("c.getCount()"+c.getCount());
            c.close();
            T.showShort(context,"成功插入一条数据！");
            getDb().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            T.showShort(context,"数据插入失败！");
        }

        // endTransaction sits after the try rather than in a finally, and it is reached here
        // because the catch handles every Exception.
        getDb().endTransaction();
        closeDBConnect();

    }

    @Override
    public void Update(ContentValues values, String whereClause,
                       String[] whereArgs) {
        try {
            getDb().beginTransaction();
            getDb().update(tableNmae,values, whereClause, whereArgs);
            getDb().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            getDb().endTransaction();
        }

    }

    @Override
    public void Delete(String whereClause, String[] whereArgs) {
        try {
            getDb().beginTransaction();
            getDb().delete(tableNmae, whereClause, whereArgs);
            getDb().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            getDb().endTransaction();
        }

    }

    @Override
    public Cursor Query(String[] columns, String selection,
                        String[] selectionArgs, String groupBy, String having,
                        String orderBy) {
        Cursor cursor = null;
        try {
            openDbContent();
            getDb().beginTransaction();
            cursor = getDb().query(tableNmae, columns, selection, selectionArgs, groupBy, having, orderBy);
            // getCount forces the cursor to run its query now, inside the transaction, but the
            // caller still has to close the returned cursor.
            System.out.println("查到了数据"+cursor.getCount());
            getDb().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return cursor;
        } finally {
            getDb().endTransaction();
        }
        return cursor;
    }

}
