/*
 * Fills WhyClassifyActivity's back icon, title text and picture fields from the layout, and clears
 * them on unbind. A missing or wrongly typed view throws at bind time.
 */
package com.beldedex.lzchuanxiyun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldedex.lzchuanxiyun.R;

public class WhyClassifyActivity_ViewBinding implements Unbinder {
  private WhyClassifyActivity target;

  @UiThread
  public WhyClassifyActivity_ViewBinding(WhyClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhyClassifyActivity_ViewBinding(WhyClassifyActivity target, View source) {
    this.target = target;

    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    // tv_center is taken from the view with id tv_title, the reverse of the pairing used in
    // WebViewActivity's binding.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_center'", TextView.class);
    target.iv_classify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'iv_classify'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhyClassifyActivity target = this.target;
    // Clearing this.target first makes a repeated unbind throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_center = null;
    target.iv_classify = null;
  }
}
