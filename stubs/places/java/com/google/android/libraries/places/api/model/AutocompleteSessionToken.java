/*
 * Stand-in for the Google Places SDK (the registry serves no usable version: 3.5.0 is refused,
 * 6.1.0 needs an artifact it does not serve). Places is a Google service that is not rebuilt here:
 * only the types and members that the app names, so that its code compiles.
 */
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
