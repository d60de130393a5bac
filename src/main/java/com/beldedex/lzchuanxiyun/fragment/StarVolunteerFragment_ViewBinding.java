/*
 * Connects StarVolunteerFragment's list and refresh-layout fields to views found by id in the
 * inflated layout, and sets them back to null on unbind.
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

public class StarVolunteerFragment_ViewBinding implements Unbinder {
  private StarVolunteerFragment target;

  @UiThread
  public StarVolunteerFragment_ViewBinding(StarVolunteerFragment target, View source) {
    this.target = target;

    // Fails at once if the id is missing from the layout or the view has another type; the quoted
    // text names the field in that error.
    target.lv_volunteer = Utils.findRequiredViewAsType(source, R.id.lv_volunteer, "field 'lv_volunteer'", ListView.class);
    target.sf_refresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sf_refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarVolunteerFragment target = this.target;
    // unbind can only succeed once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_volunteer = null;
    target.sf_refresh = null;
  }
}
