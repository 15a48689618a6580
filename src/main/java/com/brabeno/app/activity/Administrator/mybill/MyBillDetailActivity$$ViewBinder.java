/*
 * Binds the bill detail screen's views to the fields of a MyBillDetailActivity or subclass, and
 * releases them again, through ButterKnife's ViewBinder interface. bind walks a fixed list of
 * layout ids. It looks each one up in the given source through the Finder and casts it to the
 * field's declared type. unbind clears the same fields in the same order. Both lists must stay in
 * step with the activity's @Bind fields: a field added in one place but not the other is either
 * left null or kept after unbinding.
 */
package com.brabeno.app.activity.Administrator.mybill;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * The type bound lets this binder assign the activity's package-private view fields directly, for
 * the activity and for any subclass of it.
 */
public class MyBillDetailActivity$$ViewBinder<T extends MyBillDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, and each pair of lines finds a view by
        // id and then stores it in its field.
        View view;
        // findRequiredView throws, naming the description string, when the id is absent from the
        // source, so every view here must exist in the inflated layout and none is optional.
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        // castView converts to the target field's type, so a layout element of the wrong widget
        // class fails here at bind time rather than later in use.
        target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
        target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
        target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
        view = finder.findRequiredView(source, R.id.et_oder_number, "field 'et_oder_number'");
        target.et_oder_number = finder.castView(view, R.id.et_oder_number, "field 'et_oder_number'");
        view = finder.findRequiredView(source, R.id.et_pay_time, "field 'et_pay_time'");
        target.et_pay_time = finder.castView(view, R.id.et_pay_time, "field 'et_pay_time'");
        view = finder.findRequiredView(source, R.id.et_pay_person, "field 'et_pay_person'");
        target.et_pay_person = finder.castView(view, R.id.et_pay_person, "field 'et_pay_person'");
        view = finder.findRequiredView(source, R.id.et_in_people, "field 'et_in_people'");
        target.et_in_people = finder.castView(view, R.id.et_in_people, "field 'et_in_people'");
        view = finder.findRequiredView(source, R.id.et_pay_type, "field 'et_pay_type'");
        target.et_pay_type = finder.castView(view, R.id.et_pay_type, "field 'et_pay_type'");
        view = finder.findRequiredView(source, R.id.et_money, "field 'et_money'");
        target.et_money = finder.castView(view, R.id.et_money, "field 'et_money'");
        view = finder.findRequiredView(source, R.id.et_project, "field 'et_project'");
        target.et_project = finder.castView(view, R.id.et_project, "field 'et_project'");
        // The ll_ rows are LinearLayout containers that the activity shows when it has data for
        // them; their child text views are bound separately right after them.
        view = finder.findRequiredView(source, R.id.ll_name522, "field 'll_name522'");
        target.ll_name522 = finder.castView(view, R.id.ll_name522, "field 'll_name522'");
        view = finder.findRequiredView(source, R.id.et_supplier, "field 'et_supplier'");
        target.et_supplier = finder.castView(view, R.id.et_supplier, "field 'et_supplier'");
        view = finder.findRequiredView(source, R.id.ll_name53, "field 'll_name53'");
        target.ll_name53 = finder.castView(view, R.id.ll_name53, "field 'll_name53'");
        view = finder.findRequiredView(source, R.id.title1_tv, "field 'title1_tv'");
        target.title1_tv = finder.castView(view, R.id.title1_tv, "field 'title1_tv'");
        view = finder.findRequiredView(source, R.id.value1_tv, "field 'value1_tv'");
        target.value1_tv = finder.castView(view, R.id.value1_tv, "field 'value1_tv'");
        view = finder.findRequiredView(source, R.id.ll_name54, "field 'll_name54'");
        target.ll_name54 = finder.castView(view, R.id.ll_name54, "field 'll_name54'");
        view = finder.findRequiredView(source, R.id.title2_tv, "field 'title2_tv'");
        target.title2_tv = finder.castView(view, R.id.title2_tv, "field 'title2_tv'");
        view = finder.findRequiredView(source, R.id.value2_tv, "field 'value2_tv'");
        target.value2_tv = finder.castView(view, R.id.value2_tv, "field 'value2_tv'");
        view = finder.findRequiredView(source, R.id.ll_name55, "field 'll_name55'");
        target.ll_name55 = finder.castView(view, R.id.ll_name55, "field 'll_name55'");
        view = finder.findRequiredView(source, R.id.title3_tv, "field 'title3_tv'");
        target.title3_tv = finder.castView(view, R.id.title3_tv, "field 'title3_tv'");
        view = finder.findRequiredView(source, R.id.value3_tv, "field 'value3_tv'");
        target.value3_tv = finder.castView(view, R.id.value3_tv, "field 'value3_tv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the activity's references to its views; any use of these
        // fields after unbind would throw NullPointerException.
        target.leftButton = null;
        target.titleTxt = null;
        target.right_text = null;
        target.et_oder_number = null;
        target.et_pay_time = null;
        target.et_pay_person = null;
        target.et_in_people = null;
        target.et_pay_type = null;
        target.et_money = null;
        target.et_project = null;
        target.ll_name522 = null;
        target.et_supplier = null;
        target.ll_name53 = null;
        target.title1_tv = null;
        target.value1_tv = null;
        target.ll_name54 = null;
        target.title2_tv = null;
        target.value2_tv = null;
        target.ll_name55 = null;
        target.title3_tv = null;
        target.value3_tv = null;
    }
}
