/*
 * Binds CampaignInfoFragment's image and nine text fields to their views by id. Each lookup is
 * required, so a missing id or a view of the wrong class makes the bind fail. unbind clears the
 * target and all ten fields, and it throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldedex.lzchuanxiyun.R;

public class CampaignInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private CampaignInfoFragment target;

  @UiThread
  public CampaignInfoFragment_ViewBinding(CampaignInfoFragment target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_object = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tv_object'", TextView.class);
    target.tv_recruiting = Utils.findRequiredViewAsType(source, R.id.tv_recruiting, "field 'tv_recruiting'", TextView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_team = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tv_team'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call meets the exception above.
    this.target = null;

    // After these lines the fragment holds no references to its views.
    target.iv_img = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_object = null;
    target.tv_recruiting = null;
    target.tv_project = null;
    target.tv_address = null;
    target.tv_service = null;
    target.tv_status = null;
    target.tv_team = null;
  }
}
