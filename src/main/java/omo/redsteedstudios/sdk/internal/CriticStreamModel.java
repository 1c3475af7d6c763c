/*
 * Holds a count of critics and the list of CriticModel items, assembled through the nested
 * Builder.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.publish_model.CriticModel;

public class CriticStreamModel {
    public int criticCount;
    public List<CriticModel> criticModels;

    private CriticStreamModel(Builder builder) {
        criticCount = builder.criticCount;
        criticModels = builder.criticModels;
    }

    public int getCriticCount() {
        return criticCount;
    }

    public List<CriticModel> getCriticModels() {
        return criticModels;
    }

    public static class Builder {
        public int criticCount;
        public List<CriticModel> criticModels;

        public CriticStreamModel build() {
            return new CriticStreamModel(this);
        }

        public Builder criticCount(int criticCount) {
            this.criticCount = criticCount;
            return this;
        }

        public Builder criticModels(List<CriticModel> criticModels) {
            this.criticModels = criticModels;
            return this;
        }

        /**
         * Starts with an empty list so an untouched builder yields a non-null criticModels;
         * criticCount defaults to 0 and is not derived from the list size.
         */
        public Builder() {
            this.criticModels = new ArrayList<>();
        }
    }
}
