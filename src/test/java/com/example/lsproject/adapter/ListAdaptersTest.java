/*
 * Builds each list adapter over beans parsed from inline JSON, asks it for rows, and checks the
 * texts and visibility inside them. It then taps a row or button and checks what arrived through
 * the adapters' OnClick interfaces, which the test class itself implements. Each itemClick appends
 * the position and the item to clicks, so a test compares clicks with the pairs it expects, in tap
 * order. The last test also stores a user in SPTools and checks the Intent that a classroom tap
 * starts, through Robolectric's shadow of the activity.
 */
package com.example.lsproject.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.R;
import com.example.lsproject.ServerTest;
import com.example.lsproject.activity.main.PublicWebActivity;
import com.example.lsproject.bean.GetPJBean;
import com.example.lsproject.bean.KcslNjBean;
import com.example.lsproject.bean.SSKTKCBean;
import com.example.lsproject.bean.SSKTKcbBean;
import com.example.lsproject.tools.GsonUtil;
import com.example.lsproject.view.MyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Stands as the adapters' caller: their taps land in clicks. */
public class ListAdaptersTest extends ServerTest implements KcslNJlistjAdapter.OnClick, KcbNJlistjAdapter.OnClick,
        KCPJlistjAdapter.OnClick, LSWXSSKTSchoolNRlistjAdapter.OnClick {

    // only row 1 is the user's own
    private static final String REVIEWS = "{data:{list:[{yongHuName:'Li',createTime:'05-06',content:'ok',self:0},"
            + "{yongHuName:'Zhang',createTime:'05-07',content:'good',yhtx:'',self:1}]}}";
    /**
     * setup() runs the activity through create, start and resume so rows can be inflated and
     * activities started. JUnit makes a new instance for each test, so each test gets a fresh
     * activity, parent and empty clicks.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ListView parent = new ListView(activity);
    private final List<Object> clicks = new ArrayList<>();

    /**
     * The review test expects its delete tap to arrive as itemClick with the position and the
     * review, so nothing is recorded here.
     */
    public void del(String s) {
    }

    /**
     * Each overload appends the position and then the item, so one tap adds two entries; two taps
     * give four, as in the classroom test.
     */
    public void itemClick(int pos, KcslNjBean.DataBean item) {
        clicks.addAll(Arrays.asList(pos, item));
    }

    public void itemClick(int pos, SSKTKcbBean.DataBean item) {
        clicks.addAll(Arrays.asList(pos, item));
    }

    public void itemClick(int pos, GetPJBean.DataBean.ListBean item) {
        clicks.addAll(Arrays.asList(pos, item));
    }

    public void itemClick(int pos, SSKTKCBean.DataBean item) {
        clicks.addAll(Arrays.asList(pos, item));
    }

    /**
     * A row without that id makes findViewById return null and the cast call throws, failing the
     * test.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void subjectRow() {
        // Position 1 is asked for, so an adapter that always showed the first element would fail.
        List<KcslNjBean.DataBean> data = GsonUtil.parseJsonWithGson("{data:[{subject:'yw'},{subject:'sx'}]}", KcslNjBean.class).getData();
        KcslNJlistjAdapter adapter = new KcslNJlistjAdapter(activity);
        adapter.setList(data);
        adapter.setInterface(this);
        // A null convertView makes the adapter inflate a new row rather than reuse one.
        View row = adapter.getView(1, null, parent);
        assertEquals("sx", text(row, R.id.tv_name));
        row.performClick();
        assertEquals(Arrays.asList(1, data.get(1)), clicks);
    }

    @Test
    public void timetableRow() {
        // 2024-05-06 12:00 UTC: that day in any zone within 11 h
        List<SSKTKcbBean.DataBean> data = GsonUtil.parseJsonWithGson("{data:[{},{name:'sx',banji:'1b',"
                + "teacher:'Wang',cdate:1714996800000}]}", SSKTKcbBean.class).getData();
        KcbNJlistjAdapter adapter = new KcbNJlistjAdapter(activity);
        adapter.setList(data);
        adapter.setInterface(this);
        View row = adapter.getView(1, null, parent);
        assertEquals("sx 1b Wang", text(row, R.id.tv_title) + " " + text(row, R.id.tv_kj) + " " + text(row, R.id.tv_name));
        // Only the date is fixed; hour and minute follow the default time zone, so each is matched
        // as any two digits.
        assertTrue(text(row, R.id.tv_time).matches("2024-05-06 \\d\\d:\\d\\d"));
        row.performClick();
        assertEquals(Arrays.asList(1, data.get(1)), clicks);
    }

    @Test
    public void reviewRowStripOnlyForOwnAndDelete() {
        List<GetPJBean.DataBean.ListBean> data = GsonUtil.parseJsonWithGson(REVIEWS, GetPJBean.class).getData().getList();
        KCPJlistjAdapter adapter = new KCPJlistjAdapter(activity);
        adapter.setList(data);
        adapter.setInterface(this);
        // Row 0 has self 0, so its strip with the delete button is GONE; row 1 has self 1 and
        // shows it.
        assertEquals(View.GONE, adapter.getView(0, null, parent).findViewById(R.id.ll_caozuo).getVisibility());
        View row = adapter.getView(1, null, parent);
        assertEquals("Zhang 05-07 good", text(row, R.id.tv_name) + " " + text(row, R.id.tv_time) + " " + text(row, R.id.tv_content));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_caozuo).getVisibility());
        // The tap goes to the delete button, not the row, and must still report position 1 and
        // that review.
        row.findViewById(R.id.tv_del).performClick();
        assertEquals(Arrays.asList(1, data.get(1)), clicks);
    }

    @Test
    public void recyclerReviewRowStripOnlyForOwnAndEditDelete() {
        KeChengPJAdapter adapter = new KeChengPJAdapter(activity, GsonUtil.parseJsonWithGson(REVIEWS, GetPJBean.class).getData().getList());
        adapter.setOnItemClickLitener(new KeChengPJAdapter.OnItemClickLitener() {
            public void edit(int position) {
                clicks.add("edit " + position);
            }

            public void del(int position) {
                clicks.add("del " + position);
            }
        });
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public entry points to
        // the create and bind steps. Binding the same holder to 0 and then 1 checks that a rebind
        // turns the strip visible again.
        KeChengPJAdapter.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.llCaozuo.getVisibility());
        adapter.bindViewHolder(holder, 1);
        assertEquals("Zhang good", holder.tvName.getText() + " " + holder.tvConten.getText());
        assertEquals(View.VISIBLE, holder.llCaozuo.getVisibility());
        // Both taps are expected to report 1, the position the holder was last bound to.
        holder.tvEdit.performClick();
        holder.tvDel.performClick();
        assertEquals(Arrays.asList("edit 1", "del 1"), clicks);
    }

    @Test
    public void sectionTimetableAndClassrooms() {
        StringBuilder cells = new StringBuilder();
        List<String> expected = new ArrayList<>();
        // Ten cells, where i / 5 gives section j0 for cells 0 to 4 and j1 for 5 to 9. A label goes
        // into expected before the first cell of each section: j0, 0 to 4, j1, 5 to 9, twelve grid
        // cells in all.
        for (int i = 0; i < 10; i++) {
            cells.append(i == 0 ? "" : ",").append("{jieci:'j").append(i / 5).append("',content:'").append(i).append("'}");
            if (i % 5 == 0) {
                expected.add("j" + i / 5);
            }
            expected.add("" + i);
        }
        // A has a schedule under 'live' and a link under 'star'; B, C and D lack a schedule in
        // three ways, checked below.
        List<SSKTKCBean.DataBean> data = GsonUtil.parseJsonWithGson("{data:[{name:'A',list:[{name:'live',"
                + "scheduleList:[" + cells + "]},{name:'star',attendUrl:'http://h/a?r=9'}]},"
                + "{name:'B',list:[{scheduleList:[]}]},{name:'C'},{name:'D',list:[]}]}", SSKTKCBean.class).getData();
        // The stored serial 42 reappears as uid=1000042 in the link the classroom tap opens.
        SPTools.INSTANCE.put(app, "yhxlh", "42");
        SPTools.INSTANCE.put(app, "yhmc", "Zhang");
        LSWXSSKTSchoolNRlistjAdapter adapter = new LSWXSSKTSchoolNRlistjAdapter(activity);
        adapter.setList(data);
        adapter.setInterface(this);
        View row = adapter.getView(0, null, parent);
        assertEquals("A", text(row, R.id.tv_title));
        assertEquals(View.VISIBLE, row.findViewById(R.id.kcb_ll).getVisibility());
        assertEquals(expected, cells(row, R.id.gv_list));
        for (int i = 1; i < 4; i++) { // an empty schedule, no sub-entries, an empty sub-list
            assertEquals(View.GONE, adapter.getView(i, null, parent).findViewById(R.id.kcb_ll).getVisibility());
        }

        // Both buttons report school A's item with 1 and 2 as the position argument, so here it
        // tells the buttons apart rather than the row.
        row.findViewById(R.id.kcb_one).performClick();
        row.findViewById(R.id.kcsl_one).performClick();
        assertEquals(Arrays.asList(1, data.get(0), 2, data.get(0)), clicks);

        assertEquals(Arrays.asList("live", "star"), cells(row, R.id.gv_qno));
        MyGridView classrooms = (MyGridView) row.findViewById(R.id.gv_qno);
        // Cell 1 is 'star'; Robolectric records the started Intent instead of launching, and
        // getNextStartedActivity returns it.
        classrooms.getAdapter().getView(1, null, classrooms).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicWebActivity.class.getName(), web.getComponent().getClassName());
        // attendUrl already holds a query, so the user's parameters are joined with '&'.
        assertEquals("http://h/a?r=9&uid=1000042&nickName=Zhang", web.getStringExtra("url"));
    }

    /**
     * Reads tv_name from every cell the grid's adapter gives, section labels included, each from a
     * fresh view.
     */
    private static List<String> cells(View row, int gridId) {
        MyGridView grid = (MyGridView) row.findViewById(gridId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            texts.add(text(grid.getAdapter().getView(i, null, grid), R.id.tv_name));
        }
        return texts;
    }
}
