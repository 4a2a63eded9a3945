/*
 * Binds GBWdwcpxzsActivity's annotated fields to its views and click handlers, and undoes this in
 * unbind. The constructor finds each required view by id, casts it into the target's
 * package-private field, and attaches debounced listeners that send ll_back and tv_title clicks to
 * onViewClicked. unbind nulls those fields and removes the listeners. A second unbind throws
 * IllegalStateException.
 */
package com.example.lsproject.activity.gbmain;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GBWdwcpxzsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private GBWdwcpxzsActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View llBackView;

  private View tvTitleView;

  @UiThread
  public GBWdwcpxzsActivity_ViewBinding(GBWdwcpxzsActivity target) {
    // The decor view is the root of the whole window, so lookups cover all of the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GBWdwcpxzsActivity_ViewBinding(final GBWdwcpxzsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap on back calls finish once.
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
    // These views have no click handler, so they are found and cast in one step and no view
    // reference is kept.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GBWdwcpxzsActivity target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.tvNoData = null;
    target.llNoData = null;

    // Removing the listeners drops their references to the target activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
