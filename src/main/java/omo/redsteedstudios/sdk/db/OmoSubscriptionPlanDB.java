/*
 * Realm-stored subscription plan, keyed by plan id, holding its name, description, billing cycle
 * and free-trial settings. A cycle record refers to it through its plan field. Counts are ints
 * paired with string units, and nothing here validates either one.
 */
package omo.redsteedstudios.sdk.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OmoSubscriptionPlanDB extends RealmObject {

    /**
     * Primary key, so plans sharing an id collapse into a single stored record.
     */
    @PrimaryKey
    public String planId;
    public String name;
    /**
     * Read together with billingCycleUnit; the int alone does not give a length of time.
     */
    public int billingCycle;
    public String billingCycleUnit;
    public String description;
    /**
     * Defaults to false; freeTrialDuration and freeTrialUnit are kept whatever this flag says.
     */
    public boolean hasFreeTrial;
    /**
     * Defaults to 0 and is paired with freeTrialUnit.
     */
    public int freeTrialDuration;
    public String freeTrialUnit;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBillingCycle() {
        return billingCycle;
    }

    public void setBillingCycle(int billingCycle) {
        this.billingCycle = billingCycle;
    }

    public String getBillingCycleUnit() {
        return billingCycleUnit;
    }

    public void setBillingCycleUnit(String billingCycleUnit) {
        this.billingCycleUnit = billingCycleUnit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getter name keeps the field's has prefix after the is prefix.
     */
    public boolean isHasFreeTrial() {
        return hasFreeTrial;
    }

    public void setHasFreeTrial(boolean hasFreeTrial) {
        this.hasFreeTrial = hasFreeTrial;
    }

    public int getFreeTrialDuration() {
        return freeTrialDuration;
    }

    public void setFreeTrialDuration(int freeTrialDuration) {
        this.freeTrialDuration = freeTrialDuration;
    }

    public String getFreeTrialUnit() {
        return freeTrialUnit;
    }

    public void setFreeTrialUnit(String freeTrialUnit) {
        this.freeTrialUnit = freeTrialUnit;
    }
}
