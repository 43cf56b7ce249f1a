/*
 * Shows a paged list of alarm records for the student whose id arrives in the "stuid" extra, with
 * pull-to-refresh, a search by picked date and a detail screen per record. LoadDataAsync does a
 * full load: it looks up the student, fetches the first page of alarms, replaces the adapter
 * contents and sets page to 2. LoadMoreDataAsync fetches the next page and appends it to the list.
 * The shared fields page, sDate, ispull and studentEcID carry state between the click and pull
 * listeners and the two tasks. Each task ends by posting refreshDone 1.5 seconds later, which
 * resets the pull-to-refresh header.
 */
package com.ixlenix.school;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixlenix.beans.AlarmLogBean;
import com.ixlenix.beans.StudentBean;
import com.ixlenix.dao.DAOS;
import com.ixlenix.rhxxt.R;

import java.util.ArrayList;
import java.util.List;

public class AlarmList extends Activity {

    Button btn_cancel,btn_refresh, btn_Search;
    PullToRefreshListView listView;
    AlarmLogsAdapter listAdapter;
    LoadDataAsync loadDataAsync;
    View loadMoreView;
    LoadMoreDataAsync loadMoreDataAsync;
    TextView txt_title,txt_load_more;
    TextView txt_time;
    FrameLayout loading;
    ProgressBar pgb_loading_more;
    RelativeLayout conditionLayout;
    FrameLayout emptyView;
    SlidingDrawer sliding;
    /**
     * Date picked in the dialog as yyyy/M/d. It is null until a date is chosen, and Search then
     * sends "" in its place.
     */
    String sel_time1;

    LayoutInflater layoutInflater;
    /**
     * Next page number to request. A full load resets it to 1 and sets it to 2 after a non-empty
     * result; each non-empty load-more result adds 1.
     */
    int page = 1;
    private String m_StuID;

