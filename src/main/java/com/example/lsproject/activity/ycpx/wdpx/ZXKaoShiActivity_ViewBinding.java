/*
 * Binds the exam screen's views to fields of ZXKaoShiActivity and routes clicks on five of them to
 * its single onViewClicked handler, which tells them apart by view id. The constructor looks up
 * each view, casts it to the field's type, and keeps the clickable ones so unbind can detach their
 * listeners. The pager is bound but gets no listener.
 */
package com.example.lsproject.activity.ycpx.wdpx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lsproject.R;

public class ZXKaoShiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ZXKaoShiActivity target;

  private View llBackView;
  private View tvTitleView;
  private View tvShangView;
  private View tvSubView;
  private View tvXiaView;

  @UiThread
  public ZXKaoShiActivity_ViewBinding(ZXKaoShiActivity target) {
    // The window's decor view is the lookup root, so every bound id must exist in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZXKaoShiActivity_ViewBinding(final ZXKaoShiActivity target, View source) {
    this.target = target;

    View view;
    // Lookup throws an exception naming the field if the id is missing, instead of leaving a null
    // field that crashes later.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debounced listener ignores a tap that arrives before the previous click has been
    // handled, so one quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpZx = Utils.findRequiredViewAsType(source, R.id.vp_zx, "field 'vpZx'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_shang, "field 'tvShang' and method 'onViewClicked'");
    target.tvShang = Utils.castView(view, R.id.tv_shang, "field 'tvShang'", TextView.class);
    tvShangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xia, "field 'tvXia' and method 'onViewClicked'");
    target.tvXia = Utils.castView(view, R.id.tv_xia, "field 'tvXia'", TextView.class);
    tvXiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZXKaoShiActivity target = this.target;
    // A second unbind throws here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.vpZx = null;
    target.tvShang = null;
    target.tvSub = null;
    target.tvXia = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvShangView.setOnClickListener(null);
    tvShangView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
    tvXiaView.setOnClickListener(null);
    tvXiaView = null;
  }
}
