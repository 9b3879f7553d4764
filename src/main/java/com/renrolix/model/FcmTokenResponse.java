/*
 * Gson-parsed reply to a token registration, nesting a Data object under "data". Neither class has
 * getters, so after parsing these values can only be read through toString.
 */
package com.renrolix.model;

import com.google.gson.annotations.SerializedName;

public class FcmTokenResponse {
    @SerializedName("data")
    private Data data;

    /**
     * Holds the registered record. Gson must parse "created" and "id" as integers, so a JSON value
     * that does not fit an int fails the parse.
     */
    public static class Data {
        @SerializedName("uid")
        private String uid;

        @SerializedName("created")
        private int created;

        @SerializedName("id")
        private int id;

        @SerializedName("source")
        private String source;

        @Override
        public String toString() {
            // Wraps every value in quotes, including the int fields, for example created = '0'.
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
