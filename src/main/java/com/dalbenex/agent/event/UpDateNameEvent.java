/*
 * Empty type with no state; an instance signals only by its type.
 */
package com.dalbenex.agent.event;

public class UpDateNameEvent {
}
