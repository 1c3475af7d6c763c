/*
 * Keeps one shared object that passes listener registration, time-to-live settings, connecting,
 * disconnecting and location reads on to the one GoogleApiClientHelper it owns.
 */
package com.bellavia.nxtomo.Location;

import android.content.Context;
import android.location.Location;

public class LocationHelper
{
	private static LocationHelper instance;
	private GoogleApiClientHelper helper = new GoogleApiClientHelper();
	
	/**
	 * Creates the instance on the first call and returns that same one afterwards, so every caller
	 * shares one helper and its listeners.
	 */
	public static LocationHelper getInstance()
	{
		if( instance == null )
		{
			instance = new LocationHelper();
		}
		return instance;
	}
	
	public void setListener( GoogleApiClientListener listener )
	{
		helper.addAsyncListener( listener );
	}
	
	public void setGpsTtlMins( long gpsTTL )
	{
		// Converts minutes to milliseconds, for example 5 becomes 300000.
		helper.setTtlMillisecond( gpsTTL * 60000 );
	}
	
	public void setGpsTtlMillisec( long gpsTTL )
	{
		helper.setTtlMillisecond( gpsTTL );
	}

	public Location getLocationValues()
	{
		return helper.getLocation(); 
	}
	
	/**
	 * Same as the two-argument form with a timeout interval of 0.
	 */
	public void requestLocationUpdates( Context context )
	{
		helper.connect(context, 0);
	}
	
	public void requestLocationUpdates( Context context, long timeoutInterval )
	{
		helper.connect(context, timeoutInterval);
	}
	
	public void removeUpdates()
	{
		helper.disconnect();
	}
}
