/*
 * Builds one shared colour set in two steps: a MotherlodeStyleBuilderImpl reads the default
 * colours from resources and takes overrides through its setters, then init freezes those values
 * into the static instance that screens read through getInstance. The style object itself never
 * changes, so new colours mean a new builder passed to init again. getInstance is only meaningful
 * after init, because the instance is assigned nowhere else.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;

import androidx.core.content.ContextCompat;

import omo.redsteedstudios.sdk.R;

/**
 * The colours the SDK screens are drawn in: the defaults from the SDK's colour resources, with the
 * customer's branding from the server settings laid over them.
 */
public class MotherlodeStyleImpl {

    /**
     * Stays null until init runs, and every later init call replaces it wholesale; nothing
     * synchronises it, so init has to come before screens ask for colours.
     */
    private static MotherlodeStyleImpl instance;

    private final int screenBackgroundColor;
    private final int textColor;
    private final int buttonTextColor;
    private final int screenTintColor;
    private final int borderLineColor;
    private final int placeHolderTextColor;
    private final int alertTitleTextColor;
    private final int headerColor;

    /**
     * Copies the builder's values once, so setters called on the builder afterwards do not change
     * this instance.
     */
    private MotherlodeStyleImpl(MotherlodeStyleBuilderImpl builder) {
        screenBackgroundColor = builder.screenBackgroundColor;
        textColor = builder.textColor;
        buttonTextColor = builder.screenBackgroundColor;
        screenTintColor = builder.screenTintColor;
        borderLineColor = builder.placeHolderTextColor;
        placeHolderTextColor = builder.placeHolderTextColor;
        alertTitleTextColor = builder.titleTextColor;
        headerColor = builder.headerColor;
    }

    public static void init(MotherlodeStyleBuilderImpl builder) {
        instance = new MotherlodeStyleImpl(builder);
    }

    public static MotherlodeStyleImpl getInstance() {
        return instance;
    }

    public int getScreenBackgroundColor() {
        return screenBackgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getScreenTintColor() {
        return screenTintColor;
    }

    public int getBorderLineColor() {
        return borderLineColor;
    }

    public int getPlaceHolderTextColor() {
        return placeHolderTextColor;
    }

    public int getAlertTitleTextColor() {
        return alertTitleTextColor;
    }

    public int getHeaderColor() {
        return headerColor;
    }

    public static class MotherlodeStyleBuilderImpl {
        private final int screenBackgroundColor;
        private final int textColor;
        private final int titleTextColor;
        private final int placeHolderTextColor;
        private int screenTintColor;
        private int headerColor;
        private int backButtonColor;

        /**
         * Every colour starts from the SDK resources, so a builder with no setters called gives
         * the default look.
         */
        public MotherlodeStyleBuilderImpl(Context context) {
            screenBackgroundColor = ContextCompat.getColor(context, R.color.screenBackgroundColor);
            textColor = ContextCompat.getColor(context, R.color.textColor);
            titleTextColor = ContextCompat.getColor(context, R.color.titleTextColor);
            placeHolderTextColor = ContextCompat.getColor(context, R.color.placeholderTextColor);
            screenTintColor = ContextCompat.getColor(context, R.color.screenTintColor);
            // headerColor copies the resource tint at construction time and does not follow a
            // later setScreenTintColor call; a header that matches a new tint needs setHeaderColor
            // with the same value.
            headerColor = screenTintColor;
            backButtonColor = screenBackgroundColor;
        }

        public MotherlodeStyleBuilderImpl setScreenTintColor(int screenTintColor) {
            this.screenTintColor = screenTintColor;
            return this;
        }

        public MotherlodeStyleBuilderImpl setHeaderColor(int headerColor) {
            this.headerColor = headerColor;
            return this;
        }

        public MotherlodeStyleBuilderImpl setBackButtonColor(int backButtonColor) {
            this.backButtonColor = backButtonColor;
            return this;
        }
    }
}
