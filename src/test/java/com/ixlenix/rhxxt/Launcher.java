/*
 * Drives the app by hand under Robolectric. main picks a graphics mode by CPU architecture and
 * runs session() as a JUnit test. session() starts the welcome screen through AppHost and then
 * reads one command per line. run() dispatches each command to a tap, typing, a drag, a dialog
 * button, an intent, preferences or a screenshot, after which the host settles and print() dumps
 * the screen. print() walks the top activity's views, any showing dialog and any popups. It
 * reports only the toasts, notifications and unresolved intents that appeared since its previous
 * call, keeping three counters across calls for this.
 */
package com.ixlenix.rhxxt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.SwipeRefreshLayout;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.baidu.mapapi.map.MapView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app for a person: reads commands on stdin and prints the screen as text after each (see
 * README). JUnit only bootstraps Robolectric here; not named *Test, so surefire skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
  /** Where the native graphics runtime is missing (Arm), the same session without screenshots. */
  @GraphicsMode(GraphicsMode.Mode.LEGACY)
  public static class WithoutGraphics extends Launcher {}

  public static void main(String[] args) {
    boolean x86 = System.getProperty("os.arch").matches("amd64|x86_64");
    // Only amd64 and x86_64 run the native-graphics class. Any other architecture runs the LEGACY
    // subclass, and shot() makes the same check before drawing.
    Result r = new JUnitCore().run(x86 ? Launcher.class : WithoutGraphics.class);
    // Stack traces of failures go to stderr, and the exit code is 1 for any failure, 0 otherwise.
    r.getFailures().forEach(f -> f.getException().printStackTrace());
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  /**
   * Created at the start of session() and used by every command and print, so no method here may
   * run before session().
   */
  private AppHost host;
  /**
   * Number of entries already printed from the shown-toast list. print() starts from here so each
   * toast appears once.
   */
  private int toasts;
  /**
   * Same as toasts, for posted notifications.
   */
  private int notifications;
  /**
   * Same as toasts, for host.unresolved.
   */
  private int unresolved;

  @Test
  public void session() throws Exception {
    // The school data file comes from the school.data system property and falls back to the stub
    // path.
    host = new AppHost(System.getProperty("school.data", "stubs/server/school.json"));
    host.start(new Intent(AppHost.app(), com.ixlenix.rhxxt.view.commom.activity.WelcomeActivity.class)
        .setAction(Intent.ACTION_MAIN));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    host.settle(1500);
    print();
    // Ends at end of input or at a line that is "quit" after trimming. A line such as "quit now"
    // is still treated as a command.
    for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
      line = line.trim();
      if (line.isEmpty()) {
        continue;
      }
      System.out.println("> " + line);
      try {
        // The limit of 3 keeps everything after the second space as one piece. For example, "type
        // login_field_password 12 34" becomes the verb "type", the id "login_field_password" and
        // the text "12 34", so typed text keeps its spaces.
        run(line.split(" ", 3));
      } catch (RuntimeException e) {
        System.out.println("error: " + e);
      }
      // "wait" itself does nothing in run(). The time passes here, as six rounds of settle(500)
      // with a sleep between them.
      for (int i = 0; line.equals("wait") && i < 6; i++) { // 3 s of the app's clock and of real time
        host.settle(500);
        Thread.sleep(400);
      }
      // Runs after every command, including unknown or failed ones, so each command is followed by
      // a fresh screen dump.
      host.settle(800);
      print();
    }
    host.close();
  }

  private void run(String[] cmd) throws Exception {
    String arg = cmd.length > 1 ? cmd[1] : "";
    switch (cmd[0]) {
      case "click":
        AppHost.tap(view(arg));
        break;
      case "longclick":
        view(arg).performLongClick();
        break;
      case "type":
        AppHost.type(view(arg), cmd.length > 2 ? cmd[2] : "");
        break;
      case "item":
        // The row number is required. Without it cmd[2] throws ArrayIndexOutOfBoundsException,
        // which is reported as an error.
        clickItem(view(arg), Integer.parseInt(cmd[2]));
        break;
      case "refresh":
        // A PullToRefreshBase is dragged down 300 px. Any other view must be a SwipeRefreshLayout,
        // or the cast below throws ClassCastException.
        if (view(arg) instanceof PullToRefreshBase) {
          AppHost.drag(view(arg), 300);
          break;
        }
        SwipeRefreshLayout refresh = view(arg);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        break;
      case "wheel":
        AppHost.turn(view(arg), Integer.parseInt(cmd[2]));
        break;
      case "more":
        // Drags in the direction opposite to "refresh", to load more rows.
        AppHost.drag(view(arg), -300);
        break;
      case "drag": // drag ID X1 Y1 X2 Y2: a finger put down at X1 Y1, moved to X2 Y2 and lifted, in the view's pixels
        // For "drag map 10 20 30 40", cmd[2] is "10 20 30 40". Fewer than four numbers throws
        // ArrayIndexOutOfBoundsException.
        String[] at = cmd[2].split(" ");
        AppHost.drag(view(arg), Float.parseFloat(at[0]), Float.parseFloat(at[1]), Float.parseFloat(at[2]), Float.parseFloat(at[3]));
        break;
      case "dialog":
        dialog(arg);
        break;
      case "back":
        host.back();
        break;
      case "start":
        // Extras are added as String extras only, one per space-separated key=value pair. A pair
        // without "=" gets "". For example, "start LoginActivity a=1 b" puts a="1" and b="".
        Intent intent = new Intent().setClassName(AppHost.app(), className(arg));
        if (cmd.length > 2) {
          for (String pair : cmd[2].split(" ")) {
            String[] kv = pair.split("=", 2);
            intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
          }
        }
        host.start(intent);
        break;
      case "prefs":
        prefs(arg, cmd.length > 2 ? cmd[2].split(" ") : new String[0]);
        break;
      case "broadcast":
        AppHost.app().sendBroadcast(new Intent(arg));
        break;
      case "push":
        // Rejoins the two parts so a payload with spaces reaches push() unchanged.
        AppHost.push(cmd.length > 2 ? arg + " " + cmd[2] : arg);
        break;
      case "notify":
        AppHost.tapNotification();
        break;
      case "pick":
        host.pick(new java.io.File(arg));
        break;
      case "wait":
        break;
      case "shot":
        shot(arg);
        break;
      default:
        System.out.println("unknown command: " + cmd[0]);
    }
  }

  /**
   * A name containing a dot is used as-is. Otherwise the four packages are tried in order and the
   * first class that loads wins. If none loads, the name is put under com.ixlenix.school without
   * checking that it exists. For example, "LoginActivity" resolves to the view.commom.activity
   * package if that class loads there.
   */
  private static String className(String name) {
    if (name.contains(".")) {
      return name;
    }
    for (String pkg : new String[] {"view.commom.activity", "view.education.main.activity",
        "view.education.user.activity", "view.education.message.activity"}) {
      String candidate = "com.ixlenix.rhxxt." + pkg + "." + name;
      try {
        Class.forName(candidate);
        return candidate;
      } catch (ClassNotFoundException e) {
        // try the next package
      }
    }
    return "com.ixlenix.school." + name;
  }

  /**
   * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at the
   * caller, not here.
   */
  @SuppressWarnings("unchecked")
  private <T extends View> T view(String idName) {
    View found = host.find(idName);
    if (found == null) {
      throw new IllegalArgumentException("no view with id " + idName);
    }
    return (T) found;
  }

  /**
   * An AdapterView holds children only for visible rows, so the child index is the position minus
   * the first visible position. For example, position 7 with row 5 first on screen is child 2. Any
   * other ViewGroup, such as a RecyclerView, takes the position as a raw child index with no
   * scroll offset.
   */
  private static void clickItem(View list, int position) {
    if (list instanceof AdapterView) {
      AdapterView<?> adapterView = (AdapterView<?>) list;
      adapterView.performItemClick(adapterView.getChildAt(position - adapterView.getFirstVisiblePosition()),
          position, adapterView.getItemIdAtPosition(position));
    } else {
      ((ViewGroup) list).getChildAt(position).performClick();
    }
  }

  /**
   * Acts on the most recent dialog, even if it is no longer showing.
   */
  private void dialog(String which) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Any word other than positive, negative or neutral maps to 0, which selects the list-row
    // branch below.
    int button = which.equals("positive") ? DialogInterface.BUTTON_POSITIVE
        : which.equals("negative") ? DialogInterface.BUTTON_NEGATIVE
        : which.equals("neutral") ? DialogInterface.BUTTON_NEUTRAL : 0;
    // Button words work on platform and support AlertDialogs alike. A row number works only on a
    // platform AlertDialog that has a list, and a non-numeric word there throws
    // NumberFormatException.
    if (button != 0 && (dialog instanceof AlertDialog || dialog instanceof android.support.v7.app.AlertDialog)) {
      AppHost.dialogButton(button).performClick();
    } else if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
      clickItem(((AlertDialog) dialog).getListView(), Integer.parseInt(which));
    } else {
      throw new IllegalArgumentException("no dialog button " + which);
    }
  }

  /** Writes app preferences as a device's saved app data would; true / false are kept as booleans. */
  private static void prefs(String name, String[] pairs) {
    android.content.SharedPreferences.Editor editor = AppHost.app().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    for (String pair : pairs) {
      String[] kv = pair.split("=", 2);
      String value = kv.length > 1 ? kv[1] : "";
      // The match is exact, so "TRUE" or "1" is saved as a String.
      if (value.equals("true") || value.equals("false")) {
        editor.putBoolean(kv[0], Boolean.parseBoolean(value));
      } else {
        editor.putString(kv[0], value);
      }
    }
    // commit() writes synchronously, so the next command already sees the values.
    editor.commit();
  }

  /**
   * Needs a top activity, or getWindow() throws a NullPointerException that is reported as an
   * error. A root view that has not yet been laid out has zero size, and createBitmap rejects
   * that.
   */
  private void shot(String file) throws Exception {
    if (!System.getProperty("os.arch").matches("amd64|x86_64")) {
      System.out.println("shot: no native graphics on this machine; going on without a picture");
      return;
    }
    View root = host.top().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality value 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("wrote " + file);
  }

  /**
   * Sections come out in a fixed order: the activity tree, then the showing dialog, popups, new
   * toasts, new notifications, a pending picture request, new unresolved intents and the last SMS.
   */
  private void print() {
    Activity top = host.top();
    System.out.println("== " + (top == null ? "(no activity)" : top.getClass().getSimpleName()));
    if (top != null) {
      tree(top.getWindow().getDecorView(), "  ");
    }
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("-- dialog");
      tree(dialog.getWindow().getDecorView(), "  ");
    }
    for (View popup : AppHost.popups()) {
      System.out.println("-- popup");
      tree(popup, "  ");
    }
    List<Toast> shown = shadowOf(AppHost.app()).getShownToasts();
    for (; toasts < shown.size(); toasts++) {
      // The toast's text is read from the shadow's private "text" field by reflection.
      System.out.println("-- toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
    }
    NotificationManager manager = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    for (; notifications < posted.size(); notifications++) {
      // The notification's RemoteViews are inflated without a parent, and their texts are
      // collected.
      System.out.println("-- notification: " + AppHost.texts(posted.get(notifications).contentView
          .apply(AppHost.app(), null)));
    }
    if (host.picture != null) {
      System.out.println("-- camera or album open, waiting for `pick FILE`: " + host.picture);
    }
    for (; unresolved < host.unresolved.size(); unresolved++) {
      System.out.println("-- intent no app could open: " + host.unresolved.get(unresolved));
    }
    ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
    if (sms.getLastSentTextMessageParams() != null) {
      System.out.println("-- sms to " + sms.getLastSentTextMessageParams().getDestinationAddress()
          + ": " + sms.getLastSentTextMessageParams().getText());
      // Cleared after printing so the same message is not reported on every following print.
      sms.clearLastSentTextMessageParams();
    }
  }

  /**
   * Prints one line per view that has an id name, has text, or is a clickable leaf. It recurses
   * into all visible children, two spaces deeper per level, even when the parent itself is not
   * printed. An INVISIBLE or GONE view is skipped with its whole subtree.
   */
  private static void tree(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    String id = "";
    // Only positive ids are looked up. A lookup that throws leaves the view without a name, as for
    // an id set in code.
    if (view.getId() > 0) {
      try {
        id = "#" + view.getResources().getResourceEntryName(view.getId()) + " ";
      } catch (RuntimeException e) {
        id = "";
      }
    }
    String text = view instanceof TextView && ((TextView) view).getText().length() > 0
        ? " \"" + ((TextView) view).getText() + "\"" : "";
    String hint = view instanceof EditText && ((EditText) view).getHint() != null
        ? " hint=\"" + ((EditText) view).getHint() + "\"" : "";
    boolean leaf = !(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0;
    if (!id.isEmpty() || !text.isEmpty() || (leaf && view.isClickable())) {
      System.out.println(indent + id + view.getClass().getSimpleName() + text + hint);
    }
    // A MapView prints its own toString(). When that string mentions a popup, the texts of the
    // context's popupLayout field are added.
    if (view instanceof MapView) {
      String map = view.toString();
      if (map.contains("; popup at ")) {
        map += " " + AppHost.texts(ReflectionHelpers.<View>getField(view.getContext(), "popupLayout"));
      }
      System.out.println(indent + "  " + map);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        tree(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
