/*
 * Binds the study-record screen's views to fields of XueXiDangAnActivity. Only the back row and
 * the year selector row get click listeners, and both route to onViewClicked. Those two views are
 * kept here so unbind can remove their listeners. The rest are bound as plain typed fields.
 */
package com.example.lsproject.activity.ycpx.xxda;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lsproject.R;

public class XueXiDangAnActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private XueXiDangAnActivity target;

  private View llBackView;
  private View llSelect1View;

  @UiThread
  public XueXiDangAnActivity_ViewBinding(XueXiDangAnActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be present in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XueXiDangAnActivity_ViewBinding(final XueXiDangAnActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step. A missing id or wrong type
    // throws, with a message naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSelect1 = Utils.findRequiredViewAsType(source, R.id.tv_select_1, "field 'tvSelect1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_1, "field 'llSelect1' and method 'onViewClicked'");
    target.llSelect1 = Utils.castView(view, R.id.ll_select_1, "field 'llSelect1'", LinearLayout.class);
    llSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // Bound as a plain View, so no cast is needed.
    target.viewShadow2 = Utils.findRequiredView(source, R.id.view_shadow2, "field 'viewShadow2'");
    target.tvCishu = Utils.findRequiredViewAsType(source, R.id.tv_cishu, "field 'tvCishu'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueXiDangAnActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvSelect1 = null;
    target.llSelect1 = null;
    target.swipeTarget = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.viewShadow2 = null;
    target.tvCishu = null;
    target.tvHour = null;
    target.tvFen = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSelect1View.setOnClickListener(null);
    llSelect1View = null;
  }
}
