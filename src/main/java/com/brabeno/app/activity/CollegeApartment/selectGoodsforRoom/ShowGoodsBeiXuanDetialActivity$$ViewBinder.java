/*
 * Wires ShowGoodsBeiXuanDetialActivity's view fields to the detail layout. bind finds each id in
 * source, casts it to the field's type and stores it. left_button, right_text, detial_top_img and
 * add_to_car also receive a debouncing listener that forwards to the activity's onClick, whose
 * switch handles exactly these four ids. unbind clears the same eleven fields, so the activity
 * should read them only between the two calls.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;
import com.brabeno.app.view.PictureAndTextEditorView;

public class ShowGoodsBeiXuanDetialActivity$$ViewBinder<T extends ShowGoodsBeiXuanDetialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with its description string if the id is missing. The layout must therefore
   * contain all eleven ids, even ones the activity later hides, such as add_to_car_layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This listener is what sends a tap on the top image to the image-viewer branch of onClick.
    view = finder.findRequiredView(source, R.id.detial_top_img, "field 'detialTopImg' and method 'onClick'");
    target.detialTopImg = finder.castView(view, R.id.detial_top_img, "field 'detialTopImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detial_guige, "field 'detialGuige'");
    target.detialGuige = finder.castView(view, R.id.detial_guige, "field 'detialGuige'");
    view = finder.findRequiredView(source, R.id.detial_bianhao, "field 'detialBianhao'");
    target.detialBianhao = finder.castView(view, R.id.detial_bianhao, "field 'detialBianhao'");
    view = finder.findRequiredView(source, R.id.detial_kucun, "field 'detialKucun'");
    target.detialKucun = finder.castView(view, R.id.detial_kucun, "field 'detialKucun'");
    view = finder.findRequiredView(source, R.id.detial_jiage, "field 'detialJiage'");
    target.detialJiage = finder.castView(view, R.id.detial_jiage, "field 'detialJiage'");
    view = finder.findRequiredView(source, R.id.content_edit_text, "field 'contentEditText'");
    target.contentEditText = finder.castView(view, R.id.content_edit_text, "field 'contentEditText'");
    // add_to_car gets the listener, while its parent add_to_car_layout, bound below, only gets a
    // field. The activity shows or hides the whole layout to decide whether this button can be
    // reached.
    view = finder.findRequiredView(source, R.id.add_to_car, "field 'addToCar' and method 'onClick'");
    target.addToCar = finder.castView(view, R.id.add_to_car, "field 'addToCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_to_car_layout, "field 'addToCarLayout'");
    target.addToCarLayout = finder.castView(view, R.id.add_to_car_layout, "field 'addToCarLayout'");
  }

  /**
   * Drops the field references set by bind. The listeners remain attached to the views.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.rightText = null;
    target.detialTopImg = null;
    target.detialGuige = null;
    target.detialBianhao = null;
    target.detialKucun = null;
    target.detialJiage = null;
    target.contentEditText = null;
    target.addToCar = null;
    target.addToCarLayout = null;
  }
}
