/*
 * Pairs each client-side error kind with an int code from 10000 to 10005. OMOAwsSignInFailed
 * (10002) comes last, so the declaration order is not the code order.
 */
package omo.redsteedstudios.sdk.callback;

public enum OMOErrorType {
    OMOAutoLoginFailed(10000),
    OMOAuthenticationRequired(10001),
    OMOProfileCantComment(10003),
    OMOProfileCantUpdateComment(10004),
    OMOProfileCantDeleteComment(10005),
    OMOAwsSignInFailed(10002);

    public int value;

    OMOErrorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
