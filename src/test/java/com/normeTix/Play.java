/*
 * Acts as the Android system for the game under Robolectric. It starts the launcher activity,
 * keeps the open activities as a stack of controllers, and moves them through their lifecycle as
 * the app starts and finishes activities. Intents without a component go to outside, and the
 * current state can be read back as text. Callers use start() first, then step() or tap();
 * settle() runs after each action, so started and finished activities are followed before the next
 * look. screen() reports toasts and log lines only once, keeping cursors between calls.
 */
package com.normeTix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: plays Android's part for the app under Robolectric. It installs the manifest's content
 * provider, starts the launcher activity, follows every screen the app opens, and runs the steps
 * given in -Dplay="STEPS", printing what a person would see. Tests use it as a rule to drive the
 * app the same way; after each test it clears the singletons a new process would not have.
 */
@RunWith(RobolectricTestRunner.class)
public class Play extends ExternalResource {
    /**
     * Pairs of image file and board code. Each file is followed by the two-letter code board()
     * prints for it: R or B for the colour, S or O for the letter.
     */
    private static final String[] MARKS = {"redS.png", "RS", "redO.png", "RO", "blueS.png", "BS", "blueO.png", "BO"};
    /**
     * Open activities in stack order, top last. Each controller stays here until settle() sees it
     * finishing.
     */
    final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Request code for the entry at the same index in screens: -1 when the activity was started
     * without asking for a result, as the launcher is.
     */
    private final List<Integer> requestCodes = new ArrayList<>();
    /**
     * Intents with no component, in the order settle() took them; the tests read the last one.
     */
    final List<Intent> outside = new ArrayList<>();
    /**
     * The activity and request code of the last outside intent; the signin step answers that
     * request.
     */
    private Activity signInCaller;
    /**
     * toasts and logs count how many entries earlier screen() calls have already printed.
     */
    private int signInRequest, toasts, logs;

    @Test
    public void play() {
        start();
        System.out.println(screen());
        // Steps come from the play system property, split on semicolons and trimmed. Blank pieces
        // are skipped, and the screen is printed after each step.
        for (String step : System.getProperty("play", "").split(";")) {
            if (!step.isBlank()) {
                System.out.println("> " + step.trim());
                step(step.trim());
                System.out.println(screen());
            }
        }
    }

    public Play start() {
        // A device has been on for a while when the app starts; the app's clock reads that time.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        installStore();
        // Registers androidx.startup's provider under this authority, so its initializers run
        // before the first activity is created.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.normeTix.androidx-startup");
        Context app = RuntimeEnvironment.getApplication();
        // Opens the package's launcher activity with request code -1.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle();
        return this;
    }

