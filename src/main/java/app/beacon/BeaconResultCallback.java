/*
 * Copies three beacon strings from a result Bundle onto the owning BeaconClient, then counts down
 * the owner's latch if one is set. Any failure, such as a null Bundle, is logged rather than
 * thrown.
 */
package app.beacon;

import android.os.Bundle;
import android.util.Log;

import com.krux.androidsdk.aggregator.b_2;

public final class BeaconResultCallback implements b_2 {
    @Override
    public final void a(Bundle result)
    {
        try
        {
            owner.beaconUrl = result.getString("beacon_url");
            owner.beaconHttpResponse = result.getString("beacon_http_response");
            owner.beaconHttpStatusCode = result.getString("beacon_http_status_code");
            // The countdown comes only after all three writes, so it follows them.
            if(owner.latch != null)
                owner.latch.countDown();
        }
        catch(Exception e)
        {
            Log.e(BeaconClient.getTag(), (new StringBuilder()).append("Unable to get results from event publisher service: ").append(e).toString());
        }
    }

    public BeaconResultCallback(BeaconClient beaconclient)
    {
        owner = beaconclient;
    }

    public final BeaconClient owner;
}
