package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean;
import com.ralvinix.yingyangshi.v2package.answer.view.CommentOfCommentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyAnswerDeatilActivityTest extends AppTest {

    @Test
    public void showsTheCommentsOnMyQuestionAndOpensTheirReplies() throws Exception {
        int me = signIn("13300000001", "我").getId();
        int other = addUser("13300000002", "热心人");
        int questionId = ask(me, "减脂期晚上饿了吃什么？");
        call("question/reply", "uid", "" + other, "objectId", "" + questionId, "type", "1", "content", "黄瓜");
        call("question/reply", "uid", "" + other, "objectId", "" + questionId, "type", "1", "content", "一杯牛奶");

        Intent intent = new Intent().putExtra("question_intent", questionId);
        MyAnswerDeatilActivity activity = Robolectric.buildActivity(MyAnswerDeatilActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.my_answer_detail_comment_rv);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());

        click(list.findViewHolderForAdapterPosition(0).itemView);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentOfCommentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("一杯牛奶", ((QuestionDetailBean.DataBean) started.getSerializableExtra("comment_of_comment_intent")).getContent());
    }

    @Test
    public void resumingAgainBeforeTheReplyShowsEachCommentOnce() throws Exception {
        int me = signIn("13300000003", "我").getId();
        int other = addUser("13300000004", "热心人");
        int questionId = ask(me, "早餐喝粥会饿得快吗？");
        call("question/reply", "uid", "" + other, "objectId", "" + questionId, "type", "1", "content", "加个鸡蛋");
        call("question/reply", "uid", "" + other, "objectId", "" + questionId, "type", "1", "content", "配点杂粮");

        Intent intent = new Intent().putExtra("question_intent", questionId);
        ActivityController<MyAnswerDeatilActivity> controller = Robolectric.buildActivity(MyAnswerDeatilActivity.class, intent);
        synchronized (server) { // the backend answers neither page-1 request before the second resume
            controller.setup().pause().resume();
        }
        final RecyclerView list = controller.get().findViewById(R.id.my_answer_detail_comment_rv);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        waitForStartedWork();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
