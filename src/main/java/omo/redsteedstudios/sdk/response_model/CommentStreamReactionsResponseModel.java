package omo.redsteedstudios.sdk.response_model;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Model holding reactions for {@link CommentModel}
 */
public class CommentStreamReactionsResponseModel {
    /**
     * Public and mutable; setReactions can replace the map after build().
     */
    public Map<String, String> reactions;

    public CommentStreamReactionsResponseModel(@NonNull Builder builder) {
        // Stores the builder's map reference itself, so later changes to that map show up here.
        setReactions(builder.reactions);
    }

    /**
     * Gets reactions
     *
     * @return reactions
     */
    public Map<String, String> getReactions() {
        return reactions;
    }

    /**
     * Sets reactions
     *
     * @param reactions new value of {@link #getReactions()} to set
     */
    public void setReactions(Map<String, String> reactions) {
        this.reactions = reactions;
    }


    /**
     * Builder for {@link CommentStreamReactionsResponseModel}
     */
    public final static class Builder {
        /**
         * No default, so build() without reactions() leaves the map null.
         */
        public Map<String, String> reactions;

        /**
         * Set reactions
         *
         * @param reactions new value of {@link #getReactions()}
         * @return builder
         */
        public Builder reactions(@NonNull Map<String, String> reactions) {
            this.reactions = reactions;
            return this;
        }

        /**
         * Returns a {@code CommentStreamReactionsResponseModel} built from the parameters previously set.
         *
         * @return a {@code CommentStreamReactionsResponseModel} built with parameters of this {@code CommentStreamReactionsResponseModel.Builder}
         */
        @NonNull
        public CommentStreamReactionsResponseModel build() {
            return new CommentStreamReactionsResponseModel(this);
        }
    }

}
