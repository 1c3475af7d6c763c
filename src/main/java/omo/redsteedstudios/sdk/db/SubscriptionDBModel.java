/*
 * Persists one subscription plan as a Realm object: a plan id that serves as the primary key, the
 * plan name, trial start and end kept as raw strings, and an integer price, each read and written
 * through plain accessors with no conversion.
 */
package omo.redsteedstudios.sdk.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Database model for subscription. Contains subscription related attributes of the
 * user.
 */
public class SubscriptionDBModel extends RealmObject {
    /**
     * As the primary key, planId identifies the stored row, and Realm keeps it unique within this
     * table.
     */
    @PrimaryKey
    public String planId;

    public String planName;

    public String trialStartAt;

    public String trialEndAt;

    public int price;

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public int getPrice() {
        return price;
    }

    public String getTrialEndAt() {
        return trialEndAt;
    }

    public String getTrialStartAt() {
        return trialStartAt;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTrialEndAt(String trialEndAt) {
        this.trialEndAt = trialEndAt;
    }

    public void setTrialStartAt(String trialStartAt) {
        this.trialStartAt = trialStartAt;
    }

}
