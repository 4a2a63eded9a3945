/*
 * Feeds a ViewPager with one page per questionnaire question; each page is inflated fresh in
 * instantiateItem and removed in destroyItem. A page shows the question title and then either up
 * to six tappable option rows (types 1, 2, 3) or a free-text area (types 4, 5), and it repaints
 * any answer already stored in the QuestionBean. Every answer change is written back into that
 * bean with setMyanswer and reported to the AnswerListener as page position, question id and
 * answer string, so a page rebuilt after being destroyed shows the same selection. For one
 * specific paper id, certain titled questions fill the text field from a province/city/area picker
 * or a date picker instead. The picker's three index-aligned lists are built once in the
 * constructor from an assets JSON file.
 */
package com.example.lsproject.activity.dcwj;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.lsproject.R;
import com.example.lsproject.tools.WebTools;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

public class DcwjQuestionViewPagerAdapter extends PagerAdapter {

    /**
     * Obtained in the constructor from the context's layout inflater service. Used to inflate a
     * new page view on every instantiateItem call.
     */
    private LayoutInflater mInflater;
    /**
     * Used to read the assets JSON, build the pickers and look up colours. The date picker casts
     * it to Activity, so the adapter needs an Activity context whenever that picker can open.
     */
    private Context mContext;
    /**
     * Receives answer changes as (page position, question id, answer string). The adapter calls it
     * from the restore step, from option taps and from edits of the text field.
     */
    DcwjQuestionActivity.AnswerListener mListener;

    /**
     * The adapter's data. getCount returns its size and instantiateItem reads entries by position.
     * Answers are stored back into these beans, so they outlive the page views.
     */
    List<QuestionBean> questions;

