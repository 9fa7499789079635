/*
 * Draws a vertical slider whose lower part fills in proportion to value within min..max, and turns
 * each touch's height into a new value. The constructor reads the bounds, the start value and the
 * colors from layout attributes. setValue clamps and redraws, and onTouchEvent reports start,
 * change and stop to one optional listener.
 */
package com.bravitix.applesoftwareforandroid;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical slider: the box fills from the bottom up to its value, and touch sets the value.
 */
public class Apple_BoxedVertical extends View {

    /** Told when a touch starts, moves the value, and ends. */
    public interface OnValuesChangeListener {
        void onPointsChanged(Apple_BoxedVertical boxedVertical, int points);

        void onStartTrackingTouch(Apple_BoxedVertical boxedVertical);

        void onStopTrackingTouch(Apple_BoxedVertical boxedVertical);
    }

    public int min;
    public int max;
    public int value;
    public final Paint backgroundPaint = new Paint();
    public final Paint progressPaint = new Paint();
    public OnValuesChangeListener listener;

    public Apple_BoxedVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoxedVertical);
        min = a.getInteger(R.styleable.BoxedVertical_min, 0);
        max = a.getInteger(R.styleable.BoxedVertical_max, 100);
        value = a.getInteger(R.styleable.BoxedVertical_points, min);
        backgroundPaint.setColor(a.getColor(R.styleable.BoxedVertical_backgroundColor, Color.LTGRAY));
        progressPaint.setColor(a.getColor(R.styleable.BoxedVertical_progressColor, Color.WHITE));
        a.recycle();
    }

    public void setOnBoxedPointsChangeListener(OnValuesChangeListener _listener) {
        listener = _listener;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int _value) {
        // Clamps into min..max: with 0..100, 130 becomes 100 and -4 becomes 0. invalidate then
        // schedules onDraw.
        value = Math.max(min, Math.min(max, _value));
        invalidate();
    }

    public void setMax(int _max) {
        max = _max;
        // Re-applies the current value so it is clamped to the new bound: lowering max from 100 to
        // 7 turns a value of 40 into 7.
        setValue(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        // The float cast keeps the fraction: height 200, min 0, max 100 and value 25 give 50 px,
        // so the fill runs from y 150 to 200.
        float filled = getHeight() * (value - min) / (float) (max - min);
        canvas.drawRect(0, getHeight() - filled, getWidth(), getHeight(), progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this);
        }
        // The top edge is max and the bottom edge min.
        int old = value;
        // y is flipped so the top is max. With height 200 and range 0..100, a touch at y 50 gives
        // round(100 * 150 / 200) = 75, and touches outside the view are clamped by setValue.
        setValue(min + Math.round((max - min) * (getHeight() - event.getY()) / getHeight()));
        if (value != old && listener != null) {
            listener.onPointsChanged(this, value);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        // Returning true consumes the gesture, so the following move and up events keep coming to
        // this view.
        return true;
    }
}
