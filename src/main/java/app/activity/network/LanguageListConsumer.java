/*
 * Stores a loaded list of phone zone code regions in the account manager's phoneZoneCodes under
 * the language it was fetched for.
 */
package app.activity.network;

import io.reactivex.functions.Consumer;

import java.util.List;

import omo.redsteedstudios.sdk.publish_model.OmoLanguage;

public class LanguageListConsumer implements Consumer {

    public final AccountManager sdk;
    public final OmoLanguage language;

    public LanguageListConsumer(AccountManager sdk, OmoLanguage language) {

        this.sdk = sdk;
        this.language = language;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The input must be a List; the cast fails otherwise.
        List regions = (List) o;
        sdk.phoneZoneCodes.put(language, regions);
    }
}
