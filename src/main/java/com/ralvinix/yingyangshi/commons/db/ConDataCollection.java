/*
 * Runs insert, update, delete and query calls on one table named at construction, each wrapped in
 * a transaction on the database returned by the inherited getDb. Add and Query call openDbContent
 * first, while Update and Delete use getDb as it stands, and only Add calls closeDBConnect.
 * Exceptions are caught and printed rather than rethrown.
 */
package com.ralvinix.yingyangshi.commons.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralvinix.yingyangshi.commons.utils.T;

/**
 * description：数据库访问工具类
 */

public class ConDataCollection extends BaseDataCllection {

    private Context context;
    private String tableNmae;
    public ConDataCollection(Context mContext,String tableNmae) {
        super(mContext);
        this.context = mContext;
        this.tableNmae=tableNmae;
    }
    /**
     * This constructor leaves tableNmae null, so the table methods need the two-argument form.
     */
    public ConDataCollection(Context mContext) {
        super(mContext);
        this.context = mContext;

    }

    @Override
    public void Add(ContentValues values) {
        openDbContent();
        getDb().beginTransaction();
        try {
            System.out.println("getDb>>>"+getDb().toString());
            getDb().insert(tableNmae,null,values);
            T.showShort(context,"成功插入一条数据！"+values.toString());
            System.out.println("成功插入一条数据！");
            // Success is marked only after the insert, so an exception skips it and endTransaction
            // rolls the insert back.
            getDb().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("数据插入失败！");
            T.showShort(context,"数据插入失败！");

        }finally {
            // The finally block counts every row with a full-table query, closes that cursor and
            // then ends the transaction, so the count runs inside the open transaction whether or
            // not the insert threw.
            Cursor c = getDb().rawQuery("SELECT * FROM "+tableNmae,null);
            System.out.println("c.getCount()"+c.getCount());
            c.close();
            getDb().endTransaction();
        }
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
            // The returned cursor stays open after the transaction ends, so the caller owns it and
            // must close it; if the query itself throws, the method returns null.
            cursor = getDb().query(tableNmae, columns, selection, selectionArgs, groupBy, having, orderBy);
            getDb().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return cursor;
        } finally {
            getDb().endTransaction();
        }
        return cursor;
    }

    /**
     * Ignores its argument and always returns null.
     */
    public Cursor Query(String s) {
        return null;
    }
}
