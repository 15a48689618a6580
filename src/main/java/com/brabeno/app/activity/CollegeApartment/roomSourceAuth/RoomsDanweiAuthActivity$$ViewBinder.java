/*
 * Binds the four views that the activity's layout needs into the activity's fields, and routes
 * clicks on the left button and the search icon to the activity's onClick.
 */
package com.brabeno.app.activity.CollegeApartment.roomSourceAuth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

public class RoomsDanweiAuthActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.roomSourceAuth.RoomsDanweiAuthActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field and method if the layout lacks
    // the id. DebouncingOnClickListener drops a rapid repeat click before calling onClick.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.title_txt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_search, "field 'rightSearch' and method 'onClick'");
    target.rightSearch = finder.castView(view, R.id.right_search, "field 'rightSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rooms_auth_lv, "field 'roomsAuthLv'");
    target.roomsAuthLv = finder.castView(view, R.id.rooms_auth_lv, "field 'roomsAuthLv'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field so the activity no longer holds the views after unbinding.
    target.leftButton = null;
    target.titleTxt = null;
    target.rightSearch = null;
    target.roomsAuthLv = null;
  }
}
