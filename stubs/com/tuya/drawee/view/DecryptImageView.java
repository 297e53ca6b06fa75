// Stand-in for the Tuya Smart SDK (com.tuya.*): an image view for encrypted alarm pictures. The
// picture at the URL is AES-encrypted with the given key; it is fetched and decrypted off the main
// thread and then shown.
package com.tuya.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DecryptImageView extends SimpleDraweeView {

    // Fresco's pipeline is not set up in this stand-in (its native loader is not served), so the
    // drawee gets no default controller builder; this view shows the decrypted picture itself.
    static {
        SimpleDraweeView.initialize(() -> null);
    }

    public DecryptImageView(Context context) {
        super(context);
    }

    public DecryptImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecryptImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageURI(String url, byte[] key) {
        new Thread(() -> {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = new URL(url).openStream()) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
                byte[] plain = cipher.doFinal(out.toByteArray());
                Bitmap bitmap = BitmapFactory.decodeByteArray(plain, 0, plain.length);
                if (bitmap != null) {
                    new Handler(Looper.getMainLooper()).post(() -> setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
