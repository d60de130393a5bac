/*
 * Shows the basic details of one campaign. View setup shows a loading dialog and reads the
 * campaign id from the host activity's "id" extra, and initData requests the project endpoint with
 * that id and the groupProfile include. A 200 reply loads the thumbnail with Glide and fills each
 * text field from the parsed bean. Any other reply with a body toasts the server message, and in
 * both cases the dialog is dismissed.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseFragment;
import com.beldedex.lzchuanxiyun.bean.CampaignDetailsBean;
import com.beldedex.lzchuanxiyun.utils.NetRequest;

import java.io.IOException;
import java.util.HashMap;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

/**
 * 公益项目详情-基本信息
 */
public class CampaignInfoFragment extends BaseFragment {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_object)
    TextView tv_object;
    @BindView(R.id.tv_recruiting)
    TextView tv_recruiting;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_team)
    TextView tv_team;

    /**
     * Campaign id taken from the intent; it is 0 when the extra is missing and is sent as is.
     */
    int id;
    PromptDialog dialog;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_campaign_info;
    }

    @Override
    protected void initView() {
        dialog = new PromptDialog(mActivity);
        dialog.showLoading("正在加载...");
        id = mActivity.getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initData() {


        getInfo();
    }

    private void getInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id + "");
        params.put("include", "groupProfile");
        NetRequest.getFormRequest("http://volunteer-api.example/api/project/", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result, int code) {
                if (result != null && !TextUtils.isEmpty(result)) {
                    final CampaignDetailsBean bean = new Gson().fromJson(result, CampaignDetailsBean.class);
                    // Only the HTTP code is checked; the team line reads groupProfile.name, which
                    // the include parameter asks the server to embed.
                    if (code == 200) {

                        // Glide shows img_null until the thumbnail has loaded.
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.img_null);
                        Glide.with(mActivity)
                                .load(bean.thumbnail)
                                .apply(options)
                                .into(iv_img);
                        tv_name.setText(bean.name);
                        tv_type.setText(bean.service_type);
                        tv_object.setText(bean.service_object);
                        tv_recruiting.setText(bean.recruiting_date);
                        tv_project.setText(bean.project_date);
                        tv_address.setText(bean.address);
                        tv_service.setText(bean.service_time);
                        tv_status.setText(bean.project_status);
                        tv_team.setText("发起社团-" + bean.groupProfile.name);

                    } else {
                        Toast.makeText(mActivity, bean.message.toString(), Toast.LENGTH_SHORT).show();
                    }
                    // Reached for every non-empty reply, whatever the code.
                    dialog.dismiss();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A failure dismisses the dialog and shows a generic toast, and the fields keep
                // their layout defaults.
                dialog.dismiss();
                Toast.makeText(mActivity, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
