/*
 * Looks up WhyActivity's radio group and four tab buttons by id and assigns them to its fields,
 * and unbind nulls them along with the stored target. Each lookup throws if the view is missing or
 * has another type, so the layout must contain all five ids.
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

public class WhyActivity_ViewBinding implements Unbinder {
  private WhyActivity target;

  @UiThread
  public WhyActivity_ViewBinding(WhyActivity target) {
    // The one-argument form searches the whole window, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhyActivity_ViewBinding(WhyActivity target, View source) {
    this.target = target;

    target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    target.rb_campagin = Utils.findRequiredViewAsType(source, R.id.rb_campagin, "field 'rb_campagin'", RadioButton.class);
    target.rb_venue = Utils.findRequiredViewAsType(source, R.id.rb_venue, "field 'rb_venue'", RadioButton.class);
    target.rb_recently = Utils.findRequiredViewAsType(source, R.id.rb_recently, "field 'rb_recently'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhyActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_group = null;
    target.rb_home = null;
    target.rb_campagin = null;
    target.rb_venue = null;
    target.rb_recently = null;
  }
}
