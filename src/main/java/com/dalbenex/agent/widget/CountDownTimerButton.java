/*
 * A text button that, after its click listener runs, disables itself and counts 60 seconds down in
 * its label, then restores its first text and enables again. timer is non-null exactly while a
 * count runs. performClick starts a count only when timer is null, and both onFinish and detaching
 * from the window clear it and restore the idle state.
 */
package com.dalbenex.agent.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "send code" button: once tapped it counts down by itself (disabled, "59s后重新获取", ...) and
 * then offers to send again. The countdown starts in performClick, so it runs whatever click
 * listener the screen sets.
 */
public class CountDownTimerButton extends AppCompatTextView {

    private static final int SECONDS = 60;

    private final CharSequence idleText;
    private CountDownTimer timer;

    public CountDownTimerButton(Context context) {
        this(context, null);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        idleText = getText().length() > 0 ? getText() : "获取验证码";
        setText(idleText);
    }

    @Override
    public boolean performClick() {
        // super runs first, so the listener fires before the countdown disables the button.
        boolean handled = super.performClick();
        if (timer == null) {
            start();
        }
        return handled;
    }

    private void start() {
        setEnabled(false);
        setText(SECONDS + "s后重新获取");
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 58,990 ms left shows 59s rather than 58s.
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(idleText);
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(idleText);
            setEnabled(true);
        }
    }
}
