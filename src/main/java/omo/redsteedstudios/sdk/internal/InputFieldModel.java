/*
 * Holds one input field's name, visibility and optional flag, built through a Builder whose unset
 * booleans default to false.
 */
package omo.redsteedstudios.sdk.internal;

class InputFieldModel {
    private SettingsModel.InputName inputName;
    private boolean visible;
    private boolean optional;

    SettingsModel.InputName getInputName() {
        return inputName;
    }

    boolean isVisible() {
        return visible;
    }

    boolean isOptional() {
        // A hidden field always counts as optional: visible false with optional false still
        // returns true, and only a visible field reports its own flag.
        return visible ? optional : true;
    }

    private InputFieldModel(Builder builder) {
        inputName = builder.inputName;
        visible = builder.visible;
        optional = builder.optional;
    }

    static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The constructor copies the builder's values, so each build call gives an independent model.
     */
    static final class Builder {
        private SettingsModel.InputName inputName;
        private boolean visible;
        private boolean optional;

        private Builder() {
        }

        public Builder inputName(SettingsModel.InputName val) {
            inputName = val;
            return this;
        }

        public Builder visible(boolean val) {
            visible = val;
            return this;
        }

        public Builder optional(boolean val) {
            optional = val;
            return this;
        }

        public InputFieldModel build() {
            return new InputFieldModel(this);
        }
    }
}
