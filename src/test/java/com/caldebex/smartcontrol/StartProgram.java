/*
 * Acts out a script of steps on the whole app under Robolectric, such as tap, swipe, type, seek,
 * back, network or restart, each aimed at views in the top activity's windows. After each step it
 * prints every shown window's texts, progress values and list sizes. The class also plays
 * Android's own part: it keeps a stack of activity controllers and a map of running services, and
 * after each looper advance follow() creates the activities and services the app started, removes
 * finished ones and delivers activity results. Time moves only through pass, clock and idle, and
 * every step ends with pass(100).
 */
package com.caldebex.smartcontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: runs the program under Robolectric, its host, as Android would (the Application from the
 * manifest, then the launcher activity), and carries out the steps file named by -Dsteps. It prints the
 * screen after each step. Run it with the README's start command; without -Dsteps it does nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /** An activity on the stack, with the one that started it and the request it answers. */
    private static class Opened {
        /**
         * The controller is built with setup(), which takes the activity through creation to
         * resumed.
         */
        ActivityController<? extends Activity> controller;
        Activity caller;
        Intent intent;
        /**
         * -1 for the launch activity, so closing it delivers no result; any value of 0 or more
         * makes close() deliver the finished activity's result to caller.
         */
        int requestCode;
        /**
         * Set when a full-screen activity opens on top; close() then restarts this activity before
         * resuming it, and restart skips pausing and stopping it again.
         */
        boolean stopped;
    }

    /**
     * Bottom first; the last entry is the top activity that top(), find and the back key act on.
     */
    private final List<Opened> stack = new ArrayList<>();
    /**
     * Keyed by the service's class name, in start order; a second start of the same service reuses
     * its controller and only runs another startCommand.
     */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /**
     * One counter for startCommand ids across all services, raised before each use, so the first
     * id is 1.
     */
    private int startId;
    private Context app;
    /**
     * The toast last printed, so print() reports each toast once even though it stays the latest
     * one across later steps.
     */
    private Toast lastToast;

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null || steps.isEmpty()) {
            System.out.println("start: no -Dsteps=<file> given");
            return;
        }
        // the window manager's part: a window is the size it asks for, placed by its gravity (a dialog's in the middle)
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        // device() runs before launch() so the first activity already sees Wi-Fi and the granted
        // permissions.
        app = RuntimeEnvironment.getApplication();
        device();
        launch();
        // Blank lines and lines starting with # are skipped. The rest are split into at most three
        // parts, so the third part keeps its spaces: "type name hello world" types "hello world".
        for (String line : Files.readAllLines(new File(steps).toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            try {
                step(line.split("\\s+", 3));
            } catch (Throwable e) {
                // A failing step is reported with its root cause and the run goes on; the screen
                // is still printed after it.
                System.out.println("!! " + line + ": " + failure(e));
            }
            print(line);
        }
    }

    /** The root cause of a failure and where it arose in the app's code. */
    private static String failure(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        // Returns the first frame in the app's own package that is not in this class, so an
        // exception thrown in a listener names that listener's class and line. With no such frame,
        // only the exception text is returned.
        for (StackTraceElement at : e.getStackTrace()) {
            if (at.getClassName().startsWith("com.caldebex") && !at.getClassName().endsWith("StartProgram")) return e + " at " + at;
        }
        return e.toString();
    }

    /** The launcher activity, as the home screen's icon starts it. */
    private void launch() throws Exception {
        // Found through the package manager as a launcher icon would be, and the first match is
        // used.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        Opened first = new Opened();
        first.controller = Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), launch).setup();
        first.requestCode = -1;
        stack.add(first);
        // Runs what creation posted and lets follow() open any activity or service started during
        // it before the first printout.
        idle();
        print("start " + top().getClass().getSimpleName());
    }

    /** The device's part: Wi-Fi connected, with an address of this machine, and the permissions the user allowed (installs too). */
    private void device() {
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        // Address and netmask come from -Ddevice.ip and -Ddevice.netmask, each with a fallback,
        // and are packed as DhcpInfo stores them.
        dhcp.ipAddress = address(System.getProperty("device.ip", "127.0.0.1"));
        dhcp.netmask = address(System.getProperty("device.netmask", "255.255.255.255"));
        shadowOf(wm).setDhcpInfo(dhcp);
        network("wifi");
        try {
            // Grants every permission the manifest requests, so permission checks pass with no
            // dialog.
            shadowOf((android.app.Application) app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    }

    /** The network the device is on (wifi, mobile or none), and the connectivity broadcast Android keeps for new receivers. */
    private void network(String kind) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // "none" leaves no active network, "wifi" gives a connected Wi-Fi network, and any other
        // word gives a connected mobile one.
        NetworkInfo info = kind.equals("none") ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                kind.equals("wifi") ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(kind.equals("wifi"));
        // A sticky broadcast also reaches receivers registered later; EXTRA_NO_CONNECTIVITY is
        // true only for "none".
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, info == null));
    }

    private static int address(String dotted) {
        String[] p = dotted.split("\\.");
        // Puts the first number in the lowest byte, so a.b.c.d becomes a | b << 8 | c << 16 | d <<
        // 24; a string with fewer than four parts throws.
        return Integer.parseInt(p[0]) | Integer.parseInt(p[1]) << 8 | Integer.parseInt(p[2]) << 16 | Integer.parseInt(p[3]) << 24;
    }

    private void step(String[] s) throws Exception {
        // s[0] is the step's word, s[1] is usually a name for find, and s[2] is the rest of the
        // line.
        switch (s[0]) {
            case "tap": {
                View v = find(s[1]);
                // A clickable view is clicked directly, without touch events; any other view gets
                // a real touch at its centre, dispatched through the window.
                if (v.isClickable()) {
                    v.performClick();
                } else {
                    finger(v, 0, 0, 0); // a text in a row: the finger lands on the row around it
                }
                break;
            }
            case "long":
                View v = find(s[1]);
                // With a duration, the press is held across real time so long-press timers fire as
                // under a finger, at (1, 1) in the view's own coordinates; without one,
                // performLongClick is called.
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
                    // The child index is the position minus the first visible one: position 7 with
                    // 5 first on screen uses child 2, so the position must be on screen.
                    list.performItemClick(list.getChildAt(at - list.getFirstVisiblePosition()), at, list.getItemIdAtPosition(at));
                    break;
                }
                // Any other view is taken as a RecyclerView, whose row is brought into view and
                // laid out before it is clicked.
                row((RecyclerView) find(s[1]), Integer.parseInt(s[2])).performClick();
                break;
            case "swipe": {
                View w = find(s[1]);
                // The third part gives a direction and an optional distance in pixels, such as
                // "left 300"; by default the distance is three quarters of the view's width for
                // left and right, or of its height for up and down.
                String[] how = (s.length > 2 ? s[2] : "left").split("\\s+");
                boolean across = how[0].equals("left") || how[0].equals("right");
                float d = how.length > 1 ? Float.parseFloat(how[1]) : (across ? w.getWidth() : w.getHeight()) * 0.75f;
                float sign = how[0].equals("left") || how[0].equals("up") ? -1 : 1;
                // The finger starts half the distance before the centre and ends half past it:
                // left with d = 300 runs from 150 right of the centre to 150 left of it.
                finger(w, 0, across ? -sign * d / 2 : 0, across ? 0 : -sign * d / 2, across ? sign * d / 2 : 0, across ? 0 : sign * d / 2);
                break;
            }
            case "drag": {
                View from = find(s[1]);
                int[] a = new int[2];
                int[] b = new int[2];
                from.getLocationInWindow(a);
                find(s[2]).getLocationInWindow(b);
                // a little past the target's middle, held there a moment, so the list moves the row onto its place
                float dx = b[0] - a[0] + Math.signum(b[0] - a[0]) * from.getWidth() / 4f;
                float dy = b[1] - a[1] + Math.signum(b[1] - a[1]) * from.getHeight() / 4f;
                // Held past the long-press timeout so a drag starts, then moved to the target,
                // then moved again to the same point, which spends ten 16 ms frames standing
                // still.
                finger(from, ViewConfiguration.getLongPressTimeout() + 100, 0, 0, dx, dy, dx, dy);
                break;
            }
            case "pull": {
                View w = find(s[1]);
                float d = s.length > 2 ? Float.parseFloat(s[2]) : w.getHeight() / 2f;
                // The finger starts 40% of the height above the centre, near the top, and moves
                // down by d, half the height by default.
                finger(w, 0, 0, -w.getHeight() * 0.4f, 0, -w.getHeight() * 0.4f + d);
                break;
            }
            case "back": {
                // Only the top activity's windows are used; the last is the topmost, such as an
                // open dialog.
                List<View> roots = roots(true);
                View top = roots.get(roots.size() - 1);
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            }
            case "set":
                // setting() gives the value the type the app will read back.
                Hawk.put(s[1], setting(s[1], s.length > 2 ? s[2] : ""));
                break;
            case "network":
                network(s[1]);
                break;
            case "qr":
                // The text is the rest of the line, joined back with one space where the split cut
                // it.
                scan(s.length > 2 ? s[1] + " " + s[2] : s[1]);
                break;
            case "restart":
                // Tears down from the top: activities not already stopped are paused and stopped
                // first, then every one is destroyed.
                for (int i = stack.size() - 1; i >= 0; i--) {
                    Opened o = stack.get(i);
                    if (!o.stopped) o.controller.pause().stop();
                    o.controller.destroy();
                }
                stack.clear();
                idle();
                for (ServiceController<? extends Service> c : services.values()) {
                    c.destroy();
                    System.out.println("  service " + c.get().getClass().getSimpleName() + " ended with the app");
                }
                services.clear();
                // Publishes the now empty list of services.
                running();
                ((android.app.Application) app).onCreate(); // a new process's start: the Application reads its settings anew
                launch();
                break;
            case "wait":
                pass(Long.parseLong(s[1]));
                break;
            case "shot":
                shot(s[1]);
                break;
            default:
                // An unknown word fails the step, and run() reports it.
                throw new IllegalArgumentException("unknown step");
        }
        pass(100); // a hand's step takes time: what the app posts for a little later runs before the next one
    }

    /** A RecyclerView's row at a position, scrolled into view and laid out. */
    private View row(RecyclerView rv, int pos) {
        // Scrolling alone leaves the row unplaced until a layout pass, so the list is measured and
        // laid out at its current size before its view holder is looked up.
        rv.scrollToPosition(pos);
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * A finger on the screen: down at the view's centre (plus the first offset), held for holdMs, moved to each further
     * offset a frame at a time, and lifted. The window gets the events, so each view on the way takes them as from a hand.
     */
    private void finger(View v, long holdMs, float... offsets) {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // In window coordinates: the view's position plus half its size gives the centre, then the
        // offsets are added.
        float x = at[0] + v.getWidth() / 2f + offsets[0];
        float y = at[1] + v.getHeight() / 2f + offsets[1];
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        clock(holdMs);
        for (int i = 2; i < offsets.length; i += 2) {
            float tx = at[0] + v.getWidth() / 2f + offsets[i];
            float ty = at[1] + v.getHeight() / 2f + offsets[i + 1];
            // Steps of about 20 px, but at least 10: a 300 px move takes 15 steps, or 240 ms of
            // clock time.
            int n = (int) Math.max(10, Math.max(Math.abs(tx - x), Math.abs(ty - y)) / 20);
            for (int k = 1; k <= n; k++) {
                clock(16);
                touch(root, down, MotionEvent.ACTION_MOVE, x + (tx - x) * k / n, y + (ty - y) * k / n);
            }
            x = tx;
            y = ty;
        }
        touch(root, down, MotionEvent.ACTION_UP, x, y);
        // A tap, which has no moves, skips the settling frames.
        if (offsets.length > 2) frames(root);
    }

    /**
     * The display's frames after a finger that moved lifts: in each, every shown view computes its scroll, as drawing it
     * does, for 0.6 s (a pager's longest settling) and on while one moves (up to 1.5 s), so a pager settles on its page and
     * a fling runs on before the step's screen is printed.
     */
    private void frames(View root) {
        // About 600 ms always pass; after that the loop stops at the first frame where nothing
        // scrolled, and it ends at 1500 ms in any case.
        for (int t = 0; t < 1500; t += 16) {
            clock(16);
            if (!scrolled(root) && t >= 600) break;
        }
    }

    /** A frame's computeScroll for the view and its shown children: whether one of them moved. */
    private static boolean scrolled(View v) {
        // A view that is not visible, and everything under it, is skipped.
        if (v.getVisibility() != View.VISIBLE) return false;
        int x = v.getScrollX();
        int y = v.getScrollY();
        // computeScroll advances any running scroll of the view by one frame, as drawing would.
        v.computeScroll();
        boolean moved = x != v.getScrollX() || y != v.getScrollY();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) moved |= scrolled(g.getChildAt(i));
        }
        return moved;
    }

    private static void touch(View root, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        // Sets the touchscreen source that real touches carry; the event is recycled after
        // dispatch.
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A setting as the code reads it: a number where the key holds one or is unset and the value is digits, else text. */
    private static Object setting(String key, String value) {
        Object held = Hawk.get(key);
        // Text when the key already holds text or the value is not a whole number.
        if (held instanceof String || !value.matches("-?\\d+")) return value;
        long n = Long.parseLong(value);
        // A Long when the key held a Long or the number does not fit an int, otherwise an Integer:
        // "5" on an unset key gives Integer 5, and "3000000000" gives a Long.
        return held instanceof Long || n != (int) n ? (Object) n : (Object) (int) n;
    }

    /** The camera reads a QR code: the scan library hands the decoded text to the open scan page's CameraScan. */
    @SuppressWarnings("unchecked")
    private void scan(String text) throws Exception {
        // Looks only at fields declared by the top activity's own class, not inherited ones, for
        // the first one typed as a CameraScan.
        for (Field f : top().getClass().getDeclaredFields()) {
            if (CameraScan.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                Field live = DefaultCameraScan.class.getDeclaredField("mResultLiveData");
                live.setAccessible(true);
                ((MutableLiveData<Result>) live.get(f.get(top()))).postValue(new Result(text, null, null, BarcodeFormat.QR_CODE));
                return;
            }
        }
        throw new IllegalStateException("no scan page open");
    }

    /** A user's drag: start, the new value from the user, stop. */
    private void seek(View v, int value) throws Exception {
        if (v instanceof SeekBar) {
            // Reads the listener the bar holds, so the app's own start and stop callbacks run
            // around the change.
            Field f = SeekBar.class.getDeclaredField("mOnSeekBarChangeListener");
            f.setAccessible(true);
            SeekBar.OnSeekBarChangeListener l = (SeekBar.OnSeekBarChangeListener) f.get(v);
            SeekBar bar = (SeekBar) v;
            if (l != null) l.onStartTrackingTouch(bar);
            Method m = ProgressBar.class.getDeclaredMethod("setProgressInternal", int.class, boolean.class, boolean.class);
            m.setAccessible(true);
            // fromUser is true and there is no animation, so onProgressChanged reports a user
            // change, as a drag would.
            m.invoke(bar, value, true, false);
            if (l != null) l.onStopTrackingTouch(bar);
        } else {
            // Any other view needs a public setProgress(int), such as HorProgressBar's.
            v.getClass().getMethod("setProgress", int.class).invoke(v, value);
        }
    }

    /** Runs the main looper while real time passes, so that replies from other threads arrive. */
    private void pass(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        // Sleeps 20 ms of real time for each 20 ms of looper time, so work on other threads can
        // finish and post back while the clock runs.
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            clock(20);
        }
    }

    private void clock(long ms) {
        // Moves the main looper's clock forward by ms, runs what falls due, then lets follow() act
        // on any starts and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        follow();
    }

    private void idle() {
        // Runs only what is already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    private Activity top() {
        return stack.get(stack.size() - 1).controller.get();
    }

    /**
     * Android's part of what the app asked for: the activities it started are created on top, a finished one
     * returns to the one beneath with its result, the services it started run and the ones it stopped end.
     */
    private void follow() {
        boolean changed = true;
        // Repeats until a whole round changes nothing, because each activity or service created
        // can start or finish others; the looper is idled after each round that changed something.
        while (changed) {
            changed = false;
            ShadowActivity.IntentForResult next;
            // Each activity the top one started is opened over it in turn, and then the new top is
            // asked, so chains of starts are followed.
            while (!stack.isEmpty() && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                open(next.intent, next.requestCode);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                // Closes at most one finishing activity per round, then starts over, because
                // close() shifts the stack's indices.
                if (stack.get(i).controller.get().isFinishing()) {
                    close(i);
                    changed = true;
                    break;
                }
            }
            Intent si;
            while ((si = shadowOf((android.app.Application) app).getNextStartedService()) != null) {
                ServiceController<? extends Service> c = services.get(si.getComponent().getClassName());
                try {
                    if (c == null) {
                        c = Robolectric.buildService(Class.forName(si.getComponent().getClassName()).asSubclass(Service.class), si).create();
                        services.put(si.getComponent().getClassName(), c);
                        running();
                        System.out.println("  service " + c.get().getClass().getSimpleName() + " created");
                    }
                    // Every start, first or repeated, runs onStartCommand with the next id.
                    c.withIntent(si).startCommand(0, ++startId);
                } catch (ClassNotFoundException e) {
                    // A started service whose class is not on the classpath is only reported.
                    System.out.println("  service not in this app: " + si);
                }
                changed = true;
            }
            while ((si = shadowOf((android.app.Application) app).getNextStoppedService()) != null) {
                // Stopping a service that was never started here does nothing, but it still counts
                // as a change.
                ServiceController<? extends Service> c = services.remove(si.getComponent().getClassName());
                if (c != null) {
                    c.destroy();
                    running();
                    System.out.println("  service " + c.get().getClass().getSimpleName() + " stopped");
                }
                changed = true;
            }
            if (changed) shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The running services, as ActivityManager lists them. */
    private void running() {
        List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
        for (String name : services.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app.getPackageName(), name);
            list.add(info);
        }
        // Lets the app see through ActivityManager which of its services are running.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(list);
    }

    private void open(Intent intent, int requestCode) {
        ComponentName c = intent.getComponent();
        if (c == null) {
            // An implicit intent is resolved through the package manager; if nothing resolves, c
            // stays null, the lookup below throws, and the intent is reported as not in this app.
            ResolveInfo r = app.getPackageManager().resolveActivity(intent, 0);
            if (r != null) c = new ComponentName(r.activityInfo.packageName, r.activityInfo.name);
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
        } catch (Exception e) {
            System.out.println("  started (not in this app): " + intent);
            return;
        }
        Opened under = stack.get(stack.size() - 1);
        // The covered activity pauses before the new one is created, as on Android.
        under.controller.pause();
        Opened o = new Opened();
        o.caller = under.controller.get();
        o.intent = intent;
        o.requestCode = requestCode;
        try {
            o.controller = Robolectric.buildActivity(cls, intent).setup();
        } catch (RuntimeException e) {
            System.out.println("  !! " + cls.getSimpleName() + " did not open: " + failure(e));
            // If creating the new activity throws, the one beneath goes back to resumed.
            under.controller.resume();
            return;
        }
        stack.add(o);
        // A floating, dialog-styled activity leaves the one beneath only paused; a full-screen one
        // stops it.
        if (!o.controller.get().getWindow().isFloating()) {
            under.controller.stop();
            under.stopped = true;
        }
    }

    /** A finished activity goes; the one beneath comes back and gets its result. */
    private void close(int i) {
        Opened o = stack.remove(i);
        Activity done = o.controller.get();
        // Only a top activity with one beneath it hands back control: the one beneath is restarted
        // if stopped, gets the result when a request code was given, and resumes before the
        // finished activity is stopped and destroyed.
        if (i == stack.size() && i > 0) {
            Opened under = stack.get(i - 1);
            o.controller.pause();
            if (under.stopped) under.controller.restart();
            under.stopped = false;
            if (o.requestCode >= 0) {
                shadowOf(o.caller).receiveResult(o.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            under.controller.resume();
            o.controller.stop().destroy();
        } else {
            // A finishing activity that is not on top, or the last one left, is simply torn down.
            o.controller.pause().stop().destroy();
        }
        if (stack.isEmpty()) System.out.println("  the app's last activity finished");
    }

    /**
     * The windows on screen, bottom first: the activities from the top full-screen one up, each with its dialogs and
     * popups; only the top activity's when it is the one a step acts on.
     */
    private List<View> roots(boolean topOnly) {
        List<Activity> shown = new ArrayList<>();
        // Walks down from the top, taking each activity up to and including the first full-screen
        // one, which hides everything below it; with topOnly, only the top activity is taken.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).controller.get();
            shown.add(0, a);
            if (topOnly || !a.getWindow().isFloating()) break;
        }
        List<View> out = new ArrayList<>();
        WindowManagerGlobal wmg = WindowManagerGlobal.getInstance();
        for (String name : wmg.getViewRootNames()) {
            View v = wmg.getRootView(name);
            // Windows come from the global window manager, so dialogs and popups count along with
            // decor views, kept only when shown and owned by one of the chosen activities.
            if (v != null && v.isShown() && shown.contains(owner(v))) out.add(v);
        }
        // Falls back to the top activity's decor view when no window matched.
        if (out.isEmpty() && !stack.isEmpty()) out.add(top().getWindow().getDecorView());
        return out;
    }

    private Activity owner(View root) {
        for (Opened o : stack) {
            if (o.controller.get().getWindow().getDecorView() == root) return o.controller.get();
        }
        // The root of a dialog or popup reaches its activity through a chain of context wrappers;
        // null when there is none.
        Context c = root.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** A view by id name, `id#n` for the n-th shown with that id (from 0), by class (a popup's list), or by its text. */
    private View find(String name) {
        String[] p = name.split("#");
        // "name#2" picks the third match; with no suffix the first match is used.
        int n = p.length > 1 ? Integer.parseInt(p[1]) : 0;
        // The id is 0 when no id has that name, and findShown then matches by class name or by
        // text.
        int id = app.getResources().getIdentifier(p[0], "id", app.getPackageName());
        List<View> roots = roots(true);
        // Searches the topmost window first, so a dialog's view wins over a view with the same id
        // beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            findShown(roots.get(i), id, p[0], found);
            if (found.size() > n) return found.get(n);
        }
        throw new IllegalArgumentException("no view shown named " + name);
    }

    private static void findShown(View v, int id, String name, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        // The ternary binds loosest: with an id only the id counts; without one, a view matches by
        // class simple name, or as a TextView whose trimmed text equals the name and some part of
        // which is on screen.
        if (id != 0 ? v.getId() == id : v.getClass().getSimpleName().equals(name)
                || v instanceof TextView && ((TextView) v).getText().toString().trim().equals(name) && v.getGlobalVisibleRect(new Rect())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) findShown(g.getChildAt(i), id, name, found);
        }
    }

    private void print(String step) {
        System.out.println("== " + step);
        List<View> roots = roots(false);
        // The bottom activity counts as already named, so a single activity prints no header; a
        // header appears when the owner changes, and otherwise further windows are numbered.
        Activity last = stack.isEmpty() ? null : stack.get(0).controller.get();
        for (int i = 0; i < roots.size(); i++) {
            Activity a = owner(roots.get(i));
            if (a != last && a != null) System.out.println("  -- activity " + a.getClass().getSimpleName());
            else if (i > 0) System.out.println("  -- window " + i);
            last = a;
            dump(roots.get(i));
        }
        Toast toast = ShadowToast.getLatestToast();
        // Only a toast other than the last one printed is shown.
        if (toast != null && toast != lastToast) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            lastToast = toast;
        }
    }

    private void dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Only positive ids are looked up; a view with no resource name prints as "-".
        String name = v.getId() > 0 ? idName(v.getId()) : "";
        if (v instanceof TextView) {
            String text = ((TextView) v).getText().toString().trim();
            String state = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? " [on]" : " [off]") : "";
            // An empty TextView is skipped unless it is a compound button, whose on or off state
            // is printed, or an edit field.
            if (!text.isEmpty() || !state.isEmpty() || v instanceof EditText) {
                System.out.println("  " + (name.isEmpty() ? "-" : name) + ": " + text.replace('\n', ' ') + state);
            }
        } else if (v instanceof ProgressBar && !name.isEmpty()) {
            // Covers seek bars too, since they are ProgressBars, but only views that have an id.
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
            return app.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return "";
        }
    }

    private void shot(String name) throws Exception {
        File dir = new File("target/run");
        dir.mkdirs();
        List<View> roots = roots(false);
        View base = roots.get(0);
        // The bitmap has the bottom window's size, at least 1×1, and each window is drawn over it
        // at its screen position, bottom first.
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
