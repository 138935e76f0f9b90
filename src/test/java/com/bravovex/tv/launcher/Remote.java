package com.bravovex.tv.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.bravovex.tv.launcher.orm.AppDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.BackendServer;

/**
 * The host's part of a run: the backend stand-in, then App and the activity the manifest marks
 * as launcher, driven by remote-control keys and typed text. Activities that the program starts
 * are brought up as Android would, and finished ones are taken off the stack.
 */
public final class Remote {

    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    private static Application lastApplication;

    private final Application app;
    private Intent outside;
    private Activity requester;
    private ShadowActivity.PermissionsRequest request;
    private Bitmap frame;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    private Remote() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts the backend stand-in and the launcher activity, on a large landscape screen with no touch, as a TV's. */
    public static Remote start() {
        BackendServer.start();
        if (!RuntimeEnvironment.getQualifiers().contains("xlarge")) RuntimeEnvironment.setQualifiers("xlarge-land");
        // Frames come at the display's pace on the program's clock, as Android's Choreographer has them.
        ShadowChoreographer.setPaused(true);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Remote remote = new Remote();
        // What the manifest's WorkManagerInitializer provider does when Android starts the program;
        // each test has a new Application, while WorkManager and the database singleton keep the
        // last one's (a new process opens this test's database).
        if (lastApplication != remote.app) {
            AppDatabase.Companion.setInstance(null);
            try {
                for (String field : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                    Field instance = WorkManagerImpl.class.getDeclaredField(field);
                    instance.setAccessible(true);
                    instance.set(null, null);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            WorkManager.initialize(remote.app, new Configuration.Builder().build());
            lastApplication = remote.app;
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(remote.app.getPackageName());
        String name = remote.app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL).get(0).activityInfo.name;
        remote.launch(main.setClassName(remote.app, name));
        remote.settle();
        return remote;
    }

    /** Starts the program and logs in on its login screen, as a user does with the remote. */
    public static Remote login(String user, String password) {
        return start().type(user).press("DPAD_DOWN").type(password).press("DPAD_DOWN").press("ENTER");
    }

    public Activity activity() {
        return stack.peek().get();
    }

    /** A key by its KeyEvent name without KEYCODE_ (DPAD_DOWN, ENTER, BACK, MENU, 0-9). */
    public Remote press(String key) {
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + key);
        if (code == KeyEvent.KEYCODE_UNKNOWN) throw new IllegalArgumentException("no such key: " + key);
        shadowOf(activity()).setCurrentFocus(focused()); // Android's getCurrentFocus is the window's focus
        long now = SystemClock.uptimeMillis();
        View popup = popup();
        Window.Callback target = dialog() != null ? dialog() : activity();
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0), up = new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0);
        boolean handled = popup != null ? popup.dispatchKeyEvent(down) : target.dispatchKeyEvent(down);
        handled |= popup != null ? popup.dispatchKeyEvent(up) : target.dispatchKeyEvent(up);
        if (!handled) navigate(code);
        settle();
        return this;
    }

    /** What the window does with an arrow key that no view took: it moves the focus. */
    private void navigate(int code) {
        int direction;
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_UP: direction = View.FOCUS_UP; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: direction = View.FOCUS_DOWN; break;
            case KeyEvent.KEYCODE_DPAD_LEFT: direction = View.FOCUS_LEFT; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: direction = View.FOCUS_RIGHT; break;
            default: return;
        }
        View focused = focused();
        if (focused == null) {
            keyWindow().requestFocus(direction);
            return;
        }
        View next = focused.focusSearch(direction);
        if (next != null) next.requestFocus(direction);
    }

    /** Types text into the focused field, as an on-screen keyboard commits it. */
    public Remote type(String text) {
        View focused = focused();
        if (!(focused instanceof EditText)) throw new IllegalStateException("no text field has focus: " + focused);
        ((EditText) focused).getText().append(text);
        settle();
        return this;
    }

    /**
     * Runs the main looper until nothing more happens: while it waits for the background calls to
     * answer (they run in real time), the program's clock runs on as well, with its timers and frames.
     */
    public void settle() {
        int quiet = 0;
        for (int round = 0; round < 400 && quiet < 10; round++) {
            if (turn()) {
                quiet = 0;
                continue;
            }
            quiet++;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            if (shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets seconds of the program's clock pass, as a user who waits: its timers, time-outs and players run on. */
    public Remote waitSeconds(int seconds) {
        for (int step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            turn();
        }
        settle();
        return this;
    }

    /**
     * What Android does to the screen on a configuration change or when it restores the process:
     * saves its state, destroys it and makes it anew from that state.
     */
    public Remote recreate() {
        ActivityController<? extends Activity> old = stack.pop();
        Bundle state = new Bundle();
        old.pause().stop().saveInstanceState(state).destroy();
        stack.push(Robolectric.buildActivity(old.get().getClass(), old.get().getIntent()).setup(state));
        settle();
        return this;
    }

    /**
     * One turn of the main thread: its due messages, a frame of each window (as Android's
     * Choreographer has them laid out and drawn), and the activities started or finished meanwhile.
     * Answers whether anything happened.
     */
    private boolean turn() {
        boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
        shadowOf(Looper.getMainLooper()).idle();
        if (!stack.isEmpty()) {
            for (View root : windows()) root.draw(frame(root));
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            launch(next);
            busy = true;
        }
        for (ActivityController<? extends Activity> below : new ArrayList<>(stack)) {
            if (below != stack.peek() && below.get().isFinishing()) {
                stack.remove(below);
                below.destroy();
            }
        }
        while (stack.size() > 1 && activity().isFinishing()) {
            stack.pop().pause().stop().destroy();
            stack.peek().restart().resume();
            busy = true;
        }
        return busy;
    }

    /** The windows of the screen, bottom to top: the activity's, then the dialogs that show over it. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        windows.add(activity().getWindow().getDecorView());
        for (Dialog dialog : dialogs()) windows.add(dialog.getWindow().getDecorView());
        View popup = popup();
        if (popup != null) windows.add(popup);
        return windows;
    }

    /** A window's frame: laid out if asked, its pre-draw listeners told, on a canvas of its size. */
    private Canvas frame(View root) {
        if (root.isLayoutRequested() && root.getWidth() > 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
        root.getViewTreeObserver().dispatchOnPreDraw();
        // The frame's time, by which the views' animations run on as Android's ViewRootImpl sets it.
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        if (attachInfo != null) ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        if (frame == null || frame.getWidth() != Math.max(root.getWidth(), 1) || frame.getHeight() != Math.max(root.getHeight(), 1)) {
            frame = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        }
        frame.eraseColor(Color.TRANSPARENT);
        return new Canvas(frame);
    }

    /** The user allows what the permission screen asks. */
    public Remote allow() {
        return answer(PackageManager.PERMISSION_GRANTED);
    }

    /** The user denies what the permission screen asks. */
    public Remote deny() {
        return answer(PackageManager.PERMISSION_DENIED);
    }

    /** What the permission screen hands back to the activity that asked, as Android delivers it. */
    private Remote answer(int result) {
        if (request == null) throw new IllegalStateException("no permission request waits for an answer");
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(request.requestedPermissions);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(requester).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        request = null;
        settle();
        return this;
    }

    private void launch(Intent intent) {
        ComponentName component = intent.resolveActivity(app.getPackageManager());
        if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
            // Android's permission screen: it waits for the user's answer (allow or deny).
            requester = activity();
            request = shadowOf(requester).getLastRequestedPermission();
            return;
        }
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            outside = intent; // another app's screen: the host shows what was asked of it
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            } else if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view that has the focus in the current window: a popup window's (a drop-down's list) while one shows. */
    public View focused() {
        return keyWindow().findFocus();
    }

    /** The root of the window that has the keys: a showing popup's, else the top dialog's or the activity's. */
    private View keyWindow() {
        View popup = popup();
        return popup != null ? popup : window().getDecorView();
    }

    /** The popup window that shows over the activity or its dialogs, as a drop-down's list: it has the keys then. */
    private View popup() {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = ReflectionHelpers.getField(global, "mViews");
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = views.get(i);
            if (view.getClass().getName().endsWith("PopupDecorView") && view.isShown() && owner(view.getContext()) == activity()
                    && (((WindowManager.LayoutParams) view.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) return view; // a focusable one, not a field's error
        }
        return null;
    }

    private static Context owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context;
    }

    /** The dialog that shows over the activity, if any: the top one has the keys then. */
    public Dialog dialog() {
        List<Dialog> dialogs = dialogs();
        return dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
    }

    /** The dialogs that show over the activity, bottom to top (the last shown on top). */
    private List<Dialog> dialogs() {
        Set<Dialog> shown = new LinkedHashSet<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown.remove(dialog);
            if (dialog.isShowing() && owner(dialog.getContext()) == activity()) shown.add(dialog);
        }
        return new ArrayList<>(shown);
    }

    private Window window() {
        return dialog() != null ? dialog().getWindow() : activity().getWindow();
    }

    /** The current screen: activity, focused view, what was asked outside the program and the texts that show. */
    public String describe() {
        StringBuilder out = new StringBuilder("activity: ").append(activity().getClass().getName());
        View focused = focused();
        out.append("\nfocused: ").append(focused == null ? "none" : name(focused));
        if (outside != null) out.append("\nstarted outside the program: ").append(outside.toUri(0));
        outside = null;
        if (request != null) {
            out.append("\npermission request (allow or deny):");
            for (String permission : request.requestedPermissions) out.append(' ').append(permission);
        }
        out.append("\ntexts:").append(texts());
        return out.toString();
    }

    /** The texts that show on the screen, one a line. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        for (View root : windows()) {
            if (root.isShown()) texts(root, out);
        }
        return out.toString();
    }

    /** Texts of the views that show: neither gone, invisible nor transparent, and not wholly off the window. */
    private void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0 || view.getTransitionAlpha() == 0) return;
        if (view instanceof TextView && (!view.isLaidOut() || view.getGlobalVisibleRect(new Rect()))) {
            CharSequence text = ((TextView) view).getText();
            CharSequence error = ((TextView) view).getError();
            if (text != null && text.length() > 0) out.append("\n  ").append(text);
            else if (((TextView) view).getHint() != null) out.append("\n  (").append(((TextView) view).getHint()).append(")");
            if (error != null) out.append("\n  ! ").append(error);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    private String name(View view) {
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = app.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            id = "#" + Integer.toHexString(view.getId());
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + " " + id + text;
    }

    /** Saves a PNG of the screen: the activity, and the dialogs over it where they sit, the screen dimmed behind those that ask it. */
    public void snapshot(File file) throws IOException {
        View screen = activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            frame(root);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if (root != screen && (params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            // Where Android's window manager puts a window of that size: by its gravity, centred if it has none.
            Rect at = new Rect();
            Gravity.apply(params.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (OutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
