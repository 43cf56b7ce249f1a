// Stand-in for the TimeSelector library (org.feezu.liuli.timeselector), which no registry serves.
// A small working replacement written from the app's calls: show() opens an AlertDialog with a
// DatePicker and a 24-hour TimePicker bounded by the start and end times ("yyyy-MM-dd HH:mm");
// its positive button hands the picked time, kept within the bounds, to ResultHandler.handle
// formatted "yyyy-MM-dd HH:mm".
package org.feezu.liuli.timeselector;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A blank or unreadable bound parses to null and leaves that side open. The dialog opens on the
 * start time, or on now capped at the end. The date picker's minimum is midnight of the start day,
 * so that day stays selectable. The exact bounds are kept by clamping the picked minute when OK is
 * pressed, so a pick of 08:00 on a start day of 09:30 hands back 09:30.
 */
public class TimeSelector {

    /** Receives the picked time, formatted "yyyy-MM-dd HH:mm". */
    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;
    private String title;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Opens the picker dialog; nothing opens when the start is after the end. */
    @SuppressWarnings("deprecation")
    public void show() {
        if (start != null && end != null && start.after(end)) {
            Log.w("TimeSelector", "start time is after end time, nothing to pick");
            return;
        }
        Calendar initial = Calendar.getInstance();
        if (start != null) {
            initial.setTime(start);
        } else if (end != null && initial.getTime().after(end)) {
            initial.setTime(end);
        }

        final DatePicker datePicker = new DatePicker(context);
        if (end != null) {
            datePicker.setMaxDate(end.getTime());
        }
        if (start != null) {
            datePicker.setMinDate(startOfDay(start));
        }
        datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH));

        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(initial.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(initial.get(Calendar.MINUTE));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(timePicker);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(layout);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        picked.clear();
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                        Date time = picked.getTime();
                        if (start != null && time.before(start)) {
                            time = start;
                        }
                        if (end != null && time.after(end)) {
                            time = end;
                        }
                        if (handler != null) {
                            handler.handle(format().format(time));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.show();
    }

    private static SimpleDateFormat format() {
        SimpleDateFormat f = new SimpleDateFormat(FORMAT, Locale.US);
        f.setLenient(false);
        return f;
    }

    private static Date parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return format().parse(text.trim());
        } catch (ParseException e) {
            Log.w("TimeSelector", "unreadable time: " + text);
            return null;
        }
    }

    private static long startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
