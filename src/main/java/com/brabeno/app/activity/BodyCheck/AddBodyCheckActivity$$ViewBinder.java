/*
 * Connects each layout view that AddBodyCheckActivity marks with @Bind to its field, and routes
 * fourteen clickable views to the activity's single onViewClicked handler. bind walks the ids in
 * one fixed sequence: it looks up each view under the source root, casts it to the field's type,
 * and stores it on the target. For a clickable id it also attaches a debouncing listener straight
 * away. unbind later clears the same fields so the activity no longer holds the view tree. bind
 * must run after the layout is inflated, because every lookup is required.
 */
package com.brabeno.app.activity.BodyCheck;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

/**
 * The type parameter lets this binder serve AddBodyCheckActivity or any subclass, since it only
 * touches the fields and the onViewClicked method declared there.
 */
public class AddBodyCheckActivity$$ViewBinder<T extends com.brabeno.app.activity.BodyCheck.AddBodyCheckActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder decides how views are looked up, and source is the root searched, here the activity
     * passed to ButterKnife.bind. findRequiredView fails for any id absent from the inflated
     * layout, with the quoted text naming the field in the error, so layout edits must keep every
     * one of these ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. After each castView it still refers to the view
        // just found, which is why the setOnClickListener call that follows attaches to that same
        // view.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // This id is both stored in a field and wired to the click handler, which is what the
        // combined wording of the error text reflects.
        view = finder.findRequiredView(source, R.id.submit_top_btn, "field 'submitTopBtn' and method 'onViewClicked'");
        target.submitTopBtn = finder.castView(view, R.id.submit_top_btn, "field 'submitTopBtn'");
        // Every listener here forwards the tapped view to the same onViewClicked, which tells the
        // sources apart by view id. The ids wired here must therefore match the cases in its
        // switch. The debouncing base class collapses rapid repeat taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name field gets no handler; the activity reads its text directly when validating and
        // submitting.
        view = finder.findRequiredView(source, R.id.et_body_check_name, "field 'etBodyCheckName'");
        target.etBodyCheckName = finder.castView(view, R.id.et_body_check_name, "field 'etBodyCheckName'");
        view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
        target.tvStartDate = finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
        target.tvEndDate = finder.castView(view, R.id.tv_end_date, "field 'tvEndDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The order start time is split in two. This text view only shows the value, while the
        // click goes to the enclosing ll_order_start_time row, so a tap anywhere in the row opens
        // the picker.
        view = finder.findRequiredView(source, R.id.tv_order_start_time, "field 'tvOrderStartTime'");
        target.tvOrderStartTime = finder.castView(view, R.id.tv_order_start_time, "field 'tvOrderStartTime'");
        view = finder.findRequiredView(source, R.id.ll_order_start_time, "field 'llOrderStartTime' and method 'onViewClicked'");
        target.llOrderStartTime = finder.castView(view, R.id.ll_order_start_time, "field 'llOrderStartTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The radio group and its two buttons get fields only; the activity installs its own
        // checked-change listener after binding.
        view = finder.findRequiredView(source, R.id.rg_check_people_type, "field 'rgCheckPeopleType'");
        target.rgCheckPeopleType = finder.castView(view, R.id.rg_check_people_type, "field 'rgCheckPeopleType'");
        view = finder.findRequiredView(source, R.id.rb_stu, "field 'rbStu'");
        target.rbStu = finder.castView(view, R.id.rb_stu, "field 'rbStu'");
        view = finder.findRequiredView(source, R.id.rb_emp, "field 'rbEmp'");
        target.rbEmp = finder.castView(view, R.id.rb_emp, "field 'rbEmp'");
        view = finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople'");
        target.tvPeople = finder.castView(view, R.id.tv_people, "field 'tvPeople'");
        view = finder.findRequiredView(source, R.id.ll_people_select, "field 'llPeopleSelect' and method 'onViewClicked'");
        target.llPeopleSelect = finder.castView(view, R.id.ll_people_select, "field 'llPeopleSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivSex and tvNoSex only display a value, and the activity shows one or the other; only
        // the ll_sex row receives clicks.
        view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
        target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");
        view = finder.findRequiredView(source, R.id.tv_nosex, "field 'tvNoSex'");
        target.tvNoSex = finder.castView(view, R.id.tv_nosex, "field 'tvNoSex'");
        view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
        target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_order_obj, "field 'tvOrderObj'");
        target.tvOrderObj = finder.castView(view, R.id.tv_order_obj, "field 'tvOrderObj'");
        view = finder.findRequiredView(source, R.id.ll_order_obj_select, "field 'llOrderObjSelect' and method 'onViewClicked'");
        target.llOrderObjSelect = finder.castView(view, R.id.ll_order_obj_select, "field 'llOrderObjSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_grades, "field 'tvGrades'");
        target.tvGrades = finder.castView(view, R.id.tv_grades, "field 'tvGrades'");
        view = finder.findRequiredView(source, R.id.ll_grades_select, "field 'llGradesSelect' and method 'onViewClicked'");
        target.llGradesSelect = finder.castView(view, R.id.ll_grades_select, "field 'llGradesSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_employeeStatus, "field 'tvEmployeeStatus'");
        target.tvEmployeeStatus = finder.castView(view, R.id.tv_employeeStatus, "field 'tvEmployeeStatus'");
        view = finder.findRequiredView(source, R.id.ll_employeeStatus, "field 'llEmployeeStatus' and method 'onViewClicked'");
        target.llEmployeeStatus = finder.castView(view, R.id.ll_employeeStatus, "field 'llEmployeeStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_employeeType, "field 'tvEmployeeType'");
        target.tvEmployeeType = finder.castView(view, R.id.tv_employeeType, "field 'tvEmployeeType'");
        view = finder.findRequiredView(source, R.id.ll_employeeType, "field 'llEmployeeType' and method 'onViewClicked'");
        target.llEmployeeType = finder.castView(view, R.id.ll_employeeType, "field 'llEmployeeType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_jobName, "field 'tvJobName'");
        target.tvJobName = finder.castView(view, R.id.tv_jobName, "field 'tvJobName'");
        view = finder.findRequiredView(source, R.id.ll_jobName, "field 'llJobName' and method 'onViewClicked'");
        target.llJobName = finder.castView(view, R.id.ll_jobName, "field 'llJobName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_jobTitle, "field 'tvJobTitle'");
        target.tvJobTitle = finder.castView(view, R.id.tv_jobTitle, "field 'tvJobTitle'");
        view = finder.findRequiredView(source, R.id.ll_jobTitle, "field 'llJobTitle' and method 'onViewClicked'");
        target.llJobTitle = finder.castView(view, R.id.ll_jobTitle, "field 'llJobTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_employeeTitle, "field 'tvEmployeeTitle'");
        target.tvEmployeeTitle = finder.castView(view, R.id.tv_employeeTitle, "field 'tvEmployeeTitle'");
        view = finder.findRequiredView(source, R.id.ll_employeeTitle, "field 'llEmployeeTitle' and method 'onViewClicked'");
        target.llEmployeeTitle = finder.castView(view, R.id.ll_employeeTitle, "field 'llEmployeeTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The grid gets no click wiring here; the activity sets its adapter and item-click
        // listener after bind returns.
        view = finder.findRequiredView(source, R.id.check_items_grid, "field 'checkItemsGrid'");
        target.checkItemsGrid = finder.castView(view, R.id.check_items_grid, "field 'checkItemsGrid'");
        view = finder.findRequiredView(source, R.id.add_item_btn, "field 'addItemBtn' and method 'onViewClicked'");
        target.addItemBtn = finder.castView(view, R.id.add_item_btn, "field 'addItemBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears all 31 bound fields in the same order bind set them, while the listeners attached
     * during bind stay on the views. Once this has run, any field the activity reads is null, so
     * no code may touch these views afterwards.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.submitTopBtn = null;
        target.etBodyCheckName = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvOrderStartTime = null;
        target.llOrderStartTime = null;
        target.rgCheckPeopleType = null;
        target.rbStu = null;
        target.rbEmp = null;
        target.tvPeople = null;
        target.llPeopleSelect = null;
        target.ivSex = null;
        target.tvNoSex = null;
        target.llSex = null;
        target.tvOrderObj = null;
        target.llOrderObjSelect = null;
        target.tvGrades = null;
        target.llGradesSelect = null;
        target.tvEmployeeStatus = null;
        target.llEmployeeStatus = null;
        target.tvEmployeeType = null;
        target.llEmployeeType = null;
        target.tvJobName = null;
        target.llJobName = null;
        target.tvJobTitle = null;
        target.llJobTitle = null;
        target.tvEmployeeTitle = null;
        target.llEmployeeTitle = null;
        target.checkItemsGrid = null;
        target.addItemBtn = null;
    }
}
