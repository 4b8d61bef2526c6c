// Stand-in for the maker's com.valtaza.downloader library (not available): why a download failed.
package com.valtaza.downloader;

public class FailCause {

    public enum Kind { NETWORK, HTTP, IO }

    private final Kind kind;
    private final String message;

    public FailCause(Kind kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public String toString() {
        return kind + ": " + message;
    }
}
