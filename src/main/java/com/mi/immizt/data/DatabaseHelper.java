/*
 * Reads and updates a SQLite file bundled with the app that holds cases and questions. Each static
 * method builds a helper and calls openDatabase, which on first use copies zhentan.db from the
 * assets into the app's databases folder. The method then runs one statement and maps columns to
 * entity setters by column name. It closes the cursor and the database before returning. Lookups
 * by title return an empty entity, not null, when nothing matches, and the list queries return an
 * empty list for an empty table.
 */
package com.mi.immizt.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.mi.immizt.App;
import com.mi.immizt.entity.LishiAnli;
import com.mi.immizt.entity.RemenAnli;
import com.mi.immizt.entity.ZtTimuEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper {
    /**
     * 通过标题查询名案列表内容
     *
     */
    public static RemenAnli queryRemenAnliByTitle(String title) {
        String sql = "select * from remenanli where title=?";
        DatabaseHelper databaseHelper = new DatabaseHelper();
        // App.getContext supplies the context, so callers pass none in.
        SQLiteDatabase database = databaseHelper.openDatabase(App.getContext());
        Cursor cursor = database.rawQuery(sql, new String[]{title});
        RemenAnli anli = new RemenAnli();
        // Only the first matching row is read. With duplicate titles the rest are ignored, and
        // with no match every field stays unset.
        if (cursor.moveToFirst()) {
            anli.setIntroduce(cursor.getString(cursor.getColumnIndex("introduce")));
            anli.setAutopsyReport(cursor.getString(cursor.getColumnIndex("autopsyReport")));
            anli.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            anli.setHappenTime(cursor.getString(cursor.getColumnIndex("happenTime")));
            anli.setImage(cursor.getString(cursor.getColumnIndex("image")));
            anli.setClue(cursor.getString(cursor.getColumnIndex("clue")));
            anli.setInformation(cursor.getString(cursor.getColumnIndex("information")));
        }
        cursor.close();
        database.close();
        return anli;
    }

    /**
     * 获取所有真题
     *
     */
    public static List<ZtTimuEntity> queryAllTimuDetails() {
        String sql = "select * from timudetail";
        DatabaseHelper databaseHelper = new DatabaseHelper();
        SQLiteDatabase database = databaseHelper.openDatabase(App.getContext());
        Cursor cursor = database.rawQuery(sql, null);
        List<ZtTimuEntity> entityList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            // do-while is used because moveToFirst has already placed the cursor on the first row.
            // A plain while calling moveToNext first would skip that row.
            do {
                ZtTimuEntity timuEntity = new ZtTimuEntity();
                timuEntity.setAnswer(cursor.getString(cursor.getColumnIndex("answer")));
                timuEntity.setContent(cursor.getString(cursor.getColumnIndex("content")));
                // status is read as an int; updateTimuStatus sets it to 1.
                timuEntity.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
                timuEntity.setId(cursor.getInt(cursor.getColumnIndex("id")));
                entityList.add(timuEntity);
            } while (cursor.moveToNext());

        }
        cursor.close();
        database.close();
        return entityList;

    }

    /**
     * 按照名称查询历史案例
     *
     */
    public static LishiAnli queryLishiAnliByTitle(String title) {
        String sql = "select * from lishianli where title=?";
        DatabaseHelper databaseHelper = new DatabaseHelper();
        SQLiteDatabase database = databaseHelper.openDatabase(App.getContext());
        Cursor cursor = database.rawQuery(sql, new String[]{title});
        LishiAnli anli = new LishiAnli();
        if (cursor.moveToFirst()) {
            anli.setIntroduce(cursor.getString(cursor.getColumnIndex("introduce")));
            anli.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            anli.setImage(cursor.getString(cursor.getColumnIndex("image")));
            anli.setAnliContent(cursor.getString(cursor.getColumnIndex("anliContent")));
        }
        cursor.close();
        database.close();
        return anli;
    }

    /**
     * 查询所有历史案例
     *
     */
    public static List<LishiAnli> queryAllLishiAnli() {
        String sql = "select * from lishianli";
        DatabaseHelper databaseHelper = new DatabaseHelper();
        SQLiteDatabase database = databaseHelper.openDatabase(App.getContext());
        Cursor cursor = database.rawQuery(sql, null);
        List<LishiAnli> anliList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                LishiAnli anli = new LishiAnli();
                anli.setIntroduce(cursor.getString(cursor.getColumnIndex("introduce")));
                anli.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                anli.setImage(cursor.getString(cursor.getColumnIndex("image")));
                anli.setAnliContent(cursor.getString(cursor.getColumnIndex("anliContent")));
                anliList.add(anli);
            } while (cursor.moveToNext());

        }
        cursor.close();
        database.close();
        return anliList;

    }

    /**
     * 查询所有名案
     *
     */
    public static List<RemenAnli> queryAllRemenAnli() {
        String sql = "select * from remenanli";
        DatabaseHelper databaseHelper = new DatabaseHelper();
        SQLiteDatabase database = databaseHelper.openDatabase(App.getContext());
        Cursor cursor = database.rawQuery(sql, null);
        List<RemenAnli> anliList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                RemenAnli anli = new RemenAnli();
                anli.setIntroduce(cursor.getString(cursor.getColumnIndex("introduce")));
                anli.setAutopsyReport(cursor.getString(cursor.getColumnIndex("autopsyReport")));
                anli.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                anli.setHappenTime(cursor.getString(cursor.getColumnIndex("happenTime")));
                anli.setImage(cursor.getString(cursor.getColumnIndex("image")));
                anli.setClue(cursor.getString(cursor.getColumnIndex("clue")));
                anli.setInformation(cursor.getString(cursor.getColumnIndex("information")));
                anliList.add(anli);
            } while (cursor.moveToNext());

        }

        cursor.close();
        database.close();
        return anliList;

    }

    /**
     * 更新题目状态
     *
     */

    public static void updateTimuStatus(int id) {
        DatabaseHelper databaseHelper = new DatabaseHelper();
        SQLiteDatabase database = databaseHelper.openDatabase(App.getContext());
        ContentValues values = new ContentValues();
        // The value is put as the string "1", and SQLite returns it as 1 to the getInt in
        // queryAllTimuDetails.
        values.put("status", "1");
        // Only the row whose id matches changes. An unknown id updates no rows and raises no
        // error.
        database.update("timudetail", values, "id=?", new String[]{id + ""});
        database.close();


    }

    /**
     * Returns an open handle that the caller must close. The file lives at
     * /data/data/<package>/databases/zhentan.db. If it is missing, the method creates the folder,
     * streams the asset into it and then calls itself. The second call finds the file and opens
     * it.
     */
    public SQLiteDatabase openDatabase(Context context) {
        //存放数据库的路径
        StringBuilder pathStr = new StringBuilder("/data/data/");
        pathStr.append(context.getPackageName());
        pathStr.append("/databases");
        File file = new File(pathStr + "/zhentan.db");
        //判断数据库文件是否存在，若不存在则执行导入，否则直接打开数据库
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            pathStr = new StringBuilder("/data/data/");
            pathStr.append(context.getPackageName());
            pathStr.append("/databases");
            File databaseDir = new File(pathStr.toString());
            Log.i("test", "pathStr=" + databaseDir);
            // mkdir returns false when the folder already exists as well as on error, and the copy
            // is tried either way. If the folder truly cannot be made, FileOutputStream throws an
            // IOException, which is handled below.
            if (databaseDir.mkdir()) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }
            //得到资源
            AssetManager am = context.getAssets();
            //得到数据库的输入流
            try (InputStream is = am.open("zhentan.db");
                 //用输出流写到数据库目录
                 FileOutputStream fos = new FileOutputStream(file)) {
                Log.i("test", is + "");
                //创建byte数组  用于1KB写一次
                byte[] buffer = new byte[1024];
                int len = 0;
                // read returns -1 at end of stream. Each pass writes only the len bytes actually
                // read, so a 2500-byte asset is written as 1024, 1024 and 452.
                while ((len = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
            } catch (IOException e) {
                //不留下只复制了一半的数据库
                file.delete();
                // Rethrowing as the unchecked SQLiteException lets the query methods propagate it
                // without a throws clause.
                throw new SQLiteException("导入数据库失败", e);
            }
            return openDatabase(context);
        }
    }

}
