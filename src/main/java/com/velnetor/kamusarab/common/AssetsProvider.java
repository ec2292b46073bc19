/*
 * Read-only content provider that serves files from the app's assets; the URI path, minus a
 * leading slash, is the asset path. openAssetFile returns a descriptor for that asset. query
 * reports the asset's display name and byte size as one row of OpenableColumns. getType picks a
 * MIME type from the file extension. Insert, update and delete change nothing and return null or
 * 0.
 */
package com.velnetor.kamusarab.common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.FileNotFoundException;
import java.io.IOException;

public class AssetsProvider extends ContentProvider {

    private static final String TAG = AssetsProvider.class.getName();
    private static final String[] DEFAULT_COLUMNS = new String[]{
            OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE
    };

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        AssetManager manager = getContext().getAssets();
        AssetFileDescriptor fd = null;
        String path = resolvePath(uri);

        if (path == null) {
            throw new FileNotFoundException();
        }

        try {

            // openFd works only for assets stored uncompressed in the package; otherwise it throws
            // IOException, rethrown here as FileNotFoundException with the path.
            fd = manager.openFd(path);
            Log.i("FuDebug", path + " is opened");
        } catch (IOException e) {
            Log.i("FuDebug", "Can't open asset file: " + e.getMessage());
            throw new FileNotFoundException(path);
        }

        Log.i("FuDebug", "File returned");

        return fd;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null projection means both DISPLAY_NAME and SIZE are returned.
        if (projection == null) {
            projection = DEFAULT_COLUMNS;
        }

        long size = 0;

        //open asset file just for size
        AssetManager manager = getContext().getAssets();
        String path = resolvePath(uri);
        try {
            AssetFileDescriptor fd = manager.openFd(path);
            size = fd.getLength();
            // The descriptor is opened only to read its length; if opening fails, size stays 0 and
            // the row is still returned.
            fd.close();
        } catch (IOException e) {
            Log.i("FuDebug", "Can't open asset file: " + e.getMessage());
        }

        String[] cols = new String[projection.length];
        Object[] values = new Object[projection.length];

        int i = 0;
        for (String column : projection) {
            if (OpenableColumns.DISPLAY_NAME.equals(column)) {
                cols[i] = OpenableColumns.DISPLAY_NAME;
                // For a URI path of /docs/a.pdf this is a.pdf, the last segment.
                values[i++] = uri.getLastPathSegment(); //just return file name
            } else if (OpenableColumns.SIZE.equals(column)) {
                cols[i] = OpenableColumns.SIZE;
                values[i++] = size;
            }
        }
        // Exactly one row, with columns in the order the projection requested them.
        MatrixCursor cursor = new MatrixCursor(cols, 1);
        cursor.addRow(values);
        return cursor;
    }

    private String resolvePath(Uri uri) {
        String path = uri.getPath();
        // Example: /fonts/x.ttf becomes fonts/x.ttf, the relative form AssetManager expects.
        if (path.charAt(0) == '/') {
            return path.substring(1);
        }
        return path;
    }

    @Override
    public String getType(Uri uri) {
        String path = uri.getLastPathSegment();

        //get mime type by file extension
        int index = path.lastIndexOf('.');
        // For archive.tar.gz the extension is gz; a name with no dot skips the lookup and gets the
        // binary type.
        if (index >= 0) {
            String extension = path.substring(index + 1);

            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            if (mimeType != null) {
                return mimeType;
            }
        }

        // binary in other way
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are not supported: nothing is stored and no URI is returned.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
