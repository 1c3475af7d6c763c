/*
 * For each emitted account, decides whether to send the advertising log, rate-limited by a
 * timestamp kept in OmoPreferences. With no stored timestamp the log is sent at once. Otherwise
 * the time since the last send is measured in the unit named by lotameFrequencyByTime and compared
 * with lotameFrequencyLimit. Every send stores the current time, so the next interval counts from
 * it. Nothing happens while Lotame is disabled.
 */
package app.activity.network;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;

import omo.redsteedstudios.sdk.db.OmoPreferences;
import omo.redsteedstudios.sdk.response_model.AccountModel;

import app.util.helpers.UtilityHelpers;

public class LotameLogConsumer implements Consumer {

    public LotameLogConsumer(AccountManager accountManager) {
    }

    @Override
    public void accept(Object o) throws Exception {
        AccountModel accountModel = (AccountModel)o;
        AdvertisingInfo advertisingInfo = AdvertisingInfo.getInstance();
        if (advertisingInfo.lotameEnabled) {
            String timeStamp = OmoPreferences.getLotameTimeStamp();
            // An empty timestamp means no log has been sent yet, so the first run with Lotame
            // enabled always sends.
            if (TextUtils.isEmpty(timeStamp)) {
                advertisingInfo.setShouldSendLog(true);
                advertisingInfo.sendLog();
                OmoPreferences.setLotameTimeStamp(String.valueOf(System.currentTimeMillis()));
            } else {
                // The stored value is epoch milliseconds as written by setLotameTimeStamp; a value
                // that is not numeric throws NumberFormatException.
                long lastTimeStamp = Long.parseLong(timeStamp);
                Date lastTime = new Date(lastTimeStamp);
                String lotameFrequencyByTime = advertisingInfo.lotameFrequencyByTime;
                AdvertisingInfo.logDate(lastTime);
                Date currentTime = Calendar.getInstance().getTime();
                // Integer division truncates: a diff of 150000 ms gives diffMinute 2, diffHour 0
                // and diffDay 0.
                long diff = currentTime.getTime() - lastTime.getTime();
                long diffMinute = diff / (60 * 1000);
                long diffHour = diff / (60 * 60 * 1000);
                long diffDay = diff / (24 * 60 * 60 * 1000);
                int lotameFrequency;
                long resultDiff;
                // The switch selects on the string's hash, and equals confirms each case. A
                // matching hash with an unequal string falls through the later checks and ends at
                // -1, as any unrecognised unit does.
                switch (lotameFrequencyByTime.hashCode()) {
                    case -2020697580:
                        if (lotameFrequencyByTime.equals("MINUTE")) {
                            lotameFrequency = 0;
                            break;
                        }
                    case 2223588:
                        if (lotameFrequencyByTime.equals("HOUR")) {
                            lotameFrequency = 1;
                            break;
                        }
                    case 67452:
                        if (lotameFrequencyByTime.equals("DAY")) {
                            lotameFrequency = 2;
                            break;
                        }
                    default:
                        lotameFrequency = -1;
                        break;
                }

                switch (lotameFrequency) {
                    case 0:
                        resultDiff = diffMinute;
                        UtilityHelpers.logLongConcat("getDiffFromDate: minutes", diffMinute, "LotameDmpLogger");
                        break;
                    case 1:
                        resultDiff = diffHour;
                        UtilityHelpers.logLongConcat("getDiffFromDate: hours", diffHour, "LotameDmpLogger");
                        break;
                    case 2:
                        resultDiff = diffDay;
                        UtilityHelpers.logLongConcat("getDiffFromDate: day", diffDay, "LotameDmpLogger");
                        break;
                    default:
                        // For an unrecognised unit, the raw millisecond difference is compared
                        // against the limit.
                        resultDiff = diff;
                        UtilityHelpers.logLongConcat("getDiffFromDate: diff", diff, "LotameDmpLogger");
                }

                // Example: with unit HOUR and limit 1, a last send 90 minutes ago gives diffHour
                // 1, so the log is sent; at 59 minutes diffHour is 0 and nothing is sent.
                boolean shouldSendLog = resultDiff >= advertisingInfo.lotameFrequencyLimit;
                if (shouldSendLog) {
                    Log.i("LotameDmpLogger", "shouldSendLog: true");
                } else {
                    Log.i("LotameDmpLogger", "shouldSendLog: false");
                }
                if (shouldSendLog) {
                    advertisingInfo.setShouldSendLog(true);
                    advertisingInfo.sendLog();
                    OmoPreferences.setLotameTimeStamp(String.valueOf(System.currentTimeMillis()));
                }
            }
        }
    }
}
