package com.brabeno.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 带进度的按钮：文字按钮，进度在 0~100 之间时底下画出已完成的一段。
 * state 由调用方定义（如 FileDetailActivity 的 STATE_*），这里只保存。
 */
public class ProgressButton extends TextView {

    private int state;
    private int progress;
    private final Paint progressPaint = new Paint();
    private OnProgressButtonClickListener listener;

    public interface OnProgressButtonClickListener {
        void onClickListener();
    }

    public ProgressButton(Context context) {
        super(context);
        init();
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setClickable(true);
        progressPaint.setColor(Color.parseColor("#6633B5E5"));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickListener();
                }
            }
        });
    }

    public void setOnProgressButtonClickListener(OnProgressButtonClickListener listener) {
        this.listener = listener;
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public int getState() {
        return state;
    }

    /** 进度 0~100 */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setText(String text) {
        super.setText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress > 0 && progress < 100) {
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), progressPaint);
        }
        super.onDraw(canvas);
    }
}
