/*
 * Stores the SDK's signed-in account, its profiles with their access tokens, and one pending
 * transaction request in a Realm file, all through static methods. Each method opens a Realm for
 * the current thread, reads or writes inside a transaction, and closes it again. Results are
 * turned into plain models before the Realm closes. The account and profile readers start with
 * checkLooperAndWait. The account and profile writers end with checkLooperAndSignalStopWait, so a
 * reader on a thread without a Looper that finds a transaction in progress blocks until a writer
 * signals. Queries treat the account as a single record and take the first AccountDBModel.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Looper;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import omo.redsteedstudios.sdk.db.AccountDBModel;
import omo.redsteedstudios.sdk.db.OmoMigration;
import omo.redsteedstudios.sdk.db.ProfileDBModel;
import omo.redsteedstudios.sdk.db.TokenDBModel;
import omo.redsteedstudios.sdk.db.TransactionRequestDBModel;
import omo.redsteedstudios.sdk.request_model.OMOReceiptRequestModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;

public class OmoDBManager {
    /**
     * Name of the Realm file on disk, shared by every method through realmConfiguration.
     */
    private static final String LIBRARY_OMO_REALM = "library.omo.realm";
    /**
     * Field name used in equalTo queries to find a ProfileDBModel by its id; it has to match the
     * field name in ProfileDBModel.
     */
    private static final String PROFILE_ID_DB_KEY = "profileId";

    /**
     * Configuration object required to open a Realm.
     */
    private static final RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
            .name(LIBRARY_OMO_REALM)
            .modules(new OMOAllRealmModule())
            .schemaVersion(3)
            .migration(new OmoMigration())
            .deleteRealmIfMigrationNeeded()
            .build();

    /**
     * No instances are made; all access goes through the static methods.
     */
    private OmoDBManager() {
    }

    /**
     * Each call returns a Realm instance for the current thread from Realm's per-thread cache, so
     * callers never hold a Realm field across threads. Each call counts as one more open of it,
     * which the caller closes when done.
     */
    public static Realm getRealm() {
        return Realm.getInstance(realmConfiguration);
    }

    /**
     * Returns true when at least one AccountDBModel row exists. It waits first so that, off a
     * Looper, an in-progress write is seen before counting.
     */
    static public boolean hasCachedAccount() {
        checkLooperAndWait();
        Realm realm = getRealm();
        boolean cached = realm.where(AccountDBModel.class).findFirst() != null;
        realm.close();
        return cached;
    }

    /**
     * Same as create(accountModel, true), so waiting readers are released after the commit.
     */
    static public void create(AccountModel accountModel) {
        create(accountModel, true);
    }

    /**
     * Writes the account, its refresh token and every profile with its access token in one
     * transaction, so readers see either none or all of it. createObject with a primary key throws
     * if that key is already stored, which is why refreshAccount deletes first.
     */
    static public void create(AccountModel accountModel, boolean updateChangeListener) {
        Realm realm = getRealm();
        realm.beginTransaction();

        AccountDBModel accountDBModel = realm.createObject(AccountDBModel.class,
                accountModel.getAccountId());
        // The token is copied into the Realm as a managed object before it is linked to the
        // managed account.
        accountDBModel.setRefreshToken(realm.copyToRealm(TokenDBModel.create(
                accountModel.getRefreshToken().getToken(),
                accountModel.getRefreshToken().getTimestamp())));
        accountDBModel.setActiveProfileId(accountModel.getActiveProfileId());

        // An unmanaged list that holds managed profiles; setProfileList stores its contents on the
        // account.
        RealmList<ProfileDBModel> profileList = new RealmList<>();
        for (ProfileModel profileModel : accountModel.getProfiles()) {
            ProfileDBModel profileDBModel = realm.createObject(ProfileDBModel.class,
                    profileModel.getProfileId());
            profileDBModel.setAccessToken(realm.copyToRealm(TokenDBModel.create(
                    profileModel.getAccessToken().getToken(),
                    profileModel.getAccessToken().getTimestamp())));
            profileList.add(profileDBModel);
        }
        accountDBModel.setProfileList(profileList);
        realm.commitTransaction();
        realm.close();
        // Callers pass false to send a single signal themselves after several writes, as
        // refreshAccount does.
        if (updateChangeListener)
            checkLooperAndSignalStopWait();
    }

    /**
     * Adds a new profile to the first stored account, so an account must already exist. The
     * profile gets a token with an empty string and timestamp 0 until updateToken fills it.
     */
    static public void createProfile(ProfileModel profileModel) {
        Realm realm = getRealm();
        realm.beginTransaction();
        AccountDBModel accountDBModel = realm.where(AccountDBModel.class).findFirst();
        ProfileDBModel profileDBModel = realm.createObject(ProfileDBModel.class,
                profileModel.getProfileId());
        profileDBModel.setAccessToken(realm.copyToRealm(TokenDBModel.create("", 0)));
        accountDBModel.getProfileList().add(profileDBModel);
        realm.commitTransaction();
        realm.close();
        checkLooperAndSignalStopWait();
    }

    /**
     * Converts the first stored account while the Realm is still open, since managed objects
     * cannot be read after close.
     */
    static public AccountModel readAccountDBModel() {
        checkLooperAndWait();
        Realm realm = getRealm();
        AccountDBModel accountDBModel = realm.where(AccountDBModel.class).findFirst();
        AccountModel accountModel = AccountDBModelConverter.accountDBModelConverter(accountDBModel);
        realm.close();
        return accountModel;
    }

    /**
     * Looks up one profile by profileId and converts it before the Realm is closed.
     */
    static public ProfileModel readProfileDBModel(String profileId) {
        checkLooperAndWait();
        Realm realm = getRealm();
        ProfileDBModel profileDBModel = realm.where(ProfileDBModel.class)
                .equalTo(PROFILE_ID_DB_KEY, profileId).findFirst();
        ProfileModel profileModel = AccountDBModelConverter.profileDBModelConverter(profileDBModel);
        realm.close();
        return profileModel;
    }

    /**
     * If currently on a non-Looper thread and a transaction is in progress, wait for change.
     * checkLooperAndSignalStopWait() will then get triggered and stop the wait.
     * If currently on a Looper thread, just set the DB to auto-refresh mode and get the latest data.
     */
    private static void checkLooperAndWait() {
        Realm realm = getRealm();
        if (Looper.myLooper() == null) {
            if (realm.isInTransaction()) {
                // Blocks this thread until another thread commits or stopWaitForChange is called.
                realm.waitForChange();
            }
        } else {
            if (!realm.isAutoRefresh()) {
                // With auto-refresh on, the Realm advances on Looper events, so later reads on
                // this thread see other threads' commits.
                realm.setAutoRefresh(true);
            }
        }
        realm.close();
    }

    /**
     * Only signal the DB to stop the waiting mode if on a non-Looper thread.
     * This should be only called when a transaction is committed.
     */
    private static void checkLooperAndSignalStopWait() {
        Realm realm = getRealm();
        if (Looper.myLooper() == null) {
            realm.stopWaitForChange();
        }
        realm.close();
    }

    /**
     * Sets the token string and expire time on the active profile's access token. The active
     * profile is found through the id stored on the first account, so both the account and that
     * profile must exist.
     */
    static public void updateToken(String newToken, long expireTime) {
        Realm realm = getRealm();
        realm.beginTransaction();

        AccountDBModel accountDBModel = realm.where(AccountDBModel.class).findFirst();
        ProfileDBModel activeProfile = realm.where(ProfileDBModel.class)
                .equalTo(PROFILE_ID_DB_KEY, accountDBModel.getActiveProfileId())
                .findFirst();

        TokenDBModel tokenDBModel = activeProfile.getAccessToken();
        tokenDBModel.setExpireDate(expireTime);
        tokenDBModel.setToken(newToken);
        realm.commitTransaction();
        realm.close();
        checkLooperAndSignalStopWait();
    }

    static public void delete() {
        delete(true);
    }

    /**
     * Removes only AccountDBModel and ProfileDBModel rows; token and transaction request rows are
     * left as they are.
     */
    static public void delete(boolean updateChangeListener) {
        Realm realm = getRealm();
        realm.beginTransaction();
        realm.delete(AccountDBModel.class);
        realm.delete(ProfileDBModel.class);
        realm.commitTransaction();
        realm.close();
        if (updateChangeListener)
            checkLooperAndSignalStopWait();
    }

    /**
     * Replaces the stored account in two separate transactions. Both steps skip their own signal,
     * so waiters are released once, after the new account is written.
     */
    static public void refreshAccount(AccountModel accountModel) {
        delete(false);
        create(accountModel, false);
        checkLooperAndSignalStopWait();
    }

    /**
     * Stores the new id without checking that a profile with that id exists; updateToken later
     * relies on the match.
     */
    static public void updateActiveProfile(String newProfileId) {
        Realm realm = getRealm();
        realm.beginTransaction();

        AccountDBModel accountDBModel = realm.where(AccountDBModel.class).findFirst();
        accountDBModel.setActiveProfileId(newProfileId);

        realm.commitTransaction();
        realm.close();
        checkLooperAndSignalStopWait();
    }

    /**
     * Keeps at most one transaction request: every stored request is deleted and the new one is
     * inserted in the same transaction.
     */
    public static void saveTransactionToDb(OMOReceiptRequestModel transactionRequestModel){
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(TransactionRequestDBModel.class);
                realm.insertOrUpdate(TransactionModelConverter
                        .convertModelToDbModel(transactionRequestModel));
            }
        });
    }

    public static void clearTransactions() {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(TransactionRequestDBModel.class);
            }
        });
    }

    /**
     * Reads the first stored request inside a transaction and hands the converted model to the
     * callback.
     */
    public static void getTransactionModel(final OmmDbCallback<OMOReceiptRequestModel> callback) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                OMOReceiptRequestModel transactionRequestModel = TransactionModelConverter
                        .convertDbModelToModel(realm.where(TransactionRequestDBModel.class)
                                .findFirst());
                // The callback runs inside executeTransaction on the calling thread, so it has
                // finished before this method returns.
                callback.onCallback(transactionRequestModel);
            }
        });
    }
}
