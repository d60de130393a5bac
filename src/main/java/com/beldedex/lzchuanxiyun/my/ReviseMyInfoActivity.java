/*
 * Lets the user edit and resubmit their account details on the registration layout, which is
 * relabelled for editing. onClick handles four taps: the back arrow, the birthday picker, the code
 * button and the submit button. A code request stores the server's verification key in key. A
 * submit tap checks the form locally, and only then does Register() post every field together with
 * that key. The countdown on btn_code gates repeated code requests.
 */
package com.beldedex.lzchuanxiyun.my;

import android.app.DatePickerDialog;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseActivity;
import com.beldedex.lzchuanxiyun.bean.CodeBean;
import com.beldedex.lzchuanxiyun.bean.LoginBean;
import com.beldedex.lzchuanxiyun.utils.NetRequest;
import com.beldedex.lzchuanxiyun.view.CountDownButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

public class ReviseMyInfoActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.et_user)
    EditText et_user;
    @BindView(R.id.et_confirm_user)
    EditText et_confirm_user;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_confirm_password)
    EditText et_confirm_password;
    @BindView(R.id.et_phone_num)
    EditText et_phone_num;
    @BindView(R.id.btn_code)
    CountDownButton btn_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.sp_type)
    Spinner sp_type;
    @BindView(R.id.et_papers)
    EditText et_papers;
    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.btn_register)
    Button btn_register;
    /**
     * Loading indicator created in initView(). Register() shows it before posting, so initView()
     * must have run first.
     */
    PromptDialog dialog;

    /**
     * Verification key from the last successful code request, sent as verification_key. It stays
     * null until such a response arrives.
     */
    String key;

    @Override
    protected int setLayoutId() {
        // Shares the registration layout; initView() relabels its title and submit button for
        // editing.
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // Panning keeps the focused field in view when the keyboard opens, instead of resizing the
        // long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        iv_left.setImageResource(R.drawable.arrow_left);
        tv_center.setText("修改信息");
        btn_register.setText("提交");
        dialog = new PromptDialog(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_left, R.id.btn_code, R.id.btn_register, R.id.tv_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_date:
                // The picker opens on today's date. The chosen date replaces tv_date's text, which
                // Register() sends as birthday exactly as displayed, even if no date was ever
                // picked.
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        // DatePicker months are 0-based, so index 0 shows as 1. Neither month nor
                        // day is zero-padded, so single-digit values stay one digit.
                        tv_date.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btn_code:
                // An empty phone field only shows a toast; no request is sent and the countdown is
                // not started.
                if (et_phone_num.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (btn_code.isFinish()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("phone", et_phone_num.getText().toString());

                    NetRequest.postFormRequest("https://api.example/api/register/send", params, new NetRequest.DataCallBack() {
                        @Override
                        public void requestSuccess(String result, int statusCode) {
                            Log.e("TAG", result);
                            if (statusCode == 200) {
                                CodeBean bean = new Gson().fromJson(result, CodeBean.class);
                                // The key is kept both through util and in this activity's key
                                // field; Register() reads the field.
                                util.setKey(bean.key);
                                key = bean.key;
                                Toast.makeText(ReviseMyInfoActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ReviseMyInfoActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void requestFailure(Request request, IOException e) {
                            Toast.makeText(ReviseMyInfoActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // The countdown starts as soon as the request is queued, before any answer, so
                    // it runs whether or not the send succeeds.
                    btn_code.start();
                }

                break;
            case R.id.btn_register:
                // Checks run in this order and stop at the first failure, so each tap shows at
                // most one toast. The name, birthday and address fields are not checked and may be
                // sent empty.
                if (et_user.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写用户名", Toast.LENGTH_SHORT).show();
                } else if (et_user.getText().toString().length() < 6) {
                    Toast.makeText(this, "用户名长度6-20个字符", Toast.LENGTH_SHORT).show();
                } else if (!et_confirm_user.getText().toString().equals(et_user.getText().toString())) {
                    Toast.makeText(this, "用户名不一致", Toast.LENGTH_SHORT).show();
                } else if (et_password.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else if (et_password.getText().toString().length() < 8) {
                    Toast.makeText(this, "密码长度为8-20个字符", Toast.LENGTH_SHORT).show();
                } else if (!et_confirm_password.getText().toString().equals(et_password.getText().toString())) {
                    Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
                } else if (et_phone_num.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (et_code.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (et_papers.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入证件号码", Toast.LENGTH_SHORT).show();
                } else {
                    Register();
                }


                break;
        }
    }


    /**
     * Sent as credentials_type and gender; Register() reads them from sp_type (its key in
     * card_type_keys) and rg_sex (1 男, 2 女) before sending.
     */
    String type = "china";
    String sex = "1";

    /**
     * Submits the whole form; the loading dialog shown here is dismissed on any answer or a
     * network failure.
     */
    private void Register() {
        dialog.showLoading("正在加载...");
        // The spinner position indexes card_type_keys directly, so the spinner's entries must
        // match that array in order and count. For example, position 2 sends the array's third
        // key.
        type = getResources().getStringArray(R.array.card_type_keys)[sp_type.getSelectedItemPosition()];
        // Any selection other than rb_woman, including no selection at all, sends "1".
        sex = rg_sex.getCheckedRadioButtonId() == R.id.rb_woman ? "2" : "1";

        Map<String, String> params = new HashMap<>();
        params.put("username", et_user.getText().toString());
        params.put("username_confirmation", et_confirm_user.getText().toString());
        params.put("password", et_password.getText().toString());
        params.put("password_confirmation", et_confirm_password.getText().toString());
        params.put("phone", et_phone_num.getText().toString());
        params.put("code", et_code.getText().toString());
        params.put("verification_key", key);
        params.put("real_name", et_name.getText().toString());
        params.put("credentials_type", type);
        params.put("credentials_number", et_papers.getText().toString());
        params.put("gender", sex);
        params.put("birthday", tv_date.getText().toString());
        params.put("address", et_address.getText().toString());
        NetRequest.postFormRequest("https://api.example/api/register", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result, int statusCode) {
                Log.e("TAG", statusCode + result);
                // Parsed before the status is checked, so the error fields below come from the
                // same body. A body that is not JSON, such as an error page, reads as empty.
                LoginBean bean = null;
                try {
                    bean = new Gson().fromJson(result, LoginBean.class);
                } catch (JsonSyntaxException e) {
                    // left empty below
                }
                if (bean == null) bean = new LoginBean();

                // Only 201 counts as success; the screen closes after the toast.
                if (statusCode == 201) {
                    dialog.dismiss();
                    Toast.makeText(ReviseMyInfoActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else if (statusCode == 422 && bean.errors != null) {
                    dialog.dismiss();

                    // Each present field's errors are added in this fixed order, and only the
                    // first is shown. For example, if both password and phone have errors, the
                    // password one appears. The user sees the toString text of that field's value.
                    List<String> list = new ArrayList<>();
                    if (bean.errors.username != null) {
                        list.add(bean.errors.username.toString());
                    }
                    if (bean.errors.password != null) {
                        list.add(bean.errors.password.toString());
                    }
                    if (bean.errors.phone != null) {
                        list.add(bean.errors.phone.toString());
                    }
                    if (bean.errors.code != null) {
                        list.add(bean.errors.code.toString());
                    }
                    if (bean.errors.real_name != null) {
                        list.add(bean.errors.real_name.toString());
                    }
                    if (bean.errors.credentials_type != null) {
                        list.add(bean.errors.credentials_type.toString());
                    }
                    if (bean.errors.credentials_number != null) {
                        list.add(bean.errors.credentials_number.toString());
                    }
                    if (bean.errors.gender != null) {
                        list.add(bean.errors.gender.toString());
                    }
                    if (bean.errors.birthday != null) {
                        list.add(bean.errors.birthday.toString());
                    }
                    if (bean.errors.address != null) {
                        list.add(bean.errors.address.toString());
                    }
                    // A 422 response that carries none of the listed fields shows its message.
                    Toast.makeText(ReviseMyInfoActivity.this, list.isEmpty() ? bean.message : list.get(0), Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    // With no message, which includes a body that was not JSON, the fixed failure
                    // text is shown.
                    Toast.makeText(ReviseMyInfoActivity.this, bean.message == null ? "获取数据失败" : bean.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Transport failures dismiss the loading dialog too. The form keeps its contents,
                // so the user can submit again.
                dialog.dismiss();

                Toast.makeText(ReviseMyInfoActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
