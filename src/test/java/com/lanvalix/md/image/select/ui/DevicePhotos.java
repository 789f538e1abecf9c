/*
 * Fakes a device's storage and gallery for Robolectric tests. install mounts storage with room,
 * writes a blank 64x64 PNG into the given folder, and registers this provider under the media
 * store authority with that file as its photo. Queries then list that one file, and openFile opens
 * it read-only. install must run before the app queries the media store.
 */
package com.lanvalix.md.image.select.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The device's storage (mounted, with room) and its photos: the one photo that a test puts there,
 * as the media store lists and opens it.
 */
public class DevicePhotos extends ContentProvider {

    private File photo;

    public static File install(File folder) throws IOException {
        mountStorage();
        File photo = new File(folder, "photo.png");
        Files.write(photo.toPath(), png());
        // The built provider answers the media store authority, and photo is set only after
        // create, so onCreate runs without it.
        Robolectric.buildContentProvider(DevicePhotos.class).create(MediaStore.AUTHORITY).get().photo = photo;
        return photo;
    }

    /** The device's storage, mounted and with room, where the app keeps its files. */
    public static void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Gives the storage directory 100000 total, free and available blocks, so free-space
        // checks find room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
    }

    public static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor photos = new MatrixCursor(projection);
        // Values fill the caller's projection columns in order, so the projection must have four
        // columns or addRow throws; every uri and selection gets this same row.
        photos.addRow(new Object[]{1, "camera", "Camera", photo.getPath()});
        return photos;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested mode is ignored.
        return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return "image/png"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
