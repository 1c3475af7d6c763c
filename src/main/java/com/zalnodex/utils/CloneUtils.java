package com.zalnodex.utils;

import com.google.gson.Gson;

public class CloneUtils {
    /**
     * Deep copy through a JSON round trip; only fields Gson can serialise survive, and a null
     * source is returned as is.
     */
    public static <T> T useGson(T srcObj) {
        if (srcObj == null) {
            return srcObj;
        }

        //create new Gson instance
        Gson gson = new Gson();

        //convert java object to JSON format,
        //and returned as JSON formatted string
        String json = gson.toJson(srcObj);

        T cloneObj;
        //covert JSON string to Object
        cloneObj = gson.fromJson(json, (Class<T>) srcObj.getClass());

        return cloneObj;
    }
}
