/*
 * Binds ten views of VolunteerInfoActivity's layout to its fields and makes the back image call
 * its onClick(). The back image is both a field and a click target, so it is found once, cast for
 * the field and kept in view2131230858 for unbind to detach. unbind can run once, and a second
 * call throws.
 */
package com.beldedex.lzchuanxiyun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.beldedex.lzchuanxiyun.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VolunteerInfoActivity_ViewBinding implements Unbinder {
  private VolunteerInfoActivity target;

  private View view2131230858;

  @UiThread
  public VolunteerInfoActivity_ViewBinding(VolunteerInfoActivity target) {
    // Searches the window's decor view, which must already hold the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerInfoActivity_ViewBinding(final VolunteerInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // findRequiredView only checks that the id exists. castView then checks the type, and each
    // throws on failure.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131230858 = view;
    // Repeat taps in quick succession are dropped by the debouncing listener before onClick is
    // reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.sf_refresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sf_refresh'", TwinklingRefreshLayout.class);
    target.lv_info = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lv_info'", ListView.class);
    // The view with id rating_bar fills the field named rb_star.
    target.rb_star = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rb_star'", RatingBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", CircleImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at once.
    this.target = null;

    target.tv_center = null;
    target.iv_left = null;
    target.sf_refresh = null;
    target.lv_info = null;
    target.rb_star = null;
    target.tv_name = null;
    target.iv_sex = null;
    target.tv_hour = null;
    target.iv_img = null;
    target.tv_age = null;

    // Removing the listener stops the kept view from calling the activity's onClick.
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
  }
}