    public void step(String step) {
        // The first word names the step and the rest, if any, is its argument; a step without one
        // gets null.
        String[] w = step.split(" ", 2);
        String arg = w.length > 1 ? w[1] : null;
        switch (w[0]) {
            case "tap": {
                String[] xy = arg.split(" ");
                tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                break;
            }
            case "back":
                Dialog dialog = dialog();
                // Back goes to the window of a showing dialog if there is one, otherwise to the
                // top activity.
                key(dialog != null ? dialog.getWindow().getDecorView() : null);
                break;
            case "home":
                // home stops the top activity without finishing it; return restarts and resumes
                // it.
                top().pause().stop();
                break;
            case "return":
                top().restart().resume();
                break;
            case "wait":
                // Seconds may be fractional: wait 0.3 becomes 300 ms.
                long ms = (long) (Double.parseDouble(arg) * 1000);
                try {
                    // The app's timer threads run on real time: they get up to a second of it.
                    Thread.sleep(Math.min(ms, 1100));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Main-looper time then advances by the full amount, so wait 61 sleeps 1.1 real
                // seconds but runs 61 seconds of posted work.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
                break;
            case "press":
                press(arg);
                break;
            case "choose":
                // Clicks an item of a list dialog by its index.
                shadowOf((AlertDialog) dialog()).clickOnItem(Integer.parseInt(arg));
                break;
            case "type":
                // Types into the first shown EditText of the dialog, replacing its text.
                find(dialog().getWindow().getDecorView(), EditText.class, null).setText(arg);
                break;
            case "signin":
                // With an account argument the result is RESULT_OK and carries the account;
                // without one it is RESULT_CANCELED with no data. The result goes to the activity
                // and request code saved when the sign-in intent left the app.
                Intent data = arg == null ? null
                    : new Intent().putExtra(com.google.android.gms.auth.api.signin.a_2.EXTRA_ACCOUNT, arg);
                shadowOf(signInCaller).callOnActivityResult(signInRequest, arg == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        // Every step ends by settling, so the next step sees the screens that result.
        settle();
    }

    public void tap(float x, float y) {
        // Touches go to the first shown l4.d_2 view under the top activity's window.
        View view = find(activity().getWindow().getDecorView(), l4.d_2.class, null);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void key(View dialogView) {
        // Back is sent as a down followed by an up.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (dialogView != null) {
                dialogView.dispatchKeyEvent(event);
            } else {
                activity().dispatchKeyEvent(event);
            }
        }
    }

    private void press(String text) {
        Dialog dialog = dialog();
        if (dialog instanceof AlertDialog) {
            // Buttons of an alert dialog are tried first, matched by their visible label.
            // Otherwise the first shown TextView with that text is clicked, looked for under the
            // dialog, or under the activity when no dialog shows. A label found nowhere ends in a
            // NullPointerException, because find returns null.
            for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                TextView button = ((AlertDialog) dialog).getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE && text.contentEquals(button.getText())) {
                    button.performClick();
                    return;
                }
            }
        }
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity().getWindow().getDecorView();
        find(root, TextView.class, text).performClick();
    }

