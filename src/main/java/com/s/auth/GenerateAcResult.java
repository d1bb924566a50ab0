package com.s.auth;

/** What a GENERATE AC command brought back: the card's response. */
public final class GenerateAcResult {
    private final Response response;

    public GenerateAcResult(Response response) {
        this.response = response;
    }

    public Response response() {
        return response;
    }

    /** The application cryptogram (9F26) and the ICC dynamic number (9F4C) of the response. */
    public static final class Response {
        private final byte[] cryptogram;
        private final byte[] dynamicNumber;

        public Response(byte[] cryptogram, byte[] dynamicNumber) {
            this.cryptogram = cryptogram;
            this.dynamicNumber = dynamicNumber;
        }

        public byte[] cryptogram() {
            return cryptogram;
        }

        public byte[] dynamicNumber() {
            return dynamicNumber;
        }
    }
}
