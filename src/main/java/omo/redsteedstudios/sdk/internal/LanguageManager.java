/*
 * Singleton that forwards reads and writes of the selected language to the persistence handler
 * given at init.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.Arrays;
import java.util.List;

import omo.redsteedstudios.sdk.publish_model.OmoLanguage;

final class LanguageManager {
    private static LanguageManager instance;
    IOmoLanguagePersistenceHandler persistenceHandler;


    /**
     * Only the first call takes effect; a later call with another handler is ignored.
     */
    public static synchronized void init(IOmoLanguagePersistenceHandler persistenceHandler) {
        if (instance == null) {
            instance = new LanguageManager(persistenceHandler);
        }
    }

    /**
     * Throws IllegalStateException until init has run; GtmLogger's calendar lookup depends on
     * this.
     */
    public synchronized static LanguageManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must call init before using getInstance");
        }

        return instance;
    }

    private LanguageManager(IOmoLanguagePersistenceHandler persistenceHandler) {
        this.persistenceHandler = persistenceHandler;
    }

    public List<OmoLanguage> getAvailableLanguages() {
        // Lists every OmoLanguage constant as a fixed-size list.
        return Arrays.asList(OmoLanguage.values());
    }

    public void setSelectedLanguage(OmoLanguage language) {
        persistenceHandler.setSelectedLanguage(language);
    }

    public OmoLanguage getSelectedLanguage() {
        return persistenceHandler.getSelectedLanguage();
    }

    public String getSelectedLanguageCode() {
        return persistenceHandler.getSelectedLanguageCode();
    }

    public boolean isDefaultSelected() {
        return persistenceHandler.isDefaultSelected();
    }
}
