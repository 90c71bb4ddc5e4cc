/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config, not served
 * here): one config value and where it came from.
 */
package com.google.firebase.remoteconfig;

/**
 * This gives strings only; the SDK's also reads booleans and numbers.
 */
public class FirebaseRemoteConfigValue {

    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    public int getSource() {
        return source;
    }
}
