/*
 * Draws evenly spaced horizontal rules behind an edit box's text, one per line, and fills at least
 * the visible height even when the text is short.
 */
package com.brabeno.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 带横线的输入框：每行文字下画一条线（像信纸）。
 */
public class LineEditText extends EditText {

    private final Paint linePaint = new Paint();

    public LineEditText(Context context) {
        super(context);
        init();
    }

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int lineHeight = getLineHeight();
        int height = getHeight();
        // Draws whichever is larger: the number of text lines, or the number of rules that fit
        // below the top padding. With lineHeight 40, height 300 and top padding 20, 280/40 gives 7
        // rules, or 9 if the text has 9 lines.
        int count = Math.max(getLineCount(), lineHeight > 0 ? (height - getPaddingTop()) / lineHeight : 0);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int baseline = getPaddingTop() + (int) (lineHeight * 0.8f);
        for (int i = 0; i < count; i++) {
            int y = baseline + i * lineHeight + 4;
            canvas.drawLine(left, y, right, y, linePaint);
        }
        // The rules are drawn first, so the text is painted on top of them.
        super.onDraw(canvas);
    }
}
