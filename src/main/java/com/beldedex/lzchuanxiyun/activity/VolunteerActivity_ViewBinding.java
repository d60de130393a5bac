/*
 * Looks up the tab radio group and its five buttons in the given root and stores them in
 * VolunteerActivity's fields. No listeners are attached here, since the activity sets its own in
 * initView, so unbind only nulls the six fields.
 */
package com.beldedex.lzchuanxiyun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldedex.lzchuanxiyun.R;

public class VolunteerActivity_ViewBinding implements Unbinder {
  private VolunteerActivity target;

  @UiThread
  public VolunteerActivity_ViewBinding(VolunteerActivity target) {
    // The window's decor view is the search root, so the layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerActivity_ViewBinding(VolunteerActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw.
    target.rg_tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    target.rb_volunteer = Utils.findRequiredViewAsType(source, R.id.rb_volunteer, "field 'rb_volunteer'", RadioButton.class);
    target.rb_team = Utils.findRequiredViewAsType(source, R.id.rb_team, "field 'rb_team'", RadioButton.class);
    target.rb_campaign = Utils.findRequiredViewAsType(source, R.id.rb_campaign, "field 'rb_campaign'", RadioButton.class);
    target.rb_my = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rb_my'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_tab = null;
    target.rb_home = null;
    target.rb_volunteer = null;
    target.rb_team = null;
    target.rb_campaign = null;
    target.rb_my = null;
  }
}
