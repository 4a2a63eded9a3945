/*
 * Finds each view YanXiuStudyActivity needs under the given root, stores it in the activity's
 * fields, and attaches debounced click listeners that call target.onClick for the seven clickable
 * bars. The one-argument constructor uses the window's decor view as root, so it must run after
 * setContentView. unbind reverses all of this: it drops the target, nulls every bound field and
 * detaches the seven listeners, and a second call throws.
 */
package com.example.lsproject.activity.yxxx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lsproject.R;
import com.example.lsproject.tools.NoScrollViewPager;

/**
 * Binds the views of YanXiuStudyActivity and routes clicks on ll_back, the four tabs and the two
 * drop-down bars to onClick(View).
 */
public class YanXiuStudyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private YanXiuStudyActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View llBackView;
  private View llAllView;
  private View llJsView;
  private View llJxView;
  private View llKsView;
  private View llFlView;
  private View llLbView;

  @UiThread
  public YanXiuStudyActivity_ViewBinding(YanXiuStudyActivity target) {
    // Searching from the decor view covers the whole window, so every id below must be in the
    // layout already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YanXiuStudyActivity_ViewBinding(final YanXiuStudyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    // castView throws if the view is not a LinearLayout, naming the field in the message.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread handles
    // the re-enable message it posts, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // Stored as plain View, so no type check is needed.
    target.vAll = Utils.findRequiredView(source, R.id.v_all, "field 'vAll'");
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.vJs = Utils.findRequiredView(source, R.id.v_js, "field 'vJs'");
    view = Utils.findRequiredView(source, R.id.ll_js, "field 'llJs' and method 'onClick'");
    target.llJs = Utils.castView(view, R.id.ll_js, "field 'llJs'", LinearLayout.class);
    llJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed as NoScrollViewPager, so a plain ViewPager in the layout fails here.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.tvJx = Utils.findRequiredViewAsType(source, R.id.tv_jx, "field 'tvJx'", TextView.class);
    target.vJx = Utils.findRequiredView(source, R.id.v_jx, "field 'vJx'");
    view = Utils.findRequiredView(source, R.id.ll_jx, "field 'llJx' and method 'onClick'");
    target.llJx = Utils.castView(view, R.id.ll_jx, "field 'llJx'", LinearLayout.class);
    llJxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvKs = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tvKs'", TextView.class);
    target.vKs = Utils.findRequiredView(source, R.id.v_ks, "field 'vKs'");
    view = Utils.findRequiredView(source, R.id.ll_ks, "field 'llKs' and method 'onClick'");
    target.llKs = Utils.castView(view, R.id.ll_ks, "field 'llKs'", LinearLayout.class);
    llKsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; it has no click listener.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tvFl'", TextView.class);
    target.ivFl = Utils.findRequiredViewAsType(source, R.id.iv_fl, "field 'ivFl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fl, "field 'llFl' and method 'onClick'");
    target.llFl = Utils.castView(view, R.id.ll_fl, "field 'llFl'", LinearLayout.class);
    llFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLb = Utils.findRequiredViewAsType(source, R.id.tv_lb, "field 'tvLb'", TextView.class);
    target.ivLb = Utils.findRequiredViewAsType(source, R.id.iv_lb, "field 'ivLb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_lb, "field 'llLb' and method 'onClick'");
    target.llLb = Utils.castView(view, R.id.ll_lb, "field 'llLb'", LinearLayout.class);
    llLbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YanXiuStudyActivity target = this.target;
    // A second unbind fails here instead of dereferencing the null target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked done even while the nulling below runs.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvAll = null;
    target.vAll = null;
    target.llAll = null;
    target.tvJs = null;
    target.vJs = null;
    target.llJs = null;
    target.vpMain = null;
    target.tvJx = null;
    target.vJx = null;
    target.llJx = null;
    target.tvKs = null;
    target.vKs = null;
    target.llKs = null;
    target.llTop = null;
    target.tvFl = null;
    target.ivFl = null;
    target.llFl = null;
    target.tvLb = null;
    target.ivLb = null;
    target.llLb = null;

    // Listeners are removed through the saved views because the target's fields are already null
    // at this point.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    llJsView.setOnClickListener(null);
    llJsView = null;
    llJxView.setOnClickListener(null);
    llJxView = null;
    llKsView.setOnClickListener(null);
    llKsView = null;
    llFlView.setOnClickListener(null);
    llFlView = null;
    llLbView.setOnClickListener(null);
    llLbView = null;
  }
}
