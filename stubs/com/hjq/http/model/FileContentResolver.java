/*
 * Stand-in for EasyHttp's FileContentResolver: a file reached through a content URI (Android Q's
 * scoped storage), which EasyHttp uploads by reading it through the content resolver.
 */
package com.hjq.http.model;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FileContentResolver extends File {

    private final Context context;
    private final Uri contentUri;

    public FileContentResolver(Context context, Uri uri, String fileName) {
        super(fileName);
        this.context = context.getApplicationContext();
        this.contentUri = uri;
    }

    public Uri getContentUri() {
        return contentUri;
    }

    /** The whole content, read through the content resolver. */
    public byte[] readBytes() {
        try (InputStream in = context.getContentResolver().openInputStream(contentUri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean delete() {
        return context.getContentResolver().delete(contentUri, null, null) > 0;
    }
}
