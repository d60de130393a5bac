/*
 * Entry screen with buttons for the two sections that also records the device's last known
 * position in the static xpoint and ypoint, which MapActivity reads. Without the fine location
 * permission, initData asks for it and stops. A grant then reruns initData, which reads the
 * position.
 */
package com.beldedex.lzchuanxiyun.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseActivity;

/**
 * 启动界面：百姓云、志愿服务两个入口，并记下当前位置
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Both stay 0.0 until a last known location is found, and they keep their previous values when
     * none is available.
     */
    public static double xpoint, ypoint; //纬度、经度

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.btn_why).setOnClickListener(this);
        findViewById(R.id.btn_volunteer).setOnClickListener(this);
    }

    /**
     * 有定位权限时取最近一次的位置，先 GPS 后网络；没有时先申请
     */
    @Override
    protected void initData() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried first; the network provider is used only when GPS has no last fix.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            xpoint = location.getLatitude();
            ypoint = location.getLongitude();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, since a single permission is requested, and the
        // request code is ignored. A denial leaves the coordinates untouched.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_why: //百姓云
                startActivity(new Intent(this, WhyActivity.class));
                break;
            case R.id.btn_volunteer: //志愿服务
                startActivity(new Intent(this, VolunteerActivity.class));
                break;
        }
    }
}
