/*
 * Drives the questionnaire screen against the mock server. open answers the question-list
 * endpoint, starts the activity with a paper id and a title, and checks that the request carried
 * that id and the stored token. submit answers the submit endpoint, taps the submit button and
 * compares the answers object it sent with an expected map. Questions are written by q in
 * single-quote JSON, which open converts to double quotes. Each question's id is its title, so
 * submitted answers are keyed by title, and page, text and shown read a question's views through
 * that title.
 */
package com.example.lsproject.activity.dcwj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.lsproject.R;
import com.example.lsproject.ServerTest;
import com.example.lsproject.url.Urls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class DcwjQuestionActivityTest extends ServerTest {

    /**
     * Three options, A to C, used by the single and multiple choice questions; with only three,
     * the fourth option row is expected to be hidden.
     */
    static final String ABC = "[{'options':'A','content':'甲'},{'options':'B','content':'乙'},{'options':'C','content':'丙'}]";
    /**
     * Paper id under which the activity offers an address picker and a date picker for the two
     * questions of the second test.
     */
    static final String HOUSEHOLD = "9481828d73748fed0173e66eb5171a9c";

    /**
     * For example, q("p1","题2",2,"AC",ABC) gives a multiple choice question titled and identified
     * as 题2 with AC already saved.
     */
    static String q(String paper, String title, int type, String myanswer, String qoList) {
        return "{'id':'" + title + "','paperId':'" + paper + "','title':'" + title + "','type':" + type
                + ",'myanswer':'" + myanswer + "','qoList':" + qoList + "}";
    }

    /**
     * Searches only the pager's attached children, which are the current page and its neighbours,
     * so a later page can be found only after the pager moves next to it; a title that is not
     * found fails the test.
     */
    static View page(ViewPager pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (title.equals(text(pager.getChildAt(i), R.id.tv_work_title))) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError(title);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static int shown(View v, int id) {
        return v.findViewById(id).getVisibility();
    }

    /**
     * The sent id and token are checked as one string, so p1 with token t1 must give p1t1.
     */
    private DcwjQuestionActivity open(String paper, String json) throws Exception {
        answer(new Urls().paperQuestionList, json.replace('\'', '"'));
        Intent intent = new Intent(app, DcwjQuestionActivity.class).putExtra("id", paper).putExtra("title", "问卷");
        DcwjQuestionActivity a = Robolectric.buildActivity(DcwjQuestionActivity.class, intent).setup().get();
        JSONObject sent = request(new Urls().paperQuestionList);
        assertEquals(paper + "t1", sent.getString("id") + sent.getString("token"));
        return a;
    }

    /**
     * Parsed JSON objects are compared without regard to key order, so only each title's answer
     * string matters.
     */
    private void submit(Activity a, String answers) throws Exception {
        answer(new Urls().submitPaper, "{\"code\":0,\"msg\":\"提交成功\"}");
        a.findViewById(R.id.tv_sub).performClick();
        JSONObject sent = request(new Urls().submitPaper);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(JSON.parseObject(answers), sent.getJSONObject("answers"));
    }

    @Test
    public void eachTypeShowsItsRowsRecordsAnswersAndSubmitsThemAll() throws Exception {
        DcwjQuestionActivity a = open("p1", "{'code':0,'data':[" + q("p1", "题1", 1, "", ABC) + "," + q("p1", "题2", 2, "AC", ABC)
                + "," + q("p1", "题3", 3, "", "[{'options':'A','content':'对'},{'options':'B','content':'错'}]")
                + "," + q("p1", "题4", 4, "", "[]") + "," + q("p1", "题5", 5, "旧答案", "[]") + "]}");
        ViewPager vp = a.viewPager;
        assertEquals("问卷", text(a.getWindow().getDecorView(), R.id.tv_title));
        int green = a.getResources().getColor(R.color.mygreen);

        // The expected text ends with View.GONE twice in a row, once for the fourth option row and
        // once for the answer area.
        View p1 = page(vp, "题1");
        assertEquals("单选题|A、甲|" + View.GONE + View.GONE,
                text(p1, R.id.tv_type) + "|" + text(p1, R.id.tv_item1) + "|" + shown(p1, R.id.tv_item4) + shown(p1, R.id.ll_answer));
        // Tapping C and then B leaves only B selected, which is the single choice answer B sent at
        // the end.
        p1.findViewById(R.id.tv_item3).performClick();
        p1.findViewById(R.id.tv_item2).performClick();
        assertEquals(green, ((TextView) p1.findViewById(R.id.tv_item2)).getCurrentTextColor());

        // saved "AC" shown again, then A toggled off and B on
        View p2 = page(vp, "题2");
        assertEquals("多选", text(p2, R.id.tv_type));
        int[] rows = {R.id.tv_item1, R.id.tv_item2, R.id.tv_item3};
        for (int i = 0; i < 3; i++) {
            rows[i] = ((TextView) p2.findViewById(rows[i])).getCurrentTextColor();
        }
        assertArrayEquals(new int[]{green, Color.LTGRAY, green}, rows);
        // Tapping A removes it from the saved AC, leaving C, and tapping B appends it, which gives
        // the CB expected at submit.
        p2.findViewById(R.id.tv_item1).performClick();
        p2.findViewById(R.id.tv_item2).performClick();

        // Two taps on next move the pager to index 2, which also attaches index 3, so both 题3 and
        // 题4 can be found.
        a.findViewById(R.id.tv_xia).performClick();
        a.findViewById(R.id.tv_xia).performClick();
        View p3 = page(vp, "题3");
        assertEquals("判断题|" + View.GONE, text(p3, R.id.tv_type) + "|" + shown(p3, R.id.tv_item3));
        p3.findViewById(R.id.tv_item2).performClick();
        View p4 = page(vp, "题4");
        assertEquals("填空题|" + View.GONE, text(p4, R.id.tv_type) + "|" + shown(p4, R.id.ll_answerpd));
        ((TextView) p4.findViewById(R.id.et_content)).setText("北京");

        // Moving to index 3 attaches the last page, and the tap on previous then checks that the
        // pager returns to index 2 while typed answers are kept for submit.
        a.findViewById(R.id.tv_xia).performClick();
        View p5 = page(vp, "题5");
        // A saved answer to a typed question is shown in its text field before any editing.
        assertEquals("简答题|旧答案", text(p5, R.id.tv_type) + "|" + text(p5, R.id.et_content));
        ((TextView) p5.findViewById(R.id.et_content)).setText("新答案");
        a.findViewById(R.id.tv_shang).performClick();
        assertEquals(2, vp.getCurrentItem());

        submit(a, "{'题1':'B','题2':'CB','题3':'B','题4':'北京','题5':'新答案'}");
    }

    /**
     * Opens the address dialog and sets its first three NumberPicker children, one column per
     * value. setValue alone does not notify the listener, so the listener is called through
     * reflection to let the next column refill as it would after a scroll.
     */
    private void pick(View page, int... values) throws Exception {
        page.findViewById(R.id.tv_address).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < 3; i++) {
            NumberPicker p = (NumberPicker) ((ViewGroup) shadowOf(d).getView()).getChildAt(i);
            p.setValue(values[i]);
            // as a user's scroll does: the next column follows
            NumberPicker.OnValueChangeListener l = ReflectionHelpers.getField(p, "mOnValueChangeListener");
            if (l != null) {
                l.onValueChange(p, 0, values[i]);
            }
        }
        // Confirming writes the chosen address into the page, and idle runs what the dialog
        // posted.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void householdPaperPicksAddressAndDate() throws Exception {
        DcwjQuestionActivity a = open(HOUSEHOLD, "{'code':0,'data':[" + q(HOUSEHOLD, "户籍所在地", 4, "", "[]")
                + "," + q(HOUSEHOLD, "户籍迁入时间", 4, "", "[]") + "]}");
        View p1 = page(a.viewPager, "户籍所在地");
        // On this paper the question type label is hidden but still takes up its space.
        assertEquals(View.INVISIBLE, shown(p1, R.id.tv_type));
        pick(p1, 2, 1, 0);  // a city with no areas
        assertEquals("广东省东莞市", text(p1, R.id.et_content));
        // A second pick replaces the first one, and its result is the address expected at submit.
        pick(p1, 1, 1, 1);

        View p2 = page(a.viewPager, "户籍迁入时间");
        // The date question has no text field, so its answer comes only from tv_time.
        assertEquals(View.GONE, shown(p2, R.id.et_content));
        p2.findViewById(R.id.tv_time).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month index 2 is shown and sent as 03.
        d.updateDate(2020, 2, 5);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2020年03月05日", text(p2, R.id.tv_time));

        submit(a, "{'户籍所在地':'河北省唐山市路北区','户籍迁入时间':'2020年03月05日'}");
    }

    /**
     * A nonzero code shows msg; code 0 without data leaves the pager with no adapter and also
     * shows msg; code 99 goes through the shared sign-out checks.
     */
    @Test
    public void failedOrEmptyLoadShowsMsgAndCode99SignsOut() throws Exception {
        open("p1", "{'code':1,'msg':'问卷已结束'}");
        assertEquals("问卷已结束", ShadowToast.getTextOfLatestToast());
        // answer replaces the earlier reply stored for the same path, so each open gets the newest
        // JSON.
        assertEquals(null, open("p1", "{'code':0,'msg':'暂无题目'}").viewPager.getAdapter());
        assertEquals("暂无题目", ShadowToast.getTextOfLatestToast());
        assertSignedOut(open("p1", "{'code':99}"));
    }
}
