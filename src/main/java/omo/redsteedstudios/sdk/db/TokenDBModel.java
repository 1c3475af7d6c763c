/*
 * Persists one token string with its expiry as a Realm object, and can tell whether that expiry
 * has already passed.
 */
package omo.redsteedstudios.sdk.db;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Database model for token. Contains tokens.
 */
public class TokenDBModel extends RealmObject {
    public String token;

    /**
     * Epoch seconds, not milliseconds, because isTokenExpired compares it against the current time
     * divided by 1000.
     */
    public long expireDate;

    public static TokenDBModel create(String token, long expireDate) {
        TokenDBModel tokenDBModel = new TokenDBModel();
        tokenDBModel.setExpireDate(expireDate);
        tokenDBModel.setToken(token);

        return tokenDBModel;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public String getToken() {
        return token;
    }

    /**
     * Integer division truncates the current time to whole seconds. At 5,999 ms the cutoff is 5,
     * so an expiry of 4 counts as expired and an expiry of 5 does not.
     */
    public boolean isTokenExpired() {
        return getExpireDate() < new Date(System.currentTimeMillis()).getTime() / 1000;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
