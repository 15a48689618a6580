/*
 * Binds the six views of the change-room record screen, from its title bar to the swipe-menu list,
 * into the matching fields of ChangeRoomRecord, and releases them again. The activity's
 * ButterKnife.bind(this) in onCreate runs bind after setContentView, and unbind sets each of the
 * fields back to null.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabeno.app.R;

/**
 * DESC: ButterKnife 布局文件 快速绑定控件
 */


public class ChangeRoomRecord$$ViewBinder <T extends ChangeRoomRecord>
        implements ButterKnife.ViewBinder<T> {
    /**
     * For each id the view is fetched as required, then cast to the field's type; the quoted field
     * name goes into the message if the view is absent or of the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftButton'");
        target.mLeftButton = finder.castView(view, R.id.left_button, "field 'mLeftButton'");
        view = finder.findRequiredView(source, R.id.title_txt, "field 'mTitleTxt'");
        target.mTitleTxt = finder.castView(view, R.id.title_txt, "field 'mTitleTxt'");
        view = finder.findRequiredView(source, R.id.title_bottom, "field 'mTitleBottom'");
        target.mTitleBottom = finder.castView(view, R.id.title_bottom, "field 'mTitleBottom'");
        view = finder.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
        target.mTitleLayout = finder.castView(view, R.id.title_layout, "field 'mTitleLayout'");
        view = finder.findRequiredView(source, R.id.title_count, "field 'mTitleCount'");
        target.mTitleCount = finder.castView(view, R.id.title_count, "field 'mTitleCount'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    }

    /**
     * Clears the same six fields so the views are no longer referenced from the activity.
     */
    @Override public void unbind(T target) {
        target.mLeftButton = null;
        target.mTitleTxt = null;
        target.mTitleBottom = null;
        target.mTitleLayout = null;
        target.mTitleCount = null;
        target.mRecyclerView = null;
    }
}
