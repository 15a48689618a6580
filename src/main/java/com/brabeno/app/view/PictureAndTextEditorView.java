/*
 * Builds the text of an edit box from a list of paragraphs, one per line, where a paragraph
 * wrapped in IMAGE_MARK at both ends is drawn as an image instead of as its characters.
 * setmContentList lays out the text with grey placeholder spans and then asks the shared
 * ImageLoader for each image. Each finished load swaps the placeholder span for one holding the
 * bitmap, over the same character range.
 */
package com.brabeno.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文混排框：内容是一串段落，文字原样显示，"☆图片地址☆" 显示为该图片（每段一行）。
 * 图片先占一块灰色位置，图片加载完后换上。
 */
public class PictureAndTextEditorView extends EditText {

    /** 图片段的首尾标记 */
    public static final String IMAGE_MARK = "☆";

    private List<String> mContentList = new ArrayList<String>();

    public PictureAndTextEditorView(Context context) {
        super(context);
    }

    public PictureAndTextEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureAndTextEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 显示这些段落 */
    public void setmContentList(List<String> contentList) {
        // A null list is treated as empty, which clears the text.
        mContentList = contentList == null ? new ArrayList<String>() : contentList;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        List<ImageSpan> pending = new ArrayList<ImageSpan>();
        List<String> urls = new ArrayList<String>();
        for (int i = 0; i < mContentList.size(); i++) {
            String item = mContentList.get(i);
            if (item == null) continue;
            // Newlines go only between kept entries, so null entries leave no blank line.
            if (sb.length() > 0) {
                sb.append("\n");
            }
            if (isImage(item)) {
                // The mark is a single character, so the address is whatever lies between the
                // first and last characters. The marked text itself stays in the editable text,
                // covered by the span.
                String url = item.substring(1, item.length() - 1);
                int start = sb.length();
                sb.append(item);
                ImageSpan span = new ImageSpan(placeholder(), url);
                sb.setSpan(span, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pending.add(span);
                urls.add(url);
            } else {
                sb.append(item);
            }
        }
        // Loading starts only after setText, so each placeholder span is already part of the
        // displayed text when its callback looks it up.
        setText(sb);
        for (int i = 0; i < pending.size(); i++) {
            loadImage(pending.get(i), urls.get(i));
        }
    }

    private static boolean isImage(String item) {
        // Requires at least one character between the marks, so a bare pair of marks stays plain
        // text.
        return item.length() > 2 && item.startsWith(IMAGE_MARK) && item.endsWith(IMAGE_MARK);
    }

    private int imageWidth() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before layout the width is zero, so 4/5 of the screen width is used instead: a screen
        // 1080 pixels wide gives 864.
        return w > 0 ? w : getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }

    private Drawable placeholder() {
        Drawable d = new ColorDrawable(Color.parseColor("#EEEEEE"));
        int w = imageWidth();
        d.setBounds(0, 0, w, w / 2);
        return d;
    }

    private void loadImage(final ImageSpan oldSpan, String url) {
        if (!ImageLoader.getInstance().isInited()) {
            return;
        }
        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                if (bitmap == null) return;
                Editable text = getText();
                int start = text.getSpanStart(oldSpan);
                int end = text.getSpanEnd(oldSpan);
                // A negative start means the span is no longer in the text, for example after new
                // content was set, so the bitmap is dropped.
                if (start < 0) return;
                Drawable d = new BitmapDrawable(getResources(), bitmap);
                int w = imageWidth();
                // Keeps the bitmap's aspect ratio at the full width: a width of 800 and a bitmap
                // 400 by 300 give a height of 600.
                int h = bitmap.getWidth() > 0 ? w * bitmap.getHeight() / bitmap.getWidth() : w / 2;
                d.setBounds(0, 0, w, h);
                text.removeSpan(oldSpan);
                text.setSpan(new ImageSpan(d, imageUri), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        });
    }
}
