/*
 * Gson fills the private fields by name through reflection, so names such as access_token must
 * match the JSON keys exactly. getData returns null when the answer has no data array.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

/**
 * Gson model of the Facebook Graph "/me/accounts" answer: the pages the user manages.
 */
class FacebookPOJO {
    private List<DataModel> data;

    List<DataModel> getData() {
        return data;
    }

    static class DataModel {
        private String access_token;
        private String name;
        private String id;

        String getAccess_token() {
            return access_token;
        }

        String getName() {
            return name;
        }

        String getId() {
            return id;
        }
    }
}
