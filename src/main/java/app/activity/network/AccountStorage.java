package app.activity.network;

import io.realm.Realm;

import omo.redsteedstudios.sdk.internal.OmmDbCallback;
import omo.redsteedstudios.sdk.internal.OmoDBManager;
import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * The signed-in account as the device keeps it (Realm, through OmoDBManager): the account with
 * its refresh token, the active profile's access token and a pending store receipt.
 */
public final class AccountStorage {

    private AccountStorage() {
    }

    /** An account is held in memory by AccountManager. */
    public static boolean isLoggedIn() {
        return OmoSdk.initialized && AccountManager.getInstance().isLoggedIn();
    }

    public static boolean hasCachedAccount() {
        return OmoDBManager.hasCachedAccount();
    }

    /** A session (account and refresh token) is stored on the device. */
    public static boolean isSessionStored() {
        return OmoDBManager.hasCachedAccount();
    }

    public static AccountModel getCachedAccount() {
        return OmoDBManager.readAccountDBModel();
    }

    public static void saveAccount(AccountModel account, boolean updateChangeListener) {
        OmoDBManager.create(account, updateChangeListener);
    }

    public static void deleteAccount(boolean updateChangeListener) {
        OmoDBManager.delete(updateChangeListener);
    }

    public static void saveAccessToken(String accessToken, long timestamp) {
        OmoDBManager.updateToken(accessToken, timestamp);
    }

    public static void loadReceipt(OmmDbCallback callback) {
        OmoDBManager.getTransactionModel(callback);
    }

    public static Realm getRealm() {
        return OmoDBManager.getRealm();
    }

    public static void closeRealm() {
        OmoDBManager.getRealm().close();
    }

    public static void refreshRealm() {
        Realm realm = OmoDBManager.getRealm();
        realm.refresh();
        realm.close();
    }
}
