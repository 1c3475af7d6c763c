/*
 * Response body where only the state string is read.
 */
package com.zalnodex.network.model.motherlode.base;

public class StateOnlyResponse {

    public String state;

    public String getState() {
        return state;
    }

}
