/*
 * Tests the article and private message screens after oldLogin. openMessage starts MessageInfo
 * with a message id and type R or S, then waits until the loading text is gone so that screen()
 * reads the loaded message. Replying to a received message creates a sent message, shown here as
 * id 3. Deleting returns result code 1 with the deleted id, after which the same id fails to load.
 */
package com.ixlenix.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Article detail with its picture; private message view, reply and delete. */
public class MessagesTest extends AppTestBase {
  @Before
  public void setUp() {
    oldLogin();
  }

  private Activity openMessage(String id, String type) {
    Activity info = host.start(new Intent(AppHost.app(), MessageInfo.class).putExtra("msgid", id).putExtra("type", type));
    // The wait is not asserted, because a message that fails to load also ends the loading text;
    // the last test relies on this.
    host.await(() -> !screen().contains("读取信息"));
    return info;
  }

  @Test
  public void articleShowsTextAndDownloadsItsPicture() {
    host.start(new Intent(AppHost.app(), ArticleDetails.class).putExtra("artid", "2"));
    assertTrue(host.await(() -> host.<ImageView>find("simage").getDrawable() instanceof BitmapDrawable));
    assertTrue(screen().containsAll(List.of("公告详情", "家长会通知", "2017-05-02 10:30", "本周五下午3点在一年级(1)班教室召开家长会。")));
  }

  @Test
  public void receivedMessageIsAnsweredToItsSender() {
    openMessage("1", "R");
    assertTrue(screen().containsAll(List.of("来自:张伟", "王丽", "王老师您好，小明明天请假一天。")));
    host.find("tab_reply").performClick();
    assertTrue(host.await(() -> host.top() instanceof MessageReply));
    // The reply screen's title names the sender of the message being answered.
    assertEquals("回复(张伟)", host.<TextView>find("title").getText().toString());
    host.find("send").performClick();
    assertTrue(ShadowToast.showedToast("发送内容不能为空"));
    // The padded text is stored trimmed, since message 3 later shows it without the spaces.
    host.<EditText>find("edtxt_content").setText(" 好的，收到。 ");
    host.find("send").performClick();
    assertTrue(host.await(() -> host.top() instanceof MessageInfo));
    assertTrue(ShadowToast.showedToast("回复成功"));
    openMessage("3", "S");
    assertTrue(screen().containsAll(List.of("来自:王丽", "张伟", "好的，收到。")));
    // A sent message offers no reply button.
    assertEquals(View.GONE, host.find("tab_reply").getVisibility());
  }

  @Test
  public void deletedMessageIsGoneAndItsIdReturned() {
    Activity info = openMessage("1", "R");
    host.find("tab_del").performClick();
    dialog(AlertDialog.BUTTON_POSITIVE);
    assertTrue(host.await(() -> info.isDestroyed()));
    assertEquals(1, shadowOf(info).getResultCode());
    assertEquals("1", shadowOf(info).getResultIntent().getStringExtra("delid"));
    assertTrue(ShadowToast.showedToast("删除成功"));
    openMessage("1", "R");
    assertTrue(screen().contains("信息读取失败"));
  }
}
