/*
 * An empty class in the microphone and speaker test package, with no state or behaviour.
 */
package com.qualador.official.phonechecksystem.business.test.runnable.micandspeaker;

public class Complex1D {
}
