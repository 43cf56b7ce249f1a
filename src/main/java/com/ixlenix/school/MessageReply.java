/*
 * Composes a reply to one user. The caller must pass the "replyid", "replyname" and "replygroup"
 * extras, or the screen closes at once. The name fills the title and the recipient field. Send
 * trims the typed text, rejects it when it is empty and otherwise posts it through ReplyMessage.
 * ReplyMessage runs MessageAdd with the MyApp login, reports success or failure by toast and
 * closes the screen either way.
 */
package com.ixlenix.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlenix.asytask.BaseActivity;
import com.ixlenix.asytask.CallEarliest;
import com.ixlenix.asytask.Callable;
import com.ixlenix.asytask.Callback;
import com.ixlenix.dao.DAOS;
import com.ixlenix.rhxxt.R;

public class MessageReply extends BaseActivity {
    TextView txt_title;
    TextView txt_sTo;
    ProgressBar prg_load;
    TextView txt_load;
    Button btn_send;
    Button btn_back;
    EditText edtxt_content;
    ImageView im_addUser;
    /**
     * Recipient id, name and group, read from the extras in initData. They hold empty strings
     * until then.
     */
    String sUserID="";
    String sUserName="";
    String sGroupId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_add);
        initData();
    }
    void initData(){
      Intent intent= getIntent();
        boolean noReplyId = intent.hasExtra("replyid") ? false : true;
        boolean noReplyName = intent.hasExtra("replyname") ? false : true;
        boolean noReplyGroup=intent.hasExtra("replygroup") ? false : true;
        // A missing extra closes the screen. All setup sits in the else branch, so nothing else
        // runs after finish().
        if (noReplyId | noReplyName|noReplyGroup) {
            finish();
        }else{
            //初始化各表件和变量
            btn_back = (Button)findViewById(R.id.back);
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            btn_send = (Button)findViewById(R.id.send);
            btn_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回复信息
                    String sContent=edtxt_content.getText().toString().trim();
                    // The content is trimmed first, so text made only of spaces counts as empty
                    // and is not sent.
                    if(sContent.equals("")){
                        Toast.makeText(getApplicationContext(), "发送内容不能为空", Toast.LENGTH_SHORT).show();
                    }else{
                        ReplyMessage(sGroupId,sUserID,sContent);
                    }
                }
            });
            txt_title = (TextView)findViewById(R.id.title);
            im_addUser = (ImageView)findViewById(R.id.im_add);
            // The add-user icon is hidden here; the recipient comes only from the extras.
            im_addUser.setVisibility(View.GONE);
            txt_sTo = (TextView)findViewById(R.id.txt_sto);
            txt_load = (TextView)findViewById(R.id.txt_loading);
            prg_load = (ProgressBar)findViewById(R.id.prg_loading);
            edtxt_content = (EditText)findViewById(R.id.edtxt_content);
            //取得回复用户信息
            Bundle extras = intent.getExtras();
            sUserID=extras.getString("replyid");
            sUserName=extras.getString("replyname");
            sGroupId=extras.getString("replygroup");

            // The title shows the trimmed name, so " abc " gives 回复(abc), while the recipient
            // field shows the name untrimmed.
            txt_title.setText("回复(" + sUserName.trim() + ")");
            txt_sTo.setText(sUserName);
        }
    }
    private void ReplyMessage(final String _gid,final String _user,final String _msg){
        // The first step disables Send and shows the replying text, so a second tap cannot post
        // the same reply while MessageAdd is running.
        doAsync(new CallEarliest<Boolean>() {
                    @Override
                    public void onCallEarliest() throws Exception {
                        txt_load.setVisibility(View.VISIBLE);
                        prg_load.setVisibility(View.VISIBLE);
                        btn_send.setEnabled(false);
                        txt_load.setText("正在回复");

                    }
                },
                new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        DAOS dao = new DAOS();
                        MyApp app = ((MyApp) getApplication());
                        // MessageAdd takes the sender's login name, password and group from MyApp,
                        // followed by the target group, the target user and the text.
                        return dao.MessageAdd(app.m_UserName, app.m_PassWord, app.m_GroupId, _gid, _user, _msg);
                    }
                }, new Callback<Boolean>() {
                    @Override
                    public void onCallback(Boolean pCallbackValue) {
                        // Re-enables Send and hides the progress, then shows a success or failure
                        // toast. The screen closes in both cases.
                        txt_load.setVisibility(View.GONE);
                        prg_load.setVisibility(View.GONE);
                        btn_send.setEnabled(true);
                        txt_load.setText("");
                        if(pCallbackValue){
                            Toast.makeText(getApplicationContext(), "回复成功", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(getApplicationContext(), "回复失败", Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    }
                });
    }
}
