/*
 * Room database with one entity, EducationalAgencyCategorys, stored in system.db. getInstance
 * builds it lazily, once per process, using double-checked locking, and callers reach the table
 * through getEducationAgencyCategoryDao.
 */
package com.qk.bsl.mvvm.model.db.user;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCategorys;

import unnamed.EducationAgencyCategoryDao;

/**
 * 本地系统数据库：缓存教育机构分类，一个应用进程共用一个实例
 */
@Database(entities = {EducationalAgencyCategorys.class}, version = 1, exportSchema = false)
public abstract class SystemDataBase extends RoomDatabase {

    private static final String DB_NAME = "system.db";

    // volatile so a thread that sees a non-null reference also sees the fully built database.
    private static volatile SystemDataBase instance;

    public static SystemDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (SystemDataBase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding on to an Activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), SystemDataBase.class, DB_NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract EducationAgencyCategoryDao getEducationAgencyCategoryDao();
}
