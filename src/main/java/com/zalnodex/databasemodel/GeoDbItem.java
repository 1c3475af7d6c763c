/*
 * A Realm model holding ten string fields with short names, each with a plain getter and setter,
 * plus a random UUID primary key. Nothing here checks or links the fields, and each one stays null
 * until it is set.
 */
package com.zalnodex.databasemodel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class GeoDbItem extends RealmObject {

    /**
     * Set in the constructor to a new random UUID, so each instance is its own row unless a caller
     * overwrites it through setPrimaryKey.
     */
    @PrimaryKey
    public String primaryKey;

    /**
     * The field names are used as the Realm column names, so renaming a field changes the stored
     * schema.
     */
    public String AF;
    public String C;
    public String CC;
    public String CY;
    public String D;
    public String DRC;
    public String DSC;
    public String DSH;
    public String S;
    public String ZP;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public GeoDbItem() {
        primaryKey = UUID.randomUUID().toString();
    }

    public String getAF() {
        return AF;
    }

    public void setAF(String AF) {
        this.AF = AF;
    }

    public String getC() {
        return C;
    }

    public void setC(String C) {
        this.C = C;
    }

    public String getCC() {
        return CC;
    }

    public void setCC(String CC) {
        this.CC = CC;
    }

    public String getCY() {
        return CY;
    }

    public void setCY(String CY) {
        this.CY = CY;
    }

    public String getD() {
        return D;
    }

    public void setD(String D) {
        this.D = D;
    }

    public String getDRC() {
        return DRC;
    }

    public void setDRC(String DRC) {
        this.DRC = DRC;
    }

    public String getDSC() {
        return DSC;
    }

    public void setDSC(String DSC) {
        this.DSC = DSC;
    }

    public String getDSH() {
        return DSH;
    }

    public void setDSH(String DSH) {
        this.DSH = DSH;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getS() {
        return S;
    }

    public void setS(String S) {
        this.S = S;
    }

    public String getZP() {
        return ZP;
    }

    public void setZP(String ZP) {
        this.ZP = ZP;
    }
}
