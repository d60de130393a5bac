/*
 * A button that, once start is called, disables itself for 60 seconds and shows the whole seconds
 * left each second, then restores its earlier label and enables itself again; the finish flag
 * keeps a second timer from starting while one runs.
 */
package com.beldedex.lzchuanxiyun.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 验证码倒计时按钮：点击后 60 秒内不可用，显示剩余秒数
 */
public class CountDownButton extends Button {
    private CharSequence normalText; //原来的文字
    /**
     * Cleared by start and set again by the timer's onFinish, so it is false exactly while the
     * countdown runs.
     */
    private boolean finish = true;   //是否不在倒计时

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // A call during the countdown is ignored; a second timer would fight the first over the
        // label and would save the countdown text as the label to restore.
        if (!finish) {
            return;
        }
        finish = false;
        // Saved before the first tick replaces it, so onFinish can put back the label shown before
        // counting.
        normalText = getText();
        setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, for example 42700 ms left shows 42s.
                setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(normalText);
                setEnabled(true);
                finish = true;
            }
        }.start();
    }

    public boolean isFinish() {
        return finish;
    }
}
