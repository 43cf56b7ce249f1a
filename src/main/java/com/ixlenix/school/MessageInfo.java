/*
 * Shows one private message. The caller's Intent must carry the "msgid" and "type" extras. The
 * screen loads the message with LoadMessageDataAsync, fills the text views and then enables the
 * reply and delete tabs. Reply opens MessageReply with the sender's id, name and group taken from
 * the loaded MessageBean. Delete asks for confirmation and runs delMessageInfo through
 * BaseActivity's doAsync. Both server calls use the login name, password and group id held in
 * MyApp, a successful delete hands the deleted id back as the activity result, and onDestroy
 * cancels a load that is still running.
 */
package com.ixlenix.school;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlenix.asytask.BaseActivity;
import com.ixlenix.asytask.CallEarliest;
import com.ixlenix.asytask.Callable;
import com.ixlenix.asytask.Callback;
import com.ixlenix.beans.MessageBean;
import com.ixlenix.dao.DAOS;
import com.ixlenix.rhxxt.R;

public class MessageInfo extends BaseActivity {
    String msgid;
    String type;
    Button btn_back;
    TextView txt_title;
    TextView txt_sto;
    TextView txt_addtime;
    TextView txt_content;
    RelativeLayout rtl_loading;
    TextView txt_loading;
    ProgressBar prg_loading;
    RelativeLayout rtl_reply;
    RelativeLayout rtl_del;
    TextView txt_sfrom;
    /**
     * Sender id and sender group of the loaded message. They stay null until a load succeeds and
     * are then sent to MessageReply as "replyid" and "replygroup".
     */
    String replyUserId;
    String toUserName;
    String replyGroupId;
    /**
     * The loaded message, which is null before a load finishes and is reset to null when a load
     * fails. The reply and delete handlers read it, and those tabs stay disabled until a load
     * succeeds.
     */
    MessageBean sel_message;

