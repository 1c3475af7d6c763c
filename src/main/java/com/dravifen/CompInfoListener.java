/*
 * Callback through which CompInfoFetchTask delivers its fetched string, or "" when nothing was
 * fetched.
 */
package com.dravifen;

public interface CompInfoListener{

    void onCompInfoChanged(String compInfoEncrypted);
}
