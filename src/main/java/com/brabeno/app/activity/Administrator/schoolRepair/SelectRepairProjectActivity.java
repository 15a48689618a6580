/*
 * Picker listing project categories (ProductCategory) by name, returning the choice under
 * "productCategory". It has no parent extra, so the request is scoped only by user, token and
 * college.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import com.brabeno.app.model.ProductCategory;

/**
 * Picker of the repair filter (key "productCategory").
 */
public class SelectRepairProjectActivity extends SelectRepairBaseActivity<ProductCategory> {

    @Override
    protected String key() {
        return "productCategory";
    }

    @Override
    protected String url() {
        return "http://server.example:8080/api/app/repair/setting/project/category/get";
    }

    @Override
    protected Class<ProductCategory> itemClass() {
        return ProductCategory.class;
    }

    @Override
    protected String label(ProductCategory item) {
        return item.getName();
    }
}
