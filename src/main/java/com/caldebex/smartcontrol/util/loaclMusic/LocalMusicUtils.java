/*
 * Reads audio data from the Android media store. A lazily created singleton scans external audio
 * files into a shared song list. Static helpers format a millisecond duration and load album
 * artwork. Artwork loading tries the album-art content URI by album id first, then a
 * file-descriptor read by song or album id, then a bundled drawable. computeSampleSize picks how
 * far to subsample the image before the full decode.
 */
package com.caldebex.smartcontrol.util.loaclMusic;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import com.caldebex.smartcontrol.R;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LocalMusicUtils {
    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully constructed instance.
     */
    private static volatile LocalMusicUtils localMusicUtils;

    /**
     * Shared result buffer: each getMusic call that gets a cursor clears and refills this same
     * list and returns it, so a caller holding an earlier result sees it change.
     */
    public List<Song> list = new ArrayList<>();
    private static final Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");

    private LocalMusicUtils() {

    }

    /**
     * The outer null check avoids taking the lock once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each building an instance.
     */
    public static LocalMusicUtils getInstance() {
        if (localMusicUtils == null) {
            synchronized (LocalMusicUtils.class) {
                if (localMusicUtils == null) {
                    localMusicUtils = new LocalMusicUtils();
                }
            }
        }
        return localMusicUtils;
    }

    /**
     * Queries all external audio rows sorted by title key. When the query returns a null cursor,
     * the list from the previous call is returned unchanged.
     */
    public List<Song> getMusic(Context context) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, null, null, MediaStore.Audio.Media.TITLE_KEY);
        if (cursor != null) {
            if (list != null && list.size() > 0) {
                list.clear();
            }
            while (cursor.moveToNext()) {
                Song song = new Song();
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                // Only files larger than 800,000 bytes are kept; smaller rows are skipped but
                // still logged below.
                if (size > 1000 * 800) {
                    // Keeps only the text between the first and second hyphen. For example,
                    // "Artist-Title.mp3" becomes "Title.mp3" and "A-B-C.mp3" becomes "B".
                    if (name.contains("-")) {
                        String[] str = name.split("-");
                        name = str[1];
                    }
                    song.setName(name);
                    song.setPath(path);
                    list.add(song);
                }
                Log.d("logger", "logger===name===" + name);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Takes a duration in milliseconds and returns minutes:seconds with the seconds zero-padded;
     * min actually holds total seconds. Example: 125000 gives 125 seconds, sec 5, result "2:05";
     * 600000 gives "10:00".
     */
    public static String formatTime(int time) {
        int min = time / 1000;
        int sec= min%60;
        if (sec<10){
            return min/60 +":"+"0"+sec;
        } else return min/60 +":"+sec;
    }

    //根据歌曲id获取封面
    public static Bitmap getArtwork(Context context, long song_id, long album_id,
                                    boolean allowdefautl, boolean small) {
        // Without an album id only the song-id lookup is possible. It is guarded by song_id >= 0
        // because getArtworkFromFile throws when both ids are negative.
        if (album_id < 0) {
            if (song_id >= 0) {
                Bitmap bm = getArtworkFromFile(context, song_id, -1);
                if (bm != null) {
                    return bm;
                }
            }
            if (allowdefautl) {
                return getDefaultArtwork(context, small);
            }
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = ContentUris.withAppendedId(albumArtUri, album_id);
        if (uri != null) {
            InputStream inputStream = null;
            try {
                inputStream = resolver.openInputStream(uri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                // This first pass only fills outWidth and outHeight without allocating pixels, so
                // that computeSampleSize can choose a factor from the real size.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(inputStream, null, options);
                // A small image targets about 40 pixels on its larger side, otherwise about 600.
                if (small) {
                    options.inSampleSize = computeSampleSize(options, 40);
                } else {
                    options.inSampleSize = computeSampleSize(options, 600);
                }
                options.inJustDecodeBounds = false;
                options.inDither = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The bounds pass consumed the first stream, so the URI is reopened for the pixel
                // decode; the finally block closes this second stream.
                inputStream = resolver.openInputStream(uri);
                return BitmapFactory.decodeStream(inputStream, null, options);
            } catch (FileNotFoundException e) {
                Bitmap bm = getArtworkFromFile(context, song_id, album_id);
                if (bm != null) {
                    // A bitmap that reports no config is copied into RGB_565; if that copy yields
                    // null, the default artwork is used when allowed.
                    if (bm.getConfig() == null) {
                        bm = bm.copy(Bitmap.Config.RGB_565, false);
                        if (bm == null && allowdefautl) {
                            return getDefaultArtwork(context, small);
                        }
                    }
                } else if (allowdefautl) {
                    bm = getDefaultArtwork(context, small);
                }
                return bm;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        return null;
    }

    /**
     * Opens the artwork as a file descriptor. It uses the per-song albumart URI when albumId is
     * negative and the album-art URI by album id otherwise. A URI with no file is logged and gives
     * a null result.
     */
    private static Bitmap getArtworkFromFile(Context context, long songId, long albumId) {
        Bitmap bm = null;

        if (albumId < 0 && songId < 0) {
            throw new IllegalArgumentException("Must specify an album or a song id");
        }

        ParcelFileDescriptor pfd = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            FileDescriptor fd = null;
            if (albumId < 0) {
                Uri uri = Uri.parse("content://media/external/audio/media/"
                        + songId + "/albumart");
                pfd = context.getContentResolver().openFileDescriptor(uri, "r");
                if (pfd != null) {
                    fd = pfd.getFileDescriptor();
                }
            } else {
                Uri uri = ContentUris.withAppendedId(albumArtUri, albumId);
                pfd = context.getContentResolver().openFileDescriptor(uri, "r");
                if (pfd != null) {
                    fd = pfd.getFileDescriptor();
                }
            }
            options.inSampleSize = 1;
            // 只进行大小判断
            options.inJustDecodeBounds = true;
            // 调用此方法得到options得到图片大小
            BitmapFactory.decodeFileDescriptor(fd, null, options);
            // The pixel decode uses a fixed sample size of 100.
            options.inSampleSize = 100;
            // 我们得到真实的数据。所以把这个标记设为false
            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bm = BitmapFactory.decodeFileDescriptor(fd, null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (pfd != null) {
                try {
                    pfd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bm;
    }

    /**
     * Only the small variant has a bundled image; with small false this returns null, which
     * getArtwork passes on to its caller.
     */
    public static Bitmap getDefaultArtwork(Context context, boolean small) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        if (small) {
            InputStream is = context.getResources().openRawResource(R.drawable.icon_smb_file);
            Bitmap bm = BitmapFactory.decodeStream(is, null, opts);
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bm;
        }
        return null;
    }

    /**
     * Returns the integer subsample factor for the larger ratio of size to target. It then steps
     * the factor down by one per dimension when dividing a dimension larger than target would drop
     * it below target. Example w=1200, h=800, target 600: candidates 2 and 1 give 2; width
     * 1200/2=600 keeps 2; height 800/2=400 is below 600, so the result is 1.
     */
    public static int computeSampleSize(BitmapFactory.Options options, int target) {
        int w = options.outWidth;
        int h = options.outHeight;
        int candidateW = w / target;
        int candidateH = h / target;
        int candidate = Math.max(candidateW, candidateH);

        // Both dimensions are smaller than target, so no subsampling is needed; this also keeps
        // the divisions below from dividing by zero.
        if (candidate == 0) {
            return 1;
        }
        if (candidate > 1) {
            if ((w > target) && (w / candidate) < target) {
                candidate -= 1;
            }
        }
        if (candidate > 1) {
            if ((h > target) && (h / candidate) < target) {
                candidate -= 1;
            }
        }
        return candidate;
    }

    //获取专辑封面
    public static String getAlbumArt(Context context, long album_id) {
        // Reads the album_art column of the album row with this id and returns the first row's
        // value. Returns null when the query gives no cursor or no rows.
        String mUriAlbums = "content://media/external/audio/albums";
        String[] projection = new String[]{"album_art"};
        Cursor cur = context.getContentResolver().query(
                Uri.parse(mUriAlbums + "/" + Long.toString(album_id)),
                projection, null, null, null);
        String album_art = null;
        if (cur != null) {
            if (cur.getCount() > 0 && cur.getColumnCount() > 0) {
                cur.moveToNext();
                album_art = cur.getString(0);
            }
            cur.close();
        }
        return album_art;
    }

}
