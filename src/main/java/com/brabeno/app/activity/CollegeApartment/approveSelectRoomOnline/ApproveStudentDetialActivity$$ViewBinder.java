/*
 * Fills the detail screen's fields from its inflated layout and wires two clickable header views.
 * bind is called with the activity as target and with a source the finder searches. It looks up
 * each view by id, casts it to the field's declared type and stores it on the target. The left
 * button and right text also get click listeners that route back to the target's onClick. unbind
 * later clears every field it set, so the activity holds no view references once it is unbound.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound type must be ApproveStudentDetialActivity or a subclass, since bind writes that
 * class's package-private view fields directly.
 */
public class ApproveStudentDetialActivity$$ViewBinder<T extends ApproveStudentDetialActivity>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * The same local view variable is reused for each lookup. findRequiredView fails at once when
	 * an id is absent from the source, and the quoted text names the field in that error. castView
	 * checks that the found view matches the field type, so a layout change that swaps a widget
	 * class fails here rather than later.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// left_button serves two roles, as the leftButton field and as a click source, so its
		// description names both.
		view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
		target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The title views are only assigned here. Their text comes from the layout or from other
		// code, not from this binder.
		view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
		target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
		view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
		target.tvTitle2 = (TextView) finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
		// right_text also forwards to onClick. Which id does what is decided in the activity's
		// switch, not here.
		view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
		target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// stu_icon must be a CircleImageView in the layout, or the cast check fails.
		view = finder.findRequiredView(source, R.id.stu_icon, "field 'stuIcon'");
		target.stuIcon = (CircleImageView) finder.castView(view, R.id.stu_icon, "field 'stuIcon'");
		// From here on each stu_ id is bound to a plain TextView field with no listener. The order
		// of these pairs does not matter, because no step reads a field set by another.
		view = finder.findRequiredView(source, R.id.stu_name, "field 'stuName'");
		target.stuName = (TextView) finder.castView(view, R.id.stu_name, "field 'stuName'");
		view = finder.findRequiredView(source, R.id.stu_sex, "field 'stuSex'");
		target.stuSex = (TextView) finder.castView(view, R.id.stu_sex, "field 'stuSex'");
		view = finder.findRequiredView(source, R.id.stu_minzu, "field 'stuMinzu'");
		target.stuMinzu = (TextView) finder.castView(view, R.id.stu_minzu, "field 'stuMinzu'");
		view = finder.findRequiredView(source, R.id.stu_birthy, "field 'stuBirthy'");
		target.stuBirthy = (TextView) finder.castView(view, R.id.stu_birthy, "field 'stuBirthy'");
		view = finder.findRequiredView(source, R.id.stu_zhengjian_type, "field 'stuZhengjianType'");
		target.stuZhengjianType = (TextView) finder.castView(view, R.id.stu_zhengjian_type, "field 'stuZhengjianType'");
		view = finder.findRequiredView(source, R.id.stu_zhengjian_number, "field 'stuZhengjianNumber'");
		target.stuZhengjianNumber = (TextView) finder.castView(view, R.id.stu_zhengjian_number, "field 'stuZhengjianNumber'");
		view = finder.findRequiredView(source, R.id.stu_phone, "field 'stuPhone'");
		target.stuPhone = (TextView) finder.castView(view, R.id.stu_phone, "field 'stuPhone'");
		view = finder.findRequiredView(source, R.id.stu_country, "field 'stuCountry'");
		target.stuCountry = (TextView) finder.castView(view, R.id.stu_country, "field 'stuCountry'");
		view = finder.findRequiredView(source, R.id.stu_jiguan, "field 'stuJiguan'");
		target.stuJiguan = (TextView) finder.castView(view, R.id.stu_jiguan, "field 'stuJiguan'");
		view = finder.findRequiredView(source, R.id.stu_is_marry, "field 'stuIsMarry'");
		target.stuIsMarry = (TextView) finder.castView(view, R.id.stu_is_marry, "field 'stuIsMarry'");
		view = finder.findRequiredView(source, R.id.stu_zhengzhimianmao, "field 'stuZhengzhimianmao'");
		target.stuZhengzhimianmao = (TextView) finder.castView(view, R.id.stu_zhengzhimianmao, "field 'stuZhengzhimianmao'");
		view = finder.findRequiredView(source, R.id.stu_where_from, "field 'stuWhereFrom'");
		target.stuWhereFrom = (TextView) finder.castView(view, R.id.stu_where_from, "field 'stuWhereFrom'");
		view = finder.findRequiredView(source, R.id.stu_xuexing, "field 'stuXuexing'");
		target.stuXuexing = (TextView) finder.castView(view, R.id.stu_xuexing, "field 'stuXuexing'");
		view = finder.findRequiredView(source, R.id.stu_shengao, "field 'stuShengao'");
		target.stuShengao = (TextView) finder.castView(view, R.id.stu_shengao, "field 'stuShengao'");
		view = finder.findRequiredView(source, R.id.stu_come_in_college_time, "field 'stuComeInCollegeTime'");
		target.stuComeInCollegeTime = (TextView) finder.castView(view, R.id.stu_come_in_college_time, "field 'stuComeInCollegeTime'");
		view = finder.findRequiredView(source, R.id.stu_xuehao, "field 'stuXuehao'");
		target.stuXuehao = (TextView) finder.castView(view, R.id.stu_xuehao, "field 'stuXuehao'");
		view = finder.findRequiredView(source, R.id.stu_yuanxi, "field 'stuYuanxi'");
		target.stuYuanxi = (TextView) finder.castView(view, R.id.stu_yuanxi, "field 'stuYuanxi'");
		view = finder.findRequiredView(source, R.id.stu_major, "field 'stuMajor'");
		target.stuMajor = (TextView) finder.castView(view, R.id.stu_major, "field 'stuMajor'");
		view = finder.findRequiredView(source, R.id.stu_grade_class, "field 'stuGradeClass'");
		target.stuGradeClass = (TextView) finder.castView(view, R.id.stu_grade_class, "field 'stuGradeClass'");
		view = finder.findRequiredView(source, R.id.stu_xueli, "field 'stuXueli'");
		target.stuXueli = (TextView) finder.castView(view, R.id.stu_xueli, "field 'stuXueli'");
		view = finder.findRequiredView(source, R.id.stu_xuezhi, "field 'stuXuezhi'");
		target.stuXuezhi = (TextView) finder.castView(view, R.id.stu_xuezhi, "field 'stuXuezhi'");
		view = finder.findRequiredView(source, R.id.stu_xuewei, "field 'stuXuewei'");
		target.stuXuewei = (TextView) finder.castView(view, R.id.stu_xuewei, "field 'stuXuewei'");
		view = finder.findRequiredView(source, R.id.stu_daoshi, "field 'stuDaoshi'");
		target.stuDaoshi = (TextView) finder.castView(view, R.id.stu_daoshi, "field 'stuDaoshi'");
		view = finder.findRequiredView(source, R.id.stu_waiyu, "field 'stuWaiyu'");
		target.stuWaiyu = (TextView) finder.castView(view, R.id.stu_waiyu, "field 'stuWaiyu'");
		view = finder.findRequiredView(source, R.id.stu_email, "field 'stuEmail'");
		target.stuEmail = (TextView) finder.castView(view, R.id.stu_email, "field 'stuEmail'");
		view = finder.findRequiredView(source, R.id.stu_youbian, "field 'stuYoubian'");
		target.stuYoubian = (TextView) finder.castView(view, R.id.stu_youbian, "field 'stuYoubian'");
		view = finder.findRequiredView(source, R.id.stu_address, "field 'stuAddress'");
		target.stuAddress = (TextView) finder.castView(view, R.id.stu_address, "field 'stuAddress'");
		view = finder.findRequiredView(source, R.id.stu_desc, "field 'stuDesc'");
		target.stuDesc = (TextView) finder.castView(view, R.id.stu_desc, "field 'stuDesc'");
	}

	/**
	 * unbind only nulls the fields. The click listeners set in bind stay on the views themselves.
	 * Code that reads these fields after unbind sees null.
	 */
	@Override public void unbind(T target) {
		target.leftButton = null;
		target.titleTxt = null;
		target.tvTitle2 = null;
		target.rightText = null;
		target.stuIcon = null;
		target.stuName = null;
		target.stuSex = null;
		target.stuMinzu = null;
		target.stuBirthy = null;
		target.stuZhengjianType = null;
		target.stuZhengjianNumber = null;
		target.stuPhone = null;
		target.stuCountry = null;
		target.stuJiguan = null;
		target.stuIsMarry = null;
		target.stuZhengzhimianmao = null;
		target.stuWhereFrom = null;
		target.stuXuexing = null;
		target.stuShengao = null;
		target.stuComeInCollegeTime = null;
		target.stuXuehao = null;
		target.stuYuanxi = null;
		target.stuMajor = null;
		target.stuGradeClass = null;
		target.stuXueli = null;
		target.stuXuezhi = null;
		target.stuXuewei = null;
		target.stuDaoshi = null;
		target.stuWaiyu = null;
		target.stuEmail = null;
		target.stuYoubian = null;
		target.stuAddress = null;
		target.stuDesc = null;
	}
}
