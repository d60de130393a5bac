/*
 * Login screen: the button checks that both fields are filled and then posts them as a form. A 200
 * or 201 reply stores the returned access token through the preferences helper and closes the
 * screen. Any other status shows the message from the reply body, a network failure shows a
 * generic toast, and the screen stays open in both cases. An empty body gives no feedback at all.
 */
package com.beldedex.lzchuanxiyun.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseActivity;
import com.beldedex.lzchuanxiyun.bean.LoginBean;
import com.beldedex.lzchuanxiyun.utils.NetRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

//登录
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    EditText et_user;
    EditText et_password;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        ((TextView) findViewById(R.id.tv_center)).setText("登录");
        et_user = (EditText) findViewById(R.id.et_user);
        et_password = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    /**
     * 登录成功后保存 token 并关闭界面
     */
    private void login(String username, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        NetRequest.postFormRequest("https://api.example/api/authorizations", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result, int status_code) {
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                // The body is parsed before the status check so that both branches can use it:
                // access_token on success, message otherwise.
                LoginBean bean = new Gson().fromJson(result, LoginBean.class);
                if (status_code == 201 || status_code == 200) {
                    // util is the helper BaseActivity created in onCreate, so it is ready by the
                    // time a reply arrives.
                    util.setToken(bean.access_token);
                    Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, bean.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                Toast.makeText(LoginActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_login:
                String username = et_user.getText().toString();
                String password = et_password.getText().toString();
                // The username is checked first, so when both fields are empty only its prompt
                // shows; an entry of spaces counts as filled.
                if (username.equals("")) {
                    Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
                } else if (password.equals("")) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    login(username, password);
                }
                break;
        }
    }
}
