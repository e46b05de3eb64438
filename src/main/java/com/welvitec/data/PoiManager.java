/*
 * Keeps saved POIs in a single SQLite table in poi.db. addPoi inserts one row per call, and
 * getPoiList reads every row back newest first. Callers open the helper, make their calls, then
 * close it.
 */
package com.welvitec.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvitec.bean.PoiBean;

import java.util.ArrayList;
import java.util.List;

public class PoiManager extends SQLiteOpenHelper {
    public PoiManager(Context context) {
        super(context, "poi.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is an INTEGER PRIMARY KEY, so SQLite assigns it on insert and later rows normally get
        // larger ids, which the DESC order in getPoiList relies on.
        db.execSQL("CREATE TABLE poi (id INTEGER PRIMARY KEY, name TEXT, address TEXT, lat REAL, lng REAL, city TEXT, adcode TEXT, uid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<PoiBean> getPoiList() {
        List<PoiBean> list = new ArrayList<>();
        // The column indexes below follow this SELECT list, not the table's column order, so
        // change both together. The try block closes the cursor when it ends.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT name, address, lat, lng, city, adcode, uid FROM poi ORDER BY id DESC", null)) {
            while (c.moveToNext()) {
                PoiBean poi = new PoiBean();
                poi.setName(c.getString(0));
                poi.setAddress(c.getString(1));
                poi.setLatitude(c.getDouble(2));
                poi.setLongitude(c.getDouble(3));
                poi.setCity(c.getString(4));
                poi.setAdcode(c.getString(5));
                poi.setUid(c.getString(6));
                list.add(poi);
            }
        }
        return list;
    }

    public void addPoi(PoiBean poi) {
        // The bound values follow the column list in order, and null fields are stored as NULL.
        getWritableDatabase().execSQL("INSERT INTO poi (name, address, lat, lng, city, adcode, uid) VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[]{poi.getName(), poi.getAddress(), poi.getLatitude(), poi.getLongitude(), poi.getCity(), poi.getAdcode(), poi.getUid()});
    }
}
