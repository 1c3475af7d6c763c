/*
 * The constructor opens the audit database and runs initialize. initialize decrypts the license
 * certificate, checks it against the app's package name and validates the cached compInfo. When
 * the compInfo is accepted, or is cleared and left null, a SessionTracker is registered for
 * activity lifecycle callbacks. When it is rejected, a CompInfoFetchTask runs instead, and its
 * result comes back through onCompInfoChanged. The constructor swallows exceptions from
 * initialize, so a failed start leaves tracker null.
 */
package com.dravifen;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import app.lifecycle.SessionTracker;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class DRAVIFENAuditSDK implements CompInfoListener {


    @SuppressWarnings("FieldCanBeLocal")
    public String sdkVersion = "DRAVIFEN Audit SDK v1.3 (30)";

    public String certificate;
    public JSONObject licenseCert;
    public JSONObject compInfo;
    public Context context;
    public SessionTracker tracker;



    /**
     * context must be an Application, because both the package lookup and
     * registerActivityLifecycleCallbacks cast it.
     */
    public final void initialize() throws JSONException {

        licenseCert = readCertificate();

        String packageName = "";
        try {
            packageName = ((Application) context).getPackageManager()
                    .getPackageInfo(((Application) context).getPackageName(), 0).packageName;
        }catch(Exception ex){}


        // A certificate without "PN" throws JSONException here, which ends up in the constructor's
        // empty catch.
        if(licenseCert != null && licenseCert.getString("PN").equalsIgnoreCase(packageName)) {

            AuditUtils.logDebug("======DRAVIFEN SDK init success======");

            // Stays true unless StartDate, EndDate and SS are all present and one of the checks
            // fails, so every other outcome leads to tracking.
            boolean isCompInfoValid = true;

            String compInfoJson = AuditUtils.getPreference(context, "compinfo");

            try {

                if(licenseCert.getString("K") == null
                        || (licenseCert.getString("K").equalsIgnoreCase(""))
                        || compInfoJson == null
                        || (compInfoJson.equalsIgnoreCase(""))){
                    // no key or nothing cached: drop the cached compInfo
                    AuditUtils.putPreference(context, "compinfo", "");
                    compInfo = null;
                }else {

                    // decrypt compInfo JSON

                    String compInfoDecrypted = AuditUtils.decryptWithKey(licenseCert.getString("K"), compInfoJson);


                    if(!compInfoDecrypted.equalsIgnoreCase("")){

                        // validate JSON and verify the results are fulfilled
                        compInfo = new JSONObject(compInfoDecrypted);

                        if(!compInfo.isNull("StartDate") && !compInfo.isNull("EndDate") && !compInfo.isNull("SS")){

                            // every condition is evaluated before combining them
                            boolean isStarted = AuditUtils.isNotBeforeDate(
                                    compInfo.getString("StartDate"), AuditUtils.currentDate());
                            boolean isNotExpired = AuditUtils.isWithinGracePeriod(compInfo.getString("EndDate"), AuditUtils.currentDate());
                            boolean isActive = compInfo.getString("SS").equalsIgnoreCase("1");
                            // A compInfo without "CID" throws here and lands in the catch below,
                            // which clears the cache.
                            boolean isSameCompany = compInfo.getString("CID").equalsIgnoreCase(licenseCert.getString("CID"));

                            isCompInfoValid = isStarted && isNotExpired && isActive && isSameCompany;

                        }
                    }
                    else
                    // decryption failed
                    {
                        AuditUtils.putPreference(context, "compinfo", "");
                        compInfo = null;
                    }

                }

            }
            catch(Exception ex){

                AuditUtils.putPreference(context, "compinfo", "");
                compInfo = null;
            }

            if(!isCompInfoValid){

                // compInfo rejected, fetch a new one
                CompInfoFetchTask task = new CompInfoFetchTask(licenseCert.getString("LK"), context, this);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            else
            {
                // start tracking
                tracker = new SessionTracker(context, licenseCert, compInfo);
                ((Application)context).registerActivityLifecycleCallbacks(tracker);

            }



        }else{
            if(licenseCert == null){
                AuditUtils.logDebug("======DRAVIFEN SDK init fail:Invalid lCert======");
            }else if(licenseCert.getString("PN").equalsIgnoreCase(packageName) == false){
                AuditUtils.logDebug("======DRAVIFEN SDK init fail:Invalid package name======");
            }else{
                AuditUtils.logDebug("======DRAVIFEN SDK init fail:Unknown error======");
            }
        }


    }

    public DRAVIFENAuditSDK(String certificateString, Context contextObject){
        int sdkInt = Build.VERSION.SDK_INT;

        certificate = certificateString;
        context = contextObject;

        // Opening the database here also sets AuditDatabase.appContext for its static helpers.
        AuditDatabase auditDatabase = AuditDatabase.getInstance(context);
        auditDatabase.getDatabase();

        licenseCert = null;
        compInfo = null;

        AuditUtils.logDebug(sdkVersion);

        try {
            initialize();
        } catch (Exception ex) {
        }

    }

    /**
     * Returns null for a missing or empty certificate, for one that fails to decrypt, and for one
     * whose plaintext is not a JSON object.
     */
    public JSONObject readCertificate(){

        if (certificate != null && !certificate.equalsIgnoreCase("")) {
            String certificateDecryptedJson = AuditUtils.decryptBase64(certificate);
            JSONObject lCert = null;
            if (certificateDecryptedJson != null && !(certificateDecryptedJson.equalsIgnoreCase(""))) {
                try {

                    lCert = new JSONObject(certificateDecryptedJson);

                } catch (Exception e) {

                }
            }

            return lCert;
        }

        return null;

    }

    /**
     * An empty result from a skipped or failed fetch leaves the cache untouched. A stored value
     * only takes effect on the next initialize, because tracking is not started here.
     */
    @Override
    public void onCompInfoChanged(String compInfoEncrypted){
        // callback for async retrieval

        if(compInfoEncrypted != null && !compInfoEncrypted.equalsIgnoreCase("")){           // non empty
            AuditUtils.putPreference(context, "compinfo", compInfoEncrypted);
            // a timestamp, as CompInfoFetchTask reads it (secondsBetween) and SessionTracker writes it
            AuditUtils.putPreference(context, "lastupdate", AuditUtils.currentTimestamp());
        }


    }


}
