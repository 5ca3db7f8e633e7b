/*
 * Declares a singleton-scoped Dagger component whose one job is to create the phone-check
 * subcomponent from a supplied module.
 */
package com.qualador.official.phonechecksystem.di.component;

import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface BaseComponent {

    PhoneCheckComponent createPhoneCheckComponent(PhoneCheckModule phoneCheckModule);

}
