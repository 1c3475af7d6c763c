/*
 * Realm-stored snapshot of an account's subscription cycle. It is keyed by account id and holds
 * status, provider, the renewal and trial flags, and start, expiry, free-trial and cancel times,
 * all kept as strings. It links to three other stored objects: the plan in OmoSubscriptionPlanDB,
 * Google purchase data in OmoGoogleDB, and payAd data in SubscriptionCyclePayAdDB. No times are
 * parsed or checked here, so callers decide their format.
 */
package omo.redsteedstudios.sdk.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OmoSubscriptionCycleDBModel extends RealmObject {
    /**
     * Primary key on the account id, so each account has at most one stored cycle and saving again
     * for the same id replaces it.
     */
    @PrimaryKey
    public String accountId;
    public String status;
    public String provider;
    /**
     * Java defaults leave both flags false until they are set; their accessors are
     * isAutoRenew/setAutoRenew and isTrial/setTrial.
     */
    public boolean isAutoRenew;
    public boolean isTrial;
    public String startedAt;
    public String expiredAt;
    public String freeTrialStartedAt;
    public String freeTrialExpiredAt;

    //canceled feature
    public String canceledAt;
    /**
     * Realm-managed list of RealmString wrappers; it can be null until a list is set.
     */
    public RealmList<RealmString> canceledReasons;

    //subscription plan
    public OmoSubscriptionPlanDB plan;

    /**
     * Link to a separate Realm object; it is null for cycles saved without Google purchase data.
     */
    public OmoGoogleDB google;

    /**
     * Linked pay-ad details, which are also null until set.
     */
    public SubscriptionCyclePayAdDB payAd;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * Returns the flag as stored, with no check against the status or expiry fields.
     */
    public boolean isAutoRenew() {
        return isAutoRenew;
    }

    public void setAutoRenew(boolean autoRenew) {
        isAutoRenew = autoRenew;
    }

    public boolean isTrial() {
        return isTrial;
    }

    public void setTrial(boolean trial) {
        isTrial = trial;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public OmoSubscriptionPlanDB getPlan() {
        return plan;
    }

    public void setPlan(OmoSubscriptionPlanDB plan) {
        this.plan = plan;
    }

    public SubscriptionCyclePayAdDB getPayAd() {
        return payAd;
    }

    public void setPayAd(SubscriptionCyclePayAdDB payAd) {
        this.payAd = payAd;
    }

    public String getCanceledAt() {
        return canceledAt;
    }

    public void setCanceledAt(String canceledAt) {
        this.canceledAt = canceledAt;
    }

    public RealmList<RealmString> getCanceledReasons() {
        return canceledReasons;
    }

    public void setCanceledReasons(RealmList<RealmString> canceledReasons) {
        this.canceledReasons = canceledReasons;
    }

    public String getFreeTrialStartedAt() {
        return freeTrialStartedAt;
    }

    public void setFreeTrialStartedAt(String freeTrialStartedAt) {
        this.freeTrialStartedAt = freeTrialStartedAt;
    }

    public String getFreeTrialExpiredAt() {
        return freeTrialExpiredAt;
    }

    public void setFreeTrialExpiredAt(String freeTrialExpiredAt) {
        this.freeTrialExpiredAt = freeTrialExpiredAt;
    }

    public OmoGoogleDB getGoogle() {
        return google;
    }

    public void setGoogle(OmoGoogleDB google) {
        this.google = google;
    }
}
