package com.ixlenix.rhxxt;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;
import com.ixlenix.rhxxt.model.service.GetuiIntentService;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import schoolserver.SchoolServer;

/**
 * The host's part of running the app under Robolectric, for the tests and the launcher: starts the
 * school server replacement, points the settings at it, grants what a user would grant, starts each
 * activity the app asks for on top of the stack and drops the ones that finish.
 */
public class AppHost {
  public final SchoolServer server;
  public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  public final List<Intent> unresolved = new ArrayList<>();
  /** each open activity started for a result: the activity that asked and its request code */
  private final Map<Activity, Object[]> callers = new HashMap<>();
  /** The camera or album request that waits for {@link #pick}, if any. */
  public Intent picture;

  public AppHost(String dataFile) {
    this(dataFile, 0);
  }

  /** The host with the server replacement on this port (0: any free one). */
  public AppHost(String dataFile, int port) {
    server = SchoolServer.start(dataFile, port);
    System.setProperty("rhxxt.host", server.baseUrl());
    System.setProperty("school.ws", server.soapUrl());
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(server.port()));
    shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA, Manifest.permission.SEND_SMS);
    for (Intent asked : new Intent[] {new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
        new Intent(Intent.ACTION_PICK).setType("image/*"),
        new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/JPEG")}) {
      ResolveInfo deviceApp = new ResolveInfo();
      deviceApp.activityInfo = new ActivityInfo();
      deviceApp.activityInfo.packageName = DEVICE;
      deviceApp.activityInfo.name = asked.getAction();
      shadowOf(app().getPackageManager()).addResolveInfoForIntent(asked, deviceApp);
    }
  }

  /** The package of the device's camera and gallery, whose answers {@link #pick} plays. */
  static final String DEVICE = "android.device";

  /**
   * Answers the top activity's pending camera or album request with an image file, as the device
   * would: the camera writes it to the EXTRA_OUTPUT uri; the gallery hands back its media-store entry.
   */
  public void pick(File file) throws IOException {
    if (picture == null) {
      throw new IllegalStateException("no pending camera or album request");
    }
    Uri output = picture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    Intent data = null;
    if (output == null) {
      ContentValues image = new ContentValues();
      image.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
      output = app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
      data = new Intent().setData(output);
    }
    if ("file".equals(output.getScheme())) {
      new File(output.getPath()).getParentFile().mkdirs();
    }
    try (OutputStream out = app().getContentResolver().openOutputStream(output)) {
      Files.copy(file.toPath(), out);
    }
    shadowOf(top()).receiveResult(picture, Activity.RESULT_OK, data);
    picture = null;
  }

  public static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** Starts an activity on top, as `am start` would. */
  public Activity start(Intent intent) {
    Intent asked = intent;
    if (intent.getComponent() == null) {
      ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
      if (info == null) {
        unresolved.add(intent);
        return null;
      }
      intent = new Intent(intent).setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
    }
    Class<? extends Activity> type;
    try {
      type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      if (DEVICE.equals(intent.getComponent().getPackageName())) {
        picture = asked;
      } else {
        unresolved.add(intent);
      }
      return null;
    }
    if (!stack.isEmpty() && !top().isFinishing()) {
      stack.get(stack.size() - 1).pause();
    }
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
    stack.add(controller);
    controller.create();
    if (controller.get().isFinishing()) {
      // as on Android, an activity that finishes in onCreate is not started or resumed, only destroyed
      stack.remove(controller);
      controller.destroy();
      if (!stack.isEmpty() && !top().isFinishing()) {
        stack.get(stack.size() - 1).resume();
      }
      return controller.get();
    }
    controller.start().postCreate(null).resume().visible().windowFocusChanged(true);
    return controller.get();
  }

  /** A finger dragging dy pixels down (up if negative) across the middle of the view. */
  public static void drag(View view, float dy) {
    drag(view, view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() / 2f, view.getHeight() / 2f + dy);
  }

  /** A finger put down at (x1, y1), moved to (x2, y2) and lifted, in the view's pixels. */
  public static void drag(View view, float x1, float y1, float x2, float y2) {
    long now = android.os.SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
      boolean down = action == MotionEvent.ACTION_DOWN;
      MotionEvent event = MotionEvent.obtain(now, now, action, down ? x1 : x2, down ? y1 : y2, 0);
      view.dispatchTouchEvent(event);
      event.recycle();
    }
  }

  /** Hands a Getui message with this payload to the app's push service, as the push SDK does. */
  public static void push(String payload) {
    Intent push = new Intent(app(), GetuiIntentService.class)
        .putExtra("payload", payload).putExtra("taskid", "task").putExtra("messageid", "message");
    Robolectric.buildIntentService(GetuiIntentService.class, push).create().handleIntent();
  }

  /** Taps the latest posted notification: sends its click intent, as the device's notification shade does. */
  public static void tapNotification() throws PendingIntent.CanceledException {
    List<Notification> posted = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
        .getAllNotifications();
    if (posted.isEmpty()) {
      throw new IllegalStateException("no notification posted");
    }
    posted.get(posted.size() - 1).contentIntent.send();
  }

  public Activity top() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
  }

  /** Lets the main looper and the request threads run for about the given time. */
  public void settle(long millis) {
    for (long spent = 0; spent < millis; spent += 50) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      followActivities();
    }
  }

  /** Settles until the condition holds, for at most ten seconds. */
  public boolean await(BooleanSupplier condition) {
    for (int i = 0; i < 200; i++) {
      settle(50);
      if (condition.getAsBoolean()) {
        return true;
      }
    }
    return false;
  }

  private void followActivities() {
    List<Intent> started = new ArrayList<>();
    for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
      started.add(0, next); // Robolectric hands back the last started first
    }
    for (Intent next : started) {
      Activity caller = top();
      ShadowActivity.IntentForResult request = caller == null ? null : shadowOf(caller).peekNextStartedActivityForResult();
      Activity opened = start(next);
      if (opened != null && request != null && request.intent == next) {
        shadowOf(caller).getNextStartedActivityForResult();
        if (request.requestCode >= 0) {
          callers.put(opened, new Object[] {caller, request.requestCode});
        }
      }
    }
    boolean topGone = false;
    for (int i = stack.size() - 1; i >= 0; i--) {
      ActivityController<? extends Activity> controller = stack.get(i);
      if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
        boolean wasTop = i == stack.size() - 1;
        if (wasTop) {
          controller.pause();
        }
        controller.stop().destroy();
        stack.remove(i);
        Object[] caller = callers.remove(controller.get());
        if (caller != null) {
          ShadowActivity result = shadowOf(controller.get());
          shadowOf((Activity) caller[0]).callOnActivityResult((Integer) caller[1], result.getResultCode(), result.getResultIntent());
        }
        topGone |= wasTop;
      }
    }
    if (topGone && !stack.isEmpty()) {
      stack.get(stack.size() - 1).resume();
    }
  }

  /** A view of the showing dialog, else of a showing popup window, else of the top activity. */
  public <T extends View> T find(String idName) {
    int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
      return dialog.findViewById(id);
    }
    for (View popup : popups()) {
      if (popup.findViewById(id) != null) {
        return popup.findViewById(id);
      }
    }
    return top().getWindow().getDecorView().findViewById(id);
  }

  /** Turns a wheel (a NumberPicker) to a position as a user's swipe would, telling its listener. */
  public static void turn(android.widget.NumberPicker wheel, int value) {
    int old = wheel.getValue();
    wheel.setValue(value);
    ((android.widget.NumberPicker.OnValueChangeListener) org.robolectric.util.ReflectionHelpers
        .getField(wheel, "mOnValueChangeListener")).onValueChange(wheel, old, wheel.getValue());
  }

  /** A button (DialogInterface.BUTTON_*) of the latest dialog, an AlertDialog of the platform or the support library. */
  public static Button dialogButton(int which) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog instanceof android.support.v7.app.AlertDialog
        ? ((android.support.v7.app.AlertDialog) dialog).getButton(which) : ((AlertDialog) dialog).getButton(which);
  }

  /** A tap on the view: one that is not clickable passes it to the nearest clickable view around it. */
  public static void tap(View view) {
    while (!view.isClickable() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

  /** The root views of the popup windows showing now over open activities, oldest first. */
  @SuppressWarnings("unchecked")
  public static List<View> popups() {
    List<View> out = new ArrayList<>();
    for (View root : (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")) {
      if (root.getClass().getName().endsWith("PopupDecorView") && root.isShown()
          && !(owner(root) instanceof Activity && ((Activity) owner(root)).isFinishing())) {
        out.add(root);
      }
    }
    return out;
  }

  private static PopupWindow window(View popupRoot) {
    return ReflectionHelpers.getField(popupRoot, "this$0");
  }

  private static Context owner(View popupRoot) {
    return ReflectionHelpers.getField(window(popupRoot), "mContext");
  }

  /** The back key: closes the newest showing popup window if it takes focus, else goes to the top activity. */
  public void back() {
    List<View> shown = popups();
    PopupWindow newest = shown.isEmpty() ? null : window(shown.get(shown.size() - 1));
    if (newest != null && newest.isFocusable()) {
      newest.dismiss();
    } else {
      top().onBackPressed();
    }
  }

  /** Types as a user would: a date picker takes yyyy/M/d, a time picker H:m, a text field the text. */
  public static void type(View view, String value) {
    String[] parts = value.split("[/:]");
    if (view instanceof DatePicker) {
      ((DatePicker) view).updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
    } else if (view instanceof TimePicker) {
      ((TimePicker) view).setHour(Integer.parseInt(parts[0]));
      ((TimePicker) view).setMinute(Integer.parseInt(parts[1]));
    } else {
      ((EditText) view).setText(value);
    }
  }

  /** The texts shown in a view tree, in order. */
  public static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    collect(view, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  /** Destroys every activity still open (so their static instances are cleared) and stops the server. */
  public void close() {
    for (boolean top = true; !stack.isEmpty(); top = false) {
      ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
      if (top) {
        controller.pause();
      }
      controller.stop().destroy();
    }
    server.stop();
  }
}