    /**
     * Filled by LoadDataAsync in the background from the student record. The load-more view's
     * click handler sends studentEcID as the lookup id.
     */
    String studentName = "";
    String studentEcID = "";
    /** The day (yyyy/M/d) of the last full load, "" for all days; loading more stays within it. */
    String sDate = "";
    private Intent intent;
    /**
     * Id passed to showDialog and matched in onCreateDialog.
     */
    private final static int DIALOG_TIME1 = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alarm_list);

        initData();
    }

    void initData() {
        intent = getIntent();
        // Without the extra the activity closes before any view is wired or any load starts.
        if (!intent.hasExtra("stuid")) {
            finish();
        } else {
            m_StuID = intent.getExtras().getString("stuid");
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            txt_title = (TextView) findViewById(R.id.title);
            txt_title.setText("报警记录");
            btn_Search = (Button) findViewById(R.id.search);
            btn_refresh = (Button) findViewById(R.id.refresh);
            btn_Search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Search does a full reload from page 1, filtered to the chosen day, or to all
                    // days if no date was picked.
                    page = 1;
                    loadDataAsync = new LoadDataAsync();
                    loadDataAsync.execute(m_StuID, String.valueOf(page), sel_time1 == null ? "" : sel_time1);
                }
            });
            btn_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refresh always sends "" as the date, so it ignores the picked date and also
                    // resets sDate to all days.
                    page = 1;
                    loadDataAsync = new LoadDataAsync();
                    loadDataAsync.execute(m_StuID, String.valueOf(page), "");

                }
            });
            // back button listener
            btn_cancel = (Button) findViewById(R.id.back);
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            txt_time = (TextView) findViewById(R.id.txt_time);
            conditionLayout = (RelativeLayout) findViewById(R.id.condition);
            conditionLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // A managed dialog is built once by onCreateDialog and reused on later calls,
                    // so the DatePicker keeps its last selection.
                    showDialog(DIALOG_TIME1);
                }
            });
            sliding = (SlidingDrawer) findViewById(R.id.sliding);
            sliding.open();
            loading = (FrameLayout) findViewById(R.id.loading);
            listView = (PullToRefreshListView) findViewById(R.id.listview);
            // The start mode is BOTH; each full load then narrows or widens it according to the
            // size of its result.
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            // refresh listener
            listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(
                        PullToRefreshBase<ListView> refreshView) {
                    // pull down to refresh data
                    ispull = true;
                    // Setting ispull keeps the full-screen loading overlay hidden, because the
                    // pull header already shows progress.
                    page = 1;
                    loadDataAsync = new LoadDataAsync();
                    loadDataAsync.execute(m_StuID, String.valueOf(page), "");
                }

                // pull up event
                @Override
                public void onPullUpToRefresh(
                        PullToRefreshBase<ListView> refreshView) {
                    // loading more data
                    ispull = true;
                    loadMoreDataAsync = new LoadMoreDataAsync();
                    // Passing sDate keeps the next page within the same day filter that the last
                    // full load used.
                    loadMoreDataAsync.execute(m_StuID, String.valueOf(page), sDate);
                }

            });
            // loading more button
            loadMoreView = layoutInflater.inflate(
                    R.layout.part_loadmord, null);
            txt_load_more = (TextView) loadMoreView.findViewById(R.id.loadMore);
            pgb_loading_more = (ProgressBar) loadMoreView
                    .findViewById(R.id.loadMorePgb);
            // set empty view
            setEmptyView(listView);
            listAdapter = new AlarmLogsAdapter(getApplicationContext());
            listView.setAdapter(listAdapter);
            // 加载更多数据
            loadMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // loading data
                    loadMoreDataAsync = new LoadMoreDataAsync();
                    // The page number is the one left by the last completed load, so repeated
                    // clicks move forward one page per non-empty result.
                    loadMoreDataAsync.execute(studentEcID, String.valueOf(page), sDate);
                }
            });
            loadDataAsync = new LoadDataAsync();
            // Initial load of page 1 for all days. It runs only after every view the task touches
            // has been looked up.
            loadDataAsync.execute(m_StuID, String.valueOf(page),"");
        }
    }

    /**
     * Inflates the empty placeholder, adds it to the list's parent so it is laid out beside the
     * list, and registers it as the list's empty view. It relies on layoutInflater already being
     * set in initData.
     */
    void setEmptyView(PullToRefreshListView _listView) {
        emptyView = (FrameLayout) layoutInflater.inflate(
                R.layout.listview_empty, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        ((ViewGroup) _listView.getParent()).addView(emptyView);
        _listView.setEmptyView(emptyView);
    }

    // 关闭加载数据
    private void LoadDataCancel() {
        // Only a running task is cancelled. cancel(true) also interrupts the background thread,
        // and a cancelled AsyncTask calls onCancelled instead of onPostExecute.
        if (loadDataAsync != null
                && loadDataAsync.getStatus() == AsyncTask.Status.RUNNING) {
            loadDataAsync.cancel(true);
        }
    }

    // 关闭加载更多数据
    private void LoadMoreDataCancel() {
        if (loadMoreDataAsync != null
                && loadMoreDataAsync.getStatus() == AsyncTask.Status.RUNNING) {
            loadMoreDataAsync.cancel(true);
        }
    }

    /**
     * Cancelling here stops a late onPostExecute from updating the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        // 关闭加载数据
        LoadDataCancel();
        // 关闭加载更多数据
        LoadMoreDataCancel();
        super.onDestroy();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Unknown ids fall through and return null, so no dialog is shown.
        Dialog dialog = null;
        switch (id) {
            case DIALOG_TIME1:

                LayoutInflater factory1 = LayoutInflater.from(this);
                final View textEntryView = factory1.inflate(
                        R.layout.part_dialog_date_pick, null);
                dialog = new AlertDialog.Builder(this)
                        .setTitle("选择时间")
                        .setView(textEntryView)
                        .setPositiveButton("选择",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int whichButton) {
                                        DatePicker dtp = (DatePicker) textEntryView
                                                .findViewById(R.id.datePicker1);
                                        // DatePicker months are zero-based, so 1 is added; a month
                                        // index of 8 becomes "9". Day and month are not
                                        // zero-padded.
                                        sel_time1 = dtp.getYear() + "/"
                                                + (dtp.getMonth() + 1) + "/"
                                                + dtp.getDayOfMonth();
                                        // Picking a date only updates the label; the list reloads
                                        // when Search is pressed.
                                        txt_time.setText(sel_time1);
                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int whichButton) {
                                    }
                                }).create();
                break;
            default:
                break;
        }
        return dialog;
    }

    // list adapter
    class AlarmLogsAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        List<AlarmLogBean> listViewData = null;
        Context refct;

        public AlarmLogsAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
            this.refct = context;
            listViewData = new ArrayList<AlarmLogBean>();

        }

        @Override
        public int getCount() {
            return listViewData.size();
        }

        @Override
        public Object getItem(int position) {
            return listViewData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the list cannot tell rows apart by id.
            return 0;
        }

        // add data
        public void addViewData(List<AlarmLogBean> viewData) {
            listViewData.addAll(viewData);
        }

        // clear data
        public void clearData() {
            listViewData.clear();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A fresh row is inflated only when no recycled view is offered; otherwise the cached
            // holder avoids repeated findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.listview_alarmlogs,
                        null);
                holder.posttime = (TextView) convertView
                        .findViewById(R.id.posttime);
                holder.address = (TextView) convertView
                        .findViewById(R.id.address);
                holder.title = (TextView) convertView
                        .findViewById(R.id.title);
                holder.goin = (TextView) convertView.findViewById(R.id.goin);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            AlarmLogBean item = listViewData.get(position);
            String currentTime = item.getCurDateTime();
            String lng=String.valueOf(item.getfLng());
            String lat=String.valueOf(item.getfLat());
            String alarmType=item.getsAlarmType();

            // The address column shows the raw longitude and latitude joined by a comma, not a
            // resolved place name.
            holder.address.setText(lng+","+lat);
            holder.posttime.setText(currentTime);
            holder.title.setText(alarmType);

            // The row position is stored as the tag on every bind, so a recycled view's listener
            // reads the current row's bean when clicked.
            holder.goin.setTag(position);
            holder.goin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlarmLogBean log = (AlarmLogBean) listAdapter
                            .getItem((Integer) v.getTag());
                    // open details only when a position is known
                    if (log.getfLat() != 0 & log.getfLng() != 0) {
                        // The detail screen receives the student name, the coordinates, the add
                        // time and the alarm type under fixed bundle keys.
                        intent = new Intent(getApplicationContext(),
                                AlarmDetails.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("sname", log.getStuName());
                        bundle.putFloat("flng", log.getfLng());
                        bundle.putFloat("flat", log.getfLat());
                        bundle.putString("addtime", log.getAddTime());
                        bundle.putString("desc", log.getsAlarmType());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
            return convertView;
        }

        /**
         * Holds the looked-up child views of one row; it is stored as the row's tag.
         */
        final class ViewHolder {
            TextView posttime;
            TextView address;
            TextView goin;
            TextView title;
            TextView text;
        }
    }

    // data loading
    class LoadDataAsync extends
            AsyncTask<String, Integer, List<AlarmLogBean>> {
        @Override
        protected void onPreExecute() {
            // Refresh is made unclickable while loading, so it cannot start a second full load
            // until onPostExecute enables it again.
            btn_refresh.setClickable(false);
            if (!ispull) {
                loading.setVisibility(View.VISIBLE);
            }
            // The placeholder is hidden during the load and shown again afterwards. The list shows
            // it only while the adapter is empty.
            emptyView.setVisibility(View.GONE);
        }

        @Override
        protected List<AlarmLogBean> doInBackground(String... params) {
            List<AlarmLogBean> list = null;
            MyApp mApp = (MyApp) getApplication();
            DAOS dao = new DAOS();
            // sDate records this load's date filter so that later load-more requests use it. A
            // refresh sets it to "".
            sDate = params[2];
            // Two lookups: the student record by id gives the card id, and alarms are then fetched
            // by card id, page and date. A missing student yields an empty list, not an error.
            StudentBean stu = dao.StudentInfo(mApp.m_UserName, mApp.m_PassWord, mApp.m_GroupId, params[0]);
            if (stu == null) {
                list = new ArrayList<AlarmLogBean>();
            } else {
                studentName = stu.getsName();
                studentEcID = stu.getECardID();
                list = dao.AlarmList(mApp.m_UserName, mApp.m_PassWord, mApp.m_GroupId, stu.getECardID(), params[1], params[2]);
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<AlarmLogBean> result) {
            // Clearing first makes a full load replace the rows instead of appending to them.
            listAdapter.clearData();
            btn_refresh.setClickable(true);
            loading.setVisibility(View.GONE);
            ispull = false;
            emptyView.setVisibility(View.VISIBLE);
            // Ten results count as a full page. With 7 results, page becomes 2 and only pull-down
            // is allowed. With 10 or more, pull-up and the load-more view are enabled. With 0, the
            // load-more view is hidden and page stays 1.
            if (result.size() > 0) {
                page = 2;
                listAdapter.addViewData(result);
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            if (result.size() >= 10) {
                loadMoreView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            if (result.size() <= 0) {
                loadMoreView.setVisibility(View.GONE);
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            listAdapter.notifyDataSetInvalidated();
            // onRefreshComplete is delayed 1.5 seconds so the pull header resets after the list
            // has updated.
            handler.postDelayed(refreshDone, 1500);
        }
    }

    /**
     * The handler is created with the activity on the main thread, so refreshDone runs on the UI
     * thread.
     */
    private Handler handler = new Handler();
    private Runnable refreshDone = new Runnable() {
        @Override
        public void run() {
            listView.onRefreshComplete();
        }
    };
    /**
     * Set by both pull listeners and cleared in each task's onPostExecute. It tells the tasks
     * whether the load started from a pull gesture.
     */
    private boolean ispull;

    class LoadMoreDataAsync extends
            AsyncTask<String, Integer, List<AlarmLogBean>> {

        @Override
        protected void onPreExecute() {
            // Refresh and the load-more view are disabled until this page arrives. The text is
            // swapped for a spinner meanwhile.
            btn_refresh.setClickable(false);
            loadMoreView.setClickable(false);
            pgb_loading_more.setVisibility(View.VISIBLE);
            txt_load_more.setVisibility(View.INVISIBLE);
        }

        @Override
        protected List<AlarmLogBean> doInBackground(String... params) {
            List<AlarmLogBean> list = null;
            MyApp mApp = (MyApp) getApplication();
            DAOS dao = new DAOS();
            // Uses the same lookup as the full load, but leaves studentName and studentEcID
            // unchanged.
            StudentBean stu = dao.StudentInfo(mApp.m_UserName, mApp.m_PassWord, mApp.m_GroupId, params[0]);
            if (stu == null) {
                list = new ArrayList<AlarmLogBean>();

            } else {
                list = dao.AlarmList(mApp.m_UserName, mApp.m_PassWord, mApp.m_GroupId, stu.getECardID(),
                        params[1], params[2]);
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<AlarmLogBean> result) {
            btn_refresh.setClickable(true);
            loadMoreView.setClickable(true);
            if (!ispull) {
                pgb_loading_more.setVisibility(View.INVISIBLE);
            }
            ispull = false;
            txt_load_more.setVisibility(View.VISIBLE);
            if (result.size() > 0) {
                // page advances only when rows arrived, so an empty result leaves the next request
                // pointing at the same page.
                page = page + 1;
                listAdapter.addViewData(result);
            }
            if (result.size() >= 10) {
                loadMoreView.setVisibility(View.VISIBLE);
            }
            // Any result under 10 counts as the last page. For example, 4 rows move page from 3 to
            // 4, append the rows, hide the load-more view and show a toast.
            if (result.size() <= 0 | result.size() < 10) {
                loadMoreView.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "记录已经获取完毕", Toast.LENGTH_SHORT)
                        .show();
            }
            listAdapter.notifyDataSetInvalidated();
            handler.postDelayed(refreshDone, 1500);
        }
    }
}
