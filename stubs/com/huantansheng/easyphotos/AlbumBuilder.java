// Stand-in for the builder that com.huantansheng.easyphotos.EasyPhotos returns: runs the camera
// (ACTION_IMAGE_CAPTURE) or the system gallery (ACTION_GET_CONTENT) from a headless fragment,
// copies the picture into the app's files, crops it to the aspect ratio if asked, and hands a
// Photo to the SelectCallback. A cancelled pick calls nothing.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AlbumBuilder {

    private static final String TAG = "EasyPhotos";

    private final Fragment fragment;
    private final boolean camera;
    private boolean crop;
    private float aspectX = 1f;
    private float aspectY = 1f;

    AlbumBuilder(Fragment fragment, boolean camera) {
        this.fragment = fragment;
        this.camera = camera;
    }

    public AlbumBuilder isCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public AlbumBuilder setAspectRatio(float x, float y) {
        this.aspectX = x;
        this.aspectY = y;
        return this;
    }

    public void start(SelectCallback callback) {
        Intent intent;
        if (camera) {
            // No output Uri is given, so the camera returns only its small preview bitmap in the
            // result's extras, while the library saves the full-size picture.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            // Only one picture can be picked, through the system picker, while the library shows
            // its own album screen.
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        PickFragment pick = new PickFragment();
        pick.builder = this;
        pick.callback = callback;
        fragment.getChildFragmentManager().beginTransaction().add(pick, PickFragment.TAG).commitNowAllowingStateLoss();
        try {
            pick.startActivityForResult(intent, PickFragment.REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no activity for " + intent.getAction(), e);
            pick.getParentFragmentManager().beginTransaction().remove(pick).commitAllowingStateLoss();
        }
    }

    private Photo makePhoto(Context context, Intent data) throws IOException {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir = new File(dir, "EasyPhotos");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long now = System.currentTimeMillis();
        Uri uri = data == null ? null : data.getData();
        Photo photo = new Photo();
        File file;
        if (uri != null) {
            String type = context.getContentResolver().getType(uri);
            photo.type = type != null ? type : "image/jpeg";
            file = new File(dir, "IMG_" + now + (photo.type.endsWith("png") ? ".png" : ".jpg"));
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new IOException("cannot read " + uri);
                }
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
        } else {
            // A capture without an output file returns its picture in the "data" extra.
            Bundle extras = data == null ? null : data.getExtras();
            Object bitmap = extras == null ? null : extras.get("data");
            if (!(bitmap instanceof Bitmap)) {
                throw new IOException("the result holds no picture");
            }
            photo.type = "image/jpeg";
            file = new File(dir, "IMG_" + now + ".jpg");
            writeJpeg((Bitmap) bitmap, file);
        }
        photo.filePath = file.getAbsolutePath();
        photo.name = file.getName();
        photo.size = file.length();
        photo.time = file.lastModified();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.filePath, bounds);
        photo.width = bounds.outWidth;
        photo.height = bounds.outHeight;
        if (crop) {
            photo.cropPath = cropCentre(photo.filePath, new File(dir, "CROP_" + now + ".jpg"));
        }
        return photo;
    }

    // Cuts the largest centred rectangle of the aspect ratio out of the picture.
    private String cropCentre(String path, File target) throws IOException {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            throw new IOException("cannot decode " + path);
        }
        int w = source.getWidth();
        int h = source.getHeight();
        // The crop is picked without the user, where the library opens a cropping screen. For
        // example, a 4000x3000 picture at 1:1 gives ratio 1 and ch 4000, which is more than 3000,
        // so ch becomes 3000 and cw 3000, and the cut starts at (500, 0).
        float ratio = aspectX / aspectY;
        int cw = w;
        int ch = Math.round(w / ratio);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * ratio);
        }
        Bitmap cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(cw, 1), Math.max(ch, 1));
        writeJpeg(cropped, target);
        return target.getAbsolutePath();
    }

    private static void writeJpeg(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Headless fragment that starts the intent and receives its result. */
    public static class PickFragment extends Fragment {
        static final String TAG = "EasyPhotos.pick";
        static final int REQUEST_CODE = 0x5A6;
        private AlbumBuilder builder;
        private SelectCallback callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Context context = requireContext().getApplicationContext();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A cancel, and any failure below, reaches the callback with nothing, while the
            // library's callback also has a cancel hook.
            if (resultCode != Activity.RESULT_OK || builder == null || callback == null) {
                return;
            }
            try {
                Photo photo = builder.makePhoto(context, data);
                ArrayList<Photo> photos = new ArrayList<>();
                photos.add(photo);
                ArrayList<String> paths = new ArrayList<>();
                paths.add(photo.getAvailablePath());
                callback.onResult(photos, paths, false);
            } catch (IOException e) {
                Log.w(TAG, "picture not taken", e);
            }
        }
    }
}
