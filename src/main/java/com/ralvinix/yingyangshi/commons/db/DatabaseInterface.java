package com.ralvinix.yingyangshi.commons.db;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * description：定义了操作数据库的增删改查接口
 */

public interface DatabaseInterface {

    /**
     * 插入对象
     */
    abstract  void Add(ContentValues values);

    /**
     * 更新对象
     */
    abstract void Update(ContentValues values, String whereClause,String[] whereArgs);

    /**
     * 删除对象
     */
    abstract void Delete(String whereClause, String[] whereArgs);

    /**
     * 查询对象 （参数是什么写什么，用多少写多少）
     */
    abstract Cursor Query(String[] colums, String selection,String[] selectionArgs, String groupBy, String having,String orderBy);

}
