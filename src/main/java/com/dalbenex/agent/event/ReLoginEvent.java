/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.dalbenex.agent.event;

public class ReLoginEvent {
}
