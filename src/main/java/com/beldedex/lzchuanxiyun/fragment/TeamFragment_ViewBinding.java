/*
 * Connects TeamFragment's list, refresh-layout and back-image fields by id and routes clicks on
 * iv_left and rl_search to onClick(View). The clicked view is passed along so that the fragment's
 * switch can tell the two apart. Both clickable views are kept in fields so that unbind can remove
 * their listeners after clearing the three fields, and unbind can only run once.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.beldedex.lzchuanxiyun.R;

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  private View view2131230858;

  private View view2131230970;

  @UiThread
  public TeamFragment_ViewBinding(final TeamFragment target, View source) {
    this.target = target;

    View view;
    target.lv_team = Utils.findRequiredViewAsType(source, R.id.lv_team, "field 'lv_team'", ListView.class);
    target.sf_refresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sf_refresh'", TwinklingRefreshLayout.class);
    // One lookup serves both the click binding and the iv_left field; the view is then cast to
    // ImageView, which fails if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so view.getId() in TeamFragment.onClick selects the back branch.
        target.onClick(p0);
      }
    });
    // rl_search fills no field and is looked up only for its click; it still must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    view2131230970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that onClick takes the rl_search branch and opens
        // TeamSearchActivity.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamFragment target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_team = null;
    target.sf_refresh = null;
    target.iv_left = null;

    // Both listeners capture target, so removing them lets the views stop referring to the
    // fragment.
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
  }
}
