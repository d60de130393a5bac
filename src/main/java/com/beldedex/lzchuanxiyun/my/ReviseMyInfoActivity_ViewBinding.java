/*
 * Connects ReviseMyInfoActivity's annotated fields and click handler to the views of its layout.
 * The constructor finds each view by id under source, casts it to the field's type and assigns it.
 * Clicks on the back arrow, code button, date text and submit button are all sent to the
 * activity's single onClick. unbind() reverses this by nulling every field and removing the four
 * listeners. It may run only once, and the click views are kept in fields so it can reach them.
 */
package com.beldedex.lzchuanxiyun.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.view.CountDownButton;

public class ReviseMyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null marks the bindings as already released.
   */
  private ReviseMyInfoActivity target;

  /**
   * Kept only so unbind() can remove the listener set on this view.
   */
  private View ivLeftClickView;
  private View btnCodeClickView;
  private View tvDateClickView;
  private View btnRegisterClickView;

  @UiThread
  public ReviseMyInfoActivity_ViewBinding(ReviseMyInfoActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviseMyInfoActivity_ViewBinding(final ReviseMyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the layout lacks the
    // id, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftClickView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it after the
    // current one, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that only need a typed reference use the one-step lookup, and no listener is attached
    // to them.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.et_user = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'et_user'", EditText.class);
    target.et_confirm_user = Utils.findRequiredViewAsType(source, R.id.et_confirm_user, "field 'et_confirm_user'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onClick'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", CountDownButton.class);
    btnCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.sp_type = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'sp_type'", Spinner.class);
    target.et_papers = Utils.findRequiredViewAsType(source, R.id.et_papers, "field 'et_papers'", EditText.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onClick'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onClick'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    btnRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviseMyInfoActivity target = this.target;
    // A second unbind() call throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_center = null;
    target.et_user = null;
    target.et_confirm_user = null;
    target.et_password = null;
    target.et_confirm_password = null;
    target.et_phone_num = null;
    target.btn_code = null;
    target.et_code = null;
    target.et_name = null;
    target.sp_type = null;
    target.et_papers = null;
    target.rg_sex = null;
    target.tv_date = null;
    target.et_address = null;
    target.btn_register = null;

    // Removing the listeners drops their references to the activity, so the released views no
    // longer call into it.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    btnCodeClickView.setOnClickListener(null);
    btnCodeClickView = null;
    tvDateClickView.setOnClickListener(null);
    tvDateClickView = null;
    btnRegisterClickView.setOnClickListener(null);
    btnRegisterClickView = null;
  }
}
