/*
 * Requests the customize category list with BaseApi's current server, current brand path and empty
 * default params.
 */
package com.zalnodex.network;

/**
 * Customize Category List API
 */
public class CustomizeCategoryListApi extends BaseApi {

    public CustomizeCategoryListApi() {
        super();
    }

    @Override
    public String getAPIFunctionName() {
        return "CustomizeCategoryList";
    }
}
