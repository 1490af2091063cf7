/*
 * Asks the classic onboarding screen to move to the page at nextStep.
 */
package com.dalbenex.agent.event;

public class StoreNextEvent {
    private final int nextStep;

    public StoreNextEvent(int nextStep) {
        this.nextStep = nextStep;
    }

    public int getNextStep() {
        return nextStep;
    }
}
