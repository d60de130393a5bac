/*
 * Connects CampaignFragment to its inflated views. The constructor looks up the refresh layout,
 * the list and the left arrow by id into the fragment's fields, and routes clicks on the arrow and
 * on the search area to the fragment's onClick through debouncing listeners. unbind undoes this by
 * nulling the fields and removing both listeners. It may run only once; a second call throws
 * IllegalStateException.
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

public class CampaignFragment_ViewBinding implements Unbinder {
  private CampaignFragment target;

  /**
   * Holds the arrow view so unbind can remove its click listener.
   */
  private View view2131230858;

  /**
   * Holds the search area view for the same reason; the fragment has no field for it.
   */
  private View view2131230970;

  @UiThread
  public CampaignFragment_ViewBinding(final CampaignFragment target, View source) {
    this.target = target;

    View view;
    target.sf_refresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sf_refresh'", TwinklingRefreshLayout.class);
    target.lv_campaign = Utils.findRequiredViewAsType(source, R.id.lv_campaign, "field 'lv_campaign'", ListView.class);
    // One lookup feeds both the iv_left field and its click listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    view2131230970 = view;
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
    CampaignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sf_refresh = null;
    target.lv_campaign = null;
    target.iv_left = null;

    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
  }
}