    /** Runs what is due on the main looper, then follows the screens the app opened and closed. */
    public void settle() {
        // Posted work runs first, since it may start or finish activities.
        shadowOf(Looper.getMainLooper()).idle();
        boolean changed = true;
        while (changed) {
            changed = false;
            List<IntentForResult> started = new ArrayList<>();
            // Each started activity is taken out with its request code and put at the front, so
            // the list runs in the reverse of the order in which they were taken out.
            for (IntentForResult next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null; ) {
                started.add(0, next);
            }
            // Empties the remaining record of started activities, so the same starts are not seen
            // again.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            for (IntentForResult next : started) {
                changed = true;
                // An intent naming a class becomes a new screen; one without a component leaves
                // the app.
                if (next.intent.getComponent() != null) {
                    open(next.intent, next.requestCode);
                } else {
                    outside.add(next.intent);
                    System.out.println("intent out: " + next.intent.getAction() + " " + next.intent.getDataString());
                    // The current top activity is taken as the sender, and its request code is
                    // kept for the signin step.
                    signInCaller = activity();
                    signInRequest = next.requestCode;
                }
            }
            // Walks from the top down, so removing an entry leaves the lower indexes valid.
            for (int i = screens.size() - 1; i >= 0; i--) {
                Activity finishing = screens.get(i).get();
                if (!finishing.isFinishing()) {
                    continue;
                }
                changed = true;
                ActivityController<? extends Activity> closed = screens.remove(i);
                int requestCode = requestCodes.remove(i);
                closed.pause();
                // Only when the closed screen was the top and something lies below does the screen
                // below come back. It is restarted, given the closed screen's result if it asked
                // for one, and then resumed. The closed screen is paused before this and stopped
                // and destroyed after it.
                if (i > 0 && i == screens.size()) {
                    ActivityController<? extends Activity> below = screens.get(i - 1);
                    below.restart();
                    if (requestCode >= 0) {
                        shadowOf(below.get()).callOnActivityResult(requestCode, shadowOf(finishing).getResultCode(), shadowOf(finishing).getResultIntent());
                    }
                    below.resume();
                }
                closed.stop().destroy();
            }
            // Work posted by these lifecycle calls runs before the loop checks again. The loop
            // ends on a pass that neither starts nor finishes anything.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void open(Intent intent, int requestCode) {
        // The screen below pauses before the new one is created and stops after the new one is up.
        // A screen below that is already finishing gets neither call and is left for settle() to
        // close.
        ActivityController<? extends Activity> below = screens.isEmpty() ? null : top();
        if (below != null && !below.get().isFinishing()) {
            below.pause();
        }
        Class<? extends Activity> type;
        try {
            // The component's class must be an Activity on the class path, or the start fails with
            // IllegalStateException.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // setup() takes the new activity through create, start, resume and becoming visible.
        screens.add(Robolectric.buildActivity(type, intent).setup());
        requestCodes.add(requestCode);
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
    }

    /** Installs the store app that a phone has: it handles the market: links the game opens. */
    private static void installStore() {
        // A store activity with a VIEW filter for the market scheme lets the app's handler lookup
        // find a match, so its market: intents are started. Being implicit, those intents carry no
        // component and land in outside.
        ComponentName store = new ComponentName("store", "store.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, filter);
    }

    ActivityController<? extends Activity> top() {
        return screens.get(screens.size() - 1);
    }

    public Activity activity() {
        return screens.isEmpty() ? null : top().get();
    }

    public static Dialog dialog() {
        // Only the latest dialog is considered, and only while it shows; an older dialog still
        // showing beneath it is not returned.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static <T extends View> T find(View view, Class<T> type, String text) {
        // Searches depth-first in child order and returns the first shown view of the type whose
        // text, when one is asked for, matches exactly. With a text, the type must be a TextView,
        // since the view is cast to one.
        if (type.isInstance(view) && view.isShown() && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What a person would see now, and what happened since the last look. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = activity();
        // activity() is null once the last screen has finished, which prints as the app being
        // closed.
        out.append("screen: ").append(activity == null ? "(app closed)" : activity.getClass().getSimpleName()).append('\n');
        if (activity instanceof n4.b_2) {
            g3.e_2 game = ((n4.b_2) activity).getEngine().getScene();
            // The game scene and each child scene stacked on it print in turn, the first as scene
            // and the rest as over it, each with its background file or none.
            for (g3.e_2 scene = game; scene != null; scene = scene.getChildScene()) {
                out.append(scene == game ? "scene" : "over it").append(", background ")
                    .append(scene.getBackground() == null ? "none" : scene.getBackground().getSprite().getRegion().getFileName()).append('\n');
                for (g3.Entity entity : scene.getChildren()) {
                    describe(entity, "  ", out);
                }
                // The board is printed only when nothing covers the game scene.
                if (scene.getChildScene() == null && scene == game) {
                    out.append(board(scene));
                }
            }
        } else if (activity != null) {
            // Other activities print as the bracketed texts of their shown TextViews.
            texts(activity.getWindow().getDecorView(), out);
            out.append('\n');
        }
        Dialog dialog = dialog();
        if (dialog instanceof AlertDialog) {
            org.robolectric.shadows.ShadowAlertDialog shown = shadowOf((AlertDialog) dialog);
            out.append("dialog:");
            // A list dialog prints its title and items; any other alert dialog prints its shown
            // texts.
            if (((AlertDialog) dialog).getListView() != null) {
                out.append(' ').append(shown.getTitle()).append(" | items ").append(String.join(", ", shown.getItems()));
            } else {
                texts(dialog.getWindow().getDecorView(), out);
            }
            out.append('\n');
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // The cursors carry over between calls, so each toast and each log line is printed by one
        // screen() only.
        for (; toasts < shown.size(); toasts++) {
            out.append("toast: ").append((String) ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text")).append('\n');
        }
        List<ShadowLog.LogItem> log = ShadowLog.getLogs();
        for (; logs < log.size(); logs++) {
            // Only log lines tagged Ads or PlayGames are printed.
            if (log.get(logs).tag.equals("Ads") || log.get(logs).tag.equals("PlayGames")) {
                out.append("log: ").append(log.get(logs).msg).append('\n');
            }
        }
        return out.toString();
    }

    private void describe(g3.Entity entity, String indent, StringBuilder out) {
        // Entities failing p0() are skipped together with their children, and board marks are left
        // to board().
        if (!entity.p0() || entity instanceof m3.b_2 && mark((m3.b_2) entity) != null) {
            return;
        }
        out.append(indent);
        if (entity instanceof o3.b_2) {
            out.append("text \"").append(((o3.b_2) entity).getText()).append('"');
        } else if (entity instanceof m3.b_2) {
            out.append("image ").append(((m3.b_2) entity).getRegion().getFileName());
        } else if (entity instanceof e3.a_2) {
            e3.a_2 line = (e3.a_2) entity;
            out.append("line to ").append((int) line.getX2()).append(',').append((int) line.getY2()).append(' ').append(line.getColor());
        }
        // Each printed entity gets its place and size as whole numbers, followed by its children,
        // indented two more spaces.
        out.append(" at ").append((int) entity.m0()).append(',').append((int) entity.n0())
            .append(" size ").append((int) entity.getWidth()).append('x').append((int) entity.getHeight()).append('\n');
        for (g3.Entity child : entity.getChildren()) {
            describe(child, indent + "  ", out);
        }
    }

    private static String mark(m3.b_2 sprite) {
        String file = sprite.getRegion().getFileName();
        for (int i = 0; i < MARKS.length; i += 2) {
            if (MARKS[i].equals(file)) {
                return MARKS[i + 1];
            }
        }
        // box.png is an empty cell; any other image is not a mark.
        return file.equals("box.png") ? ".." : null;
    }

    /** The board as 7 lines of 7 cells from the visible marks. */
    public static String board(g3.e_2 scene) {
        String[][] cells = new String[7][7];
        for (g3.Entity entity : scene.getChildren()) {
            String mark = entity instanceof m3.b_2 ? mark((m3.b_2) entity) : null;
            if (mark != null && entity.p0()) {
                // A mark with n0() at 160 and m0() at 60 goes to row (160 - 100) / 60 = 1, column
                // 60 / 60 = 1.
                int row = ((int) entity.n0() - 100) / 60;
                int column = (int) entity.m0() / 60;
                // A letter always replaces the empty-cell box in its cell, whichever of the two
                // comes first; a box only fills a cell that is still empty. A cell that no mark
                // reaches prints as null.
                if (cells[row][column] == null || !mark.equals("..")) {
                    cells[row][column] = mark;
                }
            }
        }
        StringBuilder out = new StringBuilder();
        for (String[] row : cells) {
            out.append(String.join(" ", row)).append('\n');
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Shown TextViews with text are printed in brackets, in depth-first order.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Clears the singletons and process state a new process would start without. */
    @Override
    protected void after() {
        // Each class named here keeps its instance in a static field; clearing it makes the next
        // test build a new one.
        for (Class<?> type : new Class<?>[] {ConsentManager.class, AdsInitializer.class, GoogleSignInManager.class, PlayGamesManager.class, PlayGamesHelper.class}) {
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
        // The remaining static flags and maps are set back, so nothing recorded in one test is
        // read in the next.
        ReflectionHelpers.setStaticField(j2.c_2.class, "updated", false);
        ReflectionHelpers.setStaticField(com.google.android.gms.auth.api.signin.a_2.class, "signedIn", null);
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(p1.a_2.class, "STEPS")).clear();
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(p1.c_2.class, "SCORES")).clear();
        // The process's threads end with it.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof InterstitialAdCache) {
                thread.stop();
            }
        }
        // androidx.startup and the process lifecycle are per process: the next test's application starts them anew.
        ReflectionHelpers.setStaticField(androidx.startup.AppInitializer.class, "sInstance", null);
        // The counters and flags go back to their values for a process with no started activity,
        // and a new registry starts the lifecycle over for the next test's activities.
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "startedCounter", 0);
        ReflectionHelpers.setField(owner, "resumedCounter", 0);
        ReflectionHelpers.setField(owner, "pauseSent", true);
        ReflectionHelpers.setField(owner, "stopSent", true);
        ReflectionHelpers.setField(owner, "registry", new LifecycleRegistry(owner));
    }
}
