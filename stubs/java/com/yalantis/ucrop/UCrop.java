package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the uCrop image cropper, which no registry serves here: it shows no crop screen and
 * hands the picked image back uncropped. start() copies the source to the destination and delivers
 * the destination to the fragment's onActivityResult under the request code, as a finished crop is.
 */
public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /**
     * Unlike uCrop, whose start launches UCropActivity through fragment.startActivityForResult,
     * this copies the bytes on the calling thread and then posts the result straight to
     * fragment.onActivityResult.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int resultCode = Activity.RESULT_OK;
        if ("file".equals(destination.getScheme())) new File(destination.getPath()).getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = "file".equals(destination.getScheme())
                     ? new FileOutputStream(new File(destination.getPath()))
                     : context.getContentResolver().openOutputStream(destination)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            data.putExtra(EXTRA_OUTPUT_URI, destination);
        } catch (Exception e) {
            resultCode = RESULT_ERROR;
            data.putExtra(EXTRA_ERROR, e);
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }
}
