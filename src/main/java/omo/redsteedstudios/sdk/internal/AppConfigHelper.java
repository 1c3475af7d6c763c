/*
 * Keeps the SDK configuration in a lazily created process-wide singleton and picks the app's
 * display name from it for the language LanguageManager reports.
 */
package omo.redsteedstudios.sdk.internal;

public class AppConfigHelper {

    private static AppConfigHelper instance;

    private OMOSDKConfiguration config;

    private AppConfigHelper(){
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public synchronized static AppConfigHelper getInstance(){
        if(instance == null)
            instance = new AppConfigHelper();

        return instance;
    }

    public void setConfig(OMOSDKConfiguration config){
        this.config = config;
    }

    public String getProductName(){
        // setConfig must run first, because config is dereferenced on every path; any language
        // other than the three listed falls back to getAppNameZhHk.
        switch(LanguageManager.getInstance().getSelectedLanguage()){
            case CHINESE:
                return config.getAppNameZhHk();
            case ENGLISH:
                return config.getAppNameEng();
            case TAIWAN:
                return config.getAppNameZhTw();
        };
        return config.getAppNameZhHk();
    }
}
