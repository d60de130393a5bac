/*
 * Binds LzHomeFragmen's view fields to the views under a given root and clears them again. The
 * constructor looks up each id and stores the typed view in the matching fragment field. unbind
 * sets those fields to null so the fragment no longer references the views. No click listeners are
 * attached here; the fragment sets them itself in initView.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldedex.lzchuanxiyun.R;

public class LzHomeFragmen_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; a null value is what marks the binding as already
     * cleared.
     */
    private LzHomeFragmen target;

    @UiThread
    public LzHomeFragmen_ViewBinding(LzHomeFragmen target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another type, fails here with an
        // error naming the field, instead of showing up later as a null or a bad cast.
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        target.rb_qiwenhua = Utils.findRequiredViewAsType(source, R.id.rb_qiwenhua, "field 'rb_qiwenhua'", RadioButton.class);
        target.rb_feiyi = Utils.findRequiredViewAsType(source, R.id.rb_feiyi, "field 'rb_feiyi'", RadioButton.class);
        target.rb_lvyou = Utils.findRequiredViewAsType(source, R.id.rb_lvyou, "field 'rb_lvyou'", RadioButton.class);
        target.rb_jifen = Utils.findRequiredViewAsType(source, R.id.rb_jifen, "field 'rb_jifen'", RadioButton.class);

        target.iv_zhibo = Utils.findRequiredViewAsType(source, R.id.iv_zhibo, "field 'iv_zhibo'", ImageView.class);
        target.iv_fujin = Utils.findRequiredViewAsType(source, R.id.iv_fujin, "field 'iv_fujin'", ImageView.class);
        target.iv_rili = Utils.findRequiredViewAsType(source, R.id.iv_rili, "field 'iv_rili'", ImageView.class);
        target.iv_huigu = Utils.findRequiredViewAsType(source, R.id.iv_huigu, "field 'iv_huigu'", ImageView.class);
        target.iv_diandan = Utils.findRequiredViewAsType(source, R.id.iv_diandan, "field 'iv_diandan'", ImageView.class);

        target.iv_hot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'iv_hot'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        LzHomeFragmen target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding counts as done while the local variable
        // still reaches the fragment for the resets below.
        this.target = null;

        target.iv_left = null;
        target.tv_title = null;

        target.rb_qiwenhua = null;
        target.rb_feiyi = null;
        target.rb_lvyou = null;
        target.rb_jifen = null;

        target.iv_zhibo = null;
        target.iv_fujin = null;
        target.iv_rili = null;
        target.iv_huigu = null;
        target.iv_diandan = null;

        target.iv_hot = null;

    }
}
