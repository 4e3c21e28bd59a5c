package com.meldedex.htmlediter.utils.sqlite.htmledit;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meldedex.htmlediter.model.htmledit.HtmlFile;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of the editor's HTML files. A file's id is its row id: 0 means not stored yet.
 */
public class HtmlFileDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "html_files.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_FILE = "html_file";

    private static HtmlFileDatabase instance;

    public static synchronized HtmlFileDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new HtmlFileDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private HtmlFileDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // last_opened is 1 on the one file the editor shows at start.
        db.execSQL("CREATE TABLE " + TABLE_FILE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, path TEXT,"
                + " content TEXT, create_time INTEGER, update_time INTEGER, last_opened INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Inserts a file whose id is 0, else updates the row with that id. Returns the row id.
     */
    public long saveFile(HtmlFile file) {
        ContentValues values = new ContentValues();
        values.put("title", file.getTitle());
        values.put("path", file.getPath());
        values.put("content", file.getContent());
        values.put("create_time", file.getCreateTime());
        values.put("update_time", file.getUpdateTime());
        if (file.getId() == 0) {
            return getWritableDatabase().insert(TABLE_FILE, null, values);
        }
        getWritableDatabase().update(TABLE_FILE, values, "id = ?", new String[]{String.valueOf(file.getId())});
        return file.getId();
    }

    /**
     * Newest change first.
     */
    public List<HtmlFile> getAllFiles() {
        return queryFiles(null, "update_time DESC");
    }

    public void setLastOpenedFileId(long id) {
        getWritableDatabase().execSQL("UPDATE " + TABLE_FILE + " SET last_opened = (id = ?)", new Object[]{id});
    }

    /**
     * Null when no stored file is marked last opened.
     */
    public HtmlFile getLastOpenedFile() {
        List<HtmlFile> files = queryFiles("last_opened = 1", null);
        return files.isEmpty() ? null : files.get(0);
    }

    public void deleteFile(long id) {
        getWritableDatabase().delete(TABLE_FILE, "id = ?", new String[]{String.valueOf(id)});
    }

    private List<HtmlFile> queryFiles(String selection, String orderBy) {
        List<HtmlFile> files = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_FILE, null, selection, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                HtmlFile file = new HtmlFile(cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("path")),
                        cursor.getString(cursor.getColumnIndexOrThrow("content")));
                file.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                file.setCreateTime(cursor.getLong(cursor.getColumnIndexOrThrow("create_time")));
                file.setUpdateTime(cursor.getLong(cursor.getColumnIndexOrThrow("update_time")));
                files.add(file);
            }
        }
        return files;
    }
}
