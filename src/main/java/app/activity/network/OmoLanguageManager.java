/*
 * Process-wide holder of the language persistence handler. init creates the single instance once,
 * getInstance hands it out, and the selected language is read through the handler on every call.
 */
package app.activity.network;

import java.util.Arrays;
import java.util.List;

import omo.redsteedstudios.sdk.internal.IOmoLanguagePersistenceHandler;
import omo.redsteedstudios.sdk.publish_model.OmoLanguage;

/**
 * Singleton that must be set up with init before getInstance is called; otherwise getInstance
 * throws IllegalStateException.
 */
public final class OmoLanguageManager {
    /**
     * Both static methods that read or set this field are synchronized on the class.
     */
    public static OmoLanguageManager instance;
    public IOmoLanguagePersistenceHandler persistenceHandler;

    public OmoLanguageManager(IOmoLanguagePersistenceHandler persistenceHandler) {
        this.persistenceHandler = persistenceHandler;
    }

    /**
     * Later init calls are ignored, so the first persistence handler stays in use.
     */
    public static synchronized void init(IOmoLanguagePersistenceHandler persistenceHandler) {
        if (instance == null) {
            instance = new OmoLanguageManager(persistenceHandler);
        }
    }

    public static synchronized OmoLanguageManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must call init before using getInstance");
        }
        return instance;
    }

    /**
     * Nothing is cached here; each call asks the handler, so a newly saved selection is seen at
     * once.
     */
    public OmoLanguage getSelectedLanguage() {
        return persistenceHandler.getSelectedLanguage();
    }

    /**
     * Always every enum value, whatever language is selected.
     */
    public List<OmoLanguage> getLanguages() {
        // Arrays.asList returns a fixed-size list, so calling add or remove on it throws
        // UnsupportedOperationException.
        return Arrays.asList(OmoLanguage.values());
    }
}
