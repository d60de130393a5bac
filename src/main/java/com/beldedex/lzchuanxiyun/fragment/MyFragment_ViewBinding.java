/*
 * Connects MyFragment to its views. The constructor looks up every bound view and stores it in the
 * fragment's field. For each clickable view it attaches a listener that passes the click to
 * MyFragment.onClick. It keeps its own reference to each clickable view, including the volunteer,
 * team and star rows that have no field in the fragment, so unbind can detach those listeners
 * later. unbind may run only once: it clears the fragment's fields, then removes every listener
 * and drops the references.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.beldedex.lzchuanxiyun.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the binding as cleared.
     */
    private MyFragment target;

    private View view2131230968;
    private View view2131230969;
    private View view2131230972;
    private View view2131230967;
    private View view2131230764;
    private View view2131230856;
    private View view2131230858;
    private View view2131230864;
    private View view2131230974;
    private View view2131230973;
    private View view2131230971;

    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup: a missing id or the wrong view type fails at bind time with an error
        // that names the field.
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);

        // A view that is both a field and a click target is looked up once without a type and then
        // cast, so the same View object fills the field, the saved reference and the listener. The
        // description names both uses, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.rl_info, "field 'rl_info' and method 'onClick'");
        target.rl_info = Utils.castView(view, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
        view2131230968 = view;
        // DebouncingOnClickListener filters out rapid repeat taps before they reach onClick, so a
        // quick double tap does not start the target screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'rl_message' and method 'onClick'");
        target.rl_message = Utils.castView(view, R.id.rl_message, "field 'rl_message'", RelativeLayout.class);
        view2131230969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_suggestion, "field 'rl_suggestion' and method 'onClick'");
        target.rl_suggestion = Utils.castView(view, R.id.rl_suggestion, "field 'rl_suggestion'", RelativeLayout.class);
        view2131230972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "field 'rl_about' and method 'onClick'");
        target.rl_about = Utils.castView(view, R.id.rl_about, "field 'rl_about'", RelativeLayout.class);
        view2131230967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
        target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
        view2131230764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'onClick'");
        target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", CircleImageView.class);
        view2131230856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        view2131230858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Here the layout id differs from the field name: the view with id rating_bar is stored in
        // rb_star.
        target.rb_star = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rb_star'", RatingBar.class);

        view = Utils.findRequiredView(source, R.id.iv_out, "field 'iv_out' and method 'onClick'");
        target.iv_out = Utils.castView(view, R.id.iv_out, "field 'iv_out'", ImageView.class);
        view2131230864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last three rows are click targets only. No fragment field receives them, so the
        // saved reference is the only handle for removing their listener.
        view = Utils.findRequiredView(source, R.id.rl_time, "method 'onClick'");
        view2131230974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_team, "method 'onClick'");
        view2131230973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_star, "method 'onClick'");
        view2131230971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // Throws on a second call instead of failing later on references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are cleared first; the views stay reachable through the saved
        // references used below.
        target.tv_center = null;

        target.rl_info = null;
        target.rl_message = null;
        target.rl_suggestion = null;
        target.rl_about = null;

        target.tv_user = null;
        target.btn_login = null;
        target.iv_img = null;

        target.iv_left = null;
        target.rb_star = null;
        target.iv_out = null;

        // Detaching each listener stops clicks from reaching a fragment whose fields are now null,
        // since onClick would touch them; after that the reference is dropped too.
        view2131230968.setOnClickListener(null);
        view2131230968 = null;

        view2131230969.setOnClickListener(null);
        view2131230969 = null;

        view2131230972.setOnClickListener(null);
        view2131230972 = null;

        view2131230967.setOnClickListener(null);
        view2131230967 = null;

        view2131230764.setOnClickListener(null);
        view2131230764 = null;

        view2131230856.setOnClickListener(null);
        view2131230856 = null;

        view2131230858.setOnClickListener(null);
        view2131230858 = null;

        view2131230864.setOnClickListener(null);
        view2131230864 = null;

        view2131230974.setOnClickListener(null);
        view2131230974 = null;

        view2131230973.setOnClickListener(null);
        view2131230973 = null;

        view2131230971.setOnClickListener(null);
        view2131230971 = null;

    }
}
