/*
 * Stores the chosen language as its code string in the shared OmoPreferences instance, and turns
 * that stored code back into an OmoLanguage through OmoLanguage.getByCode each time a getter is
 * called.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;

import omo.redsteedstudios.sdk.db.OmoPreferences;

import omo.redsteedstudios.sdk.publish_model.OmoLanguage;

public class DefaultOmoLanguagePersistenceHandler implements IOmoLanguagePersistenceHandler {

	final private OmoPreferences omoPreferences;

	public DefaultOmoLanguagePersistenceHandler(Context context) {
		omoPreferences = OmoPreferences.getInstance(context);
	}

	@Override
	public void setSelectedLanguage(OmoLanguage language) {
		omoPreferences.setStoredLanguage(language.getCode());
	}

	@Override
	public OmoLanguage getSelectedLanguage() {
		return OmoLanguage.getByCode(omoPreferences.getStoredLanguage());
	}

	@Override
	public String getSelectedLanguageCode() {
		// Returns the code of the language that getByCode resolves from the stored value, not the
		// raw stored string itself.
		return OmoLanguage.getByCode(omoPreferences.getStoredLanguage()).getCode();
	}

	@Override
	public boolean isDefaultSelected() {
		return OmoLanguage.getByCode(omoPreferences.getStoredLanguage()).equals(OmoLanguage.DEFAULT);
	}
}
