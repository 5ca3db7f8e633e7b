/*
 * Root Dagger component at Singleton scope whose only role is creating ApiComponent. Each
 * createApiComponent call builds a fresh subcomponent, with its own scoped bindings, from the four
 * module instances it is given.
 */
package qualador.aihuishouapp.recycle.component;

import qualador.aihuishouapp.recycle.module.CartModule;
import qualador.aihuishouapp.recycle.module.ConfigModule;
import qualador.aihuishouapp.recycle.module.DuBaiModule;
import qualador.aihuishouapp.recycle.module.GarageModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface BaseComponent {
     ApiComponent createApiComponent( CartModule cartModule,
                                DuBaiModule duBaiModule,
                                GarageModule garageModule,
                                ConfigModule configModule);
}
