/*
 * Shows the app's usage-help screen. It loads the layout, makes the back button close the
 * activity, and renders a five-section feature guide written as HTML into a text view. The guide
 * sections cover notices, grades, home-school messages, attendance and homework. Each section has
 * a colored bold heading followed by a description paragraph.
 */
package com.ixlenix.school;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixlenix.rhxxt.R;

//使用帮助界面
public class UserHelp extends Activity {


	/**
	 * Target for the rendered HTML guide; it must exist in activity_user_help, or the setText call
	 * at the end of onCreate throws a NullPointerException.
	 */
	TextView txt_content;//内容详情
	Button btn_back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_help);
		txt_content=(TextView) findViewById(R.id.help_content);
		btn_back=(Button)findViewById(R.id.back);
		
		// Back only finishes this activity, so the user returns to whatever screen launched the
		// help page.
		btn_back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		
		StringBuffer sb = new StringBuffer();
		

		   sb.append("重要须知,请认真阅读:");
		   sb.append("示例软件最终用户使用许可协议");
		   sb.append("(《协议》)是您(个人或单一实体)与示例集团之间有关法律.");
		   sb.append("产品基于家校通后台管理系统");
		   sb.append("(\"软件\"),并可能包括相关介质,");
		   sb.append("印刷材料,");
		   sb.append("\"联机\"或电子文档.");
		   sb.append("本《协议》的一份修正条款或补充条款可能随软件一起提供.");
		   sb.append("一旦你在下方选择同意条款,即表示你同意本《协议》各项条款的约束.");
		   sb.append("如果您不同意本《协议》中的条款,请不要选择");
		   sb.append("\n");
		   sb.append("请自行妥善保管用以登陆");
		   sb.append("\"软件\"");
		   sb.append("的用户名密码,不得允许第三方使用.由于您自身原因造成用户名和密码被知悉而导致的纠纷,您应承担相应责任.");
		   sb.append("为了更有效的使用家校通互动管理软件,您必须统一遵守以下使用许可:");
		   sb.append("\n");
		   sb.append("一.遵守国家有关法律,法规和政策.");
		   sb.append("\n");
		   sb.append("二.遵循诚实,信用的原则,遵守商业道德.在规定的业务范围内使用家校通互动管理软件,不转让或变相转让家校通互动管理软件系统使用权");
		   sb.append("\n");
		   sb.append("三.个人企业单位因不当使用家校校园互动客户端造成的一切后果,造成的隐私纠纷,由用户使用者自行承担,于家校管理软件服务提供商无关.");
		   sb.append("\n");
		   sb.append("四.建立完善安全保密体系,保守商业秘密,保护公民的隐私.不得向他人提供终端用户定位位置信息,国家法律另有规定除外.");
		   sb.append("\n");
		   sb.append("五.在未征得终端所有者任何形式的同意之前,擅自对该终端定位.");
		   sb.append("\n");
		   sb.append("六.擅自将该终端位置信息泄露给他人,将家校通互动终端作为其他非法用途.");
		   sb.append("\n");
		   sb.append("若发生以上行为,由使用者本人承担一切后果和法律责任,与示例集团无关");
		   sb.append("\n");

		
		
		// The guide is built as HTML so that Html.fromHtml can turn each heading's b and font tags
		// into bold, sized, colored spans. Each heading is followed by a div holding its
		// description.
		String sText = "<div><b><font size='3' color='#009FE8'>1、通知公告</font></b></div>";
		sText += "<div>客户端用户可以在通知公告里获取到学校发布的公告信息，比如开学信息，收费通知，放假通知等，学校发送的通知公告信息能第一时间传达给家长。在平台发送的通知公告,会在主界面提示消息数,手机消息栏提示新消息</div>";
			sText += "<div><b><font size='3' color='#009FE8'>2、成绩查询</font></b></div>";
			sText += "<div>家长通过成绩查询,可以得知孩子在校的表现,查询到近期的考试以及考试成绩。</div>";
			sText += "<div><b><font size='3' color='#009FE8'>3、家校互动</font></b></div>";
			sText += "<div>通过家校互动,家长跟老师都能畅通无阻的通过写信的方式进行交流沟通,该功能有收件箱,发件箱,点击写信可以进入写信界面,可以把意见及时传达出去。</div>";
			sText += "<div><b><font size='3' color='#009FE8'>4、考勤查询</font></b></div>";
			sText += "<div>通过考勤查询,家长可以查询子女的进出校打卡情况,从而得知子女是否准时进校出校,从哪里进出校,同时可以根据打卡时间等条件进行信息检索。</div>";
			sText += "<div><b><font size='3' color='#009FE8'>5、家庭作业</font></b></div>";
			sText += "<div>教师在平台可以发布作业,家长端就可以通过手机客户端接收到老师当当天发布的作业 ,家长可以根据不同的科目进行作业分类查询, 方便,及时。</div>";
			// The two trailing breaks add blank space after the last section so it does not sit
			// flush against the bottom of the scrollable text.
			sText += "<div><br><br></div>";
		 
		   // Passing null for both the image getter and the tag handler means no images are loaded
		   // and unknown tags are ignored.
		   txt_content.setText(Html.fromHtml(sText, null, null));
	

		 


	}
}
