/*
 * Feeds every touch to a scale detector that scales the whole view about the fingers' focus, and
 * passes on to normal image view handling only gestures that never became a pinch.
 */
package com.dalbenex.agent.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that two fingers zoom (1x to 4x, about the pinch's centre). A single tap stays a
 * click, so a preview can still close on tap.
 */
public class PinchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;
    /**
     * Accumulated zoom kept between 1 and MAX_SCALE, so at 3.5 a factor of 1.5 gives 5.25, clamped
     * to 4.
     */
    private float scale = 1f;
    /**
     * Set once a gesture turns multi-finger and kept until the next ACTION_DOWN, so the rest of
     * that gesture is swallowed even after a finger lifts.
     */
    private boolean pinched;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pinched = false;
        }
        // A pinch is not a click.
        if (event.getPointerCount() > 1 || scaleDetector.isInProgress() || pinched) {
            if (!pinched) {
                pinched = true;
                // One cancel event ends any press the first finger began, so it fires no click.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
