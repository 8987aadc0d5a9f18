/*
 * Room database with one entity, UserEntity, stored in user.db. getInstance creates it once per
 * process with double-checked locking, and getUserDao gives access to it.
 */
package com.qk.bsl.mvvm.model.db.user;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.qk.bsl.mvvm.model.pojo.UserEntity;

import unnamed.UserDao;

/**
 * 本地用户数据库，一个应用进程共用一个实例
 */
@Database(entities = {UserEntity.class}, version = 1, exportSchema = false)
public abstract class UserDB extends RoomDatabase {

    private static final String DB_NAME = "user.db";

    // volatile makes the built instance visible to all threads without locking once assigned.
    private static volatile UserDB instance;

    public static UserDB getInstance(Context context) {
        if (instance == null) {
            synchronized (UserDB.class) {
                if (instance == null) {
                    // Uses the application context so the singleton does not pin an Activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), UserDB.class, DB_NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract UserDao getUserDao();
}
