/*
 * Contract for persisting the selected language and reading it back as an enum, a code or a
 * default flag.
 */
package omo.redsteedstudios.sdk.internal;

import omo.redsteedstudios.sdk.publish_model.OmoLanguage;

public interface IOmoLanguagePersistenceHandler {
    OmoLanguage getSelectedLanguage();
    String getSelectedLanguageCode();
    boolean isDefaultSelected();
    void setSelectedLanguage(OmoLanguage language);
}