    /**
     * Kept in a field so that onDestroy can cancel it through LoadMessageCancel.
     */
    LoadMessageDataAsync loadMessageDataAsync;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_info);
        initData();
    }


    /**
     * 初始化各表件和变量
     */
    void initData() {
        try {
            Intent intent = getIntent();
            // noMsgId and noType are true when an extra is absent. If either extra is absent, the
            // screen closes before any view is wired.
            boolean noMsgId = intent.hasExtra("msgid") ? false : true;
            boolean noType = intent.hasExtra("type") ? false : true;
            if (noMsgId | noType) {
                finish();
                return;
            }
            Bundle extras = intent.getExtras();
            msgid = extras.getString("msgid");
            type = extras.getString("type");

            //初始化回复tab
            rtl_reply = (RelativeLayout) findViewById(R.id.tab_reply);
            rtl_del=(RelativeLayout) findViewById(R.id.tab_del);
            // Builds the reply Intent from the fields filled in onPostExecute. The extra names
            // must match the three that MessageReply requires, or that screen closes at once.
            rtl_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getApplicationContext(),MessageReply.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("replyid",replyUserId);
                    bundle.putString("replyname",sel_message.getsFromName());
                    bundle.putString("replygroup", replyGroupId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            rtl_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //删除
                    AlertDialog.Builder  ad=new AlertDialog.Builder(MessageInfo.this);
                    ad.setTitle("提示");
                    ad.setMessage("确认删除这条信息?");
                    // Only the positive button deletes; the negative button's handler is empty, so
                    // it just closes the dialog. Deletion passes the loaded message's id together
                    // with this screen's type extra.
                    ad.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            delMessageInfo(sel_message.getId(),type);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }).create().show();
                }
            });

            btn_back = (Button) findViewById(R.id.back);
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            txt_title = (TextView) findViewById(R.id.title);
            txt_title.setText("私信内容");
            rtl_loading = (RelativeLayout) findViewById(R.id.rtl_loading);
            txt_loading = (TextView) findViewById(R.id.txt_loading);
            prg_loading = (ProgressBar) findViewById(R.id.prg_loading);
            txt_sto = (TextView) findViewById(R.id.sto);
            txt_addtime = (TextView) findViewById(R.id.addtime);
            txt_content = (TextView) findViewById(R.id.content);
            txt_sfrom=(TextView) findViewById(R.id.sfrom);
            //读取信息,如果是发件信息不显示回复
            if(type.equals("S")){
                rtl_reply.setVisibility(View.GONE);
            }
            // Loading starts only after every view is found, because onPreExecute and
            // onPostExecute touch all of them.
            loadMessageDataAsync = new LoadMessageDataAsync();
            loadMessageDataAsync.execute(msgid);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * 异步读取信息
     */
    private class LoadMessageDataAsync extends AsyncTask<String, Integer, MessageBean> {

        /**
         * Runs before the fetch. It disables both tabs so that neither handler can run while
         * sel_message is still null, and it shows the loading row with its text and spinner.
         */
        @Override
        protected void onPreExecute() {
            rtl_reply.setEnabled(false);
            rtl_del.setEnabled(false);
            rtl_loading.setVisibility(View.VISIBLE);
            txt_loading.setVisibility(View.VISIBLE);
            prg_loading.setVisibility(View.VISIBLE);
            txt_loading.setText("读取信息");
        }

        /**
         * Fetches with the credentials stored in MyApp. params[0] is the msgid passed to execute,
         * and a null result is treated as a failed load.
         */
        @Override
        protected MessageBean doInBackground(String... params) {
            String sUserName = ((MyApp) getApplication()).m_UserName;
            String sPassWord = ((MyApp) getApplication()).m_PassWord;
            String sCustId = ((MyApp) getApplication()).m_GroupId;
            DAOS dao = new DAOS();
            return dao.MessageInfo(sUserName, sPassWord, sCustId, params[0]);//信息
        }

        /**
         * The spinner is hidden in both outcomes. On success the tabs are enabled, the loading row
         * is cleared and the fields are filled. On failure the loading row stays visible with a
         * failure message, the tabs stay disabled and a toast repeats the message.
         */
        @Override
        protected void onPostExecute(MessageBean result) {
            prg_loading.setVisibility(View.GONE);
            if (result != null) {
                rtl_reply.setEnabled(true);
                rtl_del.setEnabled(true);
                rtl_loading.setVisibility(View.GONE);
                txt_loading.setVisibility(View.GONE);
                txt_loading.setText("");

                replyUserId=result.getsFrom();
                // The recipient's name is shown in the sto field; the reply screen gets the
                // sender's name, whom it answers.
                toUserName=result.getsToName();
                replyGroupId=result.getiFromGroup();

                txt_sto.setText(toUserName);
                txt_addtime.setText(result.getAddTime());
                txt_content.setText(result.getContent());
                txt_sfrom.setText("来自:"+result.getsFromName());
                sel_message = result;
            } else {
                //加载失败
                rtl_loading.setVisibility(View.VISIBLE);
                txt_loading.setText("信息读取失败");
                sel_message = null;
                Toast.makeText(getApplicationContext(), "信息读取失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 取消信息读取
     */
    private void LoadMessageCancel() {
        // Only a task in the RUNNING state is cancelled. After cancel(true), AsyncTask does not
        // call onPostExecute, so the views of a screen being destroyed are not filled.
        if (loadMessageDataAsync != null && loadMessageDataAsync.getStatus() == AsyncTask.Status.RUNNING) {
            loadMessageDataAsync.cancel(true);
        }
    }

    /**
     * 删除信息
     */
    void delMessageInfo(final String id, final String itype) {
        // doAsync gets three parts: a first step that shows the loading row with the deleting
        // text, a Callable that calls MessageDEL with the MyApp credentials, the message id and
        // the type, and a Callback that receives the Boolean it returns.
        doAsync(new CallEarliest<Boolean>() {
            @Override
            public void onCallEarliest() throws Exception {
                rtl_loading.setVisibility(View.VISIBLE);
                txt_loading.setVisibility(View.VISIBLE);
                prg_loading.setVisibility(View.VISIBLE);
                txt_loading.setText("正在删除");
            }
        }, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                MyApp app = ((MyApp) getApplication());
                DAOS dao = new DAOS();
                return dao.MessageDEL(app.m_UserName, app.m_PassWord, app.m_GroupId, id,itype);
            }
        }, new Callback<Boolean>() {
            @Override
            public void onCallback(Boolean pCallbackValue) {
                txt_loading.setVisibility(View.GONE);
                prg_loading.setVisibility(View.GONE);
                txt_loading.setText("");

                // On success, result code 1 is set on the original Intent with the deleted id
                // under "delid", so the caller receives both. On failure no result is set and the
                // loading row is left visible.
                if(pCallbackValue){
                    rtl_loading.setVisibility(View.GONE);
                    Intent it=getIntent();
                    Bundle bundle=new Bundle();
                    bundle.putString("delid",id);
                    it.putExtras(bundle);
                    setResult(1,it);
                    Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();
                }else{
                    rtl_loading.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), "信息删除失败", Toast.LENGTH_SHORT).show();
                }
                // The screen closes after either outcome, so a failed delete is reported only by
                // the toast.
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        LoadMessageCancel();
        super.onDestroy();
    }

}
