/*
 * Receives a broadcast whose "obj" extra holds a CouponCampaign as JSON, parses it with Gson, and
 * asks the CampaignSchedule singleton to show the button; any failure, such as missing extras or
 * bad JSON, is printed and ignored.
 */
package com.calsario.mclib;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.gson.Gson;

public class CampaignReceiver extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			String serialized = intent.getExtras().getString("obj");

			// The instanceof test is false for a null extra, so a broadcast without "obj" does
			// nothing.
			if (serialized instanceof String) {

				Gson gson = new Gson();
				CouponCampaign task = gson.fromJson(serialized, CouponCampaign.class);

				CampaignSchedule.getInstance().shouldStartTheDisplayAnimateButton(task);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
