/*
 * Asks the YinSheng onboarding screen to move to the page at nextStep.
 */
package com.dalbenex.agent.event;

public class YinShengStoreNextEvent {
    private final int nextStep;

    public YinShengStoreNextEvent(int nextStep) {
        this.nextStep = nextStep;
    }

    public int getNextStep() {
        return nextStep;
    }
}
