/*
 * Connects SuggestionFragment's refresh layout and list fields by id and routes clicks on the
 * fab_map view to its no-argument onClick. The clicked view is kept in view2131230820 so that
 * unbind can detach its listener. unbind also clears both fields and can only run once.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.beldedex.lzchuanxiyun.R;

public class SuggestionFragment_ViewBinding implements Unbinder {
  private SuggestionFragment target;

  private View view2131230820;

  @UiThread
  public SuggestionFragment_ViewBinding(final SuggestionFragment target, View source) {
    this.target = target;

    View view;
    target.sf_refresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sf_refresh'", TwinklingRefreshLayout.class);
    target.lv_suggestion = Utils.findRequiredViewAsType(source, R.id.lv_suggestion, "field 'lv_suggestion'", ListView.class);
    // This view fills no field and is looked up only to receive the click listener; it still must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.fab_map, "method 'onClick'");
    view2131230820 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not start
    // MapActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionFragment target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sf_refresh = null;
    target.lv_suggestion = null;

    // The listener captures target, so removing it lets the view stop referring to the fragment.
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
  }
}
