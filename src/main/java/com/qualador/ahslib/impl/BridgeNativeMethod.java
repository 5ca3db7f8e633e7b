/*
 * Abstract base that implements BaseNativeMethod without bodies, leaving every method to
 * subclasses.
 */
package com.qualador.ahslib.impl;

public abstract class BridgeNativeMethod implements BaseNativeMethod {
}
