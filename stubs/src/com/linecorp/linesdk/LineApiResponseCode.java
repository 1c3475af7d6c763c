// Stand-in for the LINE SDK: outcomes of a LINE call, in the order LineLoginManager reads them.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    LOGIN_ERROR,
    SERVER_ERROR,
    AUTHENTICATION_ERROR
}
