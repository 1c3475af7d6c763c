/*
 * Downloads the compInfo payload on a background thread and passes the response body to a listener
 * on the main thread. fetchCompInfo first checks the cached "compinfo" preference and its
 * "lastupdate" timestamp, and skips the request while the cache is recent. When the request is
 * skipped, and on any network error, the listener receives "". The URL comes from the constructor;
 * the execute parameters are ignored.
 */
package com.dravifen;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CompInfoFetchTask extends AsyncTask<String, Void, String> {

    public String url;
    public CompInfoListener listener;
    public Context context;

    public CompInfoFetchTask(String urlAddress, Context contextToSet, CompInfoListener listenerToSet){
        listener = listenerToSet;
        url = urlAddress;
        context = contextToSet;
    }

    /**
     * The cache is kept only when it is non-empty and its age is strictly between 0 and 86400
     * seconds. Example: an update 10 hours ago (36000 s) skips the request, while a missing
     * lastupdate gives 0 and forces one.
     */
    public String fetchCompInfo(String... params){
        boolean fetch = true;

        String lastUpdate = AuditUtils.getPreference(context, "lastupdate");
        String current = AuditUtils.currentTimestamp();

        String compInfoEnc = AuditUtils.getPreference(context, "compinfo");

        // if non-empty cached, no further retrieval within a day of the last update
        if(!compInfoEnc.equalsIgnoreCase("") && (
                AuditUtils.secondsBetween(lastUpdate, current) < 86400
                &&
                        AuditUtils.secondsBetween(lastUpdate, current) != 0)
                ){
            fetch = false;
        }

        String ret = "";

        if(fetch){

            InputStream inputStream = null;
            try {


                URL urlObject = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) urlObject.openConnection();

                conn.setReadTimeout(20000 /* milliseconds */);
                conn.setConnectTimeout(15000 /* milliseconds */);
                conn.setRequestMethod("GET");

                // Starts the query
                conn.connect();
                // getInputStream throws for an error response, which the catch turns into "".
                inputStream = conn.getInputStream();

                // Convert the InputStream into a string
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();

                int nRead;
                byte[] data = new byte[1024];

                //copy inputStream to outputStream
                while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
                    buffer.write(data, 0, nRead);
                }

                // toString decodes the bytes with the platform's default charset.
                String response = buffer.toString();
                buffer.close();
                ret = response;
            } catch (Exception ex) {
                ret = "";
            }
        }

        return ret;
    }

    @Override
    public String doInBackground(String... params) {
        return fetchCompInfo(params);
    }

    @Override
    public void onPostExecute(String result) {deliverResult(result);}

    /**
     * Runs on the main thread through onPostExecute and hands the result, possibly "", straight to
     * the listener.
     */
    public void deliverResult(String result){
        super.onPostExecute(result);

        listener.onCompInfoChanged(result);
    }
}
