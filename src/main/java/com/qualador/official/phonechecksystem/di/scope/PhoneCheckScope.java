/*
 * Declares an empty annotation type with no elements and no meta-annotations.
 */
package com.qualador.official.phonechecksystem.di.scope;

public @interface PhoneCheckScope {
}
