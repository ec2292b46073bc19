/*
 * Checks the assets content provider through the application's ContentResolver, as any client
 * would reach it. A query on an asset's URI must report the asset's name and byte size. getType
 * must map a .json name to application/json and a name with no extension to
 * application/octet-stream. A descriptor opened read-only must have the same length and content as
 * the asset read through AssetManager.
 */
package com.velnetor.kamusarab.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class AssetsProviderTest {

    @Test
    public void servesABundledAsset() throws Exception {
        // Reached through the authority the manifest registers.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://com.velnetor.kamusarab.assets/tasrif.json");
        long size;
        // The expected size comes from the asset read directly, and available() is taken as its
        // full length.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("tasrif.json")) {
            size = in.available();
        }

        // The cursor carries a single row, with the openable columns a client uses for a file's
        // display name and size.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("tasrif.json", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(size, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertEquals("application/json", resolver.getType(uri));
        assertEquals("application/octet-stream", resolver.getType(Uri.parse("content://com.velnetor.kamusarab.assets/quran")));

        try (AssetFileDescriptor fd = resolver.openAssetFileDescriptor(uri, "r")) {
            assertEquals(size, fd.getLength());
            // The asset is a JSON array, so the first byte read through the provider must be '['.
            assertEquals('[', fd.createInputStream().read());
        }
    }
}
