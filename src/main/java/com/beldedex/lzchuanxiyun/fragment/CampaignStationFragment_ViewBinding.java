/*
 * Binds CampaignStationFragment's refresh layout and job list by id, and fails if either view is
 * missing or of another class. unbind nulls both fields and throws IllegalStateException if it is
 * called twice.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.beldedex.lzchuanxiyun.R;

public class CampaignStationFragment_ViewBinding implements Unbinder {
  private CampaignStationFragment target;

  @UiThread
  public CampaignStationFragment_ViewBinding(CampaignStationFragment target, View source) {
    this.target = target;

    target.sf_refresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sf_refresh'", TwinklingRefreshLayout.class);
    target.lv_station = Utils.findRequiredViewAsType(source, R.id.lv_station, "field 'lv_station'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignStationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any repeated unbind call hits the exception above.
    this.target = null;

    target.sf_refresh = null;
    target.lv_station = null;
  }
}
