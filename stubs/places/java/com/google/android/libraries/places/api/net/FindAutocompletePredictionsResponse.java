/*
 * Stand-in for the Google Places SDK (the registry serves no usable version: 3.5.0 is refused,
 * 6.1.0 needs an artifact it does not serve). Places is a Google service that is not rebuilt here:
 * only the types and members that the app names, so that its code compiles.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import java.util.List;

public final class FindAutocompletePredictionsResponse {
    private final List<AutocompletePrediction> autocompletePredictions;

    public FindAutocompletePredictionsResponse(List<AutocompletePrediction> autocompletePredictions) {
        this.autocompletePredictions = autocompletePredictions;
    }

    public List<AutocompletePrediction> getAutocompletePredictions() {
        return autocompletePredictions;
    }
}
