/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.zaltavia.nepalidictionary.listeners;

public interface BaseListener {
}
