/*
 * Copies the name, visible and optional flags from a mutable builder into final fields, so later
 * changes to the builder do not reach a built model.
 */
package app.activity.network;

import omo.redsteedstudios.sdk.internal.SettingsModel;

/**
 * One registration/profile input from the app settings: which field it is, whether it is shown and
 * whether it may be left empty.
 */
public class InputFieldModel {
    public final SettingsModel.InputName inputName;
    public final boolean visible;
    public final boolean optional;

    /**
     * Builder fields left unset stay null and false, which gives a hidden and therefore optional
     * field.
     */
    public InputFieldModel(InputFieldModelBuilder builder) {
        this.inputName = builder.name;
        this.visible = builder.visible;
        this.optional = builder.optional;
    }

    public boolean isVisible() {
        return visible;
    }

    /** A hidden field always counts as optional, whatever flag it came with. */
    public boolean isOptional() {
        // For example, visible=false with optional=false gives true, and visible=true with
        // optional=false gives false.
        return visible ? optional : true;
    }

    public static class InputFieldModelBuilder {
        public SettingsModel.InputName name;
        public boolean optional;
        public boolean visible;
    }
}
