/*
 * Binds the views of a YanXiuDetailsActivity into its fields and sends clicks on eight of them to
 * the activity's single onViewClicked handler, then undoes both in unbind. The constructor looks
 * up each view by id under a root view and casts it to the declared type. Clickable views are also
 * kept in private fields here, because unbind needs them to remove their listeners. The
 * constructor must run on the UI thread after the layout exists, and unbind may be called only
 * once.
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

public class YanXiuDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value marks the bindings as cleared, and
   * the unbind guard checks for it.
   */
  private YanXiuDetailsActivity target;

  /**
   * These eight fields keep only the views that get a click listener, since unbind must reach them
   * again to detach it. Display-only views are written into the target and not kept here.
   */
  private View viewLlTopJianjie;

  private View viewLlBack;

  private View viewLlSett;

  private View viewLlTopOne;

  private View viewTvShenqing;

  private View viewYanxiuDetailesKcms;

  private View viewYanxiuDetailesKcml;

  private View viewYanxiuDetailesKcpj;

  @UiThread
  public YanXiuDetailsActivity_ViewBinding(YanXiuDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have called
    // setContentView, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YanXiuDetailsActivity_ViewBinding(final YanXiuDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the quoted text
    // names the field and method in that error. castView then checks the type before the view is
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.ll_top_jianjie, "field 'lljianjie' and method 'onViewClicked'");
    target.lljianjie = Utils.castView(view, R.id.ll_top_jianjie, "field 'lljianjie'", LinearLayout.class);
    viewLlTopJianjie = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // let through, so rapid double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view routes to this same handler with the clicked view, so the activity
        // must tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title is looked up and cast in one step and gets no listener, so no private field is
    // kept for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sett, "field 'llSett' and method 'onViewClicked'");
    target.llSett = Utils.castView(view, R.id.ll_sett, "field 'llSett'", LinearLayout.class);
    viewLlSett = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The views from here to tv_top_jianjie are display-only: each is required and type-checked,
    // but none is clickable.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivPxDetailsHead = Utils.findRequiredViewAsType(source, R.id.iv_px_details_head, "field 'ivPxDetailsHead'", ImageView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.tvTopYixue = Utils.findRequiredViewAsType(source, R.id.tv_top_yixue, "field 'tvTopYixue'", TextView.class);
    target.tvTopYongshi = Utils.findRequiredViewAsType(source, R.id.tv_top_yongshi, "field 'tvTopYongshi'", TextView.class);
    target.tvTopKaikeshijian = Utils.findRequiredViewAsType(source, R.id.tv_top_kaikeshijian, "field 'tvTopKaikeshijian'", TextView.class);
    target.llTopDetauils = Utils.findRequiredViewAsType(source, R.id.ll_top_detauils, "field 'llTopDetauils'", LinearLayout.class);
    target.tvTopShijian = Utils.findRequiredViewAsType(source, R.id.tv_top_shijian, "field 'tvTopShijian'", TextView.class);
    target.tvTopAnpai = Utils.findRequiredViewAsType(source, R.id.tv_top_anpai, "field 'tvTopAnpai'", TextView.class);
    target.tvTopXuefen = Utils.findRequiredViewAsType(source, R.id.tv_top_xuefen, "field 'tvTopXuefen'", TextView.class);
    target.tvTopZhengshu = Utils.findRequiredViewAsType(source, R.id.tv_top_zhengshu, "field 'tvTopZhengshu'", TextView.class);
    target.tvTopShouke = Utils.findRequiredViewAsType(source, R.id.tv_top_shouke, "field 'tvTopShouke'", TextView.class);
    target.tvTopJianjie = Utils.findRequiredViewAsType(source, R.id.tv_top_jianjie, "field 'tvTopJianjie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top_one, "field 'llTopOne' and method 'onViewClicked'");
    target.llTopOne = Utils.castView(view, R.id.ll_top_one, "field 'llTopOne'", LinearLayout.class);
    viewLlTopOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_shenqing and the three yanxiu_detailes views below follow the same pattern as the layouts
    // above: store on the target, keep locally, and attach a debounced click that calls
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_shenqing, "field 'tvShenqing' and method 'onViewClicked'");
    target.tvShenqing = Utils.castView(view, R.id.tv_shenqing, "field 'tvShenqing'", TextView.class);
    viewTvShenqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanxiu_detailes_kcms, "field 'yanxiuDetailesKcms' and method 'onViewClicked'");
    target.yanxiuDetailesKcms = Utils.castView(view, R.id.yanxiu_detailes_kcms, "field 'yanxiuDetailesKcms'", TextView.class);
    viewYanxiuDetailesKcms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanxiu_detailes_kcml, "field 'yanxiuDetailesKcml' and method 'onViewClicked'");
    target.yanxiuDetailesKcml = Utils.castView(view, R.id.yanxiu_detailes_kcml, "field 'yanxiuDetailesKcml'", TextView.class);
    viewYanxiuDetailesKcml = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanxiu_detailes_kcpj, "field 'yanxiuDetailesKcpj' and method 'onViewClicked'");
    target.yanxiuDetailesKcpj = Utils.castView(view, R.id.yanxiu_detailes_kcpj, "field 'yanxiuDetailesKcpj'", TextView.class);
    viewYanxiuDetailesKcpj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YanXiuDetailsActivity target = this.target;
    // Makes unbind single-use: a second call finds target already null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so the guard trips on any later call even if
    // clearing stops partway.
    this.target = null;

    // After this block, any activity code that touches these fields sees null, so it must not use
    // them after unbind.
    target.lljianjie = null;
    target.llBack = null;
    target.tvTitle = null;
    target.llSett = null;
    target.llTop = null;
    target.ivPxDetailsHead = null;
    target.tvTopName = null;
    target.tvTopYixue = null;
    target.tvTopYongshi = null;
    target.tvTopKaikeshijian = null;
    target.llTopDetauils = null;
    target.tvTopShijian = null;
    target.tvTopAnpai = null;
    target.tvTopXuefen = null;
    target.tvTopZhengshu = null;
    target.tvTopShouke = null;
    target.tvTopJianjie = null;
    target.llTopOne = null;
    target.tvShenqing = null;
    target.yanxiuDetailesKcms = null;
    target.yanxiuDetailesKcml = null;
    target.yanxiuDetailesKcpj = null;

    // Each listener is removed before the view reference is dropped. The anonymous listeners
    // capture the activity, so a view that outlives this binding would otherwise still call into
    // it.
    viewLlTopJianjie.setOnClickListener(null);
    viewLlTopJianjie = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlSett.setOnClickListener(null);
    viewLlSett = null;
    viewLlTopOne.setOnClickListener(null);
    viewLlTopOne = null;
    viewTvShenqing.setOnClickListener(null);
    viewTvShenqing = null;
    viewYanxiuDetailesKcms.setOnClickListener(null);
    viewYanxiuDetailesKcms = null;
    viewYanxiuDetailesKcml.setOnClickListener(null);
    viewYanxiuDetailesKcml = null;
    viewYanxiuDetailesKcpj.setOnClickListener(null);
    viewYanxiuDetailesKcpj = null;
  }
}
