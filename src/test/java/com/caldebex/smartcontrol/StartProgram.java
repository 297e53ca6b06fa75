package com.caldebex.smartcontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the program under Robolectric, its host, as Android would (the Application from the
 * manifest, then the launcher activity), and carries out the steps file named by -Dsteps. It prints the
 * screen after each step. Run it with the README's start command; without -Dsteps it does nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    private Activity activity;
    private Toast lastToast;

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null || steps.isEmpty()) {
            System.out.println("start: no -Dsteps=<file> given");
            return;
        }
        Context app = RuntimeEnvironment.getApplication();
        device(app);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(launcher, launch).setup().get();
        idle();
        print("start " + launcher.getSimpleName());
        for (String line : Files.readAllLines(new File(steps).toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            try {
                step(line.split("\\s+", 3));
            } catch (Throwable e) {
                System.out.println("!! " + line + ": " + e);
            }
            print(line);
        }
    }

    /** The device's part: Wi-Fi connected, with an address of this machine. */
    private void device(Context app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wm.setWifiEnabled(true);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = address(System.getProperty("device.ip", "127.0.0.1"));
        dhcp.netmask = address(System.getProperty("device.netmask", "255.255.255.255"));
        shadowOf(wm).setDhcpInfo(dhcp);
        // The connectivity broadcast Android keeps for new receivers, and the permissions the user allowed.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        try {
            shadowOf((android.app.Application) app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int address(String dotted) {
        String[] p = dotted.split("\\.");
        return Integer.parseInt(p[0]) | Integer.parseInt(p[1]) << 8 | Integer.parseInt(p[2]) << 16 | Integer.parseInt(p[3]) << 24;
    }

    private void step(String[] s) throws Exception {
        switch (s[0]) {
            case "tap":
                find(s[1]).performClick();
                break;
            case "long":
                View v = find(s[1]);
                if (s.length > 2) {
                    long down = SystemClock.uptimeMillis();
                    v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
                    pass(Long.parseLong(s[2]));
                    v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
                } else {
                    v.performLongClick();
                }
                break;
            case "type":
                ((EditText) find(s[1])).setText(s.length > 2 ? s[2] : "");
                break;
            case "seek":
                seek(find(s[1]), Integer.parseInt(s[2]));
                break;
            case "item":
                if (find(s[1]) instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) find(s[1]);
                    int at = Integer.parseInt(s[2]);
                    list.performItemClick(list.getChildAt(at - list.getFirstVisiblePosition()), at, list.getItemIdAtPosition(at));
                    break;
                }
                RecyclerView rv = (RecyclerView) find(s[1]);
                int pos = Integer.parseInt(s[2]);
                rv.scrollToPosition(pos);
                idle();
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
                break;
            case "back":
                View top = roots().get(roots().size() - 1);
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "wait":
                pass(Long.parseLong(s[1]));
                break;
            case "shot":
                shot(s[1]);
                break;
            default:
                throw new IllegalArgumentException("unknown step");
        }
        idle();
    }

    /** A user's drag: start, the new value from the user, stop. */
    private void seek(View v, int value) throws Exception {
        if (v instanceof SeekBar) {
            Field f = SeekBar.class.getDeclaredField("mOnSeekBarChangeListener");
            f.setAccessible(true);
            SeekBar.OnSeekBarChangeListener l = (SeekBar.OnSeekBarChangeListener) f.get(v);
            SeekBar bar = (SeekBar) v;
            if (l != null) l.onStartTrackingTouch(bar);
            Method m = ProgressBar.class.getDeclaredMethod("setProgressInternal", int.class, boolean.class, boolean.class);
            m.setAccessible(true);
            m.invoke(bar, value, true, false);
            if (l != null) l.onStopTrackingTouch(bar);
        } else {
            v.getClass().getMethod("setProgress", int.class).invoke(v, value);
        }
    }

    /** Runs the main looper while real time passes, so that replies from other threads arrive. */
    private void pass(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The windows on screen, bottom first: the activity, then dialogs and popups. */
    private List<View> roots() {
        List<View> out = new ArrayList<>();
        WindowManagerGlobal wmg = WindowManagerGlobal.getInstance();
        for (String name : wmg.getViewRootNames()) {
            View v = wmg.getRootView(name);
            if (v != null && v.isShown()) out.add(v);
        }
        if (out.isEmpty()) out.add(activity.getWindow().getDecorView());
        return out;
    }

    private View find(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findShown(roots.get(i), id, idName);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view shown with id " + idName);
    }

    /** A view without an id (a popup's list) is named by its class, e.g. ListView. */
    private static View findShown(View v, int id, String name) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (id != 0 ? v.getId() == id : v.getClass().getSimpleName().equals(name)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findShown(g.getChildAt(i), id, name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(String step) {
        System.out.println("== " + step);
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) System.out.println("  -- window " + i);
            dump(roots.get(i));
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            lastToast = toast;
        }
    }

    private void dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = v.getId() > 0 ? idName(v.getId()) : "";
        if (v instanceof TextView) {
            String text = ((TextView) v).getText().toString().trim();
            String state = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? " [on]" : " [off]") : "";
            if (!text.isEmpty() || !state.isEmpty() || v instanceof EditText) {
                System.out.println("  " + (name.isEmpty() ? "-" : name) + ": " + text.replace('\n', ' ') + state);
            }
        } else if (v instanceof ProgressBar && !name.isEmpty()) {
            System.out.println("  " + name + ": " + ((ProgressBar) v).getProgress());
        } else if (v instanceof RecyclerView && !name.isEmpty()) {
            RecyclerView.Adapter<?> a = ((RecyclerView) v).getAdapter();
            System.out.println("  " + name + ": " + (a == null ? 0 : a.getItemCount()) + " items");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i));
        }
    }

    private String idName(int id) {
        try {
            return activity.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return "";
        }
    }

    private void shot(String name) throws Exception {
        File dir = new File("target/run");
        dir.mkdirs();
        List<View> roots = roots();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  shot: target/run/" + name + ".png");
    }
}
