/*
 * Dagger scope annotation kept at runtime. Bindings marked with it share one instance inside each
 * scoped component.
 */
package qualador.aihuishouapp.recycle.homeModule.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
