package com.bradetec.piecloud.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Hands files to other apps through the system share sheet. */
public class ShareUtils {

    /** Shares one local file (a video when isVideo, else a picture); name is the sheet's title. */
    public static void share(String path, String name, boolean isVideo, Context context) {
        Uri uri = FileProvider.getUriForFile(context, ProviderUtil.getFileProviderName(context), new File(path));
        send(context, new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri)
                .setType(isVideo ? "video/*" : "image/*"), name);
    }

    /** Shares several gallery items, pictures and videos mixed. */
    public static void shareMultiple(Activity activity, List<Uri> uris) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(uris)).setType("*/*");
        send(activity, intent, null);
    }

    public static void shareQrCode(Activity activity, String title, Uri uri) {
        send(activity, new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri).setType("image/*"), title);
    }

    private static void send(Context context, Intent intent, String title) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
