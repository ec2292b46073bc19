/*
 * Reads verses and surah names from quran.db, opened once through AssetDatabaseHelper and kept
 * readable for the object's lifetime. The two searches and getAyat each query AyatModels, build an
 * Ayat from each row and look up the surah name through getSuratName, one extra query per row.
 * Each returns null, not an empty array, when nothing matches.
 */
package com.velnetor.kamusarab.searching.quran;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.database.AssetDatabaseHelper;
import com.velnetor.kamusarab.searching.quran.model.Ayat;
import com.velnetor.kamusarab.common.AppUtils;

public class QuranDatabase {
    private SQLiteDatabase db;
    private SQLiteOpenHelper helper;

    public QuranDatabase(Context context) {
        helper = new AssetDatabaseHelper(context, "quran.db", 1);
        db = helper.getReadableDatabase();
    }

    public Ayat[] searchByColumn(String query, String column) {
        // The column name is spliced into the SQL text because it cannot be a bound parameter;
        // only the search text is bound, wrapped in % so it matches anywhere in the cell.
        String q = new StringBuilder("SELECT * FROM AyatModels WHERE ").append(column).
                append(" LIKE ?").toString();
        Cursor cursor = db.rawQuery(q, new String[]{"%" + query + "%"});

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                Ayat[] ayatModels = new Ayat[cursor.getCount()];
                for (int i = 0; i < ayatModels.length; i++) {
                    // The cursor starts before the first row, so moveToNext runs before each read,
                    // and the loop runs exactly getCount times.
                    cursor.moveToNext();
                    int surahId = cursor.getInt(5);
                    String surahName = getSuratName(surahId);
                    Ayat model = new Ayat(cursor, surahName);
                    ayatModels[i] = model;
                }

                cursor.close();
                return ayatModels;
            }
            cursor.close();
        }

        return null;
    }

    public Ayat[] searchTranslation(String query) {
        String q = new StringBuilder("SELECT * FROM AyatModels WHERE Terjemah").
                append("=? "
                        + "or Terjemah LIKE ? "
                        + "or Terjemah LIKE ? "
                        + "or Terjemah LIKE ?").toString();
        // Matches whole words only: the text equals the query, starts with it and a space, has it
        // between spaces, or ends with a space and it; for ilmu, "ilmu dan" and "dan ilmu" match
        // but "ilmunya" does not.
        Cursor cursor = db.rawQuery(q, new String[]{query, query + " %", "% " + query + " %", "% " + query});

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                Ayat[] ayatModels = new Ayat[cursor.getCount()];
                for (int i = 0; i < ayatModels.length; i++) {
                    cursor.moveToNext();
                    int surahId = cursor.getInt(5);
                    String surahName = getSuratName(surahId);
                    Ayat model = new Ayat(cursor, surahName);
                    ayatModels[i] = model;
                }

                cursor.close();
                return ayatModels;
            }
            cursor.close();
        }

        return null;
    }

    private String getSuratName(int surahId) {
        String q = new StringBuilder("SELECT * FROM SuratModels WHERE Id").append(AppUtils.sqlEquals(surahId)).toString();
        Cursor cursor = db.rawQuery(q, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // Column 2 of the SuratModels row holds the name; the finally block closes the
                    // cursor even on this early return.
                    return cursor.getString(2);
                }
            }
        } finally {
            cursor.close();
        }

        return null;
    }

    /**
     * Finds the verse by surah id and verse number; only the first matching row is used.
     */
    public Ayat getAyat(int surahId, int ayatNumber) {
        String q = new StringBuilder("SELECT * FROM AyatModels WHERE SuratId").append(AppUtils.sqlEquals(surahId))
                .append(" AND ").append("Number").append(AppUtils.sqlEquals(ayatNumber)).toString();
        Cursor cursor = db.rawQuery(q, null);

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToNext();
                String surahName = getSuratName(surahId);
                Ayat model = new Ayat(cursor, surahName);
                cursor.close();
                return model;
            }
            cursor.close();
        }

        return null;
    }
}
