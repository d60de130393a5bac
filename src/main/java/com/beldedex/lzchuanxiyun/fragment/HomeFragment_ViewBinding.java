/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each required view in
 * source, casts it to the field's type and stores it on the target. It then attaches click
 * listeners that forward to target.onClick. Fourteen views get listeners, and each one is also
 * kept in a private field so unbind can reach it. unbind reverses both steps and may run only once
 * per binding, after which this object holds no views or fragment.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.beldedex.lzchuanxiyun.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and set to null by unbind, which uses
   * that null as its already-unbound marker.
   */
  private HomeFragment target;

  /**
   * Views that carry a click listener, held so unbind can remove the listeners. The three rb_
   * views and the ten ll_ views are not stored on the fragment itself.
   */
  private View ivLeftClick;
  private View rbStarClick;
  private View rbSuggestionClick;
  private View rbRulesClick;
  private View llPractice1Click;
  private View llPractice2Click;
  private View llPractice3Click;
  private View llPractice4Click;
  private View llPreaching1Click;
  private View llPreaching2Click;
  private View llPreaching3Click;
  private View llVolunteer1Click;
  private View llVolunteer2Click;
  private View llVolunteer3Click;

  /**
   * The layout must contain every id used here. findRequiredView and findRequiredViewAsType throw
   * an exception naming the field or method when an id is absent or has the wrong type. As a
   * result, a layout change that drops one of these ids breaks the fragment when it binds.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.rg_volunteer = Utils.findRequiredViewAsType(source, R.id.rg_volunteer, "field 'rg_volunteer'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // view is reused for every click target: each block finds the view, saves it in its own field,
    // then attaches the listener.
    View view;
    // iv_left is both a field and a click target. It is found once as a plain View and cast for
    // the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftClick = view;
    // DebouncingOnClickListener drops further clicks on any such listener until a runnable posted
    // after the first click has run. This way a fast double tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_practice1 = Utils.findRequiredViewAsType(source, R.id.tv_practice1, "field 'tv_practice1'", TextView.class);
    target.tv_practice2 = Utils.findRequiredViewAsType(source, R.id.tv_practice2, "field 'tv_practice2'", TextView.class);
    target.tv_practice3 = Utils.findRequiredViewAsType(source, R.id.tv_practice3, "field 'tv_practice3'", TextView.class);
    target.tv_practice4 = Utils.findRequiredViewAsType(source, R.id.tv_practice4, "field 'tv_practice4'", TextView.class);
    target.tv_preaching1 = Utils.findRequiredViewAsType(source, R.id.tv_preaching1, "field 'tv_preaching1'", TextView.class);
    target.tv_preaching2 = Utils.findRequiredViewAsType(source, R.id.tv_preaching2, "field 'tv_preaching2'", TextView.class);
    target.tv_preaching3 = Utils.findRequiredViewAsType(source, R.id.tv_preaching3, "field 'tv_preaching3'", TextView.class);
    target.tv_volunteer1 = Utils.findRequiredViewAsType(source, R.id.tv_volunteer1, "field 'tv_volunteer1'", TextView.class);
    target.tv_volunteer2 = Utils.findRequiredViewAsType(source, R.id.tv_volunteer2, "field 'tv_volunteer2'", TextView.class);
    target.tv_volunteer3 = Utils.findRequiredViewAsType(source, R.id.tv_volunteer3, "field 'tv_volunteer3'", TextView.class);
    // The tab buttons are bound only for clicks; HomeFragment reaches them through rg_volunteer.
    view = Utils.findRequiredView(source, R.id.rb_star, "method 'onClick'");
    rbStarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_suggestion, "method 'onClick'");
    rbSuggestionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rules, "method 'onClick'");
    rbRulesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_practice1, "method 'onClick'");
    llPractice1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_practice2, "method 'onClick'");
    llPractice2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_practice3, "method 'onClick'");
    llPractice3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_practice4, "method 'onClick'");
    llPractice4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_preaching1, "method 'onClick'");
    llPreaching1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_preaching2, "method 'onClick'");
    llPreaching2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_preaching3, "method 'onClick'");
    llPreaching3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_volunteer1, "method 'onClick'");
    llVolunteer1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_volunteer2, "method 'onClick'");
    llVolunteer2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_volunteer3, "method 'onClick'");
    llVolunteer3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local variable and clears the field before anything else. A second call
    // therefore hits the null check and throws instead of touching the views twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its layout without keeping the views
    // alive.
    target.rg_volunteer = null;
    target.viewPager = null;
    target.tv_center = null;
    target.banner = null;
    target.iv_left = null;
    target.tv_practice1 = null;
    target.tv_practice2 = null;
    target.tv_practice3 = null;
    target.tv_practice4 = null;
    target.tv_preaching1 = null;
    target.tv_preaching2 = null;
    target.tv_preaching3 = null;
    target.tv_volunteer1 = null;
    target.tv_volunteer2 = null;
    target.tv_volunteer3 = null;

    // Each listener holds the fragment, so removing it from its view breaks the link from view to
    // fragment. The stored view is then released as well.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
    rbStarClick.setOnClickListener(null);
    rbStarClick = null;
    rbSuggestionClick.setOnClickListener(null);
    rbSuggestionClick = null;
    rbRulesClick.setOnClickListener(null);
    rbRulesClick = null;
    llPractice1Click.setOnClickListener(null);
    llPractice1Click = null;
    llPractice2Click.setOnClickListener(null);
    llPractice2Click = null;
    llPractice3Click.setOnClickListener(null);
    llPractice3Click = null;
    llPractice4Click.setOnClickListener(null);
    llPractice4Click = null;
    llPreaching1Click.setOnClickListener(null);
    llPreaching1Click = null;
    llPreaching2Click.setOnClickListener(null);
    llPreaching2Click = null;
    llPreaching3Click.setOnClickListener(null);
    llPreaching3Click = null;
    llVolunteer1Click.setOnClickListener(null);
    llVolunteer1Click = null;
    llVolunteer2Click.setOnClickListener(null);
    llVolunteer2Click = null;
    llVolunteer3Click.setOnClickListener(null);
    llVolunteer3Click = null;
  }
}
