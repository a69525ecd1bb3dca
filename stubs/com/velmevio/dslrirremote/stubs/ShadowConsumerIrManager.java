// Stand-in for the phone's IR emitter, which Robolectric lacks: a shadow of ConsumerIrManager,
// registered in src/test/resources/robolectric.properties, that keeps what it was last given.
package com.velmevio.dslrirremote.stubs;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    public int frequency;
    public int[] pattern;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        this.frequency = carrierFrequency;
        this.pattern = pattern.clone();
    }
}
