package com.renrolix.model;

import U3.b_2;

/**
 * No getters: these values are only reachable through toString.
 */
public class FcmTokenResponse {
    @b_2("data")
    private Data data;

    public static class Data {
        @b_2("uid")
        private String uid;

        /**
         * created and id are ints, yet toString quotes them like strings.
         */
        @b_2("created")
        private int created;

        @b_2("id")
        private int id;

        @b_2("source")
        private String source;

        @Override
        public String toString() {
            return
                    "Data{" +
                            "uid = '" + uid + '\'' +
                            ",created = '" + created + '\'' +
                            ",id = '" + id + '\'' +
                            ",source = '" + source + '\'' +
                            "}";
        }
    }

    @Override
    public String toString() {
        return
                "FcmTokenResponse{" +
                        "data = '" + data + '\'' +
                        "}";
    }
}