    /**
     * Three lists kept index-aligned. options1Items[p] is a province, options2Items[p][c] is the
     * name of its city c, and options3Items[p][c][a] is area a of that city. The picker callback
     * indexes all three with the same positions, so their lengths must match level by level.
     */
    ArrayList<JsonBean> options1Items = new ArrayList<>();
    ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * mContext is assigned before initJsonData because reading the assets file goes through it.
     * The question list is stored by reference, so later changes to the caller's list are seen by
     * getCount.
     */
    public DcwjQuestionViewPagerAdapter(Context context, List<QuestionBean> results,
                                        DcwjQuestionActivity.AnswerListener listener) {
        mContext = context;
        questions = results;
        mListener = listener;
        initJsonData();
        // Fetched after the picker data is built; initJsonData does not use the inflater.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Builds the three picker lists from the parsed provinces. For each province it collects the
     * city names into one list and, for each city, the area names into a list of lists. As a
     * result options2Items and options3Items gain one entry per province, in the same order as
     * options1Items. If parsing yields no provinces, all three lists stay empty and the picker has
     * nothing to show.
     */
    private void initJsonData() {//解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */

        String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");//获取assets目录下的json文件数据

        // parseData never returns null. On a parse error it yields only the entries read before
        // the failure.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // The loop index i becomes the province position that the picker later passes back as
        // options1.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极)

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // Example: a city whose area list is null or empty gets [""]. Picking it
                    // returns options3 = 0, and the composed label ends in an empty string, e.g.
                    // province + city + "".
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Reads the string as a JSON array and maps each element to a JsonBean with Gson, one element
     * at a time. Any exception is caught and printed, and the list built up to that point is
     * returned. A malformed element therefore stops parsing there, and the result may be partial
     * or empty.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object, so toString
                // then throws and the catch ends the loop at that element.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return detail;
    }

    @Override
    public int getCount() {
        // One page per question. The list is read on every call, so a change to it needs
        // notifyDataSetChanged on this adapter before the pager sees it.
        return questions.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view added in instantiateItem. Removing it discards the view
        // and its listeners, while the answer survives in the QuestionBean.
        container.removeView((View) object);
    }

    /**
     * Builds a new page for the question at position. It inflates the layout, shows the title,
     * chooses option rows or the text area by type, wires the special pickers for one paper id,
     * restores any saved answer, and then attaches the tap and text listeners. getMyanswer() must
     * be non-null, because the restore step calls equals on it. The restore runs before the
     * TextWatcher is attached, so filling the text field there does not trigger the watcher.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with no parent, so the view is attached only by the addView call at the end.
        final View view = mInflater.inflate(R.layout.activity_dcwj_deatil, null);

        // resultBean is captured by every listener below, so taps and edits update the same bean
        // that questions holds.
        final QuestionBean resultBean = questions.get(position);
        final TextView tvType = (TextView) view.findViewById(R.id.tv_type);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_work_title);
        TextView myAnswer = (TextView) view.findViewById(R.id.tv_my_answer);
        TextView myAnswerTv = (TextView) view.findViewById(R.id.tv_my_answer_tv);
        final TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
        final TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        final WebView wvTitle = (WebView) view.findViewById(R.id.wv_title1);
        final LinearLayout llAnswer = (LinearLayout) view.findViewById(R.id.ll_answer);
        Button btOk = (Button) view.findViewById(R.id.bt_ok);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);
        LinearLayout ll_pd = (LinearLayout) view.findViewById(R.id.ll_answerpd);
        final TextView tv_item1 = (TextView) view.findViewById(R.id.tv_item1);
        final TextView tv_item2 = (TextView) view.findViewById(R.id.tv_item2);
        final TextView tv_item3 = (TextView) view.findViewById(R.id.tv_item3);
        final TextView tv_item4 = (TextView) view.findViewById(R.id.tv_item4);
        final TextView tv_item5 = (TextView) view.findViewById(R.id.tv_item5);
        final TextView tv_item6 = (TextView) view.findViewById(R.id.tv_item6);
        // The title passes through WebTools.getNewContent before loading. With a null base URL,
        // the WebView loads the HTML under about:blank.
        final String title = WebTools.getNewContent(resultBean.getTitle());
        wvTitle.loadDataWithBaseURL(null, title, "text/html", "UTF-8", null);
        // Types 1, 2 and 3 show the option rows and hide the text area, and 4 and 5 do the
        // reverse. Any other value changes neither container, leaving the visibilities declared in
        // the layout.
        final int type = resultBean.getType();
        if (type == 1) {
            tvType.setText("单选题");
            llAnswer.setVisibility(View.GONE);
            ll_pd.setVisibility(View.VISIBLE);
            setXX(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, resultBean);
        }
        if (type == 2) {
            tvType.setText("多选");
            llAnswer.setVisibility(View.GONE);
            ll_pd.setVisibility(View.VISIBLE);
            setXX(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, resultBean);
        }
        if (type == 3) {
            tvType.setText("判断题");
            llAnswer.setVisibility(View.GONE);
            ll_pd.setVisibility(View.VISIBLE);
            setXX(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, resultBean);
        }
        // Fill-in and short-answer questions are answered through et_content inside llAnswer.
        // Typed text reaches the listener through the TextWatcher below.
        if (type == 4) {
            tvType.setText("填空题");
            llAnswer.setVisibility(View.VISIBLE);
            ll_pd.setVisibility(View.GONE);
        }
        if (type == 5) {
            tvType.setText("简答题");
            llAnswer.setVisibility(View.VISIBLE);
            ll_pd.setVisibility(View.GONE);
        }
        // tvTitle receives the raw title string unchanged, while wvTitle renders the processed
        // HTML.
        tvTitle.setText(resultBean.getTitle());

        // Questions whose paper id equals this literal hide the type label and both answer
        // captions. Some of them then swap in pickers, chosen by exact title match. getPaperId()
        // and, inside this block, getTitle() must not be null.
        if (resultBean.getPaperId().equals("9481828d73748fed0173e66eb5171a9c")) {

            tvType.setVisibility(View.INVISIBLE);
            myAnswer.setVisibility(View.INVISIBLE);
            myAnswerTv.setVisibility(View.INVISIBLE);
            if (resultBean.getTitle().equals("户籍所在地")
                    || resultBean.getTitle().equals("籍贯")
                    ) {
                // For the two place questions, tvAddress becomes a tap target that opens the
                // three-level picker. The chosen place is written into et_content, and the
                // TextWatcher then stores and reports it.
                tvAddress.setVisibility(View.VISIBLE);
                tvAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new picker is built on every tap, reading the shared lists that
                        // initJsonData filled.
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                String tx = options1Items.get(options1).getPickerViewText()
                                        + options2Items.get(options1).get(option2)
                                        + options3Items.get(options1).get(option2).get(options3);
                                // Example: positions (2, 0, 1) join the label of options1Items[2],
                                // then options2Items[2][0], then options3Items[2][0][1], with no
                                // separator. setText fires the TextWatcher, which stores and
                                // reports the string.
                                et_content.setText(tx);
                            }
                        })
                                .setTitleText("城市选择")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                                .setContentTextSize(20)
                                .build();

                        // The three lists are passed together in level order, so each wheel's
                        // entries follow the positions chosen on the wheel before it.
                        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
                        pvOptions.show();
                    }
                });
            }
            // For the move-in time question, the text field is hidden and tvTime becomes the tap
            // target. et_content still receives the picked date, so the TextWatcher records it as
            // the answer.
            if (resultBean.getTitle().equals("户籍迁入时间")) {
                tvTime.setVisibility(View.VISIBLE);
                et_content.setVisibility(View.GONE);
                tvTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cast throws ClassCastException if the adapter was built with a
                        // Context that is not an Activity.
                        DatePicker picker = new DatePicker(((Activity) mContext), DateTimePicker.YEAR_MONTH_DAY);

                        Calendar calendar = Calendar.getInstance();
                        picker.setRangeStart(1949, 10, 1);//1949-10-1
                        // Calendar.MONTH counts from 0, so +1 gives the 1–12 month on the same
                        // scale as the range start. The range ends one year past the current year,
                        // on today's month and day, and the picker opens on today.
                        picker.setRangeEnd(calendar.get(Calendar.YEAR) + 1, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

                            @Override
                            public void onDatePicked(String year, String month, String day) {
                                // Example: picked strings Y, M and D become "Y年M月D日". The result
                                // is shown on tvTime and also set into the hidden et_content,
                                // whose watcher reports it.
                                String date = year + "年" + month + "月" + day + "日";
                                tvTime.setText(date);
                                et_content.setText(date);
                            }
                        });
                        picker.show();

                    }
                });
            }
        }
        //获取答案
        if (!resultBean.getMyanswer().equals("")) {
            // Single choice and true/false: the saved answer is one option code. pos starts at 10,
            // which setTextColoer matches to no row, so an answer that equals no option's code
            // leaves every row unselected. Otherwise the last matching index is highlighted. The
            // answer is also reported to the listener again.
            if (type == 3 || type == 1) {
                int pos = 10;
                for (int i = 0; i < resultBean.getQoList().size(); i++) {
                    if (resultBean.getQoList().get(i).getOptions().equals(resultBean.getMyanswer())) {
                        pos = i;
                    }
                }
                setTextColoer(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, "" + pos);
                mListener.questionListener(position, resultBean.getId(), resultBean.getMyanswer());
            } else if (type == 2) {
                for (int i = 0; i < resultBean.getQoList().size(); i++) {
                    for (int y = 0; y < resultBean.getMyanswer().length(); y++) {
                        if (resultBean.getQoList().get(i).getOptions().equals("" + resultBean.getMyanswer().charAt(y))) {
                            setDxDan(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, i + "");
                        }
                    }
                }
            } else {
                //设置有答案
                et_content.setText(Html.fromHtml(resultBean.getMyanswer()));
                // For types 4, 5 and any other value, the saved answer is parsed as HTML into both
                // the text field and tvTime. The watcher is not attached yet, so the listener call
                // below is the only report.
                tvTime.setText(Html.fromHtml(resultBean.getMyanswer()));
                mListener.questionListener(position, resultBean.getId(), resultBean.getMyanswer());
            }
        }
        // Handler for row 0; the handlers for rows 1 to 5 repeat it with their own index. For type
        // 2 it toggles this row's code in the answer string. The other characters are kept in
        // order, and the code is appended if it was absent (row selected) or dropped if it was
        // present (row unselected). Example: with answer "AC", tapping C gives "A" and tapping B
        // gives "ACB". For other types a tap replaces the answer with this row's code.
        tv_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    if (!resultBean.getMyanswer().equals("")) {
                        String point = "";
                        // isfirst stays true only when this row's code is absent from the current
                        // answer; point collects every other character.
                        boolean isfirst = true;
                        for (int y = 0; y < resultBean.getMyanswer().length(); y++) {
                            if (resultBean.getQoList().get(0).getOptions().equals("" + resultBean.getMyanswer().charAt(y))) {
                                isfirst = false;
                            } else {
                                point += resultBean.getMyanswer().charAt(y);
                            }
                        }
                        // Each branch stores the rebuilt string and reports it. When the last code
                        // is removed, point is empty: answer "A" and a tap on A store "", so the
                        // next tap takes the empty-answer branch below.
                        if (isfirst) {
                            setxz(tv_item1);
                            point += resultBean.getQoList().get(0).getOptions();
                            resultBean.setMyanswer(point);
                            mListener.questionListener(position, resultBean.getId(), point);
                        } else {
                            setWxz(tv_item1);
                            resultBean.setMyanswer(point);
                            mListener.questionListener(position, resultBean.getId(), point);
                        }
                    } else {
                        // With no codes chosen yet, resetting all rows in setTextColoer loses no
                        // highlight, and only this row ends up selected.
                        resultBean.setMyanswer(resultBean.getQoList().get(0).getOptions());
                        mListener.questionListener(position, resultBean.getId(), resultBean.getQoList().get(0).getOptions());
                        //点击后颜色
                        setTextColoer(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, "0");
                    }
                } else {
                    // Single choice and true/false: the tap replaces any earlier answer, and
                    // setTextColoer clears the old highlight before marking this row.
                    resultBean.setMyanswer(resultBean.getQoList().get(0).getOptions());
                    mListener.questionListener(position, resultBean.getId(), resultBean.getQoList().get(0).getOptions());
                    //点击后颜色
                    setTextColoer(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, "0");
                }
            }
        });
        // Row 1: same logic as row 0, keyed to option index 1 and highlight position "1". It can
        // be tapped only when setXX made it visible, i.e. when the question has at least two
        // options.
        tv_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    if (!resultBean.getMyanswer().equals("")) {
                        String point = "";
                        boolean isfirst = true;
                        for (int y = 0; y < resultBean.getMyanswer().length(); y++) {
                            if (resultBean.getQoList().get(1).getOptions().equals("" + resultBean.getMyanswer().charAt(y))) {
                                isfirst = false;
                            } else {
                                point += resultBean.getMyanswer().charAt(y);
                            }
                        }
                        if (isfirst) {
                            setxz(tv_item2);
                            point += resultBean.getQoList().get(1).getOptions();
                            resultBean.setMyanswer(point);
                            mListener.questionListener(position, resultBean.getId(), point);
                        } else {
                            setWxz(tv_item2);
                            resultBean.setMyanswer(point);
                            mListener.questionListener(position, resultBean.getId(), point);
                        }
                    } else {
                        resultBean.setMyanswer(resultBean.getQoList().get(1).getOptions());
                        mListener.questionListener(position, resultBean.getId(), resultBean.getQoList().get(1).getOptions());
                        //点击后颜色
                        setTextColoer(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, "1");
                    }
                } else {
                    resultBean.setMyanswer(resultBean.getQoList().get(1).getOptions());
                    mListener.questionListener(position, resultBean.getId(), resultBean.getQoList().get(1).getOptions());
                    //点击后颜色
                    setTextColoer(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, "1");
                }
            }
        });
        // Row 2: same logic as row 0, keyed to option index 2 and position "2"; visible only with
        // three or more options.
        tv_item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    if (!resultBean.getMyanswer().equals("")) {
                        String point = "";
                        boolean isfirst = true;
                        for (int y = 0; y < resultBean.getMyanswer().length(); y++) {
                            if (resultBean.getQoList().get(2).getOptions().equals("" + resultBean.getMyanswer().charAt(y))) {
                                isfirst = false;
                            } else {
                                point += resultBean.getMyanswer().charAt(y);
                            }
                        }
                        if (isfirst) {
                            setxz(tv_item3);
                            point += resultBean.getQoList().get(2).getOptions();
                            resultBean.setMyanswer(point);
                            mListener.questionListener(position, resultBean.getId(), point);
                        } else {
                            setWxz(tv_item3);
                            resultBean.setMyanswer(point);
                            mListener.questionListener(position, resultBean.getId(), point);
                        }
                    } else {
                        resultBean.setMyanswer(resultBean.getQoList().get(2).getOptions());
                        mListener.questionListener(position, resultBean.getId(), resultBean.getQoList().get(2).getOptions());
                        //点击后颜色
                        setTextColoer(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, "2");
                    }
                } else {
                    resultBean.setMyanswer(resultBean.getQoList().get(2).getOptions());
                    mListener.questionListener(position, resultBean.getId(), resultBean.getQoList().get(2).getOptions());
                    //点击后颜色
                    setTextColoer(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, "2");
                }

            }
        });
        // Row 3: same logic, keyed to option index 3 and position "3"; visible only with four or
        // more options.
        tv_item4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    if (!resultBean.getMyanswer().equals("")) {
                        String point = "";
                        boolean isfirst = true;
                        for (int y = 0; y < resultBean.getMyanswer().length(); y++) {
                            if (resultBean.getQoList().get(3).getOptions().equals("" + resultBean.getMyanswer().charAt(y))) {
                                isfirst = false;
                            } else {
                                point += resultBean.getMyanswer().charAt(y);
                            }
                        }
                        if (isfirst) {
                            setxz(tv_item4);
                            point += resultBean.getQoList().get(3).getOptions();
                            resultBean.setMyanswer(point);
                            mListener.questionListener(position, resultBean.getId(), point);
                        } else {
                            setWxz(tv_item4);
                            resultBean.setMyanswer(point);
                            mListener.questionListener(position, resultBean.getId(), point);
                        }
                    } else {
                        resultBean.setMyanswer(resultBean.getQoList().get(3).getOptions());
                        mListener.questionListener(position, resultBean.getId(), resultBean.getQoList().get(3).getOptions());
                        //点击后颜色
                        setTextColoer(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, "3");
                    }
                } else {
                    resultBean.setMyanswer(resultBean.getQoList().get(3).getOptions());
                    mListener.questionListener(position, resultBean.getId(), resultBean.getQoList().get(3).getOptions());
                    //点击后颜色
                    setTextColoer(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, "3");
                }

            }
        });
        // Row 4: same logic, keyed to option index 4 and position "4"; visible only with five or
        // more options.
        tv_item5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    if (!resultBean.getMyanswer().equals("")) {
                        String point = "";
                        boolean isfirst = true;
                        for (int y = 0; y < resultBean.getMyanswer().length(); y++) {
                            if (resultBean.getQoList().get(4).getOptions().equals("" + resultBean.getMyanswer().charAt(y))) {
                                isfirst = false;
                            } else {
                                point += resultBean.getMyanswer().charAt(y);
                            }
                        }
                        if (isfirst) {
                            setxz(tv_item5);
                            point += resultBean.getQoList().get(4).getOptions();
                            resultBean.setMyanswer(point);
                            mListener.questionListener(position, resultBean.getId(), point);
                        } else {
                            setWxz(tv_item5);
                            resultBean.setMyanswer(point);
                            mListener.questionListener(position, resultBean.getId(), point);
                        }
                    } else {
                        resultBean.setMyanswer(resultBean.getQoList().get(4).getOptions());
                        mListener.questionListener(position, resultBean.getId(), resultBean.getQoList().get(4).getOptions());
                        //点击后颜色
                        setTextColoer(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, "4");
                    }
                } else {
                    resultBean.setMyanswer(resultBean.getQoList().get(4).getOptions());
                    mListener.questionListener(position, resultBean.getId(), resultBean.getQoList().get(4).getOptions());
                    //点击后颜色
                    setTextColoer(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, "4");
                }

            }
        });
        // Row 5, the last of the six rows the layout provides, keyed to option index 5 and
        // position "5". It is visible only when the question has exactly six options.
        tv_item6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    if (!resultBean.getMyanswer().equals("")) {
                        String point = "";
                        boolean isfirst = true;
                        for (int y = 0; y < resultBean.getMyanswer().length(); y++) {
                            if (resultBean.getQoList().get(5).getOptions().equals("" + resultBean.getMyanswer().charAt(y))) {
                                isfirst = false;
                            } else {
                                point += resultBean.getMyanswer().charAt(y);
                            }
                        }
                        if (isfirst) {
                            setxz(tv_item6);
                            point += resultBean.getQoList().get(5).getOptions();
                            resultBean.setMyanswer(point);
                            mListener.questionListener(position, resultBean.getId(), point);
                        } else {
                            setWxz(tv_item6);
                            resultBean.setMyanswer(point);
                            mListener.questionListener(position, resultBean.getId(), point);
                        }
                    } else {
                        resultBean.setMyanswer(resultBean.getQoList().get(5).getOptions());
                        mListener.questionListener(position, resultBean.getId(), resultBean.getQoList().get(5).getOptions());
                        //点击后颜色
                        setTextColoer(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, "5");
                    }
                } else {
                    resultBean.setMyanswer(resultBean.getQoList().get(5).getOptions());
                    mListener.questionListener(position, resultBean.getId(), resultBean.getQoList().get(5).getOptions());
                    //点击后颜色
                    setTextColoer(tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, "5");
                }

            }
        });
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tx = et_content.getText().toString().trim();
            }
        });
        // Attached last, so the restore step above does not trigger it. Later setText calls from
        // the address and date pickers do trigger it, as does typing.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change is reported, so clearing the field clears the answer too.
                if (editable != null) {
                    resultBean.setMyanswer(editable.toString());
                    mListener.questionListener(position, resultBean.getId(), editable.toString());
                }
            }
        });

        // The page must be added to the container here. The returned view is the key that
        // isViewFromObject and destroyItem receive.
        container.addView(view);
        return view;
    }

    /**
     * Hides all six rows, then shows and labels the first count rows as "code、content". Only
     * counts 1 to 6 have a branch, so a question with no options or with more than six shows no
     * rows at all. Example: count 3 shows rows 0–2 and leaves rows 3–5 gone.
     */
    private void setXX(TextView tvzy1, TextView tvzy2, TextView tvzy3, TextView tvzy4,
                       TextView tvzy5, TextView tvzy6, QuestionBean resultBean) {
        tvzy1.setVisibility(View.GONE);
        tvzy2.setVisibility(View.GONE);
        tvzy3.setVisibility(View.GONE);
        tvzy4.setVisibility(View.GONE);
        tvzy5.setVisibility(View.GONE);
        tvzy6.setVisibility(View.GONE);
        int count = resultBean.getQoList().size();
        if (count == 1) {
            tvzy1.setVisibility(View.VISIBLE);
            tvzy1.setText(resultBean.getQoList().get(0).getOptions() + "、" + resultBean.getQoList().get(0).getContent());
        }
        if (count == 2) {
            tvzy1.setVisibility(View.VISIBLE);
            tvzy2.setVisibility(View.VISIBLE);
            tvzy1.setText(resultBean.getQoList().get(0).getOptions() + "、" + resultBean.getQoList().get(0).getContent());
            tvzy2.setText(resultBean.getQoList().get(1).getOptions() + "、" + resultBean.getQoList().get(1).getContent());
        }
        if (count == 3) {
            tvzy1.setVisibility(View.VISIBLE);
            tvzy2.setVisibility(View.VISIBLE);
            tvzy3.setVisibility(View.VISIBLE);
            tvzy1.setText(resultBean.getQoList().get(0).getOptions() + "、" + resultBean.getQoList().get(0).getContent());
            tvzy2.setText(resultBean.getQoList().get(1).getOptions() + "、" + resultBean.getQoList().get(1).getContent());
            tvzy3.setText(resultBean.getQoList().get(2).getOptions() + "、" + resultBean.getQoList().get(2).getContent());
        }
        if (count == 4) {
            tvzy1.setVisibility(View.VISIBLE);
            tvzy2.setVisibility(View.VISIBLE);
            tvzy3.setVisibility(View.VISIBLE);
            tvzy4.setVisibility(View.VISIBLE);
            tvzy1.setText(resultBean.getQoList().get(0).getOptions() + "、" + resultBean.getQoList().get(0).getContent());
            tvzy2.setText(resultBean.getQoList().get(1).getOptions() + "、" + resultBean.getQoList().get(1).getContent());
            tvzy3.setText(resultBean.getQoList().get(2).getOptions() + "、" + resultBean.getQoList().get(2).getContent());
            tvzy4.setText(resultBean.getQoList().get(3).getOptions() + "、" + resultBean.getQoList().get(3).getContent());
        }
        if (count == 5) {
            tvzy1.setVisibility(View.VISIBLE);
            tvzy2.setVisibility(View.VISIBLE);
            tvzy3.setVisibility(View.VISIBLE);
            tvzy4.setVisibility(View.VISIBLE);
            tvzy5.setVisibility(View.VISIBLE);
            tvzy1.setText(resultBean.getQoList().get(0).getOptions() + "、" + resultBean.getQoList().get(0).getContent());
            tvzy2.setText(resultBean.getQoList().get(1).getOptions() + "、" + resultBean.getQoList().get(1).getContent());
            tvzy3.setText(resultBean.getQoList().get(2).getOptions() + "、" + resultBean.getQoList().get(2).getContent());
            tvzy4.setText(resultBean.getQoList().get(3).getOptions() + "、" + resultBean.getQoList().get(3).getContent());
            tvzy5.setText(resultBean.getQoList().get(4).getOptions() + "、" + resultBean.getQoList().get(4).getContent());
        }
        if (count == 6) {
            tvzy1.setVisibility(View.VISIBLE);
            tvzy2.setVisibility(View.VISIBLE);
            tvzy3.setVisibility(View.VISIBLE);
            tvzy4.setVisibility(View.VISIBLE);
            tvzy5.setVisibility(View.VISIBLE);
            tvzy6.setVisibility(View.VISIBLE);
            tvzy1.setText(resultBean.getQoList().get(0).getOptions() + "、" + resultBean.getQoList().get(0).getContent());
            tvzy2.setText(resultBean.getQoList().get(1).getOptions() + "、" + resultBean.getQoList().get(1).getContent());
            tvzy3.setText(resultBean.getQoList().get(2).getOptions() + "、" + resultBean.getQoList().get(2).getContent());
            tvzy4.setText(resultBean.getQoList().get(3).getOptions() + "、" + resultBean.getQoList().get(3).getContent());
            tvzy5.setText(resultBean.getQoList().get(4).getOptions() + "、" + resultBean.getQoList().get(4).getContent());
            tvzy6.setText(resultBean.getQoList().get(5).getOptions() + "、" + resultBean.getQoList().get(5).getContent());
        }

    }

    /**
     * Selected look: green shape and green text. Setting a background drawable can replace the
     * view's padding with the drawable's own, so the 20 px left padding is set again afterwards.
     * The other painters below reapply it for the same reason.
     */
    private void setxz(TextView textView) {
        textView.setBackgroundResource(R.drawable.fzgreedbuttonshape);
        textView.setTextColor(mContext.getResources().getColor(R.color.mygreen));
        textView.setPadding(20, 0, 0, 0);
    }

    /**
     * Unselected look: the dark shape with light grey text. Used when a multi-select row is
     * toggled off.
     */
    private void setWxz(TextView textView) {
        textView.setBackgroundResource(R.drawable.fzblack_buttonshape);
        textView.setTextColor(Color.LTGRAY);
        textView.setPadding(20, 0, 0, 0);
    }

    //多选已选项高亮
    private void setDxDan(TextView tvzy1, TextView tvzy2, TextView tvzy3, TextView tvzy4,
                          TextView tvzy5, TextView tvzy6, String pos) {
        // Marks only the row named by pos ("0"–"5") as selected and leaves every other row's look
        // as it was. Calling it once per chosen code therefore builds up a multi-selection. Any
        // other pos string changes no colours, though padding is still reapplied on all six rows.
        if (pos.equals("0")) {
            tvzy1.setBackgroundResource(R.drawable.fzgreedbuttonshape);
            tvzy1.setTextColor(mContext.getResources().getColor(R.color.mygreen));
        }
        if (pos.equals("1")) {
            tvzy2.setBackgroundResource(R.drawable.fzgreedbuttonshape);
            tvzy2.setTextColor(mContext.getResources().getColor(R.color.mygreen));
        }
        if (pos.equals("2")) {
            tvzy3.setBackgroundResource(R.drawable.fzgreedbuttonshape);
            tvzy3.setTextColor(mContext.getResources().getColor(R.color.mygreen));
        }
        if (pos.equals("3")) {
            tvzy4.setBackgroundResource(R.drawable.fzgreedbuttonshape);
            tvzy4.setTextColor(mContext.getResources().getColor(R.color.mygreen));
        }
        if (pos.equals("4")) {
            tvzy5.setBackgroundResource(R.drawable.fzgreedbuttonshape);
            tvzy5.setTextColor(mContext.getResources().getColor(R.color.mygreen));
        }
        if (pos.equals("5")) {
            tvzy6.setBackgroundResource(R.drawable.fzgreedbuttonshape);
            tvzy6.setTextColor(mContext.getResources().getColor(R.color.mygreen));
        }
        tvzy1.setPadding(20, 0, 0, 0);
        tvzy2.setPadding(20, 0, 0, 0);
        tvzy3.setPadding(20, 0, 0, 0);
        tvzy4.setPadding(20, 0, 0, 0);
        tvzy5.setPadding(20, 0, 0, 0);
        tvzy6.setPadding(20, 0, 0, 0);
    }

    /**
     * Resets all six rows to the unselected shape with grey text and the 20 px left padding.
     * Unlike setTextColoer, it highlights nothing afterwards.
     */
    private void setDx(TextView tvzy1, TextView tvzy2, TextView tvzy3, TextView tvzy4,
                       TextView tvzy5, TextView tvzy6, String pos) {
        tvzy1.setBackgroundResource(R.drawable.fzblack_buttonshape);
        tvzy2.setBackgroundResource(R.drawable.fzblack_buttonshape);
        tvzy3.setBackgroundResource(R.drawable.fzblack_buttonshape);
        tvzy4.setBackgroundResource(R.drawable.fzblack_buttonshape);
        tvzy5.setBackgroundResource(R.drawable.fzblack_buttonshape);
        tvzy6.setBackgroundResource(R.drawable.fzblack_buttonshape);
        tvzy1.setTextColor(Color.LTGRAY);
        tvzy2.setTextColor(Color.LTGRAY);
        tvzy3.setTextColor(Color.LTGRAY);
        tvzy4.setTextColor(Color.LTGRAY);
        tvzy5.setTextColor(Color.LTGRAY);
        tvzy6.setTextColor(Color.LTGRAY);
        tvzy1.setPadding(20, 0, 0, 0);
        tvzy2.setPadding(20, 0, 0, 0);
        tvzy3.setPadding(20, 0, 0, 0);
        tvzy4.setPadding(20, 0, 0, 0);
        tvzy5.setPadding(20, 0, 0, 0);
        tvzy6.setPadding(20, 0, 0, 0);
    }

    /**
     * Single-selection painter: resets all six rows to unselected, then highlights the one row
     * named by pos. A pos outside "0"–"5", such as the "10" used when a saved answer matches no
     * option, leaves every row unselected.
     */
    private void setTextColoer(TextView tvzy1, TextView tvzy2, TextView tvzy3, TextView tvzy4,
                               TextView tvzy5, TextView tvzy6, String pos) {
        tvzy1.setBackgroundResource(R.drawable.fzblack_buttonshape);
        tvzy2.setBackgroundResource(R.drawable.fzblack_buttonshape);
        tvzy3.setBackgroundResource(R.drawable.fzblack_buttonshape);
        tvzy4.setBackgroundResource(R.drawable.fzblack_buttonshape);
        tvzy5.setBackgroundResource(R.drawable.fzblack_buttonshape);
        tvzy6.setBackgroundResource(R.drawable.fzblack_buttonshape);
        tvzy1.setTextColor(Color.LTGRAY);
        tvzy2.setTextColor(Color.LTGRAY);
        tvzy3.setTextColor(Color.LTGRAY);
        tvzy4.setTextColor(Color.LTGRAY);
        tvzy5.setTextColor(Color.LTGRAY);
        tvzy6.setTextColor(Color.LTGRAY);
        // pos is compared as a string, so callers pass the index as text, e.g. "" + 2 for row 3.
        if (pos.equals("0")) {
            tvzy1.setBackgroundResource(R.drawable.fzgreedbuttonshape);
            tvzy1.setTextColor(mContext.getResources().getColor(R.color.mygreen));
        }
        if (pos.equals("1")) {
            tvzy2.setBackgroundResource(R.drawable.fzgreedbuttonshape);
            tvzy2.setTextColor(mContext.getResources().getColor(R.color.mygreen));
        }
        if (pos.equals("2")) {
            tvzy3.setBackgroundResource(R.drawable.fzgreedbuttonshape);
            tvzy3.setTextColor(mContext.getResources().getColor(R.color.mygreen));
        }
        if (pos.equals("3")) {
            tvzy4.setBackgroundResource(R.drawable.fzgreedbuttonshape);
            tvzy4.setTextColor(mContext.getResources().getColor(R.color.mygreen));
        }
        if (pos.equals("4")) {
            tvzy5.setBackgroundResource(R.drawable.fzgreedbuttonshape);
            tvzy5.setTextColor(mContext.getResources().getColor(R.color.mygreen));
        }
        if (pos.equals("5")) {
            tvzy6.setBackgroundResource(R.drawable.fzgreedbuttonshape);
            tvzy6.setTextColor(mContext.getResources().getColor(R.color.mygreen));
        }
        tvzy1.setPadding(20, 0, 0, 0);
        tvzy2.setPadding(20, 0, 0, 0);
        tvzy3.setPadding(20, 0, 0, 0);
        tvzy4.setPadding(20, 0, 0, 0);
        tvzy5.setPadding(20, 0, 0, 0);
        tvzy6.setPadding(20, 0, 0, 0);
    }
}
