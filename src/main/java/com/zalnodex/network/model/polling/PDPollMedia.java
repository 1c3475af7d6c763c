/*
 * Plain model with no Gson annotations, so its fields match JSON keys by their Java names. Every
 * level stays null when its key is absent.
 */
package com.zalnodex.network.model.polling;

/**
 * Model of a poll media response, in the same envelope as PDPollDetail: pdResponse, then demands,
 * then a demand array, each demand with its media.
 */
public class PDPollMedia {
    public PdResponse pdResponse;

    public PdResponse getPdResponse() {
        return pdResponse;
    }

    public static class PdResponse {
        public Demands demands;

        public Demands getDemands() {
            return demands;
        }
    }

    public static class Demands {
        /**
         * Parsed into an array, which may be null when the key is absent.
         */
        public Demand[] demand;

        public Demand[] getDemand() {
            return demand;
        }
    }

    public static class Demand {
        /**
         * id has no getter and is read as the public field.
         */
        public String id;
        public Media media;

        public Media getMedia() {
            return media;
        }
    }

    public static class Media {
        public String id;
        /**
         * Like the demand's id, the media's id is reachable only as a field, while img also has a
         * getter.
         */
        public String img;

        public String getImg() {
            return img;
        }
    }
}
